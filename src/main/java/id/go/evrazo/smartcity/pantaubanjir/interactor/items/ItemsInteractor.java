package id.go.evrazo.smartcity.pantaubanjir.interactor.items;

import android.content.Context;
import android.support.annotation.NonNull;

import id.go.evrazo.smartcity.pantaubanjir.common.InteractorListener;
import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.ItemRequestResponse;
import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.ItemResponse;

/**
 * Lists items for a user uid and deletes one by id. Listing has its own listener type, while
 * deleting uses InteractorListener.
 */
public interface ItemsInteractor
{
    void getList(Context context, String uid, ListenerList listenerItemsList);

    /**
     * Deletion needs the token, while getList takes only uid.
     */
    void deleteData(Context context, String token, String uid, String id, InteractorListener<ItemRequestResponse> listener);

    interface ListenerList
    {
        void onSuccess(@NonNull ItemResponse response);
        void onError(String message);
    }
}
