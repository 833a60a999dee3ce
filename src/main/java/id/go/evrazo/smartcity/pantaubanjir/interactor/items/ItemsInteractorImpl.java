/*
 * Lists the items under a flood and deletes one of them, both against the v3 base URL. getList
 * sends only the flood id and hands the parsed ItemResponse to a ListenerList, logging each
 * outcome to the Android debug log after notifying it. deleteData sends the token, the flood id
 * and the item id, and reports to an InteractorListener without logging. Both build a fresh
 * NetworkServices on each call, enqueue the request asynchronously and map failures the same way:
 * HTTP failures go through responseDecoder.getErrorMessage and transport failures through
 * getMessageFromRetrofitException. The messageDecoder built with the code map is read only by
 * onHttResponseNot200.
 */
package id.go.evrazo.smartcity.pantaubanjir.interactor.items;

import android.content.Context;
import android.util.Log;

import id.go.evrazo.smartcity.pantaubanjir.R;
import id.go.evrazo.smartcity.pantaubanjir.common.ErrorResponseDecoder;
import id.go.evrazo.smartcity.pantaubanjir.common.InteractorListener;
import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.ItemRequestResponse;
import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.ItemResponse;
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

public class ItemsInteractorImpl implements ItemsInteractor{
    private static final Logger logger = LoggerFactory.getLogger(ItemsInteractorImpl.class);
    private Context context;
    private ErrorMessageDecoder messageDecoder;
    private ErrorResponseDecoder responseDecoder;

    public ItemsInteractorImpl(Context context)
    {
        this.context = context;

        // These are the same three code-to-message entries as in ItemPostInteractorImpl; the keys
        // are distinct, so none overwrites another in the HashMap.
        Map<String, String> codeMap = new HashMap<>();
        codeMap.put("ResourceNotUpdated", context.getString(R.string.error_update_failed));
        codeMap.put("UserNotFound", context.getString(R.string.error_user_not_found));
        codeMap.put("PasswordNotMatch", context.getString(R.string.error_login_password_incorrect));

        messageDecoder = new ErrorMessageDecoder(context, codeMap, "general");
        // With an empty map, the decoder used by both requests receives no entries from this
        // class.
        responseDecoder = new ErrorResponseDecoder(context, Collections.emptyMap());
    }

    @Override
    public void getList(final Context context, final String idFloods, final ListenerList listenerList) {
        NetworkServices networkService = NetworkServicesFactory.createService(context.getString(R.string.base_url_v3), NetworkServices.class);
        // The request carries only idFloods, with no authorization token.
        Call<ItemResponse> call = networkService.getDataItem(idFloods);
        call.enqueue(new SimpleCallback<ItemResponse>() {
            @Override
            protected void onHttpResponseSuccess(Call<ItemResponse> call, Response<ItemResponse> response) {
                listenerList.onSuccess(response.body());
                // This is logged after onSuccess returns; the tag is a fixed label and the message
                // is the body's toString.
                Log.d("Get list item sukses", response.body().toString());
            }

            @Override
            protected void onHttpResponseFailed(Call<ItemResponse> call, Response<ItemResponse> response) {
                listenerList.onError(responseDecoder.getErrorMessage(response));
                // The log carries fixed text only, and the decoded message goes to the listener
                // alone.
                Log.d("Get list item error", "error respon");
            }

            @Override
            public void onFailure(Call<ItemResponse> call, Throwable throwable) {
                listenerList.onError(responseDecoder.getMessageFromRetrofitException(throwable));
                Log.d("Get list item failed", throwable.toString());
            }
        });
    }

    @Override
    public void deleteData(Context context, String token, String idFloods, String id, final InteractorListener<ItemRequestResponse> listener) {
        NetworkServices networkService = NetworkServicesFactory.createService(context.getString(R.string.base_url_v3), NetworkServices.class);
        // Arguments follow deleteItem's order: token, two "application/json" values, idFloods, then
        // item id.
        Call<ItemRequestResponse> call = networkService.deleteItem(token,"application/json","application/json", idFloods, id);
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
                // Retrofit calls this for errors that produced no HTTP response, so the message is
                // derived from the throwable.
                listener.onError(responseDecoder.getMessageFromRetrofitException(throwable));
            }
        });
    }

    /**
     * This is not the path the two requests use: it decodes with messageDecoder and its code map,
     * then calls onError.
     */
    private void onHttResponseNot200(Response<?> response, InteractorListener<?> listener)
    {
        String message = messageDecoder.getErrorMessage(response);
        listener.onError(message);
    }
}
