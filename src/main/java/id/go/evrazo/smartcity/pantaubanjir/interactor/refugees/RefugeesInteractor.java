/*
 * Contract for loading one refugees record by id asynchronously. On success the listener receives
 * the whole Retrofit Response, not just the body, so status and headers stay readable.
 */
package id.go.evrazo.smartcity.pantaubanjir.interactor.refugees;

import android.content.Context;
import android.support.annotation.NonNull;

import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.RefugeesResponse;

import retrofit2.Response;

public interface RefugeesInteractor {

   void getData(Context context, String id, ListenerGetData listenerGetData);

   interface ListenerGetData{
        void onSuccess(@NonNull Response<RefugeesResponse> response);
        void onError(String message);
    }

}
