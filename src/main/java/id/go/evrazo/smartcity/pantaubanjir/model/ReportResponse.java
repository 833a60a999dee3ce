/*
 * Wraps the "data" array of a JSON object into a list of ReportDataResponse; the list is null when
 * the key is missing.
 */
package id.go.evrazo.smartcity.pantaubanjir.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReportResponse {

    @SerializedName("data")
    @Expose
    private List<ReportDataResponse> data = null;

    public List<ReportDataResponse> getData() {
        return data;
    }

    public void setData(List<ReportDataResponse> data) {
        this.data = data;
    }
}
