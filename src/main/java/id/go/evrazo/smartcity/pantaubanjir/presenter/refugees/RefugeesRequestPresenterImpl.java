/*
 * Saves refugee counts by wrapping them in a JSON body and sending it with a token and id through
 * an interactor. A progress indicator stays up while the request runs. On success the view goes
 * back to the list, the returned update time is stored in the session, and a confirmation is
 * shown. On error the error text is shown instead.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.refugees;

import android.content.Context;
import android.support.annotation.NonNull;

import com.google.gson.JsonObject;

import id.go.evrazo.smartcity.pantaubanjir.common.InteractorListener;
import id.go.evrazo.smartcity.pantaubanjir.interactor.refugees.RefugeesRequestInteractor;
import id.go.evrazo.smartcity.pantaubanjir.interactor.refugees.RefugeesRequestInteractorImpl;
import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.RefugeesResponse;
import id.go.evrazo.smartcity.pantaubanjir.presenter.refugees.view.RefugeesRequestView;
import id.go.evrazo.smartcity.pantaubanjir.utils.SessionHandler;

public class RefugeesRequestPresenterImpl implements RefugeesRequestPresenter {

    private final Context context;
    RefugeesRequestInteractor interactor;
    SessionHandler sessionHandler;
    private JsonObject gsonResult;
    private final RefugeesRequestView vView;
    private JsonObject gsonResultData;

    public RefugeesRequestPresenterImpl(RefugeesRequestView vView, Context context) {
        this.context = context;
        this.vView = vView;
        this.interactor = new RefugeesRequestInteractorImpl(context);
        this.sessionHandler = SessionHandler.getInstance(context);
    }

    @Override
    public void saveData(String token, String id, int individuals, int families) {
        // Both callbacks dismiss the progress, so each call shows it once and dismisses it once.
        vView.showProgress();
        // Both objects are rebuilt on every call. For example, 12 individuals and 3 families give
        // the body {"data":{"individuals":12,"families":3}}.
        gsonResult = new JsonObject();
        gsonResultData = new JsonObject();
        gsonResultData.addProperty("individuals", individuals);
        gsonResultData.addProperty("families", families);
        gsonResult.add("data", gsonResultData);
        interactor.putData(context, token, id, gsonResult, new InteractorListener<RefugeesResponse>() {
            @Override
            public void onSuccess(@NonNull RefugeesResponse data) {
                vView.goList();
                // The update time from the response is written to the session handler.
                sessionHandler.setUpdateKorban(data.getData().getUpdatedAt());
                vView.showSnackBarMessage("Data berhasil disimpan");
                vView.dismissProgress();
            }

            @Override
            public void onError(String error) {
                vView.showSnackBarMessage(error);
                vView.dismissProgress();
            }
        });
    }
}
