/*
 * Callbacks a list screen implements so a presenter can push or clear report lists, show progress
 * and error messages, and toggle an empty-state message.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.rw.view;

import id.go.evrazo.smartcity.pantaubanjir.model.ReportDataResponse;

import java.util.List;

public interface RwView {
    void updateDataList(List<ReportDataResponse> data);
    void clearDataList();
    void showProgress();
    void dismissProgress();
    void showSnackBar(String message);

    void showNothingData();

    void hideNothingData();
}
