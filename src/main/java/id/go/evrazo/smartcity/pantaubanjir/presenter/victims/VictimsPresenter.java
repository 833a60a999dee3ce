/*
 * Contract for loading the victims of a flood and exposing the last list loaded.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.victims;

import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.VictimsDataResponse;

import java.util.List;

public interface VictimsPresenter {
    List<VictimsDataResponse> getListVictims();

    void getDataVictims(String idFloods);
}
