package id.go.evrazo.smartcity.pantaubanjir.interactor.location;

import android.content.Context;

import com.google.gson.JsonObject;

import id.go.evrazo.smartcity.pantaubanjir.common.InteractorListener;
import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.LocationRequestResponse;

public interface LocationPostInteractor {
    /**
     * Updates location idcurrent under id1 with the JSON in statusEnum. The result arrives through
     * listener.
     */
    void putData(Context context, String authorization,
                 String id1,
                 String idcurrent,
                 JsonObject statusEnum,
                 InteractorListener<LocationRequestResponse> listener);

    /**
     * Creates a location under id1. Unlike putData, it takes no second id.
     */
    void postData(Context context, String authorization,
                  String id1,
                  JsonObject requestBody,
                  InteractorListener<LocationRequestResponse> listener);
}
