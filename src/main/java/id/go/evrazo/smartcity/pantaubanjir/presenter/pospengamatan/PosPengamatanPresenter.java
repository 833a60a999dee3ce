/*
 * Contract for loading observation-post reports for a date and limit, filtered by stream text, and
 * for exposing the result.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.pospengamatan;

import id.go.evrazo.smartcity.pantaubanjir.model.observationpostv3.ObservationPostDataResponse;

import java.util.List;

public interface PosPengamatanPresenter {

    List<ObservationPostDataResponse> getListReport();

    void getDataReport(String tgl, int limit, String filter);

}
