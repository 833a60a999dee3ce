package id.go.evrazo.smartcity.pantaubanjir.interactor.rw;

import android.content.Context;
import android.support.annotation.NonNull;

import id.go.evrazo.smartcity.pantaubanjir.model.peta.PetaRW;

/**
 * Loads a PetaRW map for one date in the requested format. The result arrives through
 * ListenerListReport.
 */
public interface RwMapInteractor {

    interface ListenerListReport {

        void onSuccess(@NonNull PetaRW report);

        void onError(String message);
    }

    void getListReport(Context context, String date, String format, ListenerListReport listener);
}
