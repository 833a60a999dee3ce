/*
 * Contract for fetching the flood list for a date and a format; the listener gets the parsed body,
 * not the whole Retrofit response.
 */
package id.go.evrazo.smartcity.pantaubanjir.interactor.floods;

import android.content.Context;
import android.support.annotation.NonNull;

import id.go.evrazo.smartcity.pantaubanjir.model.listbanjir.ListBanjirResponse;

public interface FloodsInteractor
{
    void getListReport(Context context, String date, String format, ListenerListReport listenerListReport);

    interface ListenerListReport
    {
        void onSuccess(@NonNull ListBanjirResponse response);
        void onError(String message);
    }
}
