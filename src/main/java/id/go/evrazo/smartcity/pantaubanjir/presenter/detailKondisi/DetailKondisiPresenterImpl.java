/*
 * Fetches chart and detail data for three kinds of site through a DetailKondisiInteractor and
 * pushes the results to a DetailKondisiView. Each request method passes the interactor a newly
 * built anonymous listener. When the interactor calls onSuccess or onError on it, the listener
 * updates the stored fields and the view. Detail requests show a progress indicator before calling
 * the interactor and chart requests do not, but every listener dismisses it on both success and
 * error. Detail getters return whatever list the latest successful detail callback stored.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.detailKondisi;

import android.content.Context;
import android.support.annotation.NonNull;

import id.go.evrazo.smartcity.pantaubanjir.interactor.detailKondisi.DetailKondisiInteractor;
import id.go.evrazo.smartcity.pantaubanjir.interactor.detailKondisi.DetailKondisiInteractorImpl;
import id.go.evrazo.smartcity.pantaubanjir.model.PintuAirChartResponse;
import id.go.evrazo.smartcity.pantaubanjir.model.PintuAirDataResponse;
import id.go.evrazo.smartcity.pantaubanjir.model.PintuAirResponse;
import id.go.evrazo.smartcity.pantaubanjir.model.PompaAirChartResponse;
import id.go.evrazo.smartcity.pantaubanjir.model.PompaAirDataResponse;
import id.go.evrazo.smartcity.pantaubanjir.model.PompaAirPreResponse;
import id.go.evrazo.smartcity.pantaubanjir.model.PosPengamatanChartResponse;
import id.go.evrazo.smartcity.pantaubanjir.model.PosPengamatanDataResponse;
import id.go.evrazo.smartcity.pantaubanjir.model.PosPengamatanResponse;
import id.go.evrazo.smartcity.pantaubanjir.presenter.detailKondisi.view.DetailKondisiView;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DetailKondisiPresenterImpl implements DetailKondisiPresenter {

    /**
     * Shared by every listener below; all output goes through debug level.
     */
    private static final Logger logger = LoggerFactory.getLogger(DetailKondisiPresenterImpl.class);

    private Context context;
    private DetailKondisiView kondisiView;
    private List<PintuAirChartResponse> listChartPintuair = new ArrayList<>();
    /**
     * Holds the heights and labels from the latest chart response. The pos pengamatan chart
     * listener writes to these same two fields as well as the pintu air one.
     */
    private List<Integer> listKetinggianArray = new ArrayList<>();
    private List<String> listLabelArray = new ArrayList<>();
    private List<PintuAirDataResponse> listDetailPintuair = new ArrayList<>();

    private List<PompaAirChartResponse> listChartPompaair = new ArrayList<>();
    private List<String> listLabelArrayPompaair = new ArrayList<>();
    private List<Integer> listJumlahPompaArray = new ArrayList<>();
    private List<Integer> listJumlahHidupPompaArray = new ArrayList<>();
    private List<Integer> listJumlahMatiPompaArray = new ArrayList<>();
    private List<PompaAirDataResponse> listDetailPompaair = new ArrayList<>();

    private List<PosPengamatanChartResponse> listChartPospengamatan = new ArrayList<>();
    private List<Integer> listKetinggianArrayPospengamatan = new ArrayList<>();
    private List<String> listLabelArrayPospengamatan = new ArrayList<>();
    private List<PosPengamatanDataResponse> listDetailPospengamatan = new ArrayList<>();

    /**
     * Every request goes through this instance, which is built once in the constructor.
     */
    private DetailKondisiInteractor interactor;

    /**
     * The interactor is created here from the given context rather than passed in, so the view and
     * context are the only inputs.
     */
    public DetailKondisiPresenterImpl(DetailKondisiView kondisiView, Context context){
        this.context = context;
        this.kondisiView = kondisiView;
        interactor = new DetailKondisiInteractorImpl(context);
    }

    @Override
    public List<PintuAirChartResponse> getChartListPintuair() {return listChartPintuair;}

    @Override
    public void getChartPintuair(int id, String date) {
        // No progress indicator is shown before this call, yet the chart listener still calls
        // dismisProgres on both outcomes.
        interactor.getListChartPintuair(context, id, date, onGetListChartPintuair());
    }

    @Override
    public List<PintuAirDataResponse> getDetailListPintuair() {return listDetailPintuair; }

    @Override
    public void getDataDetailPintuair(int id, String date) {
        // Shown before the request so that the listener's dismisProgres, which runs on both
        // success and error, closes it.
        kondisiView.showProgres();
        interactor.getListPintuAir(context, id, date, onGetListDetailPintuair());
    }

    /**
     * A new listener is built for each request; it captures this presenter's kondisiView and
     * writes to its fields.
     */
    private DetailKondisiInteractor.ListenerListReportPintuAir onGetListDetailPintuair() {
        return new DetailKondisiInteractor.ListenerListReportPintuAir() {
            @Override
            public void onError(String error) {
                // Logs the error, closes the progress indicator, then shows the error text in a
                // snackbar. The other five listeners handle errors the same way.
                logger.debug("Load dialy brief error: {}", error);
                kondisiView.dismisProgres();
                kondisiView.showSnackBar(error);
            }

            @Override
            public void onSuccess(@NonNull PintuAirResponse data) {
                kondisiView.dismisProgres();
                // Replaces the field with the response's own list instead of copying into it, so
                // getDetailListPintuair returns that same list object.
                listDetailPintuair = data.getData();
                // The view is updated before the empty check, so an empty response still refreshes
                // the list before the empty state appears.
                kondisiView.updateDataListPintuair(listDetailPintuair);

                // Chooses the empty-state display by list size. For example, 3 entries hide the
                // "nothing" view, and 0 entries show it.
                if (data.getData().size() > 0){
                    kondisiView.hideNothingData();
                    logger.debug("Load laporan success: {}", listDetailPintuair);
                }
                else{
                    kondisiView.showNothingData();
                    logger.debug("Load laporan null: {}", listDetailPintuair);
                }
            }
        };
    }

    private DetailKondisiInteractor.ListenerListChartPintuair onGetListChartPintuair() {
        return new DetailKondisiInteractor.ListenerListChartPintuair() {
            @Override
            public void onError(String error) {
                logger.debug("Load dialy brief error: {}", error);
                kondisiView.dismisProgres();
                kondisiView.showSnackBar(error);
            }

            @Override
            public void onSuccess(@NonNull PintuAirChartResponse data) {
                kondisiView.dismisProgres();
                // Both lists are replaced with the response's lists and handed to the view
                // together as heights and their labels.
                listKetinggianArray = data.getKetinggian();
                listLabelArray = data.getLabelArray();
                kondisiView.updatepintuairDataList(listKetinggianArray, listLabelArray);
            }
        };
    }

    @Override
    public List<PompaAirChartResponse> getChartListPompaair() {return listChartPompaair;}

    @Override
    public void getChartPompaair(int id, String date) {
        // As with the pintu air chart, no progress is shown before this request.
        interactor.getListChartPompaair(context, id, date, onGetListChartPompaair());
    }

    @Override
    public List<PompaAirDataResponse> getDetailListPompaair() {return listDetailPompaair; }

    @Override
    public void getDataDetailPompaair(int id, String date) {
        // Follows the same progress pattern as the pintu air detail request.
        kondisiView.showProgres();
        interactor.getListPompaAir(context, id, date, onGetListDetailPompaair());
    }

    private DetailKondisiInteractor.ListenerListReportPompaair onGetListDetailPompaair() {
        return new DetailKondisiInteractor.ListenerListReportPompaair() {
            @Override
            public void onError(String error) {
                logger.debug("Load dialy brief error: {}", error);
                kondisiView.dismisProgres();
                kondisiView.showSnackBar(error);
            }

            @Override
            public void onSuccess(@NonNull PompaAirPreResponse data) {
                kondisiView.dismisProgres();
                // The pompa air detail list sits one level deeper than the other two kinds and is
                // reached through getData() twice on the response.
                listDetailPompaair = data.getData().getData();
                kondisiView.updateDataListPompaair(listDetailPompaair);

                // Tests the list just stored, which is the same object that was passed to the
                // view.
                if (listDetailPompaair.size() > 0){
                    kondisiView.hideNothingData();
                    logger.debug("Load laporan success: {}", listDetailPompaair);
                }
                else{
                    kondisiView.showNothingData();
                    logger.debug("Load laporan null: {}", listDetailPompaair);
                }
            }
        };
    }

    private DetailKondisiInteractor.ListenerListChartPompaair onGetListChartPompaair() {
        return new DetailKondisiInteractor.ListenerListChartPompaair() {
            @Override
            public void onError(String error) {
                logger.debug("Load dialy brief error: {}", error);
                kondisiView.dismisProgres();
                kondisiView.showSnackBar(error);
            }

            @Override
            public void onSuccess(@NonNull PompaAirPreResponse data) {
                kondisiView.dismisProgres();
                // Operating counts, non-operating counts and labels go straight from the response
                // to the view. Unlike the other chart listeners, this one stores nothing in the
                // presenter's fields.
                kondisiView.updatepompaairDataList(data.getPompaOperasi(), data.getPompaTidakOperasi(), data.getLabelArray());
            }
        };
    }

    @Override
    public List<PosPengamatanChartResponse> getChartListPospengamatan() {return listChartPospengamatan;}

    @Override
    public void getChartPospengamatan(int id, String date) {
        // Like the other chart requests, no progress indicator is shown before this call.
        interactor.getListChartPospengamatan(context, id, date, onGetListChartPospengamatan());
    }

    @Override
    public List<PosPengamatanDataResponse> getDetailListPospengamatan() {return listDetailPospengamatan; }

    @Override
    public void getDataDetailPospengamatan(int id, String date) {
        kondisiView.showProgres();
        // Detail request for pos pengamatan. Its listener has the same shape as the pintu air one,
        // but its success callback receives a PosPengamatanResponse.
        interactor.getListPospengamatanAir(context, id, date, onGetListDetailPospengamatan());
    }

    private DetailKondisiInteractor.ListenerListReportPospengamatan onGetListDetailPospengamatan() {
        return new DetailKondisiInteractor.ListenerListReportPospengamatan() {
            @Override
            public void onError(String error) {
                logger.debug("Load dialy brief error: {}", error);
                kondisiView.dismisProgres();
                kondisiView.showSnackBar(error);
            }

            @Override
            public void onSuccess(@NonNull PosPengamatanResponse data) {
                kondisiView.dismisProgres();
                // The response list replaces the field directly, so getDetailListPospengamatan
                // returns it as received.
                listDetailPospengamatan = data.getData();
                kondisiView.updateDataListPospengamatan(listDetailPospengamatan);

                // Size 0 shows the empty state and any larger size hides it, after the view has
                // already received the list.
                if (data.getData().size() > 0){
                    kondisiView.hideNothingData();
                    logger.debug("Load laporan success: {}", listDetailPospengamatan);
                }
                else{
                    kondisiView.showNothingData();
                    logger.debug("Load laporan null: {}", listDetailPospengamatan);
                }
            }
        };
    }

    private DetailKondisiInteractor.ListenerListChartPospengamatan onGetListChartPospengamatan() {
        return new DetailKondisiInteractor.ListenerListChartPospengamatan() {
            @Override
            public void onError(String error) {
                logger.debug("Load dialy brief error: {}", error);
                kondisiView.dismisProgres();
                kondisiView.showSnackBar(error);
            }

            @Override
            public void onSuccess(@NonNull PosPengamatanChartResponse data) {
                kondisiView.dismisProgres();
                // Writes into the same height and label fields as the pintu air chart listener, so
                // those fields hold whichever chart response arrived last.
                listKetinggianArray = data.getKetinggian();
                listLabelArray = data.getLabelArray();
                // Sends the values to the pos pengamatan chart on the view, not the pintu air one,
                // even though they come from the shared fields.
                kondisiView.updatepospengamatanDataList(listKetinggianArray, listLabelArray);
            }
        };
    }
}
