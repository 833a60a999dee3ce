/*
 * Implements RequestItemInteractor over Retrofit. Each method builds a NetworkServices client for
 * the base_url_v3 resource, enqueues one asynchronous call, and turns its outcome into a listener
 * callback. A successful response passes its body to onSuccess. An HTTP error response and a
 * thrown failure are both turned into text by responseDecoder and passed to onError. Both methods
 * return before the network answers, so callers must wait for the listener rather than read any
 * state right after the call.
 */
package id.go.evrazo.smartcity.pantaubanjir.interactor.requestitem;

import android.content.Context;
import android.util.Log;

import id.go.evrazo.smartcity.pantaubanjir.R;
import id.go.evrazo.smartcity.pantaubanjir.common.ErrorResponseDecoder;
import id.go.evrazo.smartcity.pantaubanjir.common.InteractorListener;
import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.NeededItemRequestResponse;
import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.NeededItemResponse;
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

public class RequestItemInteractorImpl implements RequestItemInteractor {
    private static final Logger logger = LoggerFactory.getLogger(RequestItemInteractorImpl.class);

    /**
     * Set once by the constructor. Both request methods take their own context parameter, which
     * hides this field inside them, so the base URL comes from the Context passed to each call.
     */
    private Context context;
    /**
     * Built from the three-code map below. In this class only onHttResponseNot200 reads it.
     */
    private ErrorMessageDecoder messageDecoder;
    /**
     * Produces the text for every onError call made by getList and deleteData, whether the cause
     * is an HTTP error response or a thrown exception.
     */
    private ErrorResponseDecoder responseDecoder;

    public RequestItemInteractorImpl(Context context) {
        this.context = context;

        // Keys are server error codes and values are localized strings. context.getString runs
        // here, so the constructor needs a Context that can resolve these three resources.
        Map<String, String> codeMap = new HashMap<>();
        codeMap.put("ResourceNotUpdated", context.getString(R.string.error_update_failed));
        codeMap.put("UserNotFound", context.getString(R.string.error_user_not_found));
        codeMap.put("PasswordNotMatch", context.getString(R.string.error_login_password_incorrect));

        this.messageDecoder = new ErrorMessageDecoder(context, codeMap, "general");
        // Collections.emptyMap() gives this decoder no code table at all, unlike messageDecoder,
        // which receives the three codes above.
        this.responseDecoder = new ErrorResponseDecoder(context, Collections.emptyMap());
    }

    @Override
    public void getList(Context context, String idFloods, String type, final ListenerList listener) {
        // setup retrofit service
        NetworkServices networkService =
                NetworkServicesFactory.createService(context.getString(R.string.base_url_v3), NetworkServices.class);
        // Creating the Call sends nothing yet; the request goes out only when enqueue runs below.
        Call<NeededItemResponse> call = networkService.getDataReqItem(idFloods);

        // enqueue returns at once, and the hooks below run later, after getList has already
        // returned to its caller.
        call.enqueue(new SimpleCallback<NeededItemResponse>() {
            @Override
            protected void onHttpResponseSuccess(
                    Call<NeededItemResponse> call, Response<NeededItemResponse> response) {
                // The parsed body is handed over as it is, with no copy and no check in this
                // method.
                listener.onSuccess(response.body());
                Log.d("Get list report sukses", response.body().toString());
            }

            @Override
            protected void onHttpResponseFailed(
                    Call<NeededItemResponse> call, Response<NeededItemResponse> response) {
                // Both failure paths end in onError with a String, so the listener cannot tell an
                // HTTP error from a network failure by type.
                listener.onError(responseDecoder.getErrorMessage(response));
                Log.d("Get list report error", "error respon" );
            }

            @Override
            public void onFailure(Call<NeededItemResponse> call, Throwable throwable) {
                // Retrofit supplies a throwable here instead of a response, for example when the
                // server could not be reached. The decoder turns that throwable into display text.
                listener.onError(responseDecoder.getMessageFromRetrofitException(throwable));
                Log.d("Get list report failed", throwable.toString());
            }
        });
    }

    /**
     * The third argument is sent as the flood id and the fourth as the item id. Both are Strings,
     * so swapping them at a call site compiles but fills the wrong slots.
     */
    @Override
    public void deleteData(Context context, String token, String idFloods, String idItem, final InteractorListener<NeededItemRequestResponse> listener) {
        // A new service object is built on every call from the base_url_v3 string of the Context
        // passed in, not the one stored in the field.
        NetworkServices networkService =
                NetworkServicesFactory.createService(context.getString(R.string.base_url_v3), NetworkServices.class);
        // The two fixed "application/json" values sit between token and idFloods. Keep this order
        // in step with deleteReqItem.
        Call<NeededItemRequestResponse> call = networkService.deleteReqItem(token, "application/json","application/json",idFloods, idItem);

        // As in getList, the method returns before any answer arrives, and the result reaches the
        // caller only through the listener.
        call.enqueue(new SimpleCallback<NeededItemRequestResponse>() {
            @Override
            protected void onHttpResponseSuccess(
                    Call<NeededItemRequestResponse> call, Response<NeededItemRequestResponse> response) {
                // The caller gets the body of the delete response as a NeededItemRequestResponse.
                listener.onSuccess(response.body());
            }

            @Override
            protected void onHttpResponseFailed(
                    Call<NeededItemRequestResponse> call, Response<NeededItemRequestResponse> response) {
                // Uses responseDecoder with its empty code table, so the three codes mapped in the
                // constructor do not shape this message.
                listener.onError(responseDecoder.getErrorMessage(response));
            }

            @Override
            public void onFailure(Call<NeededItemRequestResponse> call, Throwable throwable) {
                listener.onError(responseDecoder.getMessageFromRetrofitException(throwable));
            }
        });
    }

    /**
     * Unlike the callbacks above, this decodes the response with messageDecoder, which holds the
     * three code mappings. It then reports the text through whatever listener it is given.
     */
    private void onHttResponseNot200(Response<?> response, InteractorListener<?> listener) {
        String message = this.messageDecoder.getErrorMessage(response);
        listener.onError(message);
    }
}
