/*
 * Wraps the JSON object's "data" array, which Gson turns into one PosPengamatanDataResponse per
 * element; the list stays null when the key is missing.
 */
package id.go.evrazo.smartcity.pantaubanjir.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PosPengamatanResponse {

    @SerializedName("data")
    @Expose
    private List<PosPengamatanDataResponse> data = null;

    public List<PosPengamatanDataResponse> getData() {
        return data;
    }

    public void setData(List<PosPengamatanDataResponse> data) {
        this.data = data;
    }
}
