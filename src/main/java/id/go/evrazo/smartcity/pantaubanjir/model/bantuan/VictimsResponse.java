/*
 * Maps the "data" array of a JSON object to a list of VictimsDataResponse; a missing key leaves
 * the list null, not empty.
 */
package id.go.evrazo.smartcity.pantaubanjir.model.bantuan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VictimsResponse {

    @SerializedName("data")
    @Expose
    private List<VictimsDataResponse> data = null;

    public List<VictimsDataResponse> getData() {
        return data;
    }

    public void setData(List<VictimsDataResponse> data) {
        this.data = data;
    }
}
