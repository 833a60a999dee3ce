/*
 * Builds JSON request bodies for creating or editing a location and sends them through the post
 * interactor, reporting progress and outcome to the form view. Saving posts the type and the
 * address, while updating puts only the address to the location picked by idLocation. After a
 * successful save, the response's update time is stored in the session handler.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.location;

import android.content.Context;
import android.support.annotation.NonNull;

import com.google.gson.JsonObject;

import id.go.evrazo.smartcity.pantaubanjir.common.InteractorListener;
import id.go.evrazo.smartcity.pantaubanjir.interactor.location.LocationPostInteractor;
import id.go.evrazo.smartcity.pantaubanjir.interactor.location.LocationPostInteractorImpl;
import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.LocationRequestResponse;
import id.go.evrazo.smartcity.pantaubanjir.presenter.location.view.LocationRequestView;
import id.go.evrazo.smartcity.pantaubanjir.utils.SessionHandler;

public class LocationRequestPresenterImpl implements LocationRequestPresenter {
    private final Context context;
    private final LocationRequestView vView;
    LocationPostInteractor interactor;
    SessionHandler sessionHandler;


    /**
     * Both objects are rebuilt at the start of each save or update, so every request gets fresh
     * objects, and the ones already handed to the interactor are not changed by a later call.
     */
    private JsonObject gsonResult, gsonResultData;

    public LocationRequestPresenterImpl(LocationRequestView view, Context c) {
        this.context = c;
        this.vView = view;
        this.interactor = new LocationPostInteractorImpl(c);
        this.sessionHandler = SessionHandler.getInstance(c);
    }


    @Override
    public void saveData(String user_id, String token, String type, String address) {

        vView.showProgress();
        // Body shape: {"data": {"type": type, "address": address}}. For type "refuge" and address
        // "X", the interactor receives {"data":{"type":"refuge","address":"X"}}.
        gsonResult = new JsonObject();
        gsonResultData = new JsonObject();

        gsonResultData.addProperty("type", type);
        gsonResultData.addProperty("address", address);
        gsonResult.add("data", gsonResultData);

        interactor.postData(context, user_id, token, gsonResult, new InteractorListener<LocationRequestResponse>() {
            @Override
            public void onSuccess(@NonNull LocationRequestResponse data) {
                vView.goList();
                // Records the saved record's updatedAt value in the session. Only the save path
                // does this; updates leave it unchanged.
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
    public void updateData(String user_id, String token, String idLocation, String type, String address) {

        vView.showProgress();
        gsonResult = new JsonObject();
        gsonResultData = new JsonObject();

        // Body shape: {"data": {"address": address}}. The location itself is picked by idLocation.
        gsonResultData.addProperty("address", address);
        gsonResult.add("data", gsonResultData);

        interactor.putData(context, user_id, token, idLocation, gsonResult, new InteractorListener<LocationRequestResponse>() {
            @Override
            public void onSuccess(@NonNull LocationRequestResponse data) {
                // Returns to the list before showing the message and dismissing progress, in the
                // same order as saveData.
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
