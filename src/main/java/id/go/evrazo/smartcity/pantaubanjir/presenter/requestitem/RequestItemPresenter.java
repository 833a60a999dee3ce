/*
 * Loads, exposes and deletes the needed items of a record given by its id.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.requestitem;

import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.NeededItemDataResponse;

import java.util.List;

public interface RequestItemPresenter {
    void getData(String id, String type);
    List<NeededItemDataResponse> getList();
    void deleteData(String token, String id, String idItem);
}
