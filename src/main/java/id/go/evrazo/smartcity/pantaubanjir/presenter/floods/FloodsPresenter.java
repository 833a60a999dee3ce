/*
 * Contract for the flood-list presenter: start a report fetch narrowed by a filter string, and
 * read back the last stored list.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.floods;

import id.go.evrazo.smartcity.pantaubanjir.model.listbanjir.ListBanjirDataResponse;

import java.util.List;

public interface FloodsPresenter {
    List<ListBanjirDataResponse> getListReport();
    void getDataReport(String url, String accessToken, String paramfilter);

}
