/*
 * Declares the one request a report-detail presenter takes: load a single report by id from a URL.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.detailrw;

public interface DetailRwPresenter {

    void getDetailReport(String url, Integer idLaporan);

}
