/*
 * Holds one reading from an observation post as Gson reads it from JSON: a height, an alert level,
 * the report time, and nested weather and post-detail objects. Each field takes the key named in
 * its @SerializedName. A key that is absent from the JSON leaves its field null, so every getter
 * here can return null. ObservationPostResponse carries a list of these records under its data
 * key.
 */
package id.go.evrazo.smartcity.pantaubanjir.model.observationpostv3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import id.go.evrazo.smartcity.pantaubanjir.model.WeatherResponse;

public class ObservationPostDataResponse {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("height")
    @Expose
    private Integer height;
    @SerializedName("alert_level")
    @Expose
    private Integer alertLevel;
    /**
     * The timestamp stays the raw JSON string. No parsing to a date or time type happens in this
     * class.
     */
    @SerializedName("reported_at")
    @Expose
    private String reportedAt;
    @SerializedName("weather")
    @Expose
    private WeatherResponse weather;
    @SerializedName("observation_post")
    @Expose
    private ObservationPostDetailResponse observationPost;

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

    public ObservationPostDetailResponse getObservationPost() {
        return observationPost;
    }

    public void setObservationPost(ObservationPostDetailResponse observationPost) {
        this.observationPost = observationPost;
    }
}
