/*
 * Callbacks that the history presenter drives: showing and dismissing progress, an error snackbar,
 * toggling an empty-data placeholder, and pushing or clearing list rows.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.detailfloods.view;

import id.go.evrazo.smartcity.pantaubanjir.model.detailfloods.HeightHistory;

import java.util.List;

public interface DetailFloodsHistoryView {

    void showProgress();

    void dismissProgress();

    void showSnackBar(String message);

    void showNothingData();

    void hideNothingData();

    void updateDataList(List<HeightHistory> reports);

    void clearDataList();
}
