/*
 * Loads the victims list for a flood and keeps the latest result for later reads. getDataVictims
 * shows progress and asks the interactor for the list. The listener from onGetListVictims hides
 * progress and then either shows the error or stores and forwards the list. On success, the view
 * toggles an empty-data state from the list size.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.victims;

import android.content.Context;
import android.support.annotation.NonNull;

import id.go.evrazo.smartcity.pantaubanjir.interactor.victims.VictimsInteractor;
import id.go.evrazo.smartcity.pantaubanjir.interactor.victims.VictimsInteractorImpl;
import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.VictimsDataResponse;
import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.VictimsResponse;
import id.go.evrazo.smartcity.pantaubanjir.presenter.victims.view.VictimsView;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VictimsPresenterImpl implements VictimsPresenter {
    private static final Logger logger = LoggerFactory.getLogger(VictimsPresenterImpl.class);
    private Context context;
    private VictimsView vView;
    /**
     * Starts as an empty list; a successful load replaces the reference rather than filling it, so
     * a list taken earlier from getListVictims keeps its old contents.
     */
    private List<VictimsDataResponse> listData;
    private VictimsInteractor interactor;

    public VictimsPresenterImpl(VictimsView vView, Context context) {
        this.context = context;
        this.vView = vView;
        this.listData = new ArrayList<>();
        interactor = new VictimsInteractorImpl(context);
    }

    @Override
    public List<VictimsDataResponse> getListVictims() {
        return listData;
    }

    @Override
    public void getDataVictims(String idFloods) {
        vView.showProgress();
        // A new listener is built for each request; the token-less call takes only the flood id.
        interactor.getListVictims(context, idFloods, onGetListVictims());
    }

    private VictimsInteractor.ListenerListVictims onGetListVictims() {
        return new VictimsInteractor.ListenerListVictims() {
            @Override
            public void onError(String error) {
                logger.debug("Load dialy brief error: {}", error);
                vView.dismissProgress();
                vView.showSnackBar(error);
            }

            @Override
            public void onSuccess(@NonNull VictimsResponse data) {
                vView.dismissProgress();
                // Forwarded to the view before the empty check, so the view gets the list even
                // when it has zero items.
                listData = data.getData();
                vView.updateDataList(listData);
                // With 3 victims, hideNothingData runs; with 0, showNothingData runs after the
                // empty list has already been passed on.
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

}
