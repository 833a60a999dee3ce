/*
 * Gson model with the same label list and two count lists as PompaAirChartResponse, but its "data"
 * holds a PompaAirResponse wrapper rather than one record.
 */
package id.go.evrazo.smartcity.pantaubanjir.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PompaAirPreResponse {

    @SerializedName("label_array")
    @Expose
    private List<String> labelArray = null;
    @SerializedName("pompa_operasi")
    @Expose
    private List<Integer> pompaOperasi = null;
    @SerializedName("pompa_tidak_operasi")
    @Expose
    private List<Integer> pompaTidakOperasi = null;
    /**
     * This nests the records one level deeper: in JSON {"data":{"data":[...]}} they are reached
     * through getData().getData(), and either level is null when its key is missing.
     */
    @SerializedName("data")
    @Expose
    private PompaAirResponse data;

    public List<String> getLabelArray() {
        return labelArray;
    }

    public void setLabelArray(List<String> labelArray) {
        this.labelArray = labelArray;
    }

    public List<Integer> getPompaOperasi() {
        return pompaOperasi;
    }

    public void setPompaOperasi(List<Integer> pompaOperasi) {
        this.pompaOperasi = pompaOperasi;
    }

    public List<Integer> getPompaTidakOperasi() {
        return pompaTidakOperasi;
    }

    public void setPompaTidakOperasi(List<Integer> pompaTidakOperasi) {
        this.pompaTidakOperasi = pompaTidakOperasi;
    }

    public PompaAirResponse getData() {
        return data;
    }

    public void setData(PompaAirResponse data) {
        this.data = data;
    }

}
