/*
 * Connects an ItemView to an ItemsInteractor. Each request first shows progress on the view, then
 * passes the call to the interactor with a callback that dismisses progress and reports the
 * outcome. Loaded items are kept in listData and pushed to the view, which is also told whether to
 * show the empty state. Deletion does not touch listData; after a successful delete it asks the
 * view to refresh_data.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.item;

import android.content.Context;
import android.support.annotation.NonNull;

import id.go.evrazo.smartcity.pantaubanjir.common.InteractorListener;
import id.go.evrazo.smartcity.pantaubanjir.interactor.items.ItemsInteractor;
import id.go.evrazo.smartcity.pantaubanjir.interactor.items.ItemsInteractorImpl;
import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.ItemDataResponse;
import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.ItemRequestResponse;
import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.ItemResponse;
import id.go.evrazo.smartcity.pantaubanjir.presenter.item.view.ItemView;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ItemPresenterImpl implements ItemPresenter {

    private static final Logger logger = LoggerFactory.getLogger(ItemPresenterImpl.class);

    private Context context;
    private ItemView vView;
    private ItemsInteractor interactor;
    /**
     * Holds the list from the latest successful load. It is replaced rather than modified, so a
     * list obtained earlier from getList does not pick up later loads.
     */
    private List<ItemDataResponse> listData;

    /**
     * The interactor is built from this same context, and the context is passed to it again on
     * every interactor call.
     */
    public ItemPresenterImpl(ItemView vView, Context context) {
        this.context = context;
        this.vView = vView;
        listData = new ArrayList<>();
        interactor = new ItemsInteractorImpl(context);
    }

    @Override
    public List<ItemDataResponse> getList() {
        return listData;
    }

    @Override
    public void getData(String idFloods) {
        vView.showProgress();
        interactor.getList(context, idFloods, onGetList());
    }

    /**
     * Builds a fresh callback for each getData call; both branches dismiss the progress that
     * getData showed.
     */
    private ItemsInteractor.ListenerList onGetList() {
        return new ItemsInteractor.ListenerList() {
            @Override
            public void onError(String error) {
                logger.debug("Load dialy brief error: {}", error);
                vView.dismissProgress();
                vView.showSnackBar(error);
            }

            @Override
            public void onSuccess(@NonNull ItemResponse data) {
                vView.dismissProgress();
                // The view receives the new list before the size check, so an empty response still
                // reaches updateDataList and then triggers showNothingData.
                listData = data.getData();
                vView.updateDataList(listData);
                if (data.getData().size() > 0) {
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
    public void deleteData(String token, String id, String iditem) {
        vView.showProgress();
        interactor.deleteData(context, token, id, iditem, new InteractorListener<ItemRequestResponse>() {
            @Override
            public void onSuccess(@NonNull ItemRequestResponse data) {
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
