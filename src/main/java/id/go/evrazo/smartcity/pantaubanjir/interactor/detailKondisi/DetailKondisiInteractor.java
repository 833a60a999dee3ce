/*
 * Declares six asynchronous detail queries, each keyed by an Integer id and each paired with its
 * own listener that receives either a typed response or an error string. The queries come in pairs
 * for three kinds of station: a chart query that takes a datefrom string and a list query that
 * takes a date string.
 */
package id.go.evrazo.smartcity.pantaubanjir.interactor.detailKondisi;

import android.content.Context;
import android.support.annotation.NonNull;

import id.go.evrazo.smartcity.pantaubanjir.model.PintuAirChartResponse;
import id.go.evrazo.smartcity.pantaubanjir.model.PintuAirResponse;
import id.go.evrazo.smartcity.pantaubanjir.model.PompaAirPreResponse;
import id.go.evrazo.smartcity.pantaubanjir.model.PosPengamatanChartResponse;
import id.go.evrazo.smartcity.pantaubanjir.model.PosPengamatanResponse;

public interface DetailKondisiInteractor {
    void getListChartPintuair(Context context, Integer id,String datefrom,ListenerListChartPintuair listener);
    void getListPintuAir(Context context, Integer id,String date,ListenerListReportPintuAir listener);
    void getListChartPospengamatan(Context context, Integer id,String datefrom, ListenerListChartPospengamatan listener);
    void getListPospengamatanAir(Context context, Integer id,String date,ListenerListReportPospengamatan listener);
    void getListChartPompaair(Context context, Integer id,String datefrom, ListenerListChartPompaair listener);
    void getListPompaAir(Context context, Integer id,String date,ListenerListReportPompaair listener);

    /**
     * Each listener declares two abstract methods, so it cannot be supplied as a lambda; callers
     * must implement both methods.
     */
    interface ListenerListChartPintuair {
        void onSuccess(@NonNull PintuAirChartResponse response);
        void onError(String error);
    }
    interface ListenerListReportPintuAir{
        void onSuccess(@NonNull PintuAirResponse response);
        void onError(String error);
    }
    interface ListenerListChartPospengamatan {
        void onSuccess(@NonNull PosPengamatanChartResponse response);
        void onError(String error);
    }
    interface ListenerListReportPospengamatan{
        void onSuccess(@NonNull PosPengamatanResponse response);
        void onError(String error);
    }
    /**
     * The pompa air chart and list listeners both receive PompaAirPreResponse. In the other two
     * pairs, the chart response and the list response have distinct types.
     */
    interface ListenerListChartPompaair{
        void onSuccess(@NonNull PompaAirPreResponse response);
        void onError(String error);
    }
    interface ListenerListReportPompaair{
        void onSuccess(@NonNull PompaAirPreResponse response);
        void onError(String error);
    }
}
