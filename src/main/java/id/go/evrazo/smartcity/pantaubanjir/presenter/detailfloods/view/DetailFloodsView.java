/*
 * Callbacks for the detail screen: showing progress and receiving the raw detail response.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.detailfloods.view;

import id.go.evrazo.smartcity.pantaubanjir.model.detailfloods.DetailFloodsResponse;

import retrofit2.Response;

public interface DetailFloodsView {
    void showProgres();

    void dismisProgres();

    void updateView(Response<DetailFloodsResponse> data);

}
