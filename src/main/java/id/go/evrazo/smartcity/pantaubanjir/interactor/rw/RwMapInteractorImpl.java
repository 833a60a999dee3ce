/*
 * Fetches a PetaRW map for one date in a chosen format and forwards it to a
 * RwMapInteractor.ListenerListReport. getListReport builds a NetworkServices client for the
 * base_url resource and enqueues one asynchronous getReportGeojson call. A success passes the body
 * to onSuccess. An HTTP error is reported as a prefix plus the status code, and a thrown failure
 * is turned into text by responseDecoder, as in RwInteractorImpl.
 */
package id.go.evrazo.smartcity.pantaubanjir.interactor.rw;

import android.content.Context;
import android.util.Log;

import id.go.evrazo.smartcity.pantaubanjir.R;
import id.go.evrazo.smartcity.pantaubanjir.common.ErrorResponseDecoder;
import id.go.evrazo.smartcity.pantaubanjir.model.peta.PetaRW;
import id.go.evrazo.smartcity.pantaubanjir.utils.network.NetworkServices;
import id.go.evrazo.smartcity.pantaubanjir.utils.network.NetworkServicesFactory;
import id.go.evrazo.smartcity.pantaubanjir.utils.network.SimpleCallback;

import java.util.Collections;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;
import retrofit2.Response;

public class RwMapInteractorImpl implements RwMapInteractor {
    private static final Logger logger = LoggerFactory.getLogger(RwMapInteractorImpl.class);

    /**
     * Set by the constructor. getListReport reads its own context parameter, which hides this
     * field.
     */
    private Context context;
    private ErrorResponseDecoder responseDecoder;

    public RwMapInteractorImpl(Context context) {
        this.context = context;
        // The decoder gets an empty, explicitly typed code table. It is used only for thrown
        // failures.
        this.responseDecoder = new ErrorResponseDecoder(context, Collections.<String, String>emptyMap());
    }

    @Override
    public void getListReport(Context context, String date, String format, final ListenerListReport listener) {
        // setup retrofit service
        NetworkServices networkService =
                NetworkServicesFactory.createService(context.getString(R.string.base_url), NetworkServices.class);
        // date fills the first two arguments of getReportGeojson and format fills the third.
        Call<PetaRW> call = networkService.getReportGeojson(date, date, format);

        // The call is queued and the method returns at once, so the map arrives only through the
        // listener.
        call.enqueue(new SimpleCallback<PetaRW>() {
            @Override
            protected void onHttpResponseSuccess(
                    Call<PetaRW> call, Response<PetaRW> response) {
                // The map body is handed to the listener unchanged.
                listener.onSuccess(response.body());
                // Logs the whole Response object, including status details, rather than the body
                // that RwInteractorImpl logs.
                Log.d("Get list report sukses", response.toString());
            }

            @Override
            protected void onHttpResponseFailed(
                    Call<PetaRW> call, Response<PetaRW> response) {
                // The message carries only the status code. For example, a 500 response yields
                // "error nih : 500".
                listener.onError("error nih : " + response.code());
                Log.d("Get list report error", "error respon" );
            }

            @Override
            public void onFailure(Call<PetaRW> call, Throwable throwable) {
                // A transport failure gets the same message as in the other interactors.
                listener.onError(responseDecoder.getMessageFromRetrofitException(throwable));
                Log.d("Get list report failed", throwable.toString());
            }
        });
    }
}
