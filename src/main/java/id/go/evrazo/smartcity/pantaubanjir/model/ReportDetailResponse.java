/*
 * Parses a JSON object carrying a date range, an "id_rw" value and a "data" list of
 * ReportdetailDataResponse records; any missing key leaves its field null.
 */
package id.go.evrazo.smartcity.pantaubanjir.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReportDetailResponse {

    /**
     * Both dates are stored as raw strings and are never parsed or checked for order in this
     * class.
     */
    @SerializedName("date_start")
    @Expose
    private String dateStart;
    @SerializedName("date_end")
    @Expose
    private String dateEnd;
    /**
     * A String field, so Gson also accepts a JSON number here and keeps it as text.
     */
    @SerializedName("id_rw")
    @Expose
    private String idRw;
    @SerializedName("data")
    @Expose
    private List<ReportdetailDataResponse> data = null;

    public String getDateStart() {
        return dateStart;
    }

    public void setDateStart(String dateStart) {
        this.dateStart = dateStart;
    }

    public String getDateEnd() {
        return dateEnd;
    }

    public void setDateEnd(String dateEnd) {
        this.dateEnd = dateEnd;
    }

    public String getIdRw() {
        return idRw;
    }

    public void setIdRw(String idRw) {
        this.idRw = idRw;
    }

    public List<ReportdetailDataResponse> getData() {
        return data;
    }

    public void setData(List<ReportdetailDataResponse> data) {
        this.data = data;
    }
}
