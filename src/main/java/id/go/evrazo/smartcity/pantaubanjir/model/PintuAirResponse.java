/*
 * Gson wrapper that reads the JSON "data" array into a list of PintuAirDataResponse records; the
 * list stays null when the key is absent.
 */
package id.go.evrazo.smartcity.pantaubanjir.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PintuAirResponse {

    @SerializedName("data")
    @Expose
    private List<PintuAirDataResponse> data = null;

    public List<PintuAirDataResponse> getData() {
        return data;
    }

    public void setData(List<PintuAirDataResponse> data) {
        this.data = data;
    }

}
