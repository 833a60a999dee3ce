/*
 * Contract for loading a flood point's height history and exposing the list last loaded.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.detailfloods;

import id.go.evrazo.smartcity.pantaubanjir.model.detailfloods.HeightHistory;

import java.util.List;

public interface DetailFloodsHistoryPresenter {
    List<HeightHistory> getListReport();

    void getDataReport(String token, String idFloods);
}
