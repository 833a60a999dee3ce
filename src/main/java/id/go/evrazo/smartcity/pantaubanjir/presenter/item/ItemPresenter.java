/*
 * Contract for a presenter that loads the item list for a given id and deletes items from it.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.item;

import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.ItemDataResponse;

import java.util.List;

public interface ItemPresenter {

    /**
     * @return List of items
     */
    List<ItemDataResponse> getList();

    void getData(String idFloods);

    void deleteData(String token, String id, String iditem);
}
