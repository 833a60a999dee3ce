/*
 * Fetches one flood point's detail through the interactor and hands the whole Retrofit response to
 * the detail view. Progress is shown before the request starts and is dismissed in both callbacks.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.detailfloods;

import android.content.Context;
import android.support.annotation.NonNull;

import id.go.evrazo.smartcity.pantaubanjir.interactor.detailfloods.DetailFloodsInteractor;
import id.go.evrazo.smartcity.pantaubanjir.interactor.detailfloods.DetailFloodsInteractorImpl;
import id.go.evrazo.smartcity.pantaubanjir.model.detailfloods.DetailFloodsResponse;
import id.go.evrazo.smartcity.pantaubanjir.presenter.detailfloods.view.DetailFloodsView;

import retrofit2.Response;

public class DetailFloodsPresenterImpl implements DetailFloodsPresenter {

    Context context;
    DetailFloodsView vView;
    DetailFloodsInteractor interactor;

    public DetailFloodsPresenterImpl(DetailFloodsView vView, Context context) {
        this.context = context;
        this.vView = vView;
        interactor = new DetailFloodsInteractorImpl(context);
    }

    @Override
    public void getDetailReport(String token, String idFloods) {
        vView.showProgres();
        interactor.getDetailReport(context, token, idFloods, new DetailFloodsInteractor.ListenerGetFloodsDetail() {
            @Override
            public void onSuccess(@NonNull Response<DetailFloodsResponse> data) {
                vView.dismisProgres();
                // The whole Response is passed on, so reading fields from its body is left to the
                // view.
                vView.updateView(data);
            }

            @Override
            public void onError(String error) {
                // An error only closes the progress indicator; its text is neither shown nor
                // logged here.
                vView.dismisProgres();
            }
        });

    }
}
