/*
 * Screen callbacks for the flood gate list: progress, rows, empty state and error messages.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.pintuair.view;

import id.go.evrazo.smartcity.pantaubanjir.model.floodgatev3.FloodGateDataResponse;

import java.util.List;

public interface PintuAirView {

    void dismissProgress();

    /**
     * Receives the already filtered report list.
     */
    void updateDataList(List<FloodGateDataResponse> data);

    void showNothingData();

    void hideNothingData();

    void showProgress();

    void showSnackBar(String error);

    void clearDataList();
}
