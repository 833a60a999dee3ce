/*
 * Fetches one flood's details from the v3 base URL and passes the outcome to a
 * DetailFloodsInteractor listener. getDetailReport builds a fresh NetworkServices on every call,
 * enqueues the request, and lets the SimpleCallback subclass route the result. A successful HTTP
 * response goes to onSuccess unchanged. An HTTP failure or a transport error is turned into text
 * by the shared ErrorResponseDecoder and sent to onError.
 */
package id.go.evrazo.smartcity.pantaubanjir.interactor.detailfloods;

import android.content.Context;

import id.go.evrazo.smartcity.pantaubanjir.R;
import id.go.evrazo.smartcity.pantaubanjir.common.ErrorResponseDecoder;
import id.go.evrazo.smartcity.pantaubanjir.model.detailfloods.DetailFloodsResponse;
import id.go.evrazo.smartcity.pantaubanjir.utils.network.NetworkServices;
import id.go.evrazo.smartcity.pantaubanjir.utils.network.NetworkServicesFactory;
import id.go.evrazo.smartcity.pantaubanjir.utils.network.SimpleCallback;

import java.util.Collections;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;
import retrofit2.Response;

public class DetailFloodsInteractorImpl implements DetailFloodsInteractor{
    private static final Logger logger = LoggerFactory.getLogger(DetailFloodsInteractorImpl.class);
    private Context context;
    private ErrorResponseDecoder responseDecoder;

    public DetailFloodsInteractorImpl(Context context)
    {
        this.context = context;
        // The decoder is given an empty map, so this class adds no code-to-message entries of its
        // own.
        responseDecoder = new ErrorResponseDecoder(context, Collections.emptyMap());
    }

    @Override
    public void getDetailReport(Context context, String authorization, String idFloods, ListenerGetFloodsDetail listenerGetFloodsDetail) {
        logger.debug("getDetailReport()");
        // The base URL comes from the context passed to this call, not from the one kept in the
        // field.
        NetworkServices networkService = NetworkServicesFactory.createService(context.getString(R.string.base_url_v3), NetworkServices.class);
        Call<DetailFloodsResponse> call = networkService.getDetailFloods(authorization, "application/json","application/json", idFloods);
        call.enqueue(new SimpleCallback<DetailFloodsResponse>() {
            @Override
            protected void onHttpResponseSuccess(Call<DetailFloodsResponse> call, Response<DetailFloodsResponse> response) {
                listenerGetFloodsDetail.onSuccess(response);
            }

            @Override
            protected void onHttpResponseFailed(Call<DetailFloodsResponse> call, Response<DetailFloodsResponse> response)
            {
                listenerGetFloodsDetail.onError(responseDecoder.getErrorMessage(response));
            }

            @Override
            public void onFailure(Call<DetailFloodsResponse> call, Throwable throwable)
            {
                listenerGetFloodsDetail.onError(responseDecoder.getMessageFromRetrofitException(throwable));
                // The listener is told first, and the throwable itself reaches only the debug log.
                logger.debug("Get detail report failed", throwable);
            }
        });
    }
}
