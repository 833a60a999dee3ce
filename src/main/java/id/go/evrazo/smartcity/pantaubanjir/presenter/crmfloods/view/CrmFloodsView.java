/*
 * UI callbacks for the flood-report list screen: progress, the empty-data state, adding or
 * clearing rows, and snack-bar messages.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.crmfloods.view;

import id.go.evrazo.smartcity.pantaubanjir.model.crmflood.CrmDataResponse;

import java.util.List;

public interface CrmFloodsView {
    void showProgress();

    void dismissProgress();

    void showNothingData();

    void hideNothingData();

    void updateDataList(List<CrmDataResponse> listData);

    void clearDataList();

    void showSnackBar(String message);
}
