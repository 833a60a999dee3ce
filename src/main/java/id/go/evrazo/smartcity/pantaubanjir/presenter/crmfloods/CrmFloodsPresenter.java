/*
 * Contract for loading flood reports for a date and time window, and for reading the last loaded
 * list.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.crmfloods;

import id.go.evrazo.smartcity.pantaubanjir.model.crmflood.CrmDataResponse;

import java.util.List;

public interface CrmFloodsPresenter {
    List<CrmDataResponse> getListReport();

    void getDataReport(String date, String timeStart, String timeEnd);
}
