/*
 * Fetches the flood report list over Retrofit and passes the outcome to the caller's listener. The
 * constructor builds one ErrorResponseDecoder that every request's callbacks share to turn
 * failures into message strings. getListReport builds a service for the v3 base URL, queues the
 * call, and returns at once, so the listener hears back only later.
 */
package id.go.evrazo.smartcity.pantaubanjir.interactor.crmFloods;

import android.content.Context;
import android.util.Log;

import id.go.evrazo.smartcity.pantaubanjir.R;
import id.go.evrazo.smartcity.pantaubanjir.common.ErrorResponseDecoder;
import id.go.evrazo.smartcity.pantaubanjir.model.crmflood.CrmResponse;
import id.go.evrazo.smartcity.pantaubanjir.utils.network.NetworkServices;
import id.go.evrazo.smartcity.pantaubanjir.utils.network.NetworkServicesFactory;
import id.go.evrazo.smartcity.pantaubanjir.utils.network.SimpleCallback;

import java.util.Collections;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;
import retrofit2.Response;

public class CrmFloodsInteractorImpl implements CrmFloodsInteractor {
    private static final Logger logger =
            LoggerFactory.getLogger(CrmFloodsInteractorImpl.class);

    private Context context;
    private ErrorResponseDecoder responseDecoder;

    public CrmFloodsInteractorImpl(Context context){
        this.context = context;
        // The decoder is given an empty map and is created once here, then reused by every
        // callback below.
        this.responseDecoder = new ErrorResponseDecoder(context, Collections.<String, String>emptyMap());

    }

    @Override
    public void getListReport(Context context, String date,String limit, String page, final ListenerListReport listener) {

        // A new service is created on each call, and the base URL is read from the context
        // argument rather than the stored field.
        NetworkServices networkService = NetworkServicesFactory.createService(context.getString(R.string.base_url_v3), NetworkServices.class);
        Call<CrmResponse> call = networkService.getfloodscrm(date,null);
        // enqueue runs the request asynchronously, so this method returns before the listener is
        // told anything.
        call.enqueue(new SimpleCallback<CrmResponse>() {
            @Override
            protected void onHttpResponseSuccess(Call<CrmResponse> call, Response<CrmResponse> response) {
                listener.onSuccess(response.body());
                Log.d("Get list report sukses", response.body().toString());
            }

            @Override
            protected void onHttpResponseFailed(Call<CrmResponse> call, Response<CrmResponse> response) {
                Log.d("Get list report error", "error respon");
                // The failed HTTP response is turned into a message by the shared decoder.
                listener.onError(responseDecoder.getErrorMessage(response));
            }

            @Override
            public void onFailure(Call<CrmResponse> call, Throwable t) {
                // A thrown failure has no HTTP response to inspect, so the message is built from
                // the Throwable instead.
                listener.onError(responseDecoder.getMessageFromRetrofitException(t));
                Log.d("Get list report failed", t.toString());
            }
        });
    }



}
