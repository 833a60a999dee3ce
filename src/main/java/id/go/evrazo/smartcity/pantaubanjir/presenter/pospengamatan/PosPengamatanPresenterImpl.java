/*
 * Loads observation-post reports through the interactor, keeps only posts whose stream contains a
 * filter string, and pushes the result to the view. getDataReport shows progress and passes the
 * filter into the callback it creates. On success the callback dismisses progress, filters and
 * stores the list, hands it to the view and toggles the empty-state indicator. On error it shows a
 * snackbar instead.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.pospengamatan;

import android.content.Context;
import android.support.annotation.NonNull;

import id.go.evrazo.smartcity.pantaubanjir.interactor.pospengamatan.PosPengamatanInteractor;
import id.go.evrazo.smartcity.pantaubanjir.interactor.pospengamatan.PosPengamatanInteractorImpl;
import id.go.evrazo.smartcity.pantaubanjir.model.observationpostv3.ObservationPostDataResponse;
import id.go.evrazo.smartcity.pantaubanjir.model.observationpostv3.ObservationPostResponse;
import id.go.evrazo.smartcity.pantaubanjir.presenter.pospengamatan.view.PosPengamatanView;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PosPengamatanPresenterImpl implements PosPengamatanPresenter {
    private static final Logger logger = LoggerFactory.getLogger(PosPengamatanPresenterImpl.class);
    private PosPengamatanView reportView;
    private PosPengamatanInteractor interactor;
    private Context context;
    /**
     * Holds the filtered list from the latest success; errors leave it unchanged.
     */
    private List<ObservationPostDataResponse> listReport;

    public PosPengamatanPresenterImpl(PosPengamatanView reportView, Context context) {
        this.context = context;
        this.reportView = reportView;
        listReport = new ArrayList<>();
        interactor = new PosPengamatanInteractorImpl(context);
    }

    @Override
    public List<ObservationPostDataResponse> getListReport() {
        return listReport;
    }

    @Override
    public void getDataReport(String tgl, int limit, String filter) {
        reportView.showProgress();
        interactor.getListReport(context,tgl,limit,"YOUR_ACCESS_TOKEN", onGetListReport(filter));
    }

    private PosPengamatanInteractor.ListenerListReport onGetListReport(String filter) {
        return new PosPengamatanInteractor.ListenerListReport() {
            @Override
            public void onError(String msg) {
                logger.debug("Load dialy brief error: {}", msg);
                reportView.dismissProgress();

                reportView.showSnackBar(msg);
            }

            @Override
            public void onSuccess(@NonNull ObservationPostResponse response) {
                reportView.dismissProgress();
                listReport = response.getData();
                // This overwrites the unfiltered assignment just above, so listReport only ever
                // keeps the filtered rows.
                listReport = filter(response.getData(), filter);
                reportView.updateDataList(listReport);
                // The check is on the filtered list, so a response whose posts all fail the filter
                // still shows the empty state.
                if (listReport.size()>0) {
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
     * Keeps models whose observation post's stream contains query as a case-sensitive substring,
     * in their original order. An empty query keeps every model, and query must not be null
     * because String.contains rejects null.
     */
    private List<ObservationPostDataResponse> filter(List<ObservationPostDataResponse> models, String query) {


        final List<ObservationPostDataResponse> filteredModelList = new ArrayList<>();
        for (ObservationPostDataResponse model : models) {
            final String text = model.getObservationPost().getStream();
            // For example, query "North" keeps a stream "North Canal" but drops "north canal".
            if (text.contains(query)) {
                filteredModelList.add(model);

            }
        }

        return filteredModelList;
    }
}
