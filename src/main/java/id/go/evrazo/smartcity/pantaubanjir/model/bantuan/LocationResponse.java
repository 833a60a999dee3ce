/*
 * Maps the "data" array of a JSON object to a list of LocationDataResponse, which callers must
 * null-check because a missing key leaves null.
 */
package id.go.evrazo.smartcity.pantaubanjir.model.bantuan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LocationResponse {

    @SerializedName("data")
    @Expose
    private List<LocationDataResponse> data = null;

    public List<LocationDataResponse> getData() {
        return data;
    }

    public void setData(List<LocationDataResponse> data) {
        this.data = data;
    }
}
