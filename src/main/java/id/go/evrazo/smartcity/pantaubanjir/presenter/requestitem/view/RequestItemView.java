/*
 * Callbacks the needed-item list screen provides for RequestItemPresenterImpl: loading, list
 * updates, the empty-state indicator, messages and reload after a deletion.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.requestitem.view;

import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.NeededItemDataResponse;

import java.util.List;

public interface RequestItemView {
    void showProgress();
    void dismissProgress();
    void updateDataList(List<NeededItemDataResponse> listData);
    void clearDataList();
    void showNothingData();
    void hideNothingData();
    void showSnackBar(String message);
    void refresh_data();

}
