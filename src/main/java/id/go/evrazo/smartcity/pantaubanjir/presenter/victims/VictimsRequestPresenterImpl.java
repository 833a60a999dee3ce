/*
 * Sends an updated individual count for one victim of a flood and reports the result to a
 * VictimsRequestView. saveData builds a JSON body, {"data": {"individuals": n}}, and hands it with
 * the token and both ids to the interactor's put call. On success, the view moves back to the list
 * and the server's update time is stored through the SessionHandler. A message then appears and
 * progress is dismissed; on error, the error text is shown.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.victims;

import android.content.Context;
import android.support.annotation.NonNull;

import com.google.gson.JsonObject;

import id.go.evrazo.smartcity.pantaubanjir.common.InteractorListener;
import id.go.evrazo.smartcity.pantaubanjir.interactor.victims.VictimsRequestInteractor;
import id.go.evrazo.smartcity.pantaubanjir.interactor.victims.VictimsRequestInteractorImpl;
import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.VictimsRequestResponse;
import id.go.evrazo.smartcity.pantaubanjir.presenter.victims.view.VictimsRequestView;
import id.go.evrazo.smartcity.pantaubanjir.utils.SessionHandler;

public class VictimsRequestPresenterImpl implements VictimsRequestPresenter {

    private final Context context;
    private final VictimsRequestView vView;
    SessionHandler sessionHandler;
    VictimsRequestInteractor interactor;
    private JsonObject gsonResult;
    private JsonObject gsonResultData;

    public VictimsRequestPresenterImpl(VictimsRequestView vView, Context context) {
        this.context = context;
        this.vView = vView;
        interactor = new VictimsRequestInteractorImpl(context);
        // Obtained once from the Context and used only to record the last victim update time.
        sessionHandler = SessionHandler.getInstance(context);
    }

    @Override
    public void saveData(String token, String idFloods, String idVictims, int individuals) {
        vView.showProgress();
        gsonResult = new JsonObject();
        gsonResultData = new JsonObject();
        gsonResultData.addProperty("individuals", individuals);

        gsonResult.add("data", gsonResultData);
        interactor.putData(context, token, idFloods, idVictims, gsonResult, new InteractorListener<VictimsRequestResponse>() {
            @Override
            public void onSuccess(@NonNull VictimsRequestResponse data) {
                vView.goList();
                // Runs after goList; it reads the update time from the nested response data and
                // stores it for other screens.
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
