package id.go.evrazo.smartcity.pantaubanjir.interactor.rw;

import android.content.Context;
import android.support.annotation.NonNull;

import id.go.evrazo.smartcity.pantaubanjir.model.ReportResponse;

/**
 * Loads a ReportResponse for one date. The result or an HTTP error arrives through
 * ListenerListReport.
 */
public interface RwInteractor {

    interface ListenerListReport {

        void onSuccess(@NonNull ReportResponse report);

        void onError(String message);
    }

    void getListReport(Context context, String date, String token, ListenerListReport listener);

}
