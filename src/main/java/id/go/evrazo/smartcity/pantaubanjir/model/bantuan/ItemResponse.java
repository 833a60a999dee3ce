/*
 * Maps the "data" array of a JSON object to a list of ItemDataResponse, which stays null when Gson
 * finds no such key.
 */
package id.go.evrazo.smartcity.pantaubanjir.model.bantuan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemResponse {

    @SerializedName("data")
    @Expose
    private List<ItemDataResponse> data = null;

    public List<ItemDataResponse> getData() {
        return data;
    }

    public void setData(List<ItemDataResponse> data) {
        this.data = data;
    }
}
