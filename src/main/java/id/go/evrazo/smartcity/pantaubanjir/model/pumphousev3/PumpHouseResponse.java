/*
 * Wraps the top-level JSON object whose data array Gson turns into PumpHouseDataResponse records.
 * The list starts null and stays null when the key is absent.
 */
package id.go.evrazo.smartcity.pantaubanjir.model.pumphousev3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PumpHouseResponse {
    @SerializedName("data")
    @Expose
    private List<PumpHouseDataResponse> data = null;

    public List<PumpHouseDataResponse> getData() {
        return data;
    }

    public void setData(List<PumpHouseDataResponse> data) {
        this.data = data;
    }
}
