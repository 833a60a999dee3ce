/*
 * Contract for fetching one flood's details asynchronously: getDetailReport takes an authorization
 * value and a flood id, then hands the listener either the whole Retrofit response or an error
 * message.
 */
package id.go.evrazo.smartcity.pantaubanjir.interactor.detailfloods;

import android.content.Context;
import android.support.annotation.NonNull;

import id.go.evrazo.smartcity.pantaubanjir.model.detailfloods.DetailFloodsResponse;

import retrofit2.Response;

public interface DetailFloodsInteractor
{
    void getDetailReport(Context context, String authorization, String idFloods, ListenerGetFloodsDetail listenerGetFloodsDetail);

    interface ListenerGetFloodsDetail
    {
        void onSuccess(@NonNull Response<DetailFloodsResponse> response);
        void onError(String message);
    }
}
