/*
 * Loads and deletes activity entries through an ActivitiesInteractor and reports every outcome to
 * an ActivitiesView. getData shows progress and hands the interactor a callback. On success that
 * callback replaces the held list, passes it to the view and switches the empty-state display.
 * deleteData does not touch the held list. On success it asks the view to refresh, which is
 * expected to lead back to getData.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.activities;

import android.content.Context;
import android.support.annotation.NonNull;

import id.go.evrazo.smartcity.pantaubanjir.common.InteractorListener;
import id.go.evrazo.smartcity.pantaubanjir.interactor.activities.ActivitiesInteractor;
import id.go.evrazo.smartcity.pantaubanjir.interactor.activities.ActivitiesInteractorImpl;
import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.ActivitiesDataResponse;
import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.ActivitiesRequestResponse;
import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.ActivitiesResponse;
import id.go.evrazo.smartcity.pantaubanjir.presenter.activities.view.ActivitiesView;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ActivitiesPresenterImpl implements ActivitiesPresenter {

    private static final Logger logger = LoggerFactory.getLogger(ActivitiesPresenterImpl.class);

    private final Context context;
    private final ActivitiesView vView;
    /**
     * Starts as an empty list, so getList never returns null before the first load. After a
     * successful load it is the response's own list object, not a copy.
     */
    private List<ActivitiesDataResponse> listData;
    private ActivitiesInteractor interactor;

    public ActivitiesPresenterImpl(ActivitiesView vView, Context context) {
        this.context = context;
        this.vView = vView;
        listData = new ArrayList<>();
        interactor = new ActivitiesInteractorImpl(context);
    }

    @Override
    public List<ActivitiesDataResponse> getList() {
        return listData;
    }

    @Override
    public void getData(String id) {
        vView.showProgress();
        interactor.getList(context, id, onGetList());
    }

    /**
     * A new callback is built for each request. Each one writes to the same listData field, so the
     * last response to arrive decides the list.
     */
    private ActivitiesInteractor.ListenerList onGetList() {
        return new ActivitiesInteractor.ListenerList() {
            @Override
            public void onError(String error) {

                logger.debug("Load dialy brief error: {}", error);

                vView.dismissProgress();
                vView.showSnackBar(error);
            }

            @Override
            public void onSuccess(@NonNull ActivitiesResponse data) {

                vView.dismissProgress();
                // The list is stored and pushed to the view before the size check. The view
                // therefore receives even an empty list, and that empty list clears the old rows.
                listData = data.getData();
                vView.updateDataList(listData);
                // Zero entries show the nothing-data state; one or more entries hide it.
                if(data.getData().size() > 0){
                    vView.hideNothingData();
                    logger.debug("Load laporan success: {}", listData);
                } else {
                    vView.showNothingData();
                    logger.debug("Load laporan null: {}", listData);
                }
            }
        };
    }

    @Override
    public void deleteData(String token, String id, String idactivities) {
        vView.showProgress();
        // On success the view is told to refresh before the progress is dismissed. The deleted
        // entry disappears only when that refresh loads the list again.
        interactor.deleteData(context, token, id, idactivities, new InteractorListener<ActivitiesRequestResponse>() {
        @Override
        public void onSuccess(@NonNull ActivitiesRequestResponse data) {
            vView.refresh_data();
            vView.dismissProgress();
        }

        @Override
        public void onError(String error) {
            vView.dismissProgress();
            vView.showSnackBar(error);
        }
      });
    }
}
