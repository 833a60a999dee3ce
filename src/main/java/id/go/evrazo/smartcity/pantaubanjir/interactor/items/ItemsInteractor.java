package id.go.evrazo.smartcity.pantaubanjir.interactor.items;

import android.content.Context;
import android.support.annotation.NonNull;

import id.go.evrazo.smartcity.pantaubanjir.common.InteractorListener;
import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.ItemRequestResponse;
import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.ItemResponse;

/**
 * Lists items for flood idFloods and deletes one by id. Listing has its own listener type, while
 * deleting uses InteractorListener.
 */
public interface ItemsInteractor
{
    void getList(Context context, String idFloods, ListenerList listenerItemsList);

    /**
     * Deletion needs the token, while getList takes only idFloods.
     */
    void deleteData(Context context, String token, String idFloods, String id, InteractorListener<ItemRequestResponse> listener);

    interface ListenerList
    {
        void onSuccess(@NonNull ItemResponse response);
        void onError(String message);
    }
}
