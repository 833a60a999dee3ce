/*
 * Callbacks the relief presenter drives: progress and loading indicators, messages, navigation to
 * input, and displaying fetched flood details.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.startrelief;

import id.go.evrazo.smartcity.pantaubanjir.model.detailfloods.DetailFloodsResponse;

import retrofit2.Response;

public interface ReliefView {
    void showSnackBarMessage(String message);
    void showProgress();
    void dismissProgress();
    void goInput();

    void showRefresh();
    void updateView(Response<DetailFloodsResponse> data);
    void showLoading();
    void dismissLoading();
}
