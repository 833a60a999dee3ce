/*
 * Gson target for one activity entry: id, description, a Media object and an update time.
 * ActivitiesHolder shows it and sends its id, media url and description to the edit form.
 */
package id.go.evrazo.smartcity.pantaubanjir.model.bantuan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import id.go.evrazo.smartcity.pantaubanjir.model.crmflood.Media;

public class ActivitiesDataResponse {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("media")
    @Expose
    private Media media;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    public String getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    /**
     * ActivitiesHolder calls getUrl on this directly, so entries it shows need a media object.
     */
    public Media getMedia() {
        return media;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }
}
