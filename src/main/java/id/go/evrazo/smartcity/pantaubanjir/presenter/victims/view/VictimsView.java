/*
 * Callbacks for the victims list: progress, errors, list updates, and toggling the empty-state
 * display.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.victims.view;

import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.VictimsDataResponse;

import java.util.List;

public interface VictimsView {
    void showProgress();

    void showSnackBar(String error);

    void dismissProgress();

    void updateDataList(List<VictimsDataResponse> listData);

    void clearDataList();

    void hideNothingData();

    void showNothingData();
}
