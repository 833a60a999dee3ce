/*
 * Contract for loading the report list for a date and reading back the most recently loaded list.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.rw;

import id.go.evrazo.smartcity.pantaubanjir.model.ReportDataResponse;

import java.util.List;

public interface RwPresenter {
    List<ReportDataResponse> getListReport();
    void getDataReport(String date);
}
