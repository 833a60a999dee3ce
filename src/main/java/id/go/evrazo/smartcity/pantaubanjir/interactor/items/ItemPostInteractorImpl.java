/*
 * Creates and updates items under a flood on the v3 base URL and reports to an InteractorListener.
 * postData and putData each build a new NetworkServices, enqueue a request with a JSON body, and
 * share one callback shape. An HTTP success passes response.body() to onSuccess. An HTTP failure
 * goes through responseDecoder.getErrorMessage, and a transport failure goes through
 * getMessageFromRetrofitException. The constructor prepares two decoders: responseDecoder, which
 * has an empty map and is used by both requests, and messageDecoder, which has a three-entry code
 * map and is read only by onHttResponseNot200.
 */
package id.go.evrazo.smartcity.pantaubanjir.interactor.items;

import android.content.Context;

import com.google.gson.JsonObject;

import id.go.evrazo.smartcity.pantaubanjir.R;
import id.go.evrazo.smartcity.pantaubanjir.common.ErrorResponseDecoder;
import id.go.evrazo.smartcity.pantaubanjir.common.InteractorListener;
import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.ItemRequestResponse;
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

public class ItemPostInteractorImpl implements ItemPostInteractor {
    private static final Logger logger = LoggerFactory.getLogger(ItemPostInteractorImpl.class);
    private Context context;
    private ErrorMessageDecoder messageDecoder;
    private ErrorResponseDecoder responseDecoder;

    public ItemPostInteractorImpl(Context context)
    {
        this.context = context;

        // Keys are server error codes and values are localized messages. The messages are read
        // once here, so a language change after construction is not reflected in them.
        Map<String, String> codeMap = new HashMap<>();
        codeMap.put("ResourceNotUpdated", context.getString(R.string.error_update_failed));
        codeMap.put("UserNotFound", context.getString(R.string.error_user_not_found));
        codeMap.put("PasswordNotMatch", context.getString(R.string.error_login_password_incorrect));

        // The third argument, "general", is passed as given; the code map above takes effect only
        // through this decoder.
        messageDecoder = new ErrorMessageDecoder(context, codeMap, "general");
        responseDecoder = new ErrorResponseDecoder(context, Collections.emptyMap());
    }

    @Override
    public void postData(Context context, String token, String idFloods, JsonObject data, final InteractorListener<ItemRequestResponse> listener) {
        // The base URL is read from the context argument, which shadows the field of the same
        // name.
        NetworkServices networkService = NetworkServicesFactory.createService(context.getString(R.string.base_url_v3), NetworkServices.class);
        // Argument order is token, the two "application/json" values, idFloods, then the body. It
        // must match postItem's parameters.
        Call<ItemRequestResponse> call = networkService.postItem(token, "application/json","application/json",idFloods,data);
        call.enqueue(new SimpleCallback<ItemRequestResponse>() {
            @Override
            protected void onHttpResponseSuccess(Call<ItemRequestResponse> call, Response<ItemRequestResponse> response) {
                listener.onSuccess(response.body());
            }

            @Override
            protected void onHttpResponseFailed(Call<ItemRequestResponse> call, Response<ItemRequestResponse> response) {
                listener.onError(responseDecoder.getErrorMessage(response));
            }

            @Override
            public void onFailure(Call<ItemRequestResponse> call, Throwable throwable) {
                // Retrofit calls this when no HTTP response was obtained, such as on a network
                // error or a failure building the request or processing the response, so the
                // message is built from the throwable.
                listener.onError(responseDecoder.getMessageFromRetrofitException(throwable));
            }
        });
    }

    @Override
    public void putData(Context context, String token, String idFloods, String id,JsonObject data, final InteractorListener<ItemRequestResponse> listener) {
        NetworkServices networkService = NetworkServicesFactory.createService(context.getString(R.string.base_url_v3), NetworkServices.class);
        // Same order as postItem, with the item id between idFloods and the body.
        Call<ItemRequestResponse> call = networkService.putItem(token, "application/json","application/json",idFloods,id,data);
        call.enqueue(new SimpleCallback<ItemRequestResponse>() {
            @Override
            protected void onHttpResponseSuccess(Call<ItemRequestResponse> call, Response<ItemRequestResponse> response) {
                listener.onSuccess(response.body());
            }

            @Override
            protected void onHttpResponseFailed(Call<ItemRequestResponse> call, Response<ItemRequestResponse> response) {
                // This uses the same error handling as postData, so both requests show identical
                // messages for the same failure.
                listener.onError(responseDecoder.getErrorMessage(response));
            }

            @Override
            public void onFailure(Call<ItemRequestResponse> call, Throwable throwable) {
                listener.onError(responseDecoder.getMessageFromRetrofitException(throwable));
            }
        });

    }

    /**
     * This uses messageDecoder, the decoder that holds the constructor's code map, rather than
     * responseDecoder, and hands its message to onError. The listener's type parameter does not
     * matter here, because only onError is called.
     */
    private void onHttResponseNot200(Response<?> response, InteractorListener<?> listener)
    {
        String message = messageDecoder.getErrorMessage(response);
        listener.onError(message);
    }
}
