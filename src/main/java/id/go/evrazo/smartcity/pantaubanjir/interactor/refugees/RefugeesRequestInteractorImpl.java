/*
 * Sends a JSON update for one refugees record to the v3 API and reports the parsed body or an
 * error message to the listener. The constructor prepares two decoders. messageDecoder carries a
 * map from server error codes to localized strings, and responseDecoder is built with an empty
 * map. putData's error paths go through responseDecoder, while the private helper at the end goes
 * through messageDecoder.
 */
package id.go.evrazo.smartcity.pantaubanjir.interactor.refugees;

import android.content.Context;

import com.google.gson.JsonObject;

import id.go.evrazo.smartcity.pantaubanjir.R;
import id.go.evrazo.smartcity.pantaubanjir.common.ErrorResponseDecoder;
import id.go.evrazo.smartcity.pantaubanjir.common.InteractorListener;
import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.RefugeesResponse;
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

public class RefugeesRequestInteractorImpl implements RefugeesRequestInteractor {

    private ErrorMessageDecoder messageDecoder;
    private ErrorResponseDecoder responseDecoder;
    private Context context;
    private static final Logger logger = LoggerFactory.getLogger(RefugeesRequestInteractorImpl.class);



    public RefugeesRequestInteractorImpl(Context context) {
        this.context = context;

        // Each key is an error code that messageDecoder can translate into the localized string
        // resource it maps to.
        Map<String, String> codeMap = new HashMap<>();
        codeMap.put("ResourceNotUpdated", context.getString(R.string.error_update_failed));
        codeMap.put("UserNotFound", context.getString(R.string.error_user_not_found));
        codeMap.put("PasswordNotMatch", context.getString(R.string.error_login_password_incorrect));

        // The code map and the "general" value are fixed at construction. Changing the
        // translations means editing this constructor.
        this.messageDecoder = new ErrorMessageDecoder(context, codeMap, "general");
        this.responseDecoder = new ErrorResponseDecoder(context, Collections.<String, String>emptyMap());
    }

    @Override
    public void putData(Context context, String token, String id, JsonObject disposisi, final InteractorListener<RefugeesResponse> listener) {


        NetworkServices networkService = NetworkServicesFactory.createService(context.getString(R.string.base_url_v3), NetworkServices.class);
        // The token and two "application/json" strings come before the id and the JSON body, in
        // the argument order that putRefugees declares.
        Call<RefugeesResponse> call = networkService.putRefugees(token,"application/json","application/json",id,disposisi);
        // The request is queued asynchronously, so putData returns before the listener is called.
        call.enqueue(new SimpleCallback<RefugeesResponse>() {
            @Override
            protected void onHttpResponseSuccess(Call<RefugeesResponse> call, Response<RefugeesResponse> response) {
                // Only the parsed body reaches the listener, so the HTTP status and headers are
                // not passed on.
                listener.onSuccess(response.body());
            }

            @Override
            protected void onHttpResponseFailed(Call<RefugeesResponse> call, Response<RefugeesResponse> response) {
                listener.onError(responseDecoder.getErrorMessage(response));
            }

            @Override
            public void onFailure(Call<RefugeesResponse> call, Throwable t) {
                // Transport failures, where no HTTP response came back, are decoded from the
                // throwable into a message.
                listener.onError(responseDecoder.getMessageFromRetrofitException(t));
            }
        });

    }

    /**
     * Decodes a failed response through messageDecoder, so known codes such as UserNotFound map to
     * their localized strings, and then passes the text to onError.
     */
    private void onHttResponseNot200(Response<?> response, InteractorListener<?> listener) {
        String message = messageDecoder.getErrorMessage(response);
        listener.onError(message);
    }
}
