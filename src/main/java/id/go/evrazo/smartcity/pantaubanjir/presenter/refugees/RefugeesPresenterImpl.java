/*
 * Sends refugee-data requests through an interactor and passes the outcome to a RefugeesView. A
 * success hands the whole Retrofit Response to updateView, and an error string goes to
 * showSnackBar.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.refugees;

import android.content.Context;
import android.support.annotation.NonNull;

import id.go.evrazo.smartcity.pantaubanjir.interactor.refugees.RefugeesInteractor;
import id.go.evrazo.smartcity.pantaubanjir.interactor.refugees.RefugeesInteractorImpl;
import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.RefugeesResponse;
import id.go.evrazo.smartcity.pantaubanjir.presenter.refugees.view.RefugeesView;

import retrofit2.Response;

public class RefugeesPresenterImpl implements RefugeesPresenter{

    Context context;
    RefugeesInteractor interactor;
    RefugeesView vView;

    public RefugeesPresenterImpl(RefugeesView vView, Context context) {
        this.context = context;
        this.vView = vView;
        // Each presenter builds its own interactor from the context it was given.
        this.interactor = new RefugeesInteractorImpl(context);
    }

    @Override
    public void getData(final String id) {
        this.interactor.getData(context, id, new RefugeesInteractor.ListenerGetData() {
            @Override
            public void onSuccess(@NonNull Response<RefugeesResponse> data) {
                // The raw Response is forwarded, so the view reads the body and status itself.
                vView.updateView(data);
            }

            @Override
            public void onError(String error) {
                vView.showSnackBar(error);
            }
        });
    }
}
