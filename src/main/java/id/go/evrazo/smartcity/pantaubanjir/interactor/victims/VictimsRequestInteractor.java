/*
 * Declares an asynchronous victim update: context, token, id, victim type and JSON body go in, and
 * the outcome reaches the caller only through the listener.
 */
package id.go.evrazo.smartcity.pantaubanjir.interactor.victims;

import android.content.Context;

import com.google.gson.JsonObject;

import id.go.evrazo.smartcity.pantaubanjir.common.InteractorListener;
import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.VictimsRequestResponse;

public interface VictimsRequestInteractor {
    void putData(Context context, String token, String id, String victimType, JsonObject request, InteractorListener<VictimsRequestResponse> listener);
}
