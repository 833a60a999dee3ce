/*
 * Contract for loading pump-house reports for a date and limit, and for exposing the last loaded
 * list.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.pompaair;

import id.go.evrazo.smartcity.pantaubanjir.model.pumphousev3.PumpHouseDataResponse;

import java.util.List;

public interface PompaAirPresenter {

    List<PumpHouseDataResponse> getListReport();

    void getDataReport(String tgl, int limit);
}
