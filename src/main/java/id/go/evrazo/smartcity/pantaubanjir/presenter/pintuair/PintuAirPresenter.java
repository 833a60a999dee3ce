/*
 * Contract for loading flood gate reports and reading back the last filtered result.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.pintuair;

import id.go.evrazo.smartcity.pantaubanjir.model.floodgatev3.FloodGateDataResponse;

import java.util.List;

public interface PintuAirPresenter {
    List<FloodGateDataResponse> getListReport();

    void getDataReport(String param, int hour, String paramfilter);
}
