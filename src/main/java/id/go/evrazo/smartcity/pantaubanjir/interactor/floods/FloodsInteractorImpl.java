/*
 * Fetches the flood list for a date and a format from the v3 base URL and passes it to a
 * FloodsInteractor listener. getListReport builds a new NetworkServices on each call and enqueues
 * the request. On an HTTP success the listener gets response.body(). An HTTP failure or a
 * transport error is converted to text by the ErrorResponseDecoder created in the constructor.
 * Each outcome is also written to the Android debug log after the listener has been called.
 */
package id.go.evrazo.smartcity.pantaubanjir.interactor.floods;

import android.content.Context;
import android.util.Log;

import id.go.evrazo.smartcity.pantaubanjir.R;
import id.go.evrazo.smartcity.pantaubanjir.common.ErrorResponseDecoder;
import id.go.evrazo.smartcity.pantaubanjir.model.listbanjir.ListBanjirResponse;
import id.go.evrazo.smartcity.pantaubanjir.utils.network.NetworkServices;
import id.go.evrazo.smartcity.pantaubanjir.utils.network.NetworkServicesFactory;
import id.go.evrazo.smartcity.pantaubanjir.utils.network.SimpleCallback;

import java.util.Collections;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;
import retrofit2.Response;

public class FloodsInteractorImpl implements FloodsInteractor{

    private static final Logger logger = LoggerFactory.getLogger(FloodsInteractorImpl.class);
    private Context context;
    private ErrorResponseDecoder responseDecoder;

    public FloodsInteractorImpl(Context context)
    {
        this.context = context;
        // The decoder is given an empty map, so this class adds no code-to-message entries.
        responseDecoder = new ErrorResponseDecoder(context, Collections.emptyMap());
    }

    @Override
    public void getListReport(final Context context, String date, String format, final ListenerListReport listenerListReport) {
        NetworkServices networkService = NetworkServicesFactory.createService(context.getString(R.string.base_url_v3), NetworkServices.class);
        // format is passed on as the string given, with no parsing here.
        Call<ListBanjirResponse> call = networkService.getfloods(date, format);
        call.enqueue(new SimpleCallback<ListBanjirResponse>() {
            @Override
            protected void onHttpResponseSuccess(Call<ListBanjirResponse> call, Response<ListBanjirResponse> response)
            {
                listenerListReport.onSuccess(response.body());
                // This runs after onSuccess returns, so the logged body is the same object the
                // listener received.
                Log.d("Get list report sukses", response.body().toString());
            }

            @Override
            protected void onHttpResponseFailed(Call<ListBanjirResponse> call, Response<ListBanjirResponse> response)
            {
                listenerListReport.onError(responseDecoder.getErrorMessage(response));
                Log.d("Get list report error", "error respon");

            }

            @Override
            public void onFailure(Call<ListBanjirResponse> call, Throwable throwable) {
                listenerListReport.onError(responseDecoder.getMessageFromRetrofitException(throwable));
                // Only the throwable's toString reaches the log, while the listener gets the
                // decoded message.
                Log.d("Get list report failed", throwable.toString());
            }
        });
    }
}
