/*
 * Gson model for a chart response: label strings, integer ketinggian values and
 * PintuAirDataResponse records, each read from its JSON key.
 */
package id.go.evrazo.smartcity.pantaubanjir.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PintuAirChartResponse {

    /**
     * All three lists start as null and stay null when the JSON lacks the key, so callers must
     * check before iterating; nothing here makes the lists equal in length.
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
