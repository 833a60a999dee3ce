/*
 * Contract for creating and updating the activity records of a flood entry and uploading their
 * attachments, each reporting through an InteractorListener.
 */
package id.go.evrazo.smartcity.pantaubanjir.interactor.activities;

import android.content.Context;

import com.google.gson.JsonObject;

import id.go.evrazo.smartcity.pantaubanjir.common.InteractorListener;
import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.ActivitiesRequestResponse;
import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.AttachmentResponse;

import java.util.Map;

import okhttp3.RequestBody;

public interface ActivitiesRequestInteractor {
    /**
     * Sends jsonObject as a new record under idFloods.
     */
    void postData(Context context, String access_token, String idFloods, JsonObject jsonObject, InteractorListener<ActivitiesRequestResponse> listener);
    /**
     * Sends jsonObject as the new content of record id under idFloods.
     */
    void putData(Context context, String access_token, String idFloods, String id, JsonObject jsonObject, InteractorListener<ActivitiesRequestResponse> listener);
    /**
     * Uploads the parts in map as one attachment request.
     */
    void uploadAttachment(Context context, String access_token, Map<String, RequestBody> map, InteractorListener<AttachmentResponse> listener);
}
