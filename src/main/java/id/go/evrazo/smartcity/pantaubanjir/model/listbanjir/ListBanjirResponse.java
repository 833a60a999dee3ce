/*
 * Wraps the top-level JSON object for the list reply; Gson fills data with one
 * ListBanjirDataResponse per array element and leaves it null when data is missing.
 */
package id.go.evrazo.smartcity.pantaubanjir.model.listbanjir;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListBanjirResponse {

    @SerializedName("data")
    @Expose
    private List<ListBanjirDataResponse> data = null;

    public List<ListBanjirDataResponse> getData() {
        return data;
    }

    public void setData(List<ListBanjirDataResponse> data) {
        this.data = data;
    }

}
