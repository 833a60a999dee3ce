/*
 * Screen callbacks that the item list presenter drives: progress, messages, list contents and an
 * empty-state indicator.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.item.view;

import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.ItemDataResponse;

import java.util.List;

public interface ItemView {
    void showProgress();

    void dismissProgress();

    void showSnackBar(String message);

    void refresh_data();

    void updateDataList(List<ItemDataResponse> listData);

    void clearDataList();

    void showNothingData();

    void hideNothingData();
}
