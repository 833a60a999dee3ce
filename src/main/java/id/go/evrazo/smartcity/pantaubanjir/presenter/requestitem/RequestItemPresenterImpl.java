/*
 * Loads the list of needed items for a record and deletes single items, passing interactor results
 * to a RequestItemView. getData shows progress, asks the interactor for the list and, on success,
 * stores the returned list and hands it to the view, then toggles the empty indicator by its size.
 * deleteData asks the interactor to remove one item and, on success, has the view reload its data.
 * Every callback path dismisses the progress that the request started, on success and on error
 * alike.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.requestitem;

import android.content.Context;
import android.support.annotation.NonNull;

import id.go.evrazo.smartcity.pantaubanjir.common.InteractorListener;
import id.go.evrazo.smartcity.pantaubanjir.interactor.requestitem.RequestItemInteractor;
import id.go.evrazo.smartcity.pantaubanjir.interactor.requestitem.RequestItemInteractorImpl;
import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.NeededItemDataResponse;
import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.NeededItemRequestResponse;
import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.NeededItemResponse;
import id.go.evrazo.smartcity.pantaubanjir.presenter.requestitem.view.RequestItemView;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RequestItemPresenterImpl implements RequestItemPresenter {
    private static final Logger logger = LoggerFactory.getLogger(RequestItemPresenterImpl.class);

    // vars
    private Context context;
    private RequestItemInteractor interactor;
    private RequestItemView vView;
    /**
     * Starts as an empty list and is replaced by the list from each successful load, so getList
     * returns an empty list until the first load finishes.
     */
    private List<NeededItemDataResponse> listData;

    public RequestItemPresenterImpl(RequestItemView vView, Context context) {
        this.context = context;
        this.vView = vView;
        this.listData = new ArrayList<>();
        interactor = new RequestItemInteractorImpl(context);
    }

    @Override
    public List<NeededItemDataResponse> getList() {
        // Returns the stored reference itself, not a copy, so changes made by the caller reach
        // this presenter's list.
        return listData;
    }

    @Override
    public void getData(String id, String type) {
        vView.showProgress();
        // The result arrives later through the listener from onGetList, so getData returns before
        // any data is set.
        interactor.getList(context, id, type, onGetList());
    }

    private RequestItemInteractor.ListenerList onGetList() {
        return new RequestItemInteractor.ListenerList() {
            @Override
            public void onError(String error) {
                logger.debug("Load dialy brief error: {}",error);

                vView.dismissProgress();
                vView.showSnackBar(error);
            }

            @Override
            public void onSuccess(@NonNull NeededItemResponse data) {
                vView.dismissProgress();

                listData = data.getData();
                // Hands the view the new list before the empty check, so the view is updated even
                // when the list has zero items.
                vView.updateDataList(listData);
                // Example: three returned items hide the empty-state indicator, and zero items
                // show it.
                if (data.getData().size() > 0) {
                    vView.hideNothingData();
                    logger.debug("Load laporan success: {}",listData);
                } else {
                    vView.showNothingData();
                    logger.debug("Load laporan null: {}",listData);
                }

            }
        };
    }

    @Override
    public void deleteData(String token, String id, String idItem) {
        vView.showProgress();
        interactor.deleteData(context, token, id, idItem, new InteractorListener<NeededItemRequestResponse>() {

            @Override
            public void onSuccess(@NonNull NeededItemRequestResponse data) {

                // Asks the view to reload its data after the deletion instead of removing the row
                // here, then confirms with the message "Data berhasil dihapus".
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
