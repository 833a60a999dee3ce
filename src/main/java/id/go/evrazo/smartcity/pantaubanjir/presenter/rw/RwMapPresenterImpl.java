/*
 * Loads map report data through an RwMapInteractorImpl and hands the result to an RwMapView.
 * getDataMapReport shows progress, then asks the interactor for the list with the fixed "geojson"
 * argument and a listener. On either outcome the listener dismisses progress. It then shows the
 * error text in a snackbar or passes the PetaRW data to the view.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.rw;

import android.content.Context;
import android.support.annotation.NonNull;

import id.go.evrazo.smartcity.pantaubanjir.interactor.rw.RwMapInteractor;
import id.go.evrazo.smartcity.pantaubanjir.interactor.rw.RwMapInteractorImpl;
import id.go.evrazo.smartcity.pantaubanjir.model.peta.PetaRW;
import id.go.evrazo.smartcity.pantaubanjir.presenter.rw.view.RwMapView;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RwMapPresenterImpl implements RwMapPresenter {

    private static final Logger logger = LoggerFactory.getLogger(RwMapPresenterImpl.class);
    private Context context;
    private RwMapInteractor interactor;
    private RwMapView rwMapView;

    /**
     * The interactor is built from the same context that each request later passes along.
     */
    public RwMapPresenterImpl(RwMapView rwMapView, Context context) {
        this.context= context;
        this.rwMapView = rwMapView;
        this.interactor = new RwMapInteractorImpl(context);
    }


    @Override
    public void getDataMapReport(String date, String level) {
        rwMapView.showProgress();
        interactor.getListReport(context, date, "geojson", onGetListReport());
    }

    /**
     * A new listener is made for each request and calls back into the view this presenter was
     * built with.
     */
    private RwMapInteractor.ListenerListReport onGetListReport() {
        return new RwMapInteractor.ListenerListReport() {
            @Override
            public void onError(String error) {
                logger.debug("Load dialy brief error: {}", error);
                rwMapView.dismissProgress();
                rwMapView.showSnackBar(error);
            }

            @Override
            public void onSuccess(@NonNull PetaRW data) {
                rwMapView.dismissProgress();
                rwMapView.updateView(data);
            }
        };
    }


}
