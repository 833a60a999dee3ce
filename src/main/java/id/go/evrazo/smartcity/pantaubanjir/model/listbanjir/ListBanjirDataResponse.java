/*
 * Holds one entry of a list reply parsed by Gson: a string id, a source string, start and finish
 * times, and nested objects for height, relief and the region keys, each mapped to its own
 * ListBanjirData type. Only finished_at is typed as Object, so its Java type depends on the JSON
 * value it holds. Instances are reached through ListBanjirResponse's data list.
 */
package id.go.evrazo.smartcity.pantaubanjir.model.listbanjir;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ListBanjirDataResponse {

    @SerializedName("rw")
    @Expose
    private ListBanjirDataRw rw;
    @SerializedName("kabupaten")
    @Expose
    private ListBanjirDataKabupaten kabupaten;
    @SerializedName("kecamatan")
    @Expose
    private ListBanjirDataKecamatan kecamatan;
    @SerializedName("kelurahan")
    @Expose
    private ListBanjirDataKelurahan kelurahan;
    @SerializedName("source")
    @Expose
    private String source;
    @SerializedName("height")
    @Expose
    private ListBanjirDataHeight height;
    /**
     * Gson fills an Object field according to the JSON value: a string gives String, a number
     * gives Double, an object gives a LinkedTreeMap, and null or a missing key gives null, so
     * callers test with instanceof before use.
     */
    @SerializedName("finished_at")
    @Expose
    private Object finishedAt;
    /**
     * A String here, whereas CrmDataResponse keeps its id as Integer; Gson also reads a JSON
     * number into this field as text, so 17 becomes "17".
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("started_at")
    @Expose
    private String startedAt;
    @SerializedName("relief")
    @Expose
    private ListBanjirDataRelief relief;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public ListBanjirDataHeight getHeight() {
        return height;
    }

    public void setHeight(ListBanjirDataHeight height) {
        this.height = height;
    }

    public String getStartedAt() {
        return startedAt;
    }

    public void setStartedAt(String startedAt) {
        this.startedAt = startedAt;
    }

    public Object getFinishedAt() {
        return finishedAt;
    }

    public void setFinishedAt(Object finishedAt) {
        this.finishedAt = finishedAt;
    }

    public ListBanjirDataRelief getRelief() {
        return relief;
    }

    public void setRelief(ListBanjirDataRelief relief) {
        this.relief = relief;
    }

    public ListBanjirDataRw getRw() {
        return rw;
    }

    public void setRw(ListBanjirDataRw rw) {
        this.rw = rw;
    }

    public ListBanjirDataKelurahan getKelurahan() {
        return kelurahan;
    }

    public void setKelurahan(ListBanjirDataKelurahan kelurahan) {
        this.kelurahan = kelurahan;
    }

    public ListBanjirDataKecamatan getKecamatan() {
        return kecamatan;
    }

    public void setKecamatan(ListBanjirDataKecamatan kecamatan) {
        this.kecamatan = kecamatan;
    }

    public ListBanjirDataKabupaten getKabupaten() {
        return kabupaten;
    }

    public void setKabupaten(ListBanjirDataKabupaten kabupaten) {
        this.kabupaten = kabupaten;
    }

}
