/*
 * Declares the presenter for the detail-condition screen, covering three kinds of site: pintu air,
 * pompa air and pos pengamatan. Each kind has chart and detail request methods that take a site id
 * and a date string, each paired with a getter for the list the presenter keeps.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.detailKondisi;

import id.go.evrazo.smartcity.pantaubanjir.model.PintuAirChartResponse;
import id.go.evrazo.smartcity.pantaubanjir.model.PintuAirDataResponse;
import id.go.evrazo.smartcity.pantaubanjir.model.PompaAirChartResponse;
import id.go.evrazo.smartcity.pantaubanjir.model.PompaAirDataResponse;
import id.go.evrazo.smartcity.pantaubanjir.model.PosPengamatanChartResponse;
import id.go.evrazo.smartcity.pantaubanjir.model.PosPengamatanDataResponse;

import java.util.List;

public interface DetailKondisiPresenter {

    List<PintuAirChartResponse> getChartListPintuair();
    /**
     * Returns nothing: in the implementation the result reaches the view through a listener
     * callback, so the matching getter is only meaningful after that callback has run.
     */
    void getChartPintuair(int id , String date);

    List<PintuAirDataResponse> getDetailListPintuair();
    void getDataDetailPintuair(int id , String date);

    // Pompaair
    List<PompaAirChartResponse> getChartListPompaair();
    void getChartPompaair(int id , String date);

    List<PompaAirDataResponse> getDetailListPompaair();
    void getDataDetailPompaair(int id , String date);

    // Pos pengamat
    List<PosPengamatanChartResponse> getChartListPospengamatan();
    void getChartPospengamatan(int id , String date);

    List<PosPengamatanDataResponse> getDetailListPospengamatan();
    void getDataDetailPospengamatan(int id , String date);
}
