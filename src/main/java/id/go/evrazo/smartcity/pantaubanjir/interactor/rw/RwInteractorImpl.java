/*
 * Fetches a ReportResponse for one date over Retrofit and forwards it to a
 * RwInteractor.ListenerListReport. getListReport builds a NetworkServices client for the base_url
 * resource, not the base_url_v3 used by the request-item interactors, and enqueues one
 * asynchronous getReport call. A success passes the body to onSuccess. An HTTP error is reported
 * as a fixed prefix plus the status code, and a thrown failure goes through responseDecoder.
 */
package id.go.evrazo.smartcity.pantaubanjir.interactor.rw;

import android.content.Context;
import android.util.Log;

import id.go.evrazo.smartcity.pantaubanjir.R;
import id.go.evrazo.smartcity.pantaubanjir.common.ErrorResponseDecoder;
import id.go.evrazo.smartcity.pantaubanjir.model.ReportResponse;
import id.go.evrazo.smartcity.pantaubanjir.utils.network.NetworkServices;
import id.go.evrazo.smartcity.pantaubanjir.utils.network.NetworkServicesFactory;
import id.go.evrazo.smartcity.pantaubanjir.utils.network.SimpleCallback;

import java.util.Collections;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;
import retrofit2.Response;

public class RwInteractorImpl implements RwInteractor {
    private static final Logger logger = LoggerFactory.getLogger(RwInteractorImpl.class);

    /**
     * Set by the constructor. getListReport uses its own context parameter, which hides this
     * field.
     */
    private Context context;
    private ErrorResponseDecoder responseDecoder;

    public RwInteractorImpl(Context context) {
        this.context = context;
        // The explicit type arguments give the decoder an empty String-to-String code table.
        this.responseDecoder = new ErrorResponseDecoder(context, Collections.<String, String>emptyMap());
    }

    @Override
    public void getListReport(Context context, String date, String token, final ListenerListReport listener) {
        // setup retrofit service
        NetworkServices networkService =
                NetworkServicesFactory.createService(context.getString(R.string.base_url), NetworkServices.class);
        // date is passed twice and fills both arguments of getReport.
        Call<ReportResponse> call = networkService.getReport(date, date);

        // The call runs asynchronously, and getListReport returns before any of the hooks below
        // fire.
        call.enqueue(new SimpleCallback<ReportResponse>() {
            @Override
            protected void onHttpResponseSuccess(
                    Call<ReportResponse> call, Response<ReportResponse> response) {
                // The parsed report goes to the listener before the debug log line.
                listener.onSuccess(response.body());
                Log.d("Get list report sukses", response.body().toString());
            }

            @Override
            protected void onHttpResponseFailed(
                    Call<ReportResponse> call, Response<ReportResponse> response) {
                // Only the HTTP status reaches the listener, and the error body is not decoded.
                // For example, a 404 gives "error nih : 404".
                listener.onError("error nih : " + response.code());
                Log.d("Get list report error", "error respon" );
            }

            @Override
            public void onFailure(Call<ReportResponse> call, Throwable throwable) {
                // A transport failure gets the same message as in the other interactors.
                listener.onError(responseDecoder.getMessageFromRetrofitException(throwable));
                Log.d("Get list report failed", throwable.toString());
            }
        });
    }
}
