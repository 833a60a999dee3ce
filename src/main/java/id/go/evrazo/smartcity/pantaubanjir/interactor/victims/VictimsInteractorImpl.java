/*
 * Loads the victims list for a flood id from the v3 API and delivers it to a ListenerListVictims.
 * The constructor prepares one ErrorResponseDecoder. getListVictims builds a service per call,
 * enqueues the request, and sends the listener the parsed body, a decoded HTTP error, or a decoded
 * transport failure. It also writes each of these outcomes to the Android debug log.
 */
package id.go.evrazo.smartcity.pantaubanjir.interactor.victims;

import android.content.Context;
import android.util.Log;

import id.go.evrazo.smartcity.pantaubanjir.R;
import id.go.evrazo.smartcity.pantaubanjir.common.ErrorResponseDecoder;
import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.VictimsResponse;
import id.go.evrazo.smartcity.pantaubanjir.utils.network.NetworkServices;
import id.go.evrazo.smartcity.pantaubanjir.utils.network.NetworkServicesFactory;
import id.go.evrazo.smartcity.pantaubanjir.utils.network.SimpleCallback;

import java.util.Collections;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;
import retrofit2.Response;

public class VictimsInteractorImpl implements VictimsInteractor {

    private static final Logger logger = LoggerFactory.getLogger(VictimsInteractorImpl.class);

    private Context context;

    private ErrorResponseDecoder responseDecoder;

    public VictimsInteractorImpl(Context context) {
        super();
        this.context = context;

        // Set up Error Response Decoder
        // An empty map gives no server code a custom text, so every message comes from
        // ErrorResponseDecoder's own handling.
        responseDecoder = new ErrorResponseDecoder(context, Collections.<String, String>emptyMap());
    }

    @Override
    public void getListVictims(Context context, String idFloods, final ListenerListVictims listener) {
        // The base URL is read from the context passed to this call, so the stored context field
        // plays no part in the request.
        NetworkServices networkService = NetworkServicesFactory.createService(context.getString(R.string.base_url_v3), NetworkServices.class);
        Call<VictimsResponse> call = networkService.getVictims(idFloods);
        // The request runs asynchronously; results come back only through the three overrides
        // below, never as a return value.
        call.enqueue(new SimpleCallback<VictimsResponse>() {
            @Override
            protected void onHttpResponseSuccess(Call<VictimsResponse> call, Response<VictimsResponse> response) {
                // The parsed VictimsResponse goes straight to the listener, whose onSuccess
                // parameter is marked @NonNull.
                listener.onSuccess(response.body());
                Log.d("Get list report sukses",response.body().toString());
            }

            @Override
            protected void onHttpResponseFailed(Call<VictimsResponse> call, Response<VictimsResponse> response) {
                // Both failure paths go through the same decoder, so HTTP errors and network
                // exceptions alike reach the listener only as text through onError.
                listener.onError(responseDecoder.getErrorMessage(response));
                Log.d("Get list report error","error respon");
            }

            @Override
            public void onFailure(Call<VictimsResponse> call, Throwable t) {
                // The decoder turns the throwable into user text here, whereas the relief
                // interactor builds its own message from the throwable.
                listener.onError(responseDecoder.getMessageFromRetrofitException(t));
                Log.d("Get list report failed",t.toString());
            }
        });
    }
}
