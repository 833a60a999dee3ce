/*
 * Callbacks a map screen implements so a presenter can show progress, errors, the empty state and
 * PetaRW data.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.rw.view;

import id.go.evrazo.smartcity.pantaubanjir.model.peta.PetaRW;

public interface RwMapView {
    void updateView(PetaRW data);
    void showProgress();
    void dismissProgress();
    void showSnackBar(String message);

    void showNothingData();

    void hideNothingData();
}
