/*
 * Implements RequestItemPostInteractor over Retrofit. postData sends a new item for a flood id,
 * and putData sends changes for one item within it. Both methods build a NetworkServices client
 * for the base_url_v3 resource and enqueue one asynchronous call. Each then forwards the response
 * body to onSuccess, or sends the text from responseDecoder to onError. The constructor builds the
 * same pair of decoders as RequestItemInteractorImpl.
 */
package id.go.evrazo.smartcity.pantaubanjir.interactor.requestitem;

import android.content.Context;

import com.google.gson.JsonObject;

import id.go.evrazo.smartcity.pantaubanjir.R;
import id.go.evrazo.smartcity.pantaubanjir.common.ErrorResponseDecoder;
import id.go.evrazo.smartcity.pantaubanjir.common.InteractorListener;
import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.NeededItemRequestResponse;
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

public class RequestItemPostInteractorImpl implements RequestItemPostInteractor {
    private static final Logger logger = LoggerFactory.getLogger(RequestItemPostInteractorImpl.class);

    /**
     * Kept from the constructor. postData and putData read their own context parameter instead,
     * which hides this field.
     */
    private Context context;
    /**
     * Holds the three-code mapping. In this class only onHttResponseNot200 reads it.
     */
    private ErrorMessageDecoder messageDecoder;
    /**
     * Writes the error text for both request methods, covering HTTP error responses and thrown
     * failures alike.
     */
    private ErrorResponseDecoder responseDecoder;

    public RequestItemPostInteractorImpl(Context context) {
        this.context = context;

        // Maps error codes to localized strings. The getString calls mean the constructor's
        // Context must be able to resolve these resources.
        Map<String, String> codeMap = new HashMap<>();
        codeMap.put("ResourceNotUpdated", context.getString(R.string.error_update_failed));
        codeMap.put("UserNotFound", context.getString(R.string.error_user_not_found));
        codeMap.put("PasswordNotMatch", context.getString(R.string.error_login_password_incorrect));

        this.messageDecoder = new ErrorMessageDecoder(context, codeMap, "general");
        // Gets an empty map, so none of the three codes above reach this decoder.
        this.responseDecoder = new ErrorResponseDecoder(context, Collections.emptyMap());
    }

    @Override
    public void postData(Context context, String token, String idFloods, JsonObject request, final InteractorListener<NeededItemRequestResponse> listener) {
        // The client is rebuilt on every call from the Context passed in, using base_url_v3 as the
        // request-item reads do.
        NetworkServices networkService =
                NetworkServicesFactory.createService(context.getString(R.string.base_url_v3), NetworkServices.class);
        // Argument order is token, two fixed "application/json" values, idFloods, then the JSON
        // body. It must match postReqItem.
        Call<NeededItemRequestResponse> call = networkService.postReqItem(token, "application/json","application/json",idFloods, request);

        // Returns right after queueing; the outcome reaches the caller only through the listener.
        call.enqueue(new SimpleCallback<NeededItemRequestResponse>() {
            @Override
            protected void onHttpResponseSuccess(
                    Call<NeededItemRequestResponse> call, Response<NeededItemRequestResponse> response) {
                // The body is forwarded unchecked as the created item's response.
                listener.onSuccess(response.body());
            }

            @Override
            protected void onHttpResponseFailed(
                    Call<NeededItemRequestResponse> call, Response<NeededItemRequestResponse> response) {
                // An HTTP error becomes text from responseDecoder. Its empty code table means the
                // constructor's three mappings play no part here.
                listener.onError(responseDecoder.getErrorMessage(response));
            }

            @Override
            public void onFailure(Call<NeededItemRequestResponse> call, Throwable throwable) {
                // A thrown failure, such as an unreachable server, also ends in onError, so the
                // listener sees one path for every kind of failure.
                listener.onError(responseDecoder.getMessageFromRetrofitException(throwable));
            }
        });
    }

    @Override
    public void putData(Context context, String token, String idFloods, String idItem, JsonObject request, final InteractorListener<NeededItemRequestResponse> listener) {
        // Same setup as postData. Only the service method differs, and it takes the extra idItem
        // argument.
        NetworkServices networkService =
                NetworkServicesFactory.createService(context.getString(R.string.base_url_v3), NetworkServices.class);
        // idItem goes after idFloods and before the body. Both are Strings, so a swap would
        // compile and send each value in the other's place.
        Call<NeededItemRequestResponse> call = networkService.putReqItem(token,"application/json","application/json",idFloods,idItem, request);

        // Queues the update and returns at once. Any code that must run after the update belongs
        // in the listener.
        call.enqueue(new SimpleCallback<NeededItemRequestResponse>() {
            @Override
            protected void onHttpResponseSuccess(
                    Call<NeededItemRequestResponse> call, Response<NeededItemRequestResponse> response) {
                // The listener receives the server's response to the update.
                listener.onSuccess(response.body());
            }

            @Override
            protected void onHttpResponseFailed(
                    Call<NeededItemRequestResponse> call, Response<NeededItemRequestResponse> response) {
                // Uses the same decoding as postData, so a failed update and a failed create
                // produce messages in the same form.
                listener.onError(responseDecoder.getErrorMessage(response));
            }

            @Override
            public void onFailure(Call<NeededItemRequestResponse> call, Throwable throwable) {
                // Network failures and exceptions are turned into text the same way as in
                // postData.
                listener.onError(responseDecoder.getMessageFromRetrofitException(throwable));
            }
        });
    }

    /**
     * Decodes with messageDecoder, which holds the three code mappings, and passes the result to
     * the listener it receives.
     */
    private void onHttResponseNot200(Response<?> response, InteractorListener<?> listener) {
        String message = this.messageDecoder.getErrorMessage(response);
        listener.onError(message);
    }
}
