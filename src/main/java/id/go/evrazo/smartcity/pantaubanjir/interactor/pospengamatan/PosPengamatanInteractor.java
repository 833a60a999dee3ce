package id.go.evrazo.smartcity.pantaubanjir.interactor.pospengamatan;

import android.content.Context;
import android.support.annotation.NonNull;

import id.go.evrazo.smartcity.pantaubanjir.model.observationpostv3.ObservationPostResponse;

public interface PosPengamatanInteractor {

   /**
    * Asynchronous: results reach the caller only through listenerListReport. hour is a boxed
    * Integer, so callers may pass null.
    */
   void getListReport(Context context, String date, Integer hour, String syssort, ListenerListReport listenerListReport);

   interface ListenerListReport{
        void onSuccess(@NonNull ObservationPostResponse result);
        void onError(String message);
    }

}
