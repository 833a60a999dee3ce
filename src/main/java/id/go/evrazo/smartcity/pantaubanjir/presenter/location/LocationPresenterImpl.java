/*
 * Drives the location list screen. It shows progress, asks the location interactor for the list or
 * for a deletion, and turns each asynchronous reply into calls on the view. The last loaded list
 * is kept in a field that getList returns. Every success and error path dismisses the view's
 * progress.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.location;

import android.content.Context;
import android.support.annotation.NonNull;

import id.go.evrazo.smartcity.pantaubanjir.common.InteractorListener;
import id.go.evrazo.smartcity.pantaubanjir.interactor.location.LocationInteractor;
import id.go.evrazo.smartcity.pantaubanjir.interactor.location.LocationInteractorImpl;
import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.LocationDataResponse;
import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.LocationRequestResponse;
import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.LocationResponse;
import id.go.evrazo.smartcity.pantaubanjir.presenter.location.view.LocationView;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LocationPresenterImpl implements LocationPresenter {

    private LocationInteractor interactor;
    private static final Logger logger = LoggerFactory.getLogger(LocationPresenterImpl.class);
    private LocationView vView;
    private Context context;
    /**
     * Starts as an empty list so getList does not return null before the first load. A successful
     * load replaces this reference rather than filling the list.
     */
    private List<LocationDataResponse> listData;

    public LocationPresenterImpl(LocationView view, Context context) {
        this.context = context;
        this.vView = view;
        this.listData = new ArrayList<>();
        this.interactor = new LocationInteractorImpl(context);
    }

    @Override
    public List<LocationDataResponse> getList() {
        return listData;
    }

    @Override
    public void getData(String id, String type) {
        vView.showProgress();
        // The result arrives later through the listener from onGetList, so the view stays in
        // progress until onSuccess or onError runs.
        interactor.getList(context, id, type, onGetList());

    }

    private LocationInteractor.ListenerList onGetList() {
        return new LocationInteractor.ListenerList() {
            @Override
            public void onSuccess(@NonNull LocationResponse data) {
                vView.dismissProgress();
                listData = data.getData();
                vView.updateDataList(listData);

                // Chooses the empty-state view from the item count: zero items shows the
                // nothing-data view, while three items, for example, hides it.
                if (data.getData().size() > 0) {
                    vView.hideNothingData();
                    logger.debug("Load laporan success: {}", listData);
                } else {
                    vView.showNothingData();
                    logger.debug("Load laporan null: {}", listData);
                }
            }

            @Override
            public void onError(String error) {
                logger.debug("Load dialy brief error: {}", error);
                vView.dismissProgress();
                vView.showSnackBar(error);
            }
        };
    }


    @Override
    public void deleteData(String token, String id, String idLocation) {
        vView.showProgress();
        // On success the view is told to reload through refresh_data, and the presenter does not
        // remove the item from listData itself.
        interactor.deleteData(context, token, id, idLocation, new InteractorListener<LocationRequestResponse>() {
            @Override
            public void onSuccess(@NonNull LocationRequestResponse data) {
                vView.refresh_data();
                vView.showSnackBar("Data berhasil dihapus");
                vView.dismissProgress();
            }

            @Override
            public void onError(String error) {
                vView.showSnackBar(error);
                vView.dismissProgress();

            }
        });

    }
}
