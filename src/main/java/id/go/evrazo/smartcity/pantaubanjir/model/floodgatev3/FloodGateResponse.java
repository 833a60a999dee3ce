/*
 * Wraps the top-level JSON object for flood gate readings; Gson fills data with one
 * FloodGateDataResponse per array element and leaves it null if data is absent.
 */
package id.go.evrazo.smartcity.pantaubanjir.model.floodgatev3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FloodGateResponse {
    @SerializedName("data")
    @Expose
    private List<FloodGateDataResponse> data = null;

    public List<FloodGateDataResponse> getData() {
        return data;
    }

    public void setData(List<FloodGateDataResponse> data) {
        this.data = data;
    }
}
