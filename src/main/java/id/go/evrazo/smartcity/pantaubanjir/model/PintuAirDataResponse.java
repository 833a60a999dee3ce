/*
 * Gson model of one PintuAirDataResponse record, used in PintuAirResponse and as the list items of
 * the two chart responses. Each field is bound to a snake_case JSON key through @SerializedName,
 * so "id_pintu_air" fills idPintuAir. The getters and setters only read and write those fields,
 * with no checks.
 */
package id.go.evrazo.smartcity.pantaubanjir.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PintuAirDataResponse {

    /**
     * Numbers are boxed Integer and Double, so a missing or JSON null key leaves the field null,
     * and unboxing such a value into int or double throws NullPointerException.
     */
    @SerializedName("nomor")
    @Expose
    private Integer nomor;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("id_pintu_air")
    @Expose
    private Integer idPintuAir;
    @SerializedName("nama_pintu")
    @Expose
    private String namaPintu;
    @SerializedName("wilayah")
    @Expose
    private String wilayah;
    @SerializedName("sistem_aliran")
    @Expose
    private String sistemAliran;
    @SerializedName("kewenangan")
    @Expose
    private String kewenangan;
    /**
     * statusSiaga holds the raw integer from the JSON; no mapping to a named level happens in this
     * class.
     */
    @SerializedName("status_siaga")
    @Expose
    private Integer statusSiaga;
    @SerializedName("cuaca")
    @Expose
    private String cuaca;
    /**
     * latitude and longitude are stored as sent, with no range check, so a value outside -90..90
     * or -180..180 is kept unchanged.
     */
    @SerializedName("latitude")
    @Expose
    private Double latitude;
    @SerializedName("longitude")
    @Expose
    private Double longitude;
    @SerializedName("ketinggian")
    @Expose
    private Integer ketinggian;
    /**
     * tanggal and hour stay as the strings the server sends; no date or time parsing happens here,
     * so any format check falls to the caller.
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

    public Integer getIdPintuAir() {
        return idPintuAir;
    }

    public void setIdPintuAir(Integer idPintuAir) {
        this.idPintuAir = idPintuAir;
    }

    public String getNamaPintu() {
        return namaPintu;
    }

    public void setNamaPintu(String namaPintu) {
        this.namaPintu = namaPintu;
    }

    public String getWilayah() {
        return wilayah;
    }

    public void setWilayah(String wilayah) {
        this.wilayah = wilayah;
    }

    public String getSistemAliran() {
        return sistemAliran;
    }

    public void setSistemAliran(String sistemAliran) {
        this.sistemAliran = sistemAliran;
    }

    public String getKewenangan() {
        return kewenangan;
    }

    public void setKewenangan(String kewenangan) {
        this.kewenangan = kewenangan;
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
