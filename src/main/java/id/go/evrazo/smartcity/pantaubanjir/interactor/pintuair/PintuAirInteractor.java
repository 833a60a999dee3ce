/*
 * Contract for fetching the report list for a date and hour without blocking. The result arrives
 * later through the nested listener, either as a parsed FloodGateResponse or as an error message
 * string.
 */
package id.go.evrazo.smartcity.pantaubanjir.interactor.pintuair;

import android.content.Context;
import android.support.annotation.NonNull;

import id.go.evrazo.smartcity.pantaubanjir.model.floodgatev3.FloodGateResponse;

public interface PintuAirInteractor {

   void getListReport(Context context, String date, Integer hour, String syssort, ListenerListReport listenerListReport);

   interface ListenerListReport{
        void onSuccess(@NonNull FloodGateResponse result);
        void onError(String message);
    }

}
