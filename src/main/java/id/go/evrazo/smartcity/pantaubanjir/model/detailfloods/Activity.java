/*
 * Gson target for one entry of DetailFloodsResponse's activities list, pairing a description with
 * a Media object; either is null when its key is absent.
 */
package id.go.evrazo.smartcity.pantaubanjir.model.detailfloods;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import id.go.evrazo.smartcity.pantaubanjir.model.crmflood.Media;

public class Activity {

    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("media")
    @Expose
    private Media media;

    public String getDescription() {
        return description;
    }

    public Media getMedia() {
        return media;
    }
}
