/*
 * Declares an asynchronous relief upload: context, token, flood id and JSON body go in, and the
 * outcome reaches the caller only through the listener.
 */
package id.go.evrazo.smartcity.pantaubanjir.interactor.startrelief;

import android.content.Context;

import com.google.gson.JsonObject;

import id.go.evrazo.smartcity.pantaubanjir.common.InteractorListener;
import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.PetugasInputResponse;

public interface ReliefInteractor {
    void postData(Context context, String token, String idFloods, JsonObject request, InteractorListener<PetugasInputResponse> listener);
}
