/*
 * Contract for sending an update to a refugees record. The caller supplies an auth token, the
 * record id and a JSON body, and gets the updated RefugeesResponse or an error through an
 * InteractorListener.
 */
package id.go.evrazo.smartcity.pantaubanjir.interactor.refugees;

import android.content.Context;

import com.google.gson.JsonObject;

import id.go.evrazo.smartcity.pantaubanjir.common.InteractorListener;
import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.RefugeesResponse;

public interface RefugeesRequestInteractor {

   void putData(Context context, String token, String id, JsonObject disposisi, InteractorListener<RefugeesResponse> listener);

}
