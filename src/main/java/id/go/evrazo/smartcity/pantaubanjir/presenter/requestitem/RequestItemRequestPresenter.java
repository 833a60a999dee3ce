/*
 * Creates or renames a needed item under a record, with an auth token.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.requestitem;

public interface RequestItemRequestPresenter {
    void saveData(String token, String id, String name);
    void updateData(String token, String id, String iditem, String name);
}
