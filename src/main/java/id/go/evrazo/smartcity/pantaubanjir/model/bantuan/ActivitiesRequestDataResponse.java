/*
 * Gson target for a reply that carries only "updated_at"; Gson skips any other keys in the body.
 */
package id.go.evrazo.smartcity.pantaubanjir.model.bantuan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActivitiesRequestDataResponse {

    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    public String getUpdatedAt() {
        return updatedAt;
    }
}
