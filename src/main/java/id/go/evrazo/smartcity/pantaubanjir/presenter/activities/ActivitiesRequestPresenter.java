/*
 * Declares the write operations for activity entries: save, update and delete, plus an upload that
 * sends an image first and then saves or updates the entry. Results go back through the view, so
 * every method returns void.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.activities;

import android.net.Uri;

import java.io.ByteArrayOutputStream;

public interface ActivitiesRequestPresenter {
    void saveData(String auth_key, String idFloods, String media_id, String description);
    void updateData(String auth_key, String idFloods, String activities_id, String media_id, String description);
    void deleteData(String auth_key, String idFloods, String activities_id);
    void uploadAttachment(String auth_key, String idFloods, String activities_id, Uri imageUri, ByteArrayOutputStream bos, String description, String action);
}
