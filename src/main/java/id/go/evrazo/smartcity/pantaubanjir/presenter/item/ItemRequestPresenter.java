/*
 * Contract for creating an item under an id, or updating one by iditem, from form field values.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.item;

public interface ItemRequestPresenter {
    void saveData(String token, String id, String name, String qty, String unit, String source);
    void updateData(String token, String id, String iditem, String name, String qty, String unit, String source);
}
