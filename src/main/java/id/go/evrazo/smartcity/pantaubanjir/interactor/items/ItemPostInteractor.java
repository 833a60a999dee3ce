package id.go.evrazo.smartcity.pantaubanjir.interactor.items;

import android.content.Context;

import com.google.gson.JsonObject;

import id.go.evrazo.smartcity.pantaubanjir.common.InteractorListener;
import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.ItemRequestResponse;

/**
 * Sends item JSON for flood idFloods. postData creates and putData updates the item named by id.
 */
public interface ItemPostInteractor
{
    void postData(Context context, String token, String idFloods, JsonObject data, InteractorListener<ItemRequestResponse> listener);
    void putData(Context context, String token, String idFloods, String id, JsonObject data, InteractorListener<ItemRequestResponse> listener);
}
