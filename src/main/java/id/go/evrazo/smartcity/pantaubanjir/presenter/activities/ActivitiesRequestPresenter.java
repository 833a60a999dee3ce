package id.go.evrazo.smartcity.pantaubanjir.presenter.activities;

import android.net.Uri;

import java.io.ByteArrayOutputStream;

/**
 * Creates or edits an activity, optionally uploading an image first and then saving with the
 * returned media id.
 */
public interface ActivitiesRequestPresenter {
    void saveData(String auth_key, String rw_id, String media_id, String description);
    void updateData(String auth_key, String rw_id, String activities_id, String media_id, String description);
    void deleteData(String auth_key, String rw_id, String activities_id);
    void uploadAttachment(String auth_key, String rw_id, String activities_id, Uri feedback_uri, ByteArrayOutputStream bos, String description, String state);
}
