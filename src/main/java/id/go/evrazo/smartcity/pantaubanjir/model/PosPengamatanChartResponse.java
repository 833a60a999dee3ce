/*
 * Gson model with the same three keys and types as PintuAirChartResponse, so its "data" array is
 * also parsed into PintuAirDataResponse records.
 */
package id.go.evrazo.smartcity.pantaubanjir.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PosPengamatanChartResponse {

    /**
     * Each list starts null and stays null if its key is absent; nothing here ties the label and
     * ketinggian list lengths together.
     */
    @SerializedName("label_array")
    @Expose
    private List<String> labelArray = null;
    @SerializedName("ketinggian")
    @Expose
    private List<Integer> ketinggian = null;
    @SerializedName("data")
    @Expose
    private List<PintuAirDataResponse> data = null;

    public List<String> getLabelArray() {
        return labelArray;
    }

    public void setLabelArray(List<String> labelArray) {
        this.labelArray = labelArray;
    }

    public List<Integer> getKetinggian() {
        return ketinggian;
    }

    public void setKetinggian(List<Integer> ketinggian) {
        this.ketinggian = ketinggian;
    }

    public List<PintuAirDataResponse> getData() {
        return data;
    }

    public void setData(List<PintuAirDataResponse> data) {
        this.data = data;
    }

}
