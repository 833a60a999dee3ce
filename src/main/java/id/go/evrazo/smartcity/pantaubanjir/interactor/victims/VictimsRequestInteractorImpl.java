/*
 * Sends a victim update as JSON to the v3 API with an auth token and reports the result on an
 * InteractorListener. The constructor sets up the decoders once, reading string resources. putData
 * builds a new service per call, enqueues the request, and passes the parsed body on success. HTTP
 * error responses and transport failures are both turned into text by responseDecoder, whose empty
 * code map leaves every message to its own handling.
 */
package id.go.evrazo.smartcity.pantaubanjir.interactor.victims;

import android.content.Context;
import android.util.Log;

import com.google.gson.JsonObject;

import id.go.evrazo.smartcity.pantaubanjir.R;
import id.go.evrazo.smartcity.pantaubanjir.common.ErrorResponseDecoder;
import id.go.evrazo.smartcity.pantaubanjir.common.InteractorListener;
import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.VictimsRequestResponse;
import id.go.evrazo.smartcity.pantaubanjir.utils.network.ErrorMessageDecoder;
import id.go.evrazo.smartcity.pantaubanjir.utils.network.NetworkServices;
import id.go.evrazo.smartcity.pantaubanjir.utils.network.NetworkServicesFactory;
import id.go.evrazo.smartcity.pantaubanjir.utils.network.SimpleCallback;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;
import retrofit2.Response;

public class VictimsRequestInteractorImpl implements VictimsRequestInteractor {

    private static final Logger logger = LoggerFactory.getLogger(VictimsRequestInteractorImpl.class);

    private Context context;

    private ErrorMessageDecoder messageDecoder;
    private ErrorResponseDecoder responseDecoder;
    public VictimsRequestInteractorImpl(Context context) {
        super();
        this.context = context;

        // Set up Error Message Decoder
        Map<String, String> codeMap = new HashMap<>();
        codeMap.put("ResourceNotUpdated", context.getString(R.string.error_update_failed));
        codeMap.put("UserNotFound", context.getString(R.string.error_user_not_found));
        codeMap.put("PasswordNotMatch", context.getString(R.string.error_login_password_incorrect));
        messageDecoder = new ErrorMessageDecoder(context, codeMap, "general");
        // Collections.emptyMap() gives this decoder no code-to-text entries, so all error text
        // comes from ErrorResponseDecoder itself; the map's types are inferred from the
        // constructor parameter.
        responseDecoder = new ErrorResponseDecoder(context, Collections.emptyMap());
    }

    @Override
    public void putData(Context context, String token, String id, String victimType, JsonObject request, final InteractorListener<VictimsRequestResponse> listener) {
        // The base URL comes from the context passed to putData, not the stored field, and a fresh
        // service is made on every call.
        NetworkServices networkService = NetworkServicesFactory.createService(context.getString(R.string.base_url_v3), NetworkServices.class);
        // Arguments are positional. id sits after the two "application/json" values and before
        // victimType, matching the parameter order of putVictims.
        Call<VictimsRequestResponse> call = networkService.putVictims(token, "application/json", "application/json", id,victimType, request);
        // enqueue returns at once; the overrides below report to the listener later, so it must
        // still be usable then.
        call.enqueue(new SimpleCallback<VictimsRequestResponse>() {
            @Override
            protected void onHttpResponseSuccess(Call<VictimsRequestResponse> call, Response<VictimsRequestResponse> response) {
                // The parsed VictimsRequestResponse is passed on as is, with no null check on the
                // body.
                listener.onSuccess(response.body());
            }

            @Override
            protected void onHttpResponseFailed(Call<VictimsRequestResponse> call, Response<VictimsRequestResponse> response) {
                // An HTTP error response is reduced to text by responseDecoder, so the listener
                // receives only a message, not the status code or body.
                listener.onError(responseDecoder.getErrorMessage(response));
            }

            @Override
            public void onFailure(Call<VictimsRequestResponse> call, Throwable t) {
                // Transport failures such as no connection or a timeout are converted by the same
                // decoder and also written to the debug log with the throwable's toString.
                listener.onError(responseDecoder.getMessageFromRetrofitException(t));
                Log.d("victim req failed",t.toString());
            }
        });
    }

    private void onHttResponseNot200(Response<?> response, InteractorListener<?> listener) {
        // Extract error message from the response
        String message = messageDecoder.getErrorMessage(response);
        listener.onError(message);
    }
}
