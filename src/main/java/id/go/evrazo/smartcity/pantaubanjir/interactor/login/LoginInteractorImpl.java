/*
 * Performs login as one enqueued Retrofit call that sends the caller's JSON body to the
 * base_url_v3 resource, with no authorization value. Unlike the location interactors, both
 * decoders here receive the code map and the "login" argument. Failed responses are decoded with
 * getErrorMessageLogin, so the error codes mapped in the constructor are available when login
 * failures are turned into text. Transport failures still go through the general exception
 * decoder.
 */
package id.go.evrazo.smartcity.pantaubanjir.interactor.login;

import android.content.Context;

import com.google.gson.JsonObject;

import id.go.evrazo.smartcity.pantaubanjir.R;
import id.go.evrazo.smartcity.pantaubanjir.common.ErrorResponseDecoder;
import id.go.evrazo.smartcity.pantaubanjir.common.InteractorListener;
import id.go.evrazo.smartcity.pantaubanjir.model.LoginResponse;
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

public class LoginInteractorImpl implements LoginInteractor {

    /**
     * Stored at construction; loginUser reads the base URL from its own context parameter.
     */
    private Context context;
    private ErrorMessageDecoder messageDecoder;
    private static final Logger logger = LoggerFactory.getLogger(LoginInteractorImpl.class);
    private ErrorResponseDecoder responseDecoder;

    public LoginInteractorImpl(Context context) {
        this.context = context;
        // Maps the server codes for a failed update, an unknown user and a wrong password to their
        // localized messages.
        Map<String, String> codeMap = new HashMap<>();
        codeMap.put("ResourceNotUpdated", context.getString(R.string.error_update_failed));
        codeMap.put("UserNotFound", context.getString(R.string.error_user_not_found));
        codeMap.put("PasswordNotMatch", context.getString(R.string.error_login_password_incorrect));
        messageDecoder = new ErrorMessageDecoder(context, codeMap, "login");

        // Receives the same map and "login" argument as messageDecoder, unlike the location
        // interactors, where responseDecoder gets an empty map.
        responseDecoder = new ErrorResponseDecoder(context, codeMap, "login");
    }

    @Override
    public void loginUser(Context context, JsonObject requestBody, final InteractorListener<LoginResponse> listener) {
        // A new service is created for every login attempt.
        NetworkServices networkService = NetworkServicesFactory.createService(
                context.getString(R.string.base_url_v3), NetworkServices.class);

        // Only the JSON body is sent; no authorization or content-type values are passed, unlike
        // the location requests.
        Call<LoginResponse> call = networkService.login(
                requestBody
        );

        // loginUser returns immediately; the result or error reaches the listener later.
        call.enqueue(new SimpleCallback<LoginResponse>() {
            @Override
            protected void onHttpResponseSuccess(Call<LoginResponse> call, Response<LoginResponse> response) {
                listener.onSuccess(response.body());
            }

            @Override
            protected void onHttpResponseFailed(Call<LoginResponse> call, Response<LoginResponse> response) {
                // Uses the login-specific decoding, which has the code map, rather than
                // getErrorMessage.
                listener.onError(responseDecoder.getErrorMessageLogin(response));
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                // With no HTTP response, the text comes from the exception rather than from any
                // mapped code.
                listener.onError(responseDecoder.getMessageFromRetrofitException(t));
            }
        });
    }

    /**
     * Decodes a response with messageDecoder and reports the text through onError.
     */
    private void onHttResponseNot200(Response<?> response, InteractorListener<?> listener) {
        String message = messageDecoder.getErrorMessage(response);
        listener.onError(message);
    }
}
