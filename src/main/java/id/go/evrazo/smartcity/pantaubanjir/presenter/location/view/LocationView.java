/*
 * Callbacks the location list presenter uses for progress, list contents, the empty-state view,
 * messages and reloading after a delete.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.location.view;

import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.LocationDataResponse;

import java.util.List;

public interface LocationView {

    void showProgress();

    void dismissProgress();

    void updateDataList(List<LocationDataResponse> listData);

    void clearDataList();

    void hideNothingData();

    void showNothingData();

    void showSnackBar(String msg);

    void refresh_data();
}
