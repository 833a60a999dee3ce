/*
 * Contract for loading and deleting the activity records of a flood entry, with results delivered
 * asynchronously to listeners.
 */
package id.go.evrazo.smartcity.pantaubanjir.interactor.activities;

import android.content.Context;
import android.support.annotation.NonNull;

import id.go.evrazo.smartcity.pantaubanjir.common.InteractorListener;
import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.ActivitiesRequestResponse;
import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.ActivitiesResponse;

public interface ActivitiesInteractor {

    /**
     * Fetches the list for idFloods and reports through ListenerList rather than
     * InteractorListener.
     */
    void getList(Context context, String idFloods, ListenerList listener);

    interface ListenerList {
        void onSuccess(@NonNull ActivitiesResponse response);

        void onError(String error);
    }

    /**
     * idFloods and id are passed to the delete request unchanged.
     */
    void deleteData(Context context, String access_token, String idFloods, String id, InteractorListener<ActivitiesRequestResponse> listener);
}
