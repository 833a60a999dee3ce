/*
 * Implements ActivitiesInteractor over Retrofit. Each call builds a NetworkServices client for the
 * base_url_v3 address, enqueues the request and forwards the outcome to the listener. Successful
 * bodies go straight to onSuccess, and thrown failures are turned into text by
 * ErrorResponseDecoder.getMessageFromRetrofitException. Failed HTTP responses are decoded by
 * ErrorResponseDecoder in getList, but by ErrorMessageDecoder through onHttResponseNot200 in
 * deleteData.
 */
package id.go.evrazo.smartcity.pantaubanjir.interactor.activities;

import android.content.Context;
import android.util.Log;

import id.go.evrazo.smartcity.pantaubanjir.R;
import id.go.evrazo.smartcity.pantaubanjir.common.ErrorResponseDecoder;
import id.go.evrazo.smartcity.pantaubanjir.common.InteractorListener;
import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.ActivitiesRequestResponse;
import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.ActivitiesResponse;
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

public class ActivitiesInteractorImpl implements ActivitiesInteractor {
    private static final Logger logger = LoggerFactory.getLogger(ActivitiesInteractorImpl.class);

    private Context context;
    private ErrorMessageDecoder messageDecoder;
    private ErrorResponseDecoder responseDecoder;

    /**
     * codeMap translates server error codes into string resources for ErrorMessageDecoder.
     * responseDecoder gets an empty map and no param, so its getErrorMessage always falls back to
     * the generic status text and logs the user out on a 401. That path needs the Context given
     * here to be an Activity.
     */
    public ActivitiesInteractorImpl(Context context) {
        this.context = context;
        Map<String, String> codeMap = new HashMap<>();

        codeMap.put("ResourceNotUpdated", context.getString(R.string.error_update_failed));
        codeMap.put("UserNotFound", context.getString(R.string.error_user_not_found));
        codeMap.put("PasswordNotMatch", context.getString(R.string.error_login_password_incorrect));

        messageDecoder = new ErrorMessageDecoder(context, codeMap, "general");
        responseDecoder = new ErrorResponseDecoder(context, Collections.<String,String>emptyMap());

    }

    /**
     * Uses the context argument, not the field, for the base URL, and creates a new service client
     * on every call.
     */
    @Override
    public void getList(final Context context, String idFloods, final ListenerList listener) {
        NetworkServices networkService =
                NetworkServicesFactory.createService(context.getString(R.string.base_url_v3),
                        NetworkServices.class);

        Call<ActivitiesResponse> call = networkService.getDataActivities(idFloods);
        call.enqueue(new SimpleCallback<ActivitiesResponse>() {
            protected void onHttpResponseSuccess(Call<ActivitiesResponse> call, Response<ActivitiesResponse> response) {
                listener.onSuccess(response.body());
                Log.d("Get list item sukses", response.body().toString());


            }

            protected void onHttpResponseFailed(Call<ActivitiesResponse> call, Response<ActivitiesResponse> response) {
                // Goes through ErrorResponseDecoder, so a 401 here clears the session and returns
                // to HomeActivity.
                listener.onError(responseDecoder.getErrorMessage(response));
                Log.d("Get list item error", "error respon");
            }

            public void onFailure(Call<ActivitiesResponse> call, Throwable t) {

                listener.onError(responseDecoder.getMessageFromRetrofitException(t));

                Log.d("Get list item failed", t.toString());
            }
        });

    }

    @Override
    public void deleteData(Context context, String auth, String idFloods, String id, final InteractorListener<ActivitiesRequestResponse> listener) {
        NetworkServices networkService = NetworkServicesFactory.createService(context.getString(R.string.base_url_v3), NetworkServices.class);

        Call<ActivitiesRequestResponse> call = networkService.deleteActivities(auth, "application/json", "application/json", idFloods, id);
        call.enqueue(new SimpleCallback<ActivitiesRequestResponse>() {
            @Override
            protected void onHttpResponseSuccess(Call<ActivitiesRequestResponse> call, Response<ActivitiesRequestResponse> response) {
                listener.onSuccess(response.body());
            }

            @Override
            protected void onHttpResponseFailed(Call<ActivitiesRequestResponse> call, Response<ActivitiesRequestResponse> response) {
                // Unlike getList, HTTP errors here are mapped through messageDecoder and its
                // codeMap, so codes such as ResourceNotUpdated can yield a specific message.
                onHttResponseNot200(response, listener);
            }

            @Override
            public void onFailure(Call<ActivitiesRequestResponse> call, Throwable t) {
                listener.onError(responseDecoder.getMessageFromRetrofitException(t));
            }
        });

    }

    /**
     * Turns a failed response into text with ErrorMessageDecoder and reports it to the listener.
     */
    private void onHttResponseNot200(Response<?> response, InteractorListener<?> listener) {
        String message = messageDecoder.getErrorMessage(response);
        listener.onError(message);
    }
}
