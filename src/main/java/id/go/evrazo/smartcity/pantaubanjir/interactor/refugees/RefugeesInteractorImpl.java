/*
 * Loads a refugees record by id from the v3 API and reports back through the caller's listener.
 * Each call builds a NetworkServices for base_url_v3 and enqueues the request. On success the
 * listener gets the full Response, and on failure it gets a message decoded by responseDecoder.
 */
package id.go.evrazo.smartcity.pantaubanjir.interactor.refugees;

import android.content.Context;

import id.go.evrazo.smartcity.pantaubanjir.R;
import id.go.evrazo.smartcity.pantaubanjir.common.ErrorResponseDecoder;
import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.RefugeesResponse;
import id.go.evrazo.smartcity.pantaubanjir.utils.network.NetworkServices;
import id.go.evrazo.smartcity.pantaubanjir.utils.network.NetworkServicesFactory;
import id.go.evrazo.smartcity.pantaubanjir.utils.network.SimpleCallback;

import java.util.Collections;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;
import retrofit2.Response;

public class RefugeesInteractorImpl implements RefugeesInteractor{

    private ErrorResponseDecoder responseDecoder;
    private Context context;
    private static final Logger logger = LoggerFactory.getLogger(RefugeesInteractorImpl.class);

    public RefugeesInteractorImpl(Context context) {
        this.context = context;
        // An empty map means this class adds no error-code translations of its own.
        this.responseDecoder = new ErrorResponseDecoder(context, Collections.<String, String>emptyMap());
    }


    @Override
    public void getData(Context context, String id, final ListenerGetData listenerGetData) {

        logger.debug("getrefugees()");

        // The base URL is taken from the context argument of this call.
        NetworkServices networkService = NetworkServicesFactory.createService(context.getString(R.string.base_url_v3), NetworkServices.class);
        Call<RefugeesResponse> call = networkService.getDataRefugees(id);
        call.enqueue(new SimpleCallback<RefugeesResponse>() {
            @Override
            protected void onHttpResponseSuccess(Call<RefugeesResponse> call, Response<RefugeesResponse> response) {
                // The whole Response is forwarded, so the listener must read the body itself,
                // along with any status or headers it needs.
                listenerGetData.onSuccess(response);
            }

            @Override
            protected void onHttpResponseFailed(Call<RefugeesResponse> call, Response<RefugeesResponse> response) {
                // The HTTP error response is turned into a message string for the listener.
                listenerGetData.onError(responseDecoder.getErrorMessage(response));
            }

            @Override
            public void onFailure(Call<RefugeesResponse> call, Throwable t) {
                // The listener is told first, and the throwable is logged at debug level
                // afterwards with its stack trace.
                listenerGetData.onError(responseDecoder.getMessageFromRetrofitException(t));
                logger.debug("Get detail report failed", t);
            }
        });
    }
}
