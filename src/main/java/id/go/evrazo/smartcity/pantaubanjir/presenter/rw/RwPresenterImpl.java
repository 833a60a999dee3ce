/*
 * Fetches the report list for a date through an RwInteractorImpl and keeps the last successful
 * result for getListReport. getDataReport shows progress and starts the request with a listener.
 * On success the listener stores the new list, passes it to the view, then toggles the empty-state
 * view by its size. On error it dismisses progress and shows the message.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.rw;

import android.content.Context;
import android.support.annotation.NonNull;

import id.go.evrazo.smartcity.pantaubanjir.interactor.rw.RwInteractor;
import id.go.evrazo.smartcity.pantaubanjir.interactor.rw.RwInteractorImpl;
import id.go.evrazo.smartcity.pantaubanjir.model.ReportDataResponse;
import id.go.evrazo.smartcity.pantaubanjir.model.ReportResponse;
import id.go.evrazo.smartcity.pantaubanjir.presenter.rw.view.RwView;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RwPresenterImpl implements RwPresenter {
    private static final Logger logger = LoggerFactory.getLogger(RwPresenterImpl.class);
    private RwInteractor interactor;
    private RwView reportView;
    private Context context;
    /**
     * Starts as an empty list, so getListReport returns an empty list rather than null before the
     * first success.
     */
    private List<ReportDataResponse> listReport;

    public RwPresenterImpl(RwView reportView, Context context) {
        this.context= context;
        this.reportView = reportView;
        this.listReport= new ArrayList<>();
        this.interactor = new RwInteractorImpl(context);
    }

    @Override
    public List<ReportDataResponse> getListReport() {
        return listReport;
    }


    @Override
    public void getDataReport(String date) {
        reportView.showProgress();
        interactor.getListReport(context, date,"YOUR_API_TOKEN",
                onGetListReport());
    }

    private RwInteractor.ListenerListReport onGetListReport() {
        return new RwInteractor.ListenerListReport() {
            @Override
            public void onError(String error) {
                logger.debug("Load dialy brief error: {}", error);
                reportView.dismissProgress();
                reportView.showSnackBar(error);

            }

            @Override
            public void onSuccess(@NonNull ReportResponse data) {
                reportView.dismissProgress();
                // Replaces the stored list instead of merging, so getListReport reflects only the
                // latest response.
                listReport= data.getData();
                // The view gets the list before the size check, so an empty result still reaches
                // updateDataList.
                reportView.updateDataList(listReport);
                // A size of 0 shows the empty-state view, and any positive size hides it.
                if (data.getData().size() > 0) {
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
