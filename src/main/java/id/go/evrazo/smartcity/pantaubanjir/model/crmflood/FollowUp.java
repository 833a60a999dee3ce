/*
 * Holds the follow_up object of a report: a status object, the raw status_at time string and a
 * media object of type Media_, which is a different class from the Media held directly by
 * CrmDataResponse.
 */
package id.go.evrazo.smartcity.pantaubanjir.model.crmflood;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FollowUp {

    @SerializedName("media")
    @Expose
    private Media_ media;
    @SerializedName("status_at")
    @Expose
    private String statusAt;
    @SerializedName("status")
    @Expose
    private Status status;

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public String getStatusAt() {
        return statusAt;
    }

    public void setStatusAt(String statusAt) {
        this.statusAt = statusAt;
    }

    public Media_ getMedia() {
        return media;
    }

    public void setMedia(Media_ media) {
        this.media = media;
    }

}
