/*
 * Fetches the flood report list through an interactor, keeps only the entries whose region names
 * contain a filter string, and pushes the result to the view. getDataReport shows progress and
 * then starts the request with a listener built for that call. The listener captures the filter
 * string, so each fetch is filtered by the value passed when it began. On success the filtered
 * list replaces listReport, which getListReport returns. Before the first success that field is
 * the empty list made in the constructor. Every callback dismisses progress first, then either
 * updates the list and toggles the empty-state view or shows the error in a snackbar.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.floods;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import id.go.evrazo.smartcity.pantaubanjir.interactor.floods.FloodsInteractor;
import id.go.evrazo.smartcity.pantaubanjir.interactor.floods.FloodsInteractorImpl;
import id.go.evrazo.smartcity.pantaubanjir.model.listbanjir.ListBanjirDataResponse;
import id.go.evrazo.smartcity.pantaubanjir.model.listbanjir.ListBanjirResponse;
import id.go.evrazo.smartcity.pantaubanjir.presenter.floods.view.FloodsView;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FloodsPresenterImpl implements FloodsPresenter {
    private static final Logger logger = LoggerFactory.getLogger(FloodsPresenterImpl.class);

    private FloodsView reportView;
    private FloodsInteractor interactor;
    private List<ListBanjirDataResponse> listReport;
    private Context context;

    public FloodsPresenterImpl(FloodsView reportView, Context context) {
        this.context = context;
        this.reportView = reportView;
        listReport = new ArrayList<ListBanjirDataResponse>();
        interactor = new FloodsInteractorImpl(context);
    }

    @Override
    public List<ListBanjirDataResponse> getListReport() {
        return listReport;
    }

    @Override
    public void getDataReport(String url, String accessToken, String paramfilter) {
        reportView.showProgress();
        // A fresh listener is built on every call, binding this call's paramfilter into its
        // onSuccess.
        interactor.getListReport(context, url , accessToken, onGetListReport(paramfilter));
    }

    private FloodsInteractor.ListenerListReport onGetListReport(String paramfilter) {

        return new FloodsInteractor.ListenerListReport() {
            @Override
            public void onError(String error) {
                logger.debug("Load floods error: {}", error);
                reportView.dismissProgress();
                reportView.showSnackBar(error);

            }


            @Override
            public void onSuccess(@NonNull ListBanjirResponse data) {
                reportView.dismissProgress();
                listReport = data.getData();
                listReport = filter(data.getData(), paramfilter);
                // The view receives the list even when it is empty, before the empty-state toggle
                // runs, so it must cope with a zero-size update.
                reportView.updateDataList(listReport);
                // For example, a response of five records where two match the filter gives a size
                // of 2, which hides the empty message; zero matches shows it instead.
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
     * Keeps a model when the query appears, ignoring case, in its kabupaten, kecamatan or
     * kelurahan name, and keeps the input order. For example, the query "abc" keeps a record whose
     * kecamatan name is "XABCY". An empty query keeps every record, because any string contains
     * "".
     */
    private List<ListBanjirDataResponse> filter(List<ListBanjirDataResponse> models, String query) {
        List<ListBanjirDataResponse> filteredModelList = new ArrayList<>();
        for (ListBanjirDataResponse model : models) {
            final String kab = model.getKabupaten().getName();
            final String kec   = model.getKecamatan().getName();
            final String kel   = model.getKelurahan().getName();

            // Only failures in the comparison are caught here, because the name lookups above sit
            // outside the try. A null name or a null query throws, and that record is logged and
            // skipped. With a null query, every record is skipped and the result is empty.
            try {
                if (kab.toUpperCase().contains(query.toUpperCase()) || kec.toUpperCase().contains(query.toUpperCase()) || kel.toUpperCase().contains(query.toUpperCase())) {
                    filteredModelList.add(model);
                }
            } catch (Exception e) {
                Log.d("Err", " " + e.getMessage());
            }
        }
        return filteredModelList;
    }

}
