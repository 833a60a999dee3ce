/*
 * Holds one flood gate reading parsed by Gson: a height, an alert level and a report time,
 * together with a weather object and the gate details nested under flood_gate. The weather key is
 * mapped to WeatherResponse from the general model package, so changes to that class also change
 * how this reading is parsed. Instances are reached through FloodGateResponse's data list.
 */
package id.go.evrazo.smartcity.pantaubanjir.model.floodgatev3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import id.go.evrazo.smartcity.pantaubanjir.model.WeatherResponse;

public class FloodGateDataResponse {

    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Boxed Integer like alertLevel, so a reading sent without height or alert_level returns null
     * from its getter.
     */
    @SerializedName("height")
    @Expose
    private Integer height;
    @SerializedName("weather")
    @Expose
    private WeatherResponse weather;

    @SerializedName("flood_gate")
    @Expose
    private FloodGateDetailResponse floodGate;

    @SerializedName("alert_level")
    @Expose
    private Integer alertLevel;
    @SerializedName("reported_at")
    @Expose
    private String reportedAt;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public Integer getAlertLevel() {
        return alertLevel;
    }

    public void setAlertLevel(Integer alertLevel) {
        this.alertLevel = alertLevel;
    }

    public String getReportedAt() {
        return reportedAt;
    }

    public void setReportedAt(String reportedAt) {
        this.reportedAt = reportedAt;
    }

    public WeatherResponse getWeather() {
        return weather;
    }

    public void setWeather(WeatherResponse weather) {
        this.weather = weather;
    }

    public FloodGateDetailResponse getFloodGate() {
        return floodGate;
    }

    public void setFloodGate(FloodGateDetailResponse floodGate) {
        this.floodGate = floodGate;
    }
}
