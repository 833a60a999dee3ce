/*
 * Declares the contract for fetching a flood report list asynchronously, with the result or an
 * error message delivered later through a listener.
 */
package id.go.evrazo.smartcity.pantaubanjir.interactor.crmFloods;

import android.content.Context;
import android.support.annotation.NonNull;

import id.go.evrazo.smartcity.pantaubanjir.model.crmflood.CrmResponse;

public interface CrmFloodsInteractor {
    void getListReport(Context context,String date,String limit,String page, ListenerListReport listener);

    interface ListenerListReport{
        void onSuccess(@NonNull CrmResponse response);
        void onError(String error);
    }
}
