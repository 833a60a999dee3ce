/*
 * Gson model of one pump record, listed by PompaAirResponse and embedded singly in
 * PompaAirChartResponse. Each field is filled from the snake_case JSON key in its @SerializedName,
 * so "jumlah_pompa_operasi" fills jumlahPompaOperasi. The accessors just get and set the fields.
 */
package id.go.evrazo.smartcity.pantaubanjir.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PompaAirDataResponse {

    /**
     * All numbers are boxed, so a missing or null key leaves the field null, and auto-unboxing it
     * into int or double throws NullPointerException.
     */
    @SerializedName("nomor")
    @Expose
    private Integer nomor;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("id_pompa_air")
    @Expose
    private Integer idPompaAir;
    @SerializedName("nama_pompa")
    @Expose
    private String namaPompa;
    @SerializedName("wilayah")
    @Expose
    private String wilayah;
    @SerializedName("kewenangan")
    @Expose
    private String kewenangan;
    /**
     * The three jumlah counts are stored separately as sent; nothing here checks that
     * jumlahPompaOperasi plus jumlahPompaTidakOperasi equals jumlahPompa, so values of 5, 3 and 1
     * are kept as they are.
     */
    @SerializedName("jumlah_pompa")
    @Expose
    private Integer jumlahPompa;
    @SerializedName("jumlah_pompa_operasi")
    @Expose
    private Integer jumlahPompaOperasi;
    @SerializedName("jumlah_pompa_tidak_operasi")
    @Expose
    private Integer jumlahPompaTidakOperasi;
    /**
     * Coordinates are taken without any range check.
     */
    @SerializedName("latitude")
    @Expose
    private Double latitude;
    @SerializedName("longitude")
    @Expose
    private Double longitude;
    /**
     * tanggal and hour are plain strings with no parsing, so comparing or sorting them depends on
     * the server's format.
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

    public Integer getIdPompaAir() {
        return idPompaAir;
    }

    public void setIdPompaAir(Integer idPompaAir) {
        this.idPompaAir = idPompaAir;
    }

    public String getNamaPompa() {
        return namaPompa;
    }

    public void setNamaPompa(String namaPompa) {
        this.namaPompa = namaPompa;
    }

    public String getWilayah() {
        return wilayah;
    }

    public void setWilayah(String wilayah) {
        this.wilayah = wilayah;
    }

    public String getKewenangan() {
        return kewenangan;
    }

    public void setKewenangan(String kewenangan) {
        this.kewenangan = kewenangan;
    }

    public Integer getJumlahPompa() {
        return jumlahPompa;
    }

    public void setJumlahPompa(Integer jumlahPompa) {
        this.jumlahPompa = jumlahPompa;
    }

    public Integer getJumlahPompaOperasi() {
        return jumlahPompaOperasi;
    }

    public void setJumlahPompaOperasi(Integer jumlahPompaOperasi) {
        this.jumlahPompaOperasi = jumlahPompaOperasi;
    }

    public Integer getJumlahPompaTidakOperasi() {
        return jumlahPompaTidakOperasi;
    }

    public void setJumlahPompaTidakOperasi(Integer jumlahPompaTidakOperasi) {
        this.jumlahPompaTidakOperasi = jumlahPompaTidakOperasi;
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
