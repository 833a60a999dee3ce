/*
 * Gson wrapper that reads the JSON "data" array into a list of PompaAirDataResponse records; the
 * list stays null when the key is missing.
 */
package id.go.evrazo.smartcity.pantaubanjir.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PompaAirResponse {

    @SerializedName("data")
    @Expose
    private List<PompaAirDataResponse> data = null;

    public List<PompaAirDataResponse> getData() {
        return data;
    }

    public void setData(List<PompaAirDataResponse> data) {
        this.data = data;
    }

}
