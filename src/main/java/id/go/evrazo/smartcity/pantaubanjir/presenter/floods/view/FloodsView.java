/*
 * Screen operations the flood-list presenter calls: progress on and off, an empty-state toggle,
 * snackbar errors, and list update or clear.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.floods.view;

import id.go.evrazo.smartcity.pantaubanjir.model.listbanjir.ListBanjirDataResponse;

import java.util.List;

public interface FloodsView {
    void showProgress();
    void dismissProgress();
    void showNothingData();
    void hideNothingData();
    void showSnackBar(String message);
    void updateDataList(List<ListBanjirDataResponse> listReport);
    void clearDataList();
}
