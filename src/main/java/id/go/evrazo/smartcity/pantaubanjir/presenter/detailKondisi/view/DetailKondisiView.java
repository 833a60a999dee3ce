/*
 * Declares what a detail screen must offer its presenter: snackbar messages, an empty-state
 * toggle, a progress indicator, chart updates built from value and time lists, and updates from
 * single responses or response lists. Each of these updates exists for the pintu air, pompa air
 * and pos pengamatan data types.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.detailKondisi.view;

import id.go.evrazo.smartcity.pantaubanjir.model.PintuAirDataResponse;
import id.go.evrazo.smartcity.pantaubanjir.model.PompaAirDataResponse;
import id.go.evrazo.smartcity.pantaubanjir.model.PosPengamatanDataResponse;

import java.util.List;

import retrofit2.Response;

public interface DetailKondisiView {

    public void showSnackBar(String message);
    public void hideNothingData();
    public void showNothingData();

    public void showProgres();
    public void dismisProgres();
    /**
     * Chart updates take value lists alongside a list of time labels. The pompaair variant takes
     * two value lists, pompaOperasi and pompaTidakOperasi.
     */
    public void updatepintuairDataList(List<Integer> ketinggian, List<String> time);
    public void updatepompaairDataList(List<Integer> pompaOperasi,List<Integer> pompaTidakOperasi,List<String> time);
    public void updatepospengamatanDataList(List<Integer> ketinggian, List<String> time);

    public void updatePintuairView(Response<PintuAirDataResponse> dataResponse);
    public void updatePompaairView(Response<PompaAirDataResponse> dataResponse);
    public void updatePospengamatanView(Response<PosPengamatanDataResponse> dataResponse);

    public void updateDataListPintuair(List<PintuAirDataResponse> dataResponse);
    public void updateDataListPompaair(List<PompaAirDataResponse> dataResponse);
    public void updateDataListPospengamatan(List<PosPengamatanDataResponse> dataResponse);

    public void clearDataList();


}
