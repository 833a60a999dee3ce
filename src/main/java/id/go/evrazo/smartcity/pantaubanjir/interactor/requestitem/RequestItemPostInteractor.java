/*
 * Declares the calls that create and update a needed-item request for a flood record. Both take
 * the caller's token and a Gson JsonObject body, and both report a NeededItemRequestResponse
 * through InteractorListener.
 */
package id.go.evrazo.smartcity.pantaubanjir.interactor.requestitem;

import android.content.Context;

import com.google.gson.JsonObject;

import id.go.evrazo.smartcity.pantaubanjir.common.InteractorListener;
import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.NeededItemRequestResponse;

public interface RequestItemPostInteractor {
    void postData(Context context, String token, String idFloods, JsonObject request, final InteractorListener<NeededItemRequestResponse> listener);
    void putData(Context context, String token, String idFloods, String idItem, JsonObject request, final InteractorListener<NeededItemRequestResponse> listener);
}
