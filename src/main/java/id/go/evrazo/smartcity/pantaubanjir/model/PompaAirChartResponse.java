/*
 * Gson model for a pump chart: label strings, two integer lists from pompa_operasi and
 * pompa_tidak_operasi, and one PompaAirDataResponse record.
 */
package id.go.evrazo.smartcity.pantaubanjir.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PompaAirChartResponse {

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
     * Unlike the other chart models, "data" here is a single object rather than an array; JSON
     * that sends an array under this key makes Gson fail to parse this type.
     */
    @SerializedName("data")
    @Expose
    private PompaAirDataResponse data;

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

    public PompaAirDataResponse getData() {
        return data;
    }

    public void setData(PompaAirDataResponse data) {
        this.data = data;
    }

}
