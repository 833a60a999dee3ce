/*
 * Declares callback-based operations on the locations of a flood record. getList reports through
 * the nested two-method listener, while deleteData reports through the shared generic
 * InteractorListener typed to LocationRequestResponse.
 */
package id.go.evrazo.smartcity.pantaubanjir.interactor.location;

import android.content.Context;
import android.support.annotation.NonNull;

import id.go.evrazo.smartcity.pantaubanjir.common.InteractorListener;
import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.LocationRequestResponse;
import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.LocationResponse;

public interface LocationInteractor {

    interface ListenerList {

        void onSuccess(@NonNull LocationResponse response);

        void onError(String message);
    }

    void getList(Context context, String idFloods, String type, LocationInteractor.ListenerList listener);

    void deleteData(Context context, String authorization,
                    String idFloods,
                    String idLocation,
                    InteractorListener<LocationRequestResponse> listener);
}
