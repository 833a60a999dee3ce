/*
 * Callbacks a screen implements so a presenter can push observation-post lists, progress state,
 * snackbar messages and the empty-data state.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.pospengamatan.view;

import id.go.evrazo.smartcity.pantaubanjir.model.observationpostv3.ObservationPostDataResponse;

import java.util.List;

public interface PosPengamatanView {

    void updateDataList(List<ObservationPostDataResponse> listReport);
    void clearDataList();

    void showProgress();
    void dismissProgress();

    void showSnackBar(String message);

    void showNothingData();
    void hideNothingData();
}
