/*
 * Loads a flood point's height history through the detail interactor and pushes it to a history
 * view. getDataReport shows progress and starts the request. The listener built by onGetListReport
 * later hides the progress and then either hands the history list to the view or shows the error
 * text. listReport is state shared with callers: it starts empty, each successful load replaces it
 * with the response's list, and getListReport returns whatever it holds at that moment.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.detailfloods;

import android.content.Context;
import android.support.annotation.NonNull;

import id.go.evrazo.smartcity.pantaubanjir.interactor.detailfloods.DetailFloodsInteractor;
import id.go.evrazo.smartcity.pantaubanjir.interactor.detailfloods.DetailFloodsInteractorImpl;
import id.go.evrazo.smartcity.pantaubanjir.model.detailfloods.DetailFloodsResponse;
import id.go.evrazo.smartcity.pantaubanjir.model.detailfloods.HeightHistory;
import id.go.evrazo.smartcity.pantaubanjir.presenter.detailfloods.view.DetailFloodsHistoryView;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Response;

public class DetailFloodsHistoryPresenterImpl implements DetailFloodsHistoryPresenter {

    private static final Logger logger = LoggerFactory.getLogger(DetailFloodsHistoryPresenterImpl.class);

    private DetailFloodsHistoryView reportView;
    private Context context;
    private List<HeightHistory> listReport;
    private DetailFloodsInteractor interactor;

    public DetailFloodsHistoryPresenterImpl(DetailFloodsHistoryView reportView, Context context) {
        this.context = context;
        this.reportView = reportView;
        listReport = new ArrayList<>();
        // The interactor is built with the same context that getDataReport passes to it again on
        // every request.
        interactor = new DetailFloodsInteractorImpl(context);
    }

    @Override
    public List<HeightHistory> getListReport() {
        return listReport;
    }

    @Override
    public void getDataReport(String token, String idFloods) {
        reportView.showProgress();
        // Returns before any data arrives, so the progress indicator stays up until one of the
        // listener's callbacks dismisses it.
        interactor.getDetailReport(context, token, idFloods, onGetListReport());

    }

    private DetailFloodsInteractor.ListenerGetFloodsDetail onGetListReport() {
        return new DetailFloodsInteractor.ListenerGetFloodsDetail() {
            @Override
            public void onSuccess(@NonNull Response<DetailFloodsResponse> data) {
                reportView.dismissProgress();
                // Replaces the reference rather than appending, so a caller still holding an
                // earlier getListReport result keeps the old list.
                listReport = data.body().getHeightHistory();
                reportView.updateDataList(listReport);

                // The view receives the list before this check, so an empty history is still
                // passed to updateDataList and then the empty-data placeholder is shown.
                if (data.body().getHeightHistory().size() > 0) {
                    reportView.hideNothingData();
                    logger.debug("Load laporan success: {}", listReport);
                } else {
                    reportView.showNothingData();
                    logger.debug("Load laporan null: {}", listReport);
                }
            }

            @Override
            public void onError(String error) {
                // A failure leaves listReport as the last success set it, or empty if nothing has
                // loaded yet; only the message reaches the user.
                logger.debug("Load floods error: {}", error);
                reportView.dismissProgress();
                reportView.showSnackBar(error);
            }
        };
    }
}
