/*
 * Implements the six detail queries by sending Retrofit calls to the base_url resource and passing
 * each outcome to the matching listener. Every method follows the same steps: resolve the base URL
 * from the context argument, create a NetworkServices instance, get the typed Call for the id and
 * date, and queue it with an anonymous SimpleCallback. The constructor's ErrorResponseDecoder is
 * the only shared state these callbacks use; it turns failed HTTP responses and thrown exceptions
 * into the strings passed to onError. Every method returns immediately, and results arrive later
 * through the callbacks.
 */
package id.go.evrazo.smartcity.pantaubanjir.interactor.detailKondisi;

import android.content.Context;
import android.util.Log;

import id.go.evrazo.smartcity.pantaubanjir.R;
import id.go.evrazo.smartcity.pantaubanjir.common.ErrorResponseDecoder;
import id.go.evrazo.smartcity.pantaubanjir.model.PintuAirChartResponse;
import id.go.evrazo.smartcity.pantaubanjir.model.PintuAirResponse;
import id.go.evrazo.smartcity.pantaubanjir.model.PompaAirPreResponse;
import id.go.evrazo.smartcity.pantaubanjir.model.PosPengamatanChartResponse;
import id.go.evrazo.smartcity.pantaubanjir.model.PosPengamatanResponse;
import id.go.evrazo.smartcity.pantaubanjir.utils.network.NetworkServices;
import id.go.evrazo.smartcity.pantaubanjir.utils.network.NetworkServicesFactory;
import id.go.evrazo.smartcity.pantaubanjir.utils.network.SimpleCallback;

import java.util.Collections;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;
import retrofit2.Response;

public class DetailKondisiInteractorImpl implements DetailKondisiInteractor {
    private static final Logger logger =
            LoggerFactory.getLogger(DetailKondisiInteractorImpl.class);

    private Context context;
    private ErrorResponseDecoder responseDecoder;

    public DetailKondisiInteractorImpl(Context context){
        this.context = context;
        // One decoder, built with an empty map, serves the callbacks of all six methods, so
        // changing how it is built changes every error message in this class.
        this.responseDecoder = new ErrorResponseDecoder(context, Collections.<String, String>emptyMap());

    }

    @Override
    public void getListChartPintuair(Context context, Integer id, String datefrom, ListenerListChartPintuair listener) {
        // Unlike the flood report list, these requests use base_url rather than base_url_v3, and
        // the URL comes from the method's context argument.
        NetworkServices networkService = NetworkServicesFactory.createService(context.getString(R.string.base_url), NetworkServices.class);
        // id and datefrom are passed to the service method unchanged.
        Call<PintuAirChartResponse> call = networkService.getDetailPintuair(id,datefrom);
        // The anonymous callback captures listener, so listener must stay effectively final within
        // this method; reassigning it would not compile.
        call.enqueue(new SimpleCallback<PintuAirChartResponse>() {
            @Override
            protected void onHttpResponseSuccess(Call<PintuAirChartResponse> call, Response<PintuAirChartResponse> response) {
                // On success the body goes to the listener first, and only then is it logged under
                // the shared tag.
                listener.onSuccess(response.body());
                Log.d("Get list report sukses", response.body().toString());
            }

            @Override
            protected void onHttpResponseFailed(Call<PintuAirChartResponse> call, Response<PintuAirChartResponse> response) {
                // A failed HTTP response is converted by the shared decoder into the error string.
                listener.onError(responseDecoder.getErrorMessage(response));
                Log.d("Get list report error", "error respon");
            }

            @Override
            public void onFailure(Call<PintuAirChartResponse> call, Throwable t) {
                // A thrown failure has no response to inspect, so the message is built from the
                // Throwable instead.
                listener.onError(responseDecoder.getMessageFromRetrofitException(t));
                Log.d("Get list report failed", t.toString());
            }
        });
    }

    @Override
    public void getListPintuAir(Context context, Integer id, String date, ListenerListReportPintuAir listener) {
        // The list query mirrors the chart query but calls getDetailListPintuair with a single
        // date instead of datefrom.
        NetworkServices networkService = NetworkServicesFactory.createService(context.getString(R.string.base_url), NetworkServices.class);
        Call<PintuAirResponse> call = networkService.getDetailListPintuair(id,date);
        call.enqueue(new SimpleCallback<PintuAirResponse>() {
            @Override
            protected void onHttpResponseSuccess(Call<PintuAirResponse> call, Response<PintuAirResponse> response) {
                // Only the response type differs from the chart query, and that type is what ties
                // this call to ListenerListReportPintuAir.
                listener.onSuccess(response.body());
                Log.d("Get list report sukses", response.body().toString());
            }

            @Override
            protected void onHttpResponseFailed(Call<PintuAirResponse> call, Response<PintuAirResponse> response) {
                listener.onError(responseDecoder.getErrorMessage(response));
                // Every method here uses the same log tags, so a logcat line alone does not show
                // which endpoint produced it.
                Log.d("Get list report error", "error respon");
            }

            @Override
            public void onFailure(Call<PintuAirResponse> call, Throwable t) {
                listener.onError(responseDecoder.getMessageFromRetrofitException(t));
                Log.d("Get list report failed", t.toString());
            }
        });
    }

    @Override
    public void getListChartPospengamatan(Context context, Integer id, String datefrom, ListenerListChartPospengamatan listener) {
        // The observation post chart query uses the same base URL and steps, with
        // getDetailPospengamatan choosing the endpoint.
        NetworkServices networkService = NetworkServicesFactory.createService(context.getString(R.string.base_url), NetworkServices.class);
        Call<PosPengamatanChartResponse> call = networkService.getDetailPospengamatan(id,datefrom);
        call.enqueue(new SimpleCallback<PosPengamatanChartResponse>() {
            @Override
            protected void onHttpResponseSuccess(Call<PosPengamatanChartResponse> call, Response<PosPengamatanChartResponse> response) {
                listener.onSuccess(response.body());
                Log.d("Get list report sukses", response.body().toString());
            }

            @Override
            protected void onHttpResponseFailed(Call<PosPengamatanChartResponse> call, Response<PosPengamatanChartResponse> response) {
                // The failed branch calls onError before it logs, the reverse of the flood report
                // interactor's order.
                listener.onError(responseDecoder.getErrorMessage(response));
                Log.d("Get list report error", "error respon");
            }

            @Override
            public void onFailure(Call<PosPengamatanChartResponse> call, Throwable t) {
                listener.onError(responseDecoder.getMessageFromRetrofitException(t));
                Log.d("Get list report failed", t.toString());
            }
        });
    }

    @Override
    public void getListPospengamatanAir(Context context, Integer id, String date, ListenerListReportPospengamatan listener) {
        NetworkServices networkService = NetworkServicesFactory.createService(context.getString(R.string.base_url), NetworkServices.class);
        // getDetailListPospengamatan returns PosPengamatanResponse, and the callback's generic
        // type must match it for listener.onSuccess to compile.
        Call<PosPengamatanResponse> call = networkService.getDetailListPospengamatan(id,date);
        call.enqueue(new SimpleCallback<PosPengamatanResponse>() {
            @Override
            protected void onHttpResponseSuccess(Call<PosPengamatanResponse> call, Response<PosPengamatanResponse> response) {
                listener.onSuccess(response.body());
                Log.d("Get list report sukses", response.body().toString());
            }

            @Override
            protected void onHttpResponseFailed(Call<PosPengamatanResponse> call, Response<PosPengamatanResponse> response) {
                listener.onError(responseDecoder.getErrorMessage(response));
                Log.d("Get list report error", "error respon");
            }

            @Override
            public void onFailure(Call<PosPengamatanResponse> call, Throwable t) {
                listener.onError(responseDecoder.getMessageFromRetrofitException(t));
                Log.d("Get list report failed", t.toString());
            }
        });
    }

    @Override
    public void getListChartPompaair(Context context, Integer id, String datefrom, ListenerListChartPompaair listener) {
        NetworkServices networkService = NetworkServicesFactory.createService(context.getString(R.string.base_url), NetworkServices.class);
        // The pompa air chart query yields PompaAirPreResponse, the same type as its list
        // counterpart, so only the service method tells the two apart.
        Call<PompaAirPreResponse> call = networkService.getDetailPompaair(id,datefrom);
        call.enqueue(new SimpleCallback<PompaAirPreResponse>() {
            @Override
            protected void onHttpResponseSuccess(Call<PompaAirPreResponse> call, Response<PompaAirPreResponse> response) {
                listener.onSuccess(response.body());
                // Because onSuccess runs first, any exception raised by this logging line comes
                // after the listener already has the result.
                Log.d("Get list report sukses", response.body().toString());
            }

            @Override
            protected void onHttpResponseFailed(Call<PompaAirPreResponse> call, Response<PompaAirPreResponse> response) {
                listener.onError(responseDecoder.getErrorMessage(response));
                Log.d("Get list report error", "error respon");
            }

            @Override
            public void onFailure(Call<PompaAirPreResponse> call, Throwable t) {
                listener.onError(responseDecoder.getMessageFromRetrofitException(t));
                Log.d("Get list report failed", t.toString());
            }
        });
    }

    @Override
    public void getListPompaAir(Context context, Integer id, String date, ListenerListReportPompaair listener) {
        NetworkServices networkService = NetworkServicesFactory.createService(context.getString(R.string.base_url), NetworkServices.class);
        // getDetailListPompaair and getDetailPompaair differ here only by name; both return
        // Call<PompaAirPreResponse>.
        Call<PompaAirPreResponse> call = networkService.getDetailListPompaair(id,date);
        call.enqueue(new SimpleCallback<PompaAirPreResponse>() {
            @Override
            protected void onHttpResponseSuccess(Call<PompaAirPreResponse> call, Response<PompaAirPreResponse> response) {
                // Success delivers the same PompaAirPreResponse type that getListChartPompaair
                // delivers, so a listener cannot tell the two apart by type.
                listener.onSuccess(response.body());
                Log.d("Get list report sukses", response.body().toString());
            }

            @Override
            protected void onHttpResponseFailed(Call<PompaAirPreResponse> call, Response<PompaAirPreResponse> response) {
                listener.onError(responseDecoder.getErrorMessage(response));
                Log.d("Get list report error", "error respon");
            }

            @Override
            public void onFailure(Call<PompaAirPreResponse> call, Throwable t) {
                // As in every method of this class, the failure reaches the listener before it is
                // logged.
                listener.onError(responseDecoder.getMessageFromRetrofitException(t));
                Log.d("Get list report failed", t.toString());
            }
        });
    }

}
