/*
 * Contract for fetching one report's details for a date and a report id; the listener receives
 * either the whole Retrofit response or an error message.
 */
package id.go.evrazo.smartcity.pantaubanjir.interactor.detailrw;

import android.content.Context;
import android.support.annotation.NonNull;

import id.go.evrazo.smartcity.pantaubanjir.model.ReportDetailResponse;

import retrofit2.Response;

public interface DetailRwInteractor
{
    void getDetailReport(Context context, String date, Integer idReport, ListenerGetReportDetail listenerGetReportDetail);

    interface ListenerGetReportDetail
    {
        void onSuccess(@NonNull Response<ReportDetailResponse> response);
        void onError(String message);
    }
}
