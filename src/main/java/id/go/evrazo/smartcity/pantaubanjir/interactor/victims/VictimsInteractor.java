package id.go.evrazo.smartcity.pantaubanjir.interactor.victims;

import android.content.Context;
import android.support.annotation.NonNull;

import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.VictimsResponse;

public interface VictimsInteractor {
    /**
     * Fetches the victims list for a token; the result arrives only through ListenerListVictims.
     */
    void getListVictims(Context context, String token, ListenerListVictims listener);

    interface ListenerListVictims {
        void onSuccess(@NonNull VictimsResponse responseRp);

        void onError(String message);
    }
}
