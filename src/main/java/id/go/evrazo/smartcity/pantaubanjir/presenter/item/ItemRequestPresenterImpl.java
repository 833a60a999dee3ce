/*
 * Turns form fields into a JSON request body and sends it through an ItemPostInteractor, either as
 * a new item (postData) or as a change to an existing one (putData). Both paths show progress
 * first, and every outcome shows a message and dismisses progress. On success, both paths also
 * send the view back to the list and store the response's updated-at value in the session.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.item;

import android.content.Context;
import android.support.annotation.NonNull;

import com.google.gson.JsonObject;

import id.go.evrazo.smartcity.pantaubanjir.common.InteractorListener;
import id.go.evrazo.smartcity.pantaubanjir.interactor.items.ItemPostInteractor;
import id.go.evrazo.smartcity.pantaubanjir.interactor.items.ItemPostInteractorImpl;
import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.ItemRequestResponse;
import id.go.evrazo.smartcity.pantaubanjir.presenter.item.view.ItemRequestView;
import id.go.evrazo.smartcity.pantaubanjir.utils.SessionHandler;

public class ItemRequestPresenterImpl implements ItemRequestPresenter {

    private final ItemRequestView vView;
    private final Context context;
    /**
     * Rebuilt at the start of each save or update, so values from an earlier call never carry into
     * the next body.
     */
    private JsonObject gsonResult, gsonResultData;
    ItemPostInteractor interactor;
    SessionHandler sessionHandler;

    public ItemRequestPresenterImpl(ItemRequestView vView, Context context) {
        this.context = context;
        this.vView = vView;
        interactor = new ItemPostInteractorImpl(context);
        sessionHandler = SessionHandler.getInstance(context);
    }

    @Override
    public void saveData(String token, String id, String name, String qty, String unit, String source) {
        vView.showProgress();

        gsonResult = new JsonObject();
        gsonResultData = new JsonObject();

        // All four values are added as JSON strings, including quantity. For example, name "Rice",
        // qty "10", unit "kg" and source "Donor" give
        // {"data":{"name":"Rice","quantity":"10","unit":"kg","source":"Donor"}}.
        gsonResultData.addProperty("name", name);
        gsonResultData.addProperty("quantity", qty);
        gsonResultData.addProperty("unit", unit);
        gsonResultData.addProperty("source", source);

        gsonResult.add("data", gsonResultData);

        interactor.postData(context, token, id, gsonResult, new InteractorListener<ItemRequestResponse>() {
            @Override
            public void onSuccess(@NonNull ItemRequestResponse data) {
                vView.goList();
                // Reads getData().getUpdatedAt() from the response and passes it to
                // setUpdateBantuan on the session handler.
                sessionHandler.setUpdateBantuan(data.getData().getUpdatedAt());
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
    public void updateData(String token, String id, String iditem, String name, String qty, String unit, String source) {
        vView.showProgress();

        gsonResult = new JsonObject();
        gsonResultData = new JsonObject();

        // Same body shape as saveData; the item to change is identified separately by iditem, not
        // inside the JSON.
        gsonResultData.addProperty("name", name);
        gsonResultData.addProperty("quantity", qty);
        gsonResultData.addProperty("unit", unit);
        gsonResultData.addProperty("source", source);

        gsonResult.add("data", gsonResultData);

        interactor.putData(context, token, id, iditem, gsonResult, new InteractorListener<ItemRequestResponse>() {
            @Override
            public void onSuccess(@NonNull ItemRequestResponse data) {
                vView.goList();
                sessionHandler.setUpdateBantuan(data.getData().getUpdatedAt());
                vView.showSnackBarMessage("Data berhasil diupdate");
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
