/*
 * UI callbacks for the activities list screen: progress, the empty-data state, adding or clearing
 * rows, snack-bar messages and refresh_data.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.activities.view;

import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.ActivitiesDataResponse;

import java.util.List;

public interface ActivitiesView {
    void showProgress();

    void dismissProgress();

    void showNothingData();

    void hideNothingData();

    void updateDataList(List<ActivitiesDataResponse> listData);

    void clearDataList();

    void showSnackBar(String message);

    void refresh_data();
}
