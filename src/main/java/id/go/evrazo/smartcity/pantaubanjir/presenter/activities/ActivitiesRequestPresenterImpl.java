/*
 * Builds JSON bodies for creating and updating activity entries, and chains an optional image
 * upload in front of them. uploadAttachment shows progress and, when an image is given, calls
 * doUpload. doUpload sends the bytes and, on success, passes the returned media id to saveData or
 * updateData according to action. saveData and updateData never show progress themselves, but both
 * dismiss it on every outcome. They rely on the caller having shown it. On success they also store
 * the entry's updated time in the session.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.activities;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.JsonObject;

import id.go.evrazo.smartcity.pantaubanjir.common.InteractorListener;
import id.go.evrazo.smartcity.pantaubanjir.interactor.activities.ActivitiesRequestInteractor;
import id.go.evrazo.smartcity.pantaubanjir.interactor.activities.ActivitiesRequestInteractorImpl;
import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.ActivitiesRequestResponse;
import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.AttachmentResponse;
import id.go.evrazo.smartcity.pantaubanjir.presenter.activities.view.ActivitiesRequestView;
import id.go.evrazo.smartcity.pantaubanjir.utils.ConstantUtil;
import id.go.evrazo.smartcity.pantaubanjir.utils.SessionHandler;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ActivitiesRequestPresenterImpl implements ActivitiesRequestPresenter {
    private final Context context;
    private final ActivitiesRequestView vView;
    ActivitiesRequestInteractor interactor;
    SessionHandler sessionHandler;
    /**
     * Shared by saveData and updateData. Each call replaces both objects before building its body,
     * so a later call overwrites the references held by an earlier one.
     */
    private JsonObject gsonResult, gsonResultData;

    public ActivitiesRequestPresenterImpl(ActivitiesRequestView vView, Context context) {
        this.context = context;
        this.vView = vView;
        interactor = new ActivitiesRequestInteractorImpl(context);
        sessionHandler = SessionHandler.getInstance(context);
    }

    @Override
    public void saveData(String token, String id, String media_id, String desc) {

        // The body has the shape {"data": {"media_id": ..., "description": ...}}, with both values
        // nested under the data key.
        gsonResult = new JsonObject();
        gsonResultData = new JsonObject();

        gsonResultData.addProperty("media_id", media_id);
        gsonResultData.addProperty("description", desc);
        gsonResult.add("data", gsonResultData);


        interactor.postData(context, token, id, gsonResult, new InteractorListener<ActivitiesRequestResponse>() {
            @Override
            public void onSuccess(@NonNull ActivitiesRequestResponse data) {

                // The view is sent to the list before the message shows and the progress closes.
                // The session then records the updated time taken from the response's data object.
                vView.goList();
                sessionHandler.setUpdateActivities(data.getData().getUpdatedAt());
                vView.showSnackBarMessage("Data berhasil disimpan");
                vView.dismissProgress();

            }

            @Override
            public void onError( String error) {

                vView.showSnackBarMessage(error);
                vView.dismissProgress();

            }
        });
    }

    @Override
    public void updateData(String token, String id, String idactivities, String media_id, String desc) {

        gsonResult = new JsonObject();
        gsonResultData = new JsonObject();

        // TextUtils.isEmpty is true for both null and "". Either value leaves media_id out of the
        // body, so an update without a new image sends only the description.
        if(!TextUtils.isEmpty(media_id)) gsonResultData.addProperty("media_id", media_id);
        gsonResultData.addProperty("description", desc);
        gsonResult.add("data", gsonResultData);


        interactor.putData(context, token, id, idactivities, gsonResult, new InteractorListener<ActivitiesRequestResponse>() {
            @Override
            public void onSuccess(@NonNull ActivitiesRequestResponse data) {

                vView.goList();
                sessionHandler.setUpdateActivities(data.getData().getUpdatedAt());
                vView.showSnackBarMessage("Data berhasil disimpan");
                vView.dismissProgress();

            }

            @Override
            public void onError(String error) {

                vView.showSnackBarMessage(error);
                vView.dismissProgress();

            }
        });
    }

    @Override
    public void deleteData(String token, String id, String idactivities) {

    }

    @Override
    public void uploadAttachment(String auth_key, String idFloods, String activities_id, Uri imageUri, ByteArrayOutputStream bos, String description, String action) {
        vView.showProgress();
        if (imageUri != null) {
            doUpload(auth_key, idFloods, activities_id, imageUri, bos, description, action);
        } else {
            // Without an image the action argument is not consulted. The call always goes to
            // updateData with an empty media id, which updateData omits from the body.
            updateData(auth_key, idFloods, activities_id, "", description);
        }
    }

    public void doUpload(String token, String id, String idactivities, Uri imageUri, ByteArrayOutputStream bos, String desc, String action) {
        HashMap<String, RequestBody> params = new HashMap<>();
        // Only the file name is taken from this path. The uploaded bytes come from bos, so the
        // path's file is never read here.
        File imageFile = new File(ConstantUtil.getPathFromURI(imageUri, context));
        // Every upload is labelled image/jpg, whatever format the bytes in bos hold.
        RequestBody attachmentBody = RequestBody.create(MediaType.parse("image/jpg"), bos.toByteArray());
        // Take a key such as file"; filename="a.jpg. Used as a multipart part name, its embedded
        // quotes make the header read name="file"; filename="a.jpg", which adds a file name the
        // plain key could not carry.
        params.put("file\"; filename=\"" + imageFile.getName(), attachmentBody);

        interactor.uploadAttachment(context, token, params, new InteractorListener<AttachmentResponse>() {
            @Override
            public void onSuccess(@NonNull AttachmentResponse data) {
                // The media id from the upload response feeds the chosen follow-up call. "add"
                // creates a new entry, and "update" changes activities_id. Any other action calls
                // neither, so no further view callback runs.
                if (action.equals("add")) {
                    saveData(token, id, data.getData().getId(), desc);
                } else if (action.equals("update")) {
                    updateData(token, id, idactivities, data.getData().getId(), desc);
                }
            }

            @Override
            public void onError(String error) {
                vView.showSnackBarMessage(error);
                vView.dismissProgress();
            }
        });
    }
}
