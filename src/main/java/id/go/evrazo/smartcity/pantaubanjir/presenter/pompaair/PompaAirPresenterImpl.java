/*
 * Loads pump-house reports through the interactor and pushes the outcome to the view.
 * getDataReport shows progress and starts the request with a callback. Both callback paths dismiss
 * progress. On error the callback shows a snackbar. On success it stores the returned list, hands
 * it to the view, and toggles the empty-state indicator by the list's size.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.pompaair;

import android.content.Context;
import android.support.annotation.NonNull;

import id.go.evrazo.smartcity.pantaubanjir.interactor.pompaair.PompaAirInteractor;
import id.go.evrazo.smartcity.pantaubanjir.interactor.pompaair.PompaAirInteractorImpl;
import id.go.evrazo.smartcity.pantaubanjir.model.pumphousev3.PumpHouseDataResponse;
import id.go.evrazo.smartcity.pantaubanjir.model.pumphousev3.PumpHouseResponse;
import id.go.evrazo.smartcity.pantaubanjir.presenter.pompaair.view.PompaAirView;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PompaAirPresenterImpl implements PompaAirPresenter {
    private static final Logger logger = LoggerFactory.getLogger(PompaAirPresenterImpl.class);
    private PompaAirView reportView;
    private PompaAirInteractor interactor;
    private Context context;
    /**
     * Holds the most recent successful result. It starts empty and is replaced, not merged, on
     * each success; errors leave it untouched.
     */
    private List<PumpHouseDataResponse> listReport;

    public PompaAirPresenterImpl(PompaAirView reportView, Context context) {
        this.context = context;
        this.reportView = reportView;
        listReport = new ArrayList<>();
        interactor = new PompaAirInteractorImpl(context);
    }

    @Override
    public List<PumpHouseDataResponse> getListReport() {
        return listReport;
    }

    @Override
    public void getDataReport(String tgl, int limit) {
        reportView.showProgress();
        // Progress is shown before the request starts because both callback paths end it with
        // dismissProgress.
        interactor.getListReport(context,tgl,limit,"YOUR_ACCESS_TOKEN", onGetListReport());
    }

    private PompaAirInteractor.ListenerListReport onGetListReport() {
        return new PompaAirInteractor.ListenerListReport() {
            @Override
            public void onError(String msg) {
                logger.debug("Load dialy brief error: {}", msg);
                reportView.dismissProgress();

                reportView.showSnackBar(msg);
            }

            @Override
            public void onSuccess(@NonNull PumpHouseResponse response) {
                reportView.dismissProgress();
                listReport = response.getData();

                    reportView.updateDataList(listReport);
                // An empty result still reaches updateDataList before showNothingData, so the view
                // gets the empty list as well as the empty-state signal.
                if (response.getData().size()>0) {
                    reportView.hideNothingData();
                    logger.debug("Load laporan success: {}", listReport);
                } else {
                    reportView.showNothingData();
                    logger.debug("Load laporan null: {}", listReport);
                }
            }
        };
    }
}
