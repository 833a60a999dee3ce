/*
 * Presenter for starting relief on a flood and loading that flood's detail, relaying each outcome
 * to a ReliefView. The constructor builds one interactor per task from the given Context, and
 * every call reports back only through asynchronous listeners. saveData wraps its arguments in a
 * JSON body under a "data" key and posts it; getDetailReport fetches the report and passes the raw
 * Retrofit response on for display. Each method pairs a show call on the view with a dismiss call,
 * so the view must handle both.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.startrelief;

import android.content.Context;
import android.support.annotation.NonNull;

import com.google.gson.JsonObject;

import id.go.evrazo.smartcity.pantaubanjir.common.InteractorListener;
import id.go.evrazo.smartcity.pantaubanjir.interactor.detailfloods.DetailFloodsInteractor;
import id.go.evrazo.smartcity.pantaubanjir.interactor.detailfloods.DetailFloodsInteractorImpl;
import id.go.evrazo.smartcity.pantaubanjir.interactor.startrelief.ReliefInteractor;
import id.go.evrazo.smartcity.pantaubanjir.interactor.startrelief.ReliefInteractorImpl;
import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.PetugasInputResponse;
import id.go.evrazo.smartcity.pantaubanjir.model.detailfloods.DetailFloodsResponse;

import retrofit2.Response;

public class ReliefPresenterImpl implements ReliefPresenter {

    private final Context context;
    private final ReliefView vView;
    private final PetugasInputResponse response = null;
    /**
     * Rebuilt from scratch on each saveData call, so overlapping calls each send their own body.
     */
    private JsonObject gsonResult;
    private JsonObject gsonResultData;
    ReliefInteractor interactor;
    DetailFloodsInteractor interactordetailflood;

    public ReliefPresenterImpl(ReliefView vView, Context context) {
        this.context = context;
        this.vView = vView;
        interactor = new ReliefInteractorImpl(context);
        interactordetailflood = new DetailFloodsInteractorImpl(context);
    }

    @Override
    public void saveData(String token, String idFloods, String startAt, String picName) {
        vView.showProgress();
        gsonResult = new JsonObject();
        // Builds {"data": {"started_at": startAt, "pic_full_name": picName}}; the inner object is
        // added after it is filled.
        gsonResultData = new JsonObject();
        gsonResultData.addProperty("started_at", startAt);
        gsonResultData.addProperty("pic_full_name", picName);

        gsonResult.add("data", gsonResultData);

        interactor.postData(context, token, idFloods, gsonResult, new InteractorListener<PetugasInputResponse>() {
            @Override
            public void onSuccess(@NonNull PetugasInputResponse data) {
                vView.goInput();
                vView.showSnackBarMessage("Data berhasil disimpan");
                vView.dismissProgress();
            }

            @Override
            public void onError(String error) {
                // This exact server error string counts as success: the view navigates on without
                // a message. Any other wording, even a small change, falls to the else branch and
                // is shown to the user.
                if (error.equals("Bantuan sudah dimulai. (400)")) {
                    vView.goInput();
                    vView.dismissProgress();
                } else {
                    vView.showSnackBarMessage(error);
                    vView.dismissProgress();
                }
            }
        });

    }

    /**
     * Not part of ReliefPresenter, so callers must hold the concrete type. Uses showLoading and
     * dismissLoading, which are separate from the progress pair used by saveData.
     */
    public void getDetailReport(String token, String idFloods) {
        vView.showLoading();
        interactordetailflood.getDetailReport(context, token, idFloods, new DetailFloodsInteractor.ListenerGetFloodsDetail() {
            @Override
            public void onSuccess(@NonNull Response<DetailFloodsResponse> data) {

                vView.updateView(data);
                vView.dismissLoading();
            }

            @Override
            public void onError(String error) {
                // On failure it only asks the view to offer a refresh and does not call
                // dismissLoading.
                vView.showRefresh();
            }
        });

    }
}
