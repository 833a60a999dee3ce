/*
 * Maps the "data" array to a list of NeededItemDataResponse, one entry per element in JSON order;
 * a missing key leaves the list null.
 */
package id.go.evrazo.smartcity.pantaubanjir.model.bantuan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NeededItemResponse {

    @SerializedName("data")
    @Expose
    private List<NeededItemDataResponse> data = null;

    public List<NeededItemDataResponse> getData() {
        return data;
    }

    public void setData(List<NeededItemDataResponse> data) {
        this.data = data;
    }
}
