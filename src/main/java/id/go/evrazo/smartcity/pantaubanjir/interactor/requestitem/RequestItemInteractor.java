/*
 * Declares the calls for reading and deleting the needed-item requests of one flood record.
 * getList reports through the nested ListenerList, while deleteData reports through the shared
 * InteractorListener typed to NeededItemRequestResponse.
 */
package id.go.evrazo.smartcity.pantaubanjir.interactor.requestitem;

import android.content.Context;
import android.support.annotation.NonNull;

import id.go.evrazo.smartcity.pantaubanjir.common.InteractorListener;
import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.NeededItemRequestResponse;
import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.NeededItemResponse;

public interface RequestItemInteractor {

    interface ListenerList {

        void onSuccess(@NonNull NeededItemResponse report);

        void onError(String message);
    }

    void getList(Context context, String idFloods, String type, ListenerList listener);

    void deleteData(Context context, String token, String idFloods, String idItem, InteractorListener<NeededItemRequestResponse> listener);
}
