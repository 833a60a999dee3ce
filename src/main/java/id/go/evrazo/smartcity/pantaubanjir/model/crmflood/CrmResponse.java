/*
 * Wraps the top-level JSON object whose data array Gson turns into a list of CrmDataResponse; data
 * stays null if that key is absent, and is empty for an empty array.
 */
package id.go.evrazo.smartcity.pantaubanjir.model.crmflood;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CrmResponse {

    @SerializedName("data")
    @Expose
    private List<CrmDataResponse> data = null;

    public List<CrmDataResponse> getData() {
        return data;
    }

    public void setData(List<CrmDataResponse> data) {
        this.data = data;
    }

}
