/*
 * Fetches the report list for a date and hour from the v3 API and passes the outcome to the
 * caller's listener. Each call builds a new NetworkServices from the base_url_v3 string and queues
 * the request asynchronously. The callbacks then report back with a parsed body, a decoded HTTP
 * error message, or a decoded transport exception message.
 */
package id.go.evrazo.smartcity.pantaubanjir.interactor.pintuair;

import android.content.Context;
import android.util.Log;

import id.go.evrazo.smartcity.pantaubanjir.R;
import id.go.evrazo.smartcity.pantaubanjir.common.ErrorResponseDecoder;
import id.go.evrazo.smartcity.pantaubanjir.model.floodgatev3.FloodGateResponse;
import id.go.evrazo.smartcity.pantaubanjir.utils.network.NetworkServices;
import id.go.evrazo.smartcity.pantaubanjir.utils.network.NetworkServicesFactory;
import id.go.evrazo.smartcity.pantaubanjir.utils.network.SimpleCallback;

import java.util.Collections;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;
import retrofit2.Response;

public class PintuAirInteractorImpl implements PintuAirInteractor{

    private ErrorResponseDecoder responseDecoder;
    private Context context;


    private static final Logger logger = LoggerFactory.getLogger(PintuAirInteractorImpl.class);


    public PintuAirInteractorImpl(Context context) {
        this.context = context;
        // The decoder gets an empty map, so this class adds no error-code translations of its own.
        this.responseDecoder = new ErrorResponseDecoder(context, Collections.<String, String>emptyMap());
    }


    @Override
    public void getListReport(Context context, String date, Integer hour, String syssort, final ListenerListReport listenerListReport) {

        // The base URL is read from the context passed to this call, not from the one the
        // constructor stored.
        NetworkServices networkService = NetworkServicesFactory.createService(context.getString(R.string.base_url_v3), NetworkServices.class);
        Call<FloodGateResponse> call = networkService.getListPintuAirV3(date, hour);
        // enqueue returns at once, so getListReport finishes before the listener hears anything.
        // Callers must not expect a result on return.
        call.enqueue(new SimpleCallback<FloodGateResponse>() {
            @Override
            protected void onHttpResponseSuccess(Call<FloodGateResponse> call, Response<FloodGateResponse> response) {
                // The listener runs before the debug log, so the log line is written only after
                // onSuccess returns.
                listenerListReport.onSuccess(response.body());
                Log.d("Get list report sukses", response.body().toString());
            }

            @Override
            protected void onHttpResponseFailed(Call<FloodGateResponse> call, Response<FloodGateResponse> response) {
                listenerListReport.onError(responseDecoder.getErrorMessage(response));
                Log.d("Get list report error", "error respon");
            }

            @Override
            public void onFailure(Call<FloodGateResponse> call, Throwable t) {
                // Retrofit calls onFailure when no usable HTTP response exists, such as on a
                // network error. The throwable is turned into a readable message.
                listenerListReport.onError(responseDecoder.getMessageFromRetrofitException(t));
                Log.d("Get list report failed", t.toString());
            }
        });

    }

}
