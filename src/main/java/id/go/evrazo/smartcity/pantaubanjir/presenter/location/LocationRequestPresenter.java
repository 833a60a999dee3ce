/*
 * Contract for creating or updating a location record of a given type and address for a user.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.location;

public interface LocationRequestPresenter {


    void saveData(String user_id, String token, String type, String address);

    void updateData(String user_id, String token, String idLocation, String type, String address);

}
