/*
 * Wraps the top-level JSON object whose data array Gson turns into a list of
 * ObservationPostDataResponse records. The field starts null and stays null when the key is
 * missing.
 */
package id.go.evrazo.smartcity.pantaubanjir.model.observationpostv3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ObservationPostResponse {
    @SerializedName("data")
    @Expose
    private List<ObservationPostDataResponse> data = null;

    public List<ObservationPostDataResponse> getData() {
        return data;
    }

    public void setData(List<ObservationPostDataResponse> data) {
        this.data = data;
    }
}
