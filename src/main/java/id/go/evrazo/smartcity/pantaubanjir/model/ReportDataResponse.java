/*
 * Holds one element of ReportResponse's "data" array as parsed by Gson, with @SerializedName
 * mapping the snake_case keys to fields. Every field is boxed and is left null when its key is
 * missing, and the accessors only copy values in and out.
 */
package id.go.evrazo.smartcity.pantaubanjir.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReportDataResponse {

    /**
     * Integer here, while ReportDetailResponse keeps the same "id_rw" key as a String, so
     * comparing the two needs a conversion.
     */
    @SerializedName("id_rw")
    @Expose
    private Integer idRw;
    @SerializedName("nama_rw")
    @Expose
    private String namaRw;
    @SerializedName("nama_kelurahan")
    @Expose
    private String namaKelurahan;
    @SerializedName("ketinggian")
    @Expose
    private Integer ketinggian;
    /**
     * A center point held as two Doubles; code that reads it must handle either one being null
     * before it builds a coordinate.
     */
    @SerializedName("center_latitude")
    @Expose
    private Double centerLatitude;
    @SerializedName("center_longitude")
    @Expose
    private Double centerLongitude;

    public Integer getIdRw() {
        return idRw;
    }

    public void setIdRw(Integer idRw) {
        this.idRw = idRw;
    }

    public String getNamaRw() {
        return namaRw;
    }

    public void setNamaRw(String namaRw) {
        this.namaRw = namaRw;
    }

    public String getNamaKelurahan() {
        return namaKelurahan;
    }

    public void setNamaKelurahan(String namaKelurahan) {
        this.namaKelurahan = namaKelurahan;
    }

    public Integer getKetinggian() {
        return ketinggian;
    }

    public void setKetinggian(Integer ketinggian) {
        this.ketinggian = ketinggian;
    }

    public Double getCenterLatitude() {
        return centerLatitude;
    }

    public void setCenterLatitude(Double centerLatitude) {
        this.centerLatitude = centerLatitude;
    }

    public Double getCenterLongitude() {
        return centerLongitude;
    }

    public void setCenterLongitude(Double centerLongitude) {
        this.centerLongitude = centerLongitude;
    }
}
