/*
 * Callbacks the presenter uses to drive the screen: the progress indicator, the list contents, an
 * error snackbar and the empty-state display.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.pompaair.view;

import id.go.evrazo.smartcity.pantaubanjir.model.pumphousev3.PumpHouseDataResponse;

import java.util.List;

public interface PompaAirView {

    void showProgress();

    void dismissProgress();

    void updateDataList(List<PumpHouseDataResponse> listReport);

    void clearDataList();

    void showSnackBar(String msg);

    void showNothingData();

    void hideNothingData();

}
