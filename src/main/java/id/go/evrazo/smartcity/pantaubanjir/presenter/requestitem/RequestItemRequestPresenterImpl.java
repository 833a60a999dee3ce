/*
 * Sends create and rename requests for a named item to the interactor and reports the result to a
 * RequestItemRequestView. saveData and updateData each build the same request body, {"data":
 * {"name": name}}, and show progress first. On success both return the view to its list, show
 * "Data berhasil disimpan" and dismiss progress. Only saveData also stores the returned item's
 * updatedAt value through SessionHandler. On error both show the error text and dismiss progress.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.requestitem;

import android.content.Context;
import android.support.annotation.NonNull;

import com.google.gson.JsonObject;

import id.go.evrazo.smartcity.pantaubanjir.common.InteractorListener;
import id.go.evrazo.smartcity.pantaubanjir.interactor.requestitem.RequestItemPostInteractor;
import id.go.evrazo.smartcity.pantaubanjir.interactor.requestitem.RequestItemPostInteractorImpl;
import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.NeededItemRequestResponse;
import id.go.evrazo.smartcity.pantaubanjir.presenter.requestitem.view.RequestItemRequestView;
import id.go.evrazo.smartcity.pantaubanjir.utils.SessionHandler;

public class RequestItemRequestPresenterImpl implements RequestItemRequestPresenter {
    // vars
    private final Context context;
    private final RequestItemRequestView vView;
    /**
     * Shared by both methods and rebuilt on every call, so a second call made before the first
     * request is sent replaces the body held here.
     */
    private JsonObject gsonResult, gsonResultData;

    RequestItemPostInteractor interactor;
    SessionHandler sessionHandler;

    public RequestItemRequestPresenterImpl(RequestItemRequestView vView, Context context) {
        this.context = context;
        this.vView = vView;
        this.interactor = new RequestItemPostInteractorImpl(context);
        // The session handler is used only by saveData's success path.
        this.sessionHandler = SessionHandler.getInstance(this.context);
    }

    @Override
    public void saveData(String token, String id, String name) {

        vView.showProgress();
        // Builds the nested body before the call, e.g. name "Beras" gives
        // {"data":{"name":"Beras"}}.
        gsonResult = new JsonObject();
        gsonResultData = new JsonObject();
        gsonResultData.addProperty("name", name);
        gsonResult.add("data",gsonResultData);

        // Posts under the record id; the new item's id is not passed because the request creates
        // it.
        interactor.postData(this.context, token, id, gsonResult, new InteractorListener<NeededItemRequestResponse>() {
            @Override
            public void onSuccess(@NonNull NeededItemRequestResponse data) {
                vView.goList();

                // Requires data.getData() in the response to be non-null, or this line throws
                // before the message and dismissProgress run.
                sessionHandler.setUpdateLokasi(data.getData().getUpdatedAt());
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

    @Override
    public void updateData(String token, String id, String iditem, String name) {

        vView.showProgress();
        gsonResult = new JsonObject();
        gsonResultData = new JsonObject();
        gsonResultData.addProperty("name", name);
        gsonResult.add("data",gsonResultData);

        // Puts to the item given by iditem under record id, with the same body shape as saveData.
        interactor.putData(this.context, token, id, iditem, gsonResult, new InteractorListener<NeededItemRequestResponse>() {
            @Override
            public void onSuccess(@NonNull NeededItemRequestResponse data) {
                // Unlike saveData, the success path stores nothing in the session.
                vView.goList();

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
