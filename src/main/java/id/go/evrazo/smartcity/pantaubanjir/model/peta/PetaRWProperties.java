/*
 * Carries the attribute block of one map feature as Gson reads it from a properties object: an id,
 * names for the area, a ketinggian value and a centre point. The JSON keys map to the camel-case
 * fields through @SerializedName. Every field is a boxed type, so a missing key leaves it null
 * rather than zero.
 */
package id.go.evrazo.smartcity.pantaubanjir.model.peta;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PetaRWProperties {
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
     * The centre is kept apart from the geometry. It gives one ready point without walking the
     * shape's coordinates.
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

    /**
     * A missing center_latitude makes this null, and unboxing the result to a double then throws a
     * NullPointerException.
     */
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
