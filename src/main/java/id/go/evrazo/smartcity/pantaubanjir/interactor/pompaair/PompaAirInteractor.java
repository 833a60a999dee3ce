package id.go.evrazo.smartcity.pantaubanjir.interactor.pompaair;

import android.content.Context;
import android.support.annotation.NonNull;

import id.go.evrazo.smartcity.pantaubanjir.model.pumphousev3.PumpHouseResponse;

public interface PompaAirInteractor {

   /**
    * Asynchronous: results reach the caller only through listenerListReport. hour is a primitive
    * int here, so callers cannot pass null.
    */
   void getListReport(Context context, String date, int hour, String syssort, ListenerListReport listenerListReport);

   interface ListenerListReport{
        void onSuccess(@NonNull PumpHouseResponse result);
        void onError(String message);
    }

}
