/*
 * Unwraps a JSON object whose "data" key holds a single ProfileDataResponse; the field is null if
 * that key is absent.
 */
package id.go.evrazo.smartcity.pantaubanjir.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileResponse {

    @SerializedName("data")
    @Expose
    private ProfileDataResponse data;

    public ProfileDataResponse getData() {
        return data;
    }

    public void setData(ProfileDataResponse data) {
        this.data = data;
    }
}
