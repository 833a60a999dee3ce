/*
 * Maps the "data" array of a JSON object to a list of ActivitiesDataResponse; the initial null
 * remains when Gson finds no such key.
 */
package id.go.evrazo.smartcity.pantaubanjir.model.bantuan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ActivitiesResponse {

    @SerializedName("data")
    @Expose
    private List<ActivitiesDataResponse> data = null;

    public List<ActivitiesDataResponse> getData() {
        return data;
    }

    public void setData(List<ActivitiesDataResponse> data) {
        this.data = data;
    }
}
