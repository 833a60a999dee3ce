/*
 * Implements ActivitiesRequestInteractor over Retrofit. Each method builds a NetworkServices
 * client for base_url_v3, enqueues its call and relays the result: the response body goes to
 * onSuccess, and any failure becomes a message from ErrorResponseDecoder. Both failed HTTP
 * responses and thrown exceptions use responseDecoder here. Its empty code map means HTTP errors
 * always read as the generic status message, and its null param means a 401 clears the session and
 * opens HomeActivity. The three methods differ only in the endpoint called and the arguments sent.
 */
package id.go.evrazo.smartcity.pantaubanjir.interactor.activities;

import android.content.Context;

import com.google.gson.JsonObject;

import id.go.evrazo.smartcity.pantaubanjir.R;
import id.go.evrazo.smartcity.pantaubanjir.common.ErrorResponseDecoder;
import id.go.evrazo.smartcity.pantaubanjir.common.InteractorListener;
import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.ActivitiesRequestResponse;
import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.AttachmentResponse;
import id.go.evrazo.smartcity.pantaubanjir.utils.network.ErrorMessageDecoder;
import id.go.evrazo.smartcity.pantaubanjir.utils.network.NetworkServices;
import id.go.evrazo.smartcity.pantaubanjir.utils.network.NetworkServicesFactory;
import id.go.evrazo.smartcity.pantaubanjir.utils.network.SimpleCallback;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;
import retrofit2.Response;

public class ActivitiesRequestInteractorImpl implements ActivitiesRequestInteractor {
    private static final Logger logger = LoggerFactory.getLogger(ActivitiesRequestInteractorImpl.class);

    private Context context;
    private ErrorMessageDecoder messageDecoder;
    private ErrorResponseDecoder responseDecoder;


    /**
     * codeMap feeds messageDecoder. responseDecoder is built with an empty map and no param, so a
     * 401 triggers the logout path, which needs the Context passed here to be an Activity.
     */
    public ActivitiesRequestInteractorImpl(Context context) {
        this.context = context;
        Map<String, String> codeMap = new HashMap<>();

        codeMap.put("ResourceNotUpdated", context.getString(R.string.error_update_failed));
        codeMap.put("UserNotFound", context.getString(R.string.error_user_not_found));
        codeMap.put("PasswordNotMatch", context.getString(R.string.error_login_password_incorrect));

        messageDecoder = new ErrorMessageDecoder(context, codeMap, "general");
        responseDecoder = new ErrorResponseDecoder(context, Collections.<String,String>emptyMap());
    }

    @Override
    public void postData(Context context, String auth, String idFloods, JsonObject request, final InteractorListener<ActivitiesRequestResponse> listener) {
        NetworkServices networkService =
                NetworkServicesFactory.createService(context.getString(R.string.base_url_v3),
                        NetworkServices.class);
        // auth, idFloods and request are passed on together with two fixed "application/json"
        // values.
        Call<ActivitiesRequestResponse> call = networkService.postActivities(auth, "application/json", "application/json", idFloods, request);

        call.enqueue(new SimpleCallback<ActivitiesRequestResponse>() {
            @Override
            protected void onHttpResponseSuccess(Call<ActivitiesRequestResponse> call, Response<ActivitiesRequestResponse> response) {
                listener.onSuccess(response.body());
            }

            @Override
            protected void onHttpResponseFailed(Call<ActivitiesRequestResponse> call, Response<ActivitiesRequestResponse> response) {
                // Example: a 422 reply gives error_non_200_response formatted with 422, whatever
                // code the body holds, because the map is empty.
                listener.onError(responseDecoder.getErrorMessage(response));
            }

            @Override
            public void onFailure(Call<ActivitiesRequestResponse> call, Throwable t) {
                // Thrown exceptions are mapped by type; a timeout, for instance, becomes
                // message_connection_timeout.
                listener.onError(responseDecoder.getMessageFromRetrofitException(t));
            }
        });
    }

    @Override
    public void putData(Context context, String auth, String idFloods, String id, JsonObject request, final InteractorListener<ActivitiesRequestResponse> listener) {
        NetworkServices networkService =
                NetworkServicesFactory.createService(context.getString(R.string.base_url_v3),
                        NetworkServices.class);
        Call<ActivitiesRequestResponse> call = networkService.putActivities(auth, "application/json", "application/json", idFloods, id, request);

        call.enqueue(new SimpleCallback<ActivitiesRequestResponse>() {
            @Override
            protected void onHttpResponseSuccess(Call<ActivitiesRequestResponse> call, Response<ActivitiesRequestResponse> response) {
                listener.onSuccess(response.body());
            }

            @Override
            protected void onHttpResponseFailed(Call<ActivitiesRequestResponse> call, Response<ActivitiesRequestResponse> response) {
                listener.onError(responseDecoder.getErrorMessage(response));
            }

            @Override
            public void onFailure(Call<ActivitiesRequestResponse> call, Throwable t) {
                listener.onError(responseDecoder.getMessageFromRetrofitException(t));
            }
        });
    }

    @Override
    public void uploadAttachment(Context context, String auth, Map<String, RequestBody> params, final InteractorListener<AttachmentResponse> listener) {
        NetworkServices networkService =
                NetworkServicesFactory.createService(context.getString(R.string.base_url_v3),
                        NetworkServices.class);

        Call<AttachmentResponse> call = networkService.uploadAttachment(auth, "application/json", params);

        call.enqueue(new SimpleCallback<AttachmentResponse>() {
            @Override
            protected void onHttpResponseSuccess(Call<AttachmentResponse> call, Response<AttachmentResponse> response) {
                listener.onSuccess(response.body());
            }

            @Override
            protected void onHttpResponseFailed(Call<AttachmentResponse> call, Response<AttachmentResponse> response) {
                // A 401 here also logs the user out through responseDecoder.
                listener.onError(responseDecoder.getErrorMessage(response));
            }

            @Override
            public void onFailure(Call<AttachmentResponse> call, Throwable t) {
                listener.onError(responseDecoder.getMessageFromRetrofitException(t));
            }
        });
    }

    private void onHttResponseNot200(Response<?> response, InteractorListener<?> listener) {
        String message = messageDecoder.getErrorMessage(response);
        listener.onError(message);
    }
}
