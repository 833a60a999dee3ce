/*
 * Sends create and update requests for the locations of a flood record. Each is an enqueued
 * Retrofit call to the base_url_v3 resource, carrying an authorization value and a caller-built
 * JSON body. postData and putData follow the same path: build a service from the given context,
 * enqueue, then forward either the body or a decoded error message to the listener. They differ
 * only in the idLocation that putData adds to name the record being updated. Error text comes from
 * responseDecoder, built in the constructor with no code mappings.
 */
package id.go.evrazo.smartcity.pantaubanjir.interactor.location;

import android.content.Context;

import com.google.gson.JsonObject;

import id.go.evrazo.smartcity.pantaubanjir.R;
import id.go.evrazo.smartcity.pantaubanjir.common.ErrorResponseDecoder;
import id.go.evrazo.smartcity.pantaubanjir.common.InteractorListener;
import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.LocationRequestResponse;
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

public class LocationPostInteractorImpl implements LocationPostInteractor {
    /**
     * Kept from construction; the request methods use their own context parameter instead.
     */
    private Context context;
    private ErrorMessageDecoder messageDecoder;
    private static final Logger logger = LoggerFactory.getLogger(LocationPostInteractorImpl.class);
    private ErrorResponseDecoder responseDecoder;

    /**
     * Resolves the localized strings up front, so the context must be able to load these resources
     * when the instance is created.
     */
    public LocationPostInteractorImpl(Context context) {
        this.context = context;
        // Code-to-text map for messageDecoder with the "general" argument; responseDecoder, used
        // by both request methods, gets an empty map instead.
        Map<String, String> codeMap = new HashMap<>();
        codeMap.put("ResourceNotUpdated", context.getString(R.string.error_update_failed));
        codeMap.put("UserNotFound", context.getString(R.string.error_user_not_found));
        codeMap.put("PasswordNotMatch", context.getString(R.string.error_login_password_incorrect));
        messageDecoder = new ErrorMessageDecoder(context, codeMap, "general");

        responseDecoder = new ErrorResponseDecoder(
                context, Collections.<String, String>emptyMap());
    }

    @Override
    public void postData(
            Context context,
            String authorization,
            String idFloods,
            JsonObject requestBody,
            final InteractorListener<LocationRequestResponse> listener) {
        // A fresh service is built for each call from the base_url_v3 resource of the context
        // argument.
        NetworkServices networkService = NetworkServicesFactory.createService(
                context.getString(R.string.base_url_v3), NetworkServices.class);

        // The argument order matters: authorization, two fixed "application/json" values, idFloods,
        // then the JSON body.
        Call<LocationRequestResponse> call = networkService.postLocation(
                authorization,
                "application/json",
                "application/json",
                idFloods,
                requestBody
        );

        // Asynchronous: postData returns before the server answers, and the outcome arrives later
        // through one of the three callbacks.
        call.enqueue(new SimpleCallback<LocationRequestResponse>() {
            @Override
            protected void onHttpResponseSuccess(Call<LocationRequestResponse> call, Response<LocationRequestResponse> response) {
                // The parsed body is passed on as received.
                listener.onSuccess(response.body());
            }

            @Override
            protected void onHttpResponseFailed(Call<LocationRequestResponse> call, Response<LocationRequestResponse> response) {
                // SimpleCallback routes a completed but unsuccessful response here; the message is
                // decoded without any code mappings.
                listener.onError(responseDecoder.getErrorMessage(response));
            }

            @Override
            public void onFailure(Call<LocationRequestResponse> call, Throwable t) {
                // Reached when no HTTP response exists, such as a network error, so the text comes
                // from the exception itself.
                listener.onError(responseDecoder.getMessageFromRetrofitException(t));
            }
        });
    }

    @Override
    public void putData(
            Context context,
            String authorization,
            String idFloods,
            String idLocation,
            JsonObject requestBody,
            final InteractorListener<LocationRequestResponse> listener) {
        // Same construction as postData; no service is reused between calls.
        NetworkServices networkService = NetworkServicesFactory.createService(
                context.getString(R.string.base_url_v3), NetworkServices.class);

        // Same order as postData, with idLocation inserted before the body. Mixing up idFloods and
        // idLocation updates the wrong record.
        Call<LocationRequestResponse> call = networkService.putLocation(
                authorization,
                "application/json",
                "application/json",
                idFloods,
                idLocation,
                requestBody
        );

        // Outcome handling is identical to postData, so changes to error handling should be made
        // in both places.
        call.enqueue(new SimpleCallback<LocationRequestResponse>() {
            @Override
            protected void onHttpResponseSuccess(Call<LocationRequestResponse> call, Response<LocationRequestResponse> response) {
                // The updated record's response body is forwarded unchanged.
                listener.onSuccess(response.body());
            }

            @Override
            protected void onHttpResponseFailed(Call<LocationRequestResponse> call, Response<LocationRequestResponse> response) {
                // A completed but unsuccessful response is turned into text by the decoder that
                // has no code mappings.
                listener.onError(responseDecoder.getErrorMessage(response));
            }

            @Override
            public void onFailure(Call<LocationRequestResponse> call, Throwable t) {
                // A transport failure with no response is turned into a message built from the
                // exception.
                listener.onError(responseDecoder.getMessageFromRetrofitException(t));
            }
        });
    }

    /**
     * Reports an error using messageDecoder, the only decoder here that knows the code map.
     */
    private void onHttResponseNot200(Response<?> response, InteractorListener<?> listener) {
        String message = messageDecoder.getErrorMessage(response);
        listener.onError(message);
    }
}
