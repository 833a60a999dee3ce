package id.go.evrazo.smartcity.pantaubanjir.interactor.victims;

import android.content.Context;
import android.support.annotation.NonNull;

import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.VictimsResponse;

public interface VictimsInteractor {
    /**
     * Fetches the victims list for a flood id; the result arrives only through ListenerListVictims.
     */
    void getListVictims(Context context, String idFloods, ListenerListVictims listener);

    interface ListenerListVictims {
        void onSuccess(@NonNull VictimsResponse response);

        void onError(String message);
    }
}
