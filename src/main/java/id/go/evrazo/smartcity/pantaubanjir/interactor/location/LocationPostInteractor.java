package id.go.evrazo.smartcity.pantaubanjir.interactor.location;

import android.content.Context;

import com.google.gson.JsonObject;

import id.go.evrazo.smartcity.pantaubanjir.common.InteractorListener;
import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.LocationRequestResponse;

public interface LocationPostInteractor {
    /**
     * Updates location idLocation under idFloods with the JSON in requestBody. The result arrives
     * through listener.
     */
    void putData(Context context, String authorization,
                 String idFloods,
                 String idLocation,
                 JsonObject requestBody,
                 InteractorListener<LocationRequestResponse> listener);

    /**
     * Creates a location under idFloods. Unlike putData, it takes no second id.
     */
    void postData(Context context, String authorization,
                  String idFloods,
                  JsonObject requestBody,
                  InteractorListener<LocationRequestResponse> listener);
}
