/*
 * Holds one pump-house status report as Gson reads it: counts of running, idle and total pumps,
 * the report time as a raw string, and nested weather and pump-house detail objects. Each field
 * takes the JSON key in its @SerializedName, and absent keys leave fields null. PumpHouseResponse
 * carries a list of these under data.
 */
package id.go.evrazo.smartcity.pantaubanjir.model.pumphousev3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PumpHouseDataResponse {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("running_pumps")
    @Expose
    private Integer runningPumps;
    @SerializedName("idle_pumps")
    @Expose
    private Integer idlePumps;
    /**
     * Read as sent, with no check against the other two counts. For example, 3 running and 2 idle
     * beside a total of 6 are all kept unchanged.
     */
    @SerializedName("total_pumps")
    @Expose
    private Integer totalPumps;
    @SerializedName("reported_at")
    @Expose
    private String reportedAt;
    @SerializedName("weather")
    @Expose
    private WeatherResponse weather;
    @SerializedName("pump_house")
    @Expose
    private PumpHouseDetailResponse pumpHouse;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getRunningPumps() {
        return runningPumps;
    }

    public void setRunningPumps(Integer runningPumps) {
        this.runningPumps = runningPumps;
    }

    public Integer getIdlePumps() {
        return idlePumps;
    }

    public void setIdlePumps(Integer idlePumps) {
        this.idlePumps = idlePumps;
    }

    public Integer getTotalPumps() {
        return totalPumps;
    }

    public void setTotalPumps(Integer totalPumps) {
        this.totalPumps = totalPumps;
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

    public PumpHouseDetailResponse getPumpHouse() {
        return pumpHouse;
    }

    public void setPumpHouse(PumpHouseDetailResponse pumpHouse) {
        this.pumpHouse = pumpHouse;
    }
}
