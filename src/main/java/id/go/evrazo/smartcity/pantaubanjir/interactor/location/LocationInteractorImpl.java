/*
 * Implements listing and deleting flood-record locations as Retrofit calls against the base_url_v3
 * resource. Each method builds a service from the context it is given and enqueues the call. It
 * then turns the callback outcome into a listener call: the parsed body on success, or a message
 * from responseDecoder for an error response or a transport failure. The decoders built in the
 * constructor are shared by every request made through one instance.
 */
package id.go.evrazo.smartcity.pantaubanjir.interactor.location;

import android.content.Context;
import android.util.Log;

import id.go.evrazo.smartcity.pantaubanjir.R;
import id.go.evrazo.smartcity.pantaubanjir.common.ErrorResponseDecoder;
import id.go.evrazo.smartcity.pantaubanjir.common.InteractorListener;
import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.LocationRequestResponse;
import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.LocationResponse;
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

public class LocationInteractorImpl implements LocationInteractor {

    /**
     * Stored at construction, but both request methods read the base URL from their own context
     * parameter rather than from this field.
     */
    private Context context;
    private ErrorMessageDecoder messageDecoder;
    private static final Logger logger = LoggerFactory.getLogger(LocationInteractorImpl.class);
    private ErrorResponseDecoder responseDecoder;

    /**
     * Resolves the localized error strings once, so the context must be able to load these string
     * resources when the object is built.
     */
    public LocationInteractorImpl(Context context) {
        this.context = context;
        // Maps server error-code strings to localized text; messageDecoder receives this map with
        // the "general" argument, while responseDecoder, which every callback below uses, receives
        // an empty map.
        Map<String, String> codeMap = new HashMap<>();
        codeMap.put("ResourceNotUpdated", context.getString(R.string.error_update_failed));
        codeMap.put("UserNotFound", context.getString(R.string.error_user_not_found));
        codeMap.put("PasswordNotMatch", context.getString(R.string.error_login_password_incorrect));
        messageDecoder = new ErrorMessageDecoder(context, codeMap, "general");

        responseDecoder = new ErrorResponseDecoder(
                context, Collections.<String, String>emptyMap());
    }

    @Override
    public void getList(Context context, String idFloods, String type, final LocationInteractor.ListenerList listener) {
        // A new service is created for every request, so nothing about the connection is cached
        // between getList calls.
        NetworkServices networkService = NetworkServicesFactory.createService(
                context.getString(R.string.base_url_v3), NetworkServices.class);

        // idFloods and type are passed through without checks; the NetworkServices declaration
        // decides where they appear in the request.
        Call<LocationResponse> call = networkService.getDataLocation(idFloods, type);

        // enqueue returns at once and the listener is called later from a Retrofit callback, so no
        // result is available when getList returns.
        call.enqueue(new SimpleCallback<LocationResponse>() {
            @Override
            protected void onHttpResponseSuccess(Call<LocationResponse> call, Response<LocationResponse> response) {
                // The listener is notified first, then the body is logged at debug level.
                listener.onSuccess(response.body());
                Log.d("Get list report sukses", response.body().toString());
            }

            @Override
            protected void onHttpResponseFailed(Call<LocationResponse> call, Response<LocationResponse> response) {
                // A completed response that SimpleCallback routes here; its message comes from
                // responseDecoder, which has no code mappings.
                listener.onError(responseDecoder.getErrorMessage(response));
                Log.d("Get list report error", "error respon");
            }

            @Override
            public void onFailure(Call<LocationResponse> call, Throwable t) {
                // No HTTP response exists on this path, for example after a timeout or an
                // unreachable host, so the message is derived from the exception.
                listener.onError(responseDecoder.getMessageFromRetrofitException(t));
                Log.d("Get list report failed", t.toString());
            }
        });
    }

    @Override
    public void deleteData(Context context, String authorization,
                           String idFloods,
                           String idLocation,
                           final InteractorListener<LocationRequestResponse> listener) {
        // Built the same way as in getList, from the base_url_v3 resource of the context argument.
        NetworkServices networkService = NetworkServicesFactory.createService(
                context.getString(R.string.base_url_v3), NetworkServices.class);

        // The arguments are positional: authorization, two fixed "application/json" values, then
        // idFloods and idLocation. Swapping the two ids addresses a different record.
        Call<LocationRequestResponse> call = networkService.deleteLocation(
                authorization,
                "application/json",
                "application/json",
                idFloods,
                idLocation
        );

        // Same three-way outcome as getList, but with no logging, and reporting through
        // InteractorListener instead.
        call.enqueue(new SimpleCallback<LocationRequestResponse>() {
            @Override
            protected void onHttpResponseSuccess(Call<LocationRequestResponse> call, Response<LocationRequestResponse> response) {
                listener.onSuccess(response.body());
            }

            @Override
            protected void onHttpResponseFailed(Call<LocationRequestResponse> call, Response<LocationRequestResponse> response) {
                listener.onError(responseDecoder.getErrorMessage(response));
            }

            @Override
            public void onFailure(Call<LocationRequestResponse> call, Throwable t) {
                listener.onError(responseDecoder.getMessageFromRetrofitException(t));
            }
        });
    }

    /**
     * Decodes a response with messageDecoder, which does use the code map, and reports the
     * resulting text through the listener's onError.
     */
    private void onHttResponseNot200(Response<?> response, InteractorListener<?> listener) {
        String message = messageDecoder.getErrorMessage(response);
        listener.onError(message);
    }
}
