/*
 * Fetches one report's details from the plain base URL, not the v3 one, and passes the result to a
 * DetailRwInteractor listener. Each call builds its own NetworkServices and enqueues the request
 * asynchronously. Unlike the flood-detail interactor, errors are not decoded from the response
 * body. An HTTP failure yields a string resource filled in with the status code, and a transport
 * failure yields a fixed connection-problem string.
 */
package id.go.evrazo.smartcity.pantaubanjir.interactor.detailrw;

import android.content.Context;

import id.go.evrazo.smartcity.pantaubanjir.R;
import id.go.evrazo.smartcity.pantaubanjir.model.ReportDetailResponse;
import id.go.evrazo.smartcity.pantaubanjir.utils.network.NetworkServices;
import id.go.evrazo.smartcity.pantaubanjir.utils.network.NetworkServicesFactory;
import id.go.evrazo.smartcity.pantaubanjir.utils.network.SimpleCallback;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;
import retrofit2.Response;

public class DetailRwInteractorImpl implements DetailRwInteractor{

    private static final Logger logger = LoggerFactory.getLogger(DetailRwInteractorImpl.class);
    private Context context;

    public DetailRwInteractorImpl(Context context)
    {
        this.context = context;
    }

    @Override
    public void getDetailReport(Context context, String date, Integer idReport, ListenerGetReportDetail listenerGetReportDetail)
    {
        logger.debug("getDetailReport()");
        NetworkServices networkService = NetworkServicesFactory.createService(context.getString(R.string.base_url), NetworkServices.class);
        // The date value fills both of the first two parameters of getDetailReport.
        Call<ReportDetailResponse> call = networkService.getDetailReport(date, date, idReport);
        call.enqueue(new SimpleCallback<ReportDetailResponse>() {
            @Override
            protected void onHttpResponseSuccess(Call<ReportDetailResponse> call, Response<ReportDetailResponse> response)
            {
                listenerGetReportDetail.onSuccess(response);
            }

            @Override
            protected void onHttpResponseFailed(Call<ReportDetailResponse> call, Response<ReportDetailResponse> response)
            {
                // The status code is formatted into the resource text, so a 404 response puts 404
                // into the message; context here is the method parameter, which shadows the field.
                listenerGetReportDetail.onError(context.getString(R.string.error_non_200_response, response.code()));
            }

            @Override
            public void onFailure(Call<ReportDetailResponse> call, Throwable throwable)
            {
                listenerGetReportDetail.onError(context.getString(R.string.error_connection_problem));
                logger.debug("Get detail report failed", throwable);
            }
        });

    }
}
