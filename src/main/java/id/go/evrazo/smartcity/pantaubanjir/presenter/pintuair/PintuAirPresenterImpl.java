/*
 * Loads flood gate reports through the interactor and passes to the view only those whose stream
 * name contains a filter string. getDataReport shows progress and starts the request with a
 * listener built for that filter. On success the listener stores the filtered list, which
 * getListReport returns, pushes it to the view and toggles the empty-state view by its size. On
 * error it logs, hides progress and shows the message.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.pintuair;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import id.go.evrazo.smartcity.pantaubanjir.interactor.pintuair.PintuAirInteractor;
import id.go.evrazo.smartcity.pantaubanjir.interactor.pintuair.PintuAirInteractorImpl;
import id.go.evrazo.smartcity.pantaubanjir.model.floodgatev3.FloodGateDataResponse;
import id.go.evrazo.smartcity.pantaubanjir.model.floodgatev3.FloodGateResponse;
import id.go.evrazo.smartcity.pantaubanjir.presenter.pintuair.view.PintuAirView;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PintuAirPresenterImpl implements PintuAirPresenter {
    private final static Logger logger = LoggerFactory.getLogger(PintuAirPresenterImpl.class);
    private PintuAirView reportView;
    /**
     * Empty until the first successful load, then replaced, not appended to, by each filtered
     * result.
     */
    private List<FloodGateDataResponse> listReport;
    private PintuAirInteractor interactor;
    private Context context;

    public PintuAirPresenterImpl(PintuAirView reportView, Context ctx) {
        this.context = ctx;
        this.reportView = reportView;
        this.listReport = new ArrayList<>();
        interactor = new PintuAirInteractorImpl(ctx);
    }

    @Override
    public List<FloodGateDataResponse> getListReport() {
        return listReport;
    }

    @Override
    public void getDataReport(String param, int hour, String paramfilter) {
        reportView.showProgress();
        interactor.getListReport(context, param, hour, "YOUR_API_TOKEN", onGetListReport(paramfilter));
    }

    /**
     * The filter string is captured per request, so overlapping requests each apply their own.
     */
    private PintuAirInteractor.ListenerListReport onGetListReport(String paramfilter) {
        return new PintuAirInteractor.ListenerListReport() {
            @Override
            public void onError(String error) {
                logger.debug("Load dialy brief error: {}", error);
                reportView.dismissProgress();
                reportView.showSnackBar(error);
            }

            @Override
            public void onSuccess(@NonNull FloodGateResponse data) {
                reportView.dismissProgress();
                listReport = data.getData();
                // Only the filtered list is kept, and the view gets it before the empty-state
                // toggle.
                listReport = filter(data.getData(), paramfilter);
                reportView.updateDataList(listReport);
                if (listReport.size() > 0) {
                    reportView.hideNothingData();
                    logger.debug("Load laporan success: {}", listReport);
                } else {
                    reportView.showNothingData();
                    logger.debug("Load laporan null: {}", listReport);
                }
            }
        };
    }

    /**
     * Keeps models whose flood gate stream contains query as a case-sensitive substring, in input
     * order; query "Barat" keeps "Kali Barat" but not "kali barat". Only the contains call is
     * inside the try, so a null query or stream drops that model with a log line.
     */
    private List<FloodGateDataResponse> filter(List<FloodGateDataResponse> models, String query) {
        final List<FloodGateDataResponse> filteredModelList = new ArrayList<>();
        for (FloodGateDataResponse model : models) {
            final String text = model.getFloodGate().getStream();
            try {
                if (text.contains(query)) {
                    filteredModelList.add(model);
                }
            } catch (Exception e) {
                Log.d("Err", " " + e.getMessage());
            }
        }
        return filteredModelList;
    }


}
