/*
 * Holds one element of the "data" array in PosPengamatanResponse, with Gson filling each field
 * from the key named in its @SerializedName. Every field is a boxed type, so a key missing from
 * the JSON leaves that field null rather than zero, and callers must check before unboxing. The
 * getters and setters only read and write the fields, with no conversion or validation.
 */
package id.go.evrazo.smartcity.pantaubanjir.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PosPengamatanDataResponse {

    @SerializedName("nomor")
    @Expose
    private Integer nomor;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("id_pos_pengamatan")
    @Expose
    private Integer idPosPengamatan;
    @SerializedName("lokasi")
    @Expose
    private String lokasi;
    @SerializedName("sistem_aliran")
    @Expose
    private String sistemAliran;
    @SerializedName("status_siaga")
    @Expose
    private Integer statusSiaga;
    @SerializedName("cuaca")
    @Expose
    private String cuaca;
    /**
     * Kept as Double so fractional coordinates survive parsing, and either coordinate may be null
     * on its own if its key is missing.
     */
    @SerializedName("latitude")
    @Expose
    private Double latitude;
    @SerializedName("longitude")
    @Expose
    private Double longitude;
    /**
     * As an Integer, this field makes Gson reject a fractional JSON number such as 12.5 with a
     * parse error instead of rounding it.
     */
    @SerializedName("ketinggian")
    @Expose
    private Integer ketinggian;
    /**
     * The date and the hour arrive as separate strings and are stored unparsed, so any formatting
     * or combining of them is left to the caller.
     */
    @SerializedName("tanggal")
    @Expose
    private String tanggal;
    @SerializedName("hour")
    @Expose
    private String hour;

    public Integer getNomor() {
        return nomor;
    }

    public void setNomor(Integer nomor) {
        this.nomor = nomor;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getIdPosPengamatan() {
        return idPosPengamatan;
    }

    public void setIdPosPengamatan(Integer idPosPengamatan) {
        this.idPosPengamatan = idPosPengamatan;
    }

    public String getLokasi() {
        return lokasi;
    }

    public void setLokasi(String lokasi) {
        this.lokasi = lokasi;
    }

    public String getSistemAliran() {
        return sistemAliran;
    }

    public void setSistemAliran(String sistemAliran) {
        this.sistemAliran = sistemAliran;
    }

    public Integer getStatusSiaga() {
        return statusSiaga;
    }

    public void setStatusSiaga(Integer statusSiaga) {
        this.statusSiaga = statusSiaga;
    }

    public String getCuaca() {
        return cuaca;
    }

    public void setCuaca(String cuaca) {
        this.cuaca = cuaca;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Integer getKetinggian() {
        return ketinggian;
    }

    public void setKetinggian(Integer ketinggian) {
        this.ketinggian = ketinggian;
    }

    public String getTanggal() {
        return tanggal;
    }

    public void setTanggal(String tanggal) {
        this.tanggal = tanggal;
    }

    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }
}
