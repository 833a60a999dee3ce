/*
 * Callbacks the detail presenter calls in order: show progress, dismiss progress, then render the
 * fetched report response.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.detailrw.view;

import id.go.evrazo.smartcity.pantaubanjir.model.ReportDetailResponse;

import retrofit2.Response;

public interface DetailRwView {
    void updateView(Response<ReportDetailResponse> data);
    void showProgres();
    void dismisProgres();

}
