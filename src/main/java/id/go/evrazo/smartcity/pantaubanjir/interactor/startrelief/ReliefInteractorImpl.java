/*
 * Sends a relief JSON body for a flood id to the v3 API through Retrofit and reports the outcome
 * on an InteractorListener. The constructor builds one ErrorMessageDecoder from a table of server
 * error codes mapped to string resources. postData builds a fresh service on each call and
 * enqueues the request. It routes parsed bodies, HTTP error responses and transport failures to
 * the listener.
 */
package id.go.evrazo.smartcity.pantaubanjir.interactor.startrelief;

import android.content.Context;

import com.google.gson.JsonObject;

import id.go.evrazo.smartcity.pantaubanjir.R;
import id.go.evrazo.smartcity.pantaubanjir.common.InteractorListener;
import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.PetugasInputResponse;
import id.go.evrazo.smartcity.pantaubanjir.utils.network.ErrorMessageDecoder;
import id.go.evrazo.smartcity.pantaubanjir.utils.network.NetworkServices;
import id.go.evrazo.smartcity.pantaubanjir.utils.network.NetworkServicesFactory;
import id.go.evrazo.smartcity.pantaubanjir.utils.network.SimpleCallback;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;
import retrofit2.Response;

public class ReliefInteractorImpl implements ReliefInteractor {

    private static final Logger logger = LoggerFactory.getLogger(ReliefInteractorImpl.class);

    private Context context;

    private ErrorMessageDecoder messageDecoder;

    /**
     * The constructor reads string resources, so the context must be able to resolve them; the
     * decoder it builds is shared by every later postData call.
     */
    public ReliefInteractorImpl(Context context) {
        super();
        this.context = context;

        // Set up Error Message Decoder
        Map<String, String> codeMap = new HashMap<>();
        // Keys are server error codes, and the decoder swaps a matching code for the localized
        // text; codes not in this map fall to the decoder's own handling, with "general" passed as
        // given.
        codeMap.put("ResourceNotUpdated", context.getString(R.string.error_update_failed));
        codeMap.put("UserNotFound", context.getString(R.string.error_user_not_found));
        codeMap.put("PasswordNotMatch", context.getString(R.string.error_login_password_incorrect));
        messageDecoder = new ErrorMessageDecoder(context, codeMap, "general");
    }

    @Override
    public void postData(Context context, String token, String idFloods, JsonObject request, final InteractorListener<PetugasInputResponse> listener) {
        // The base URL comes from the context argument rather than the stored field, and a new
        // service object is created on every call.
        NetworkServices networkService = NetworkServicesFactory.createService(context.getString(R.string.base_url_v3), NetworkServices.class);
        // Token, the two "application/json" values, flood id and body are positional and must
        // follow postRelief's parameter order.
        Call<PetugasInputResponse> call = networkService.postRelief(token, "application/json", "application/json", idFloods, request);
        // enqueue returns at once; the overrides below run later, so the listener must still be
        // usable when one of them fires.
        call.enqueue(new SimpleCallback<PetugasInputResponse>() {
            @Override
            protected void onHttpResponseSuccess(Call<PetugasInputResponse> call, Response<PetugasInputResponse> response) {
                // The parsed body is passed on as is, with no null check.
                listener.onSuccess(response.body());
            }

            @Override
            protected void onHttpResponseFailed(Call<PetugasInputResponse> call, Response<PetugasInputResponse> response) {
                onHttResponseNot200(response,listener);
            }

            @Override
            public void onFailure(Call<PetugasInputResponse> call, Throwable t) {
                // A throwable with no message is reported as a fixed timeout text; otherwise its
                // message is prefixed, so "connection reset" becomes "Error connection reset".
                if(t.getMessage()==null)
                    listener.onError("Error Timeout, Silahkan periksa koneksi anda");
                else
                    listener.onError("Error "+t.getMessage());
            }
        });
    }

    /**
     * Turns an HTTP error response into user text through the shared messageDecoder and hands only
     * that text to onError.
     */
    private void onHttResponseNot200(Response<?> response, InteractorListener<?> listener) {
        // Extract error message from the response
        String message = messageDecoder.getErrorMessage(response);
        listener.onError(message);
    }
}
