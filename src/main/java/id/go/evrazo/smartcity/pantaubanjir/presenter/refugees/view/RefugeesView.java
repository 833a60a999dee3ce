/*
 * Callbacks a refugee list screen provides to show loading, render a Retrofit response, clear
 * rows, toggle an empty-state indicator and show snackbar messages.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.refugees.view;

import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.RefugeesResponse;

import retrofit2.Response;

public interface RefugeesView {
    void showProgress();
    void dismissProgress();
    /**
     * Receives the whole Retrofit response, so the implementer reads the body and status itself.
     */
    void updateView(Response<RefugeesResponse> response);
    void clearDataList();
    void showNothingData();
    void hideNothingData();
    void showSnackBar(String message);

}
