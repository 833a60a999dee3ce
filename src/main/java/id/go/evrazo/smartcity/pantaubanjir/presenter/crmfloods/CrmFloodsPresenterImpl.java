/*
 * Loads flood reports through CrmFloodsInteractorImpl and reports the result to CrmFloodsView.
 * getDataReport shows progress, then passes the date, the time window and a fresh callback to the
 * interactor. On error the callback dismisses progress and shows the message as a snack bar. On
 * success it dismisses progress, stores the returned list, hands that list to the view and
 * switches the empty-data state. getListReport returns whatever list the last success stored.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.crmfloods;

import android.content.Context;
import android.support.annotation.NonNull;

import id.go.evrazo.smartcity.pantaubanjir.interactor.crmFloods.CrmFloodsInteractor;
import id.go.evrazo.smartcity.pantaubanjir.interactor.crmFloods.CrmFloodsInteractorImpl;
import id.go.evrazo.smartcity.pantaubanjir.model.crmflood.CrmDataResponse;
import id.go.evrazo.smartcity.pantaubanjir.model.crmflood.CrmResponse;
import id.go.evrazo.smartcity.pantaubanjir.presenter.crmfloods.view.CrmFloodsView;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CrmFloodsPresenterImpl implements CrmFloodsPresenter {
    private static final Logger logger = LoggerFactory.getLogger(CrmFloodsPresenterImpl.class);

    private Context context;
    private CrmFloodsView reportView;
    private CrmFloodsInteractor interactor;

    private List<CrmDataResponse> listReport;

    public CrmFloodsPresenterImpl(CrmFloodsView reportView, Context context){
        this.context = context;
        this.reportView = reportView;

        // Starts empty, so getListReport returns an empty list before the first successful load.
        this.listReport = new ArrayList<>();

        interactor = new CrmFloodsInteractorImpl(context);
    }

    @Override
    public List<CrmDataResponse> getListReport() {
        return this.listReport;
    }

    @Override
    public void getDataReport(String date, String timeStart, String timeEnd) {
        reportView.showProgress();
        // A new callback is built for every call and nothing cancels earlier ones. With
        // overlapping calls, each result reaches the view in whatever order the interactor
        // delivers them.
        interactor.getListReport(context, date, timeStart, timeEnd, onGetListReport());
    }

    private CrmFloodsInteractor.ListenerListReport onGetListReport (){
        return new CrmFloodsInteractor.ListenerListReport() {
            @Override
            public void onError(String error) {
                // The error is logged only at debug level; the user sees it through the snack bar.
                logger.debug("Load dialy brief error: {}", error);
                reportView.dismissProgress();
                reportView.showSnackBar(error);
            }

            @Override
            public void onSuccess(@NonNull CrmResponse data) {
                reportView.dismissProgress();
                // The stored reference becomes the response's own list, and the view receives that
                // same object.
                listReport = data.getData();
                // The view gets the list before the size check, even when the list is empty.
                reportView.updateDataList(listReport);
                // Size 0 shows the empty-data state and any larger size hides it.
                if (data.getData().size() > 0){
                    reportView.hideNothingData();
                    logger.debug("Load laporan success: {}", listReport);
                }else{
                    reportView.showNothingData();
                    logger.debug("Load laporan null: {}", listReport);
                }

            }

        };
    }


}
