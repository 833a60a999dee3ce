package id.go.evrazo.smartcity.pantaubanjir.model;

/**
 * The "data" object of GET profile; it has the same keys as UserModel.
 */
public class ProfileDataResponse extends UserModel {
}
