/*
 * Gson target for one report's detail, read field by field from keys such as nama_kelurahan,
 * media_type and image. A key missing from the JSON leaves its getter returning null. The
 * timestamp stays raw text, so any date formatting is up to the caller.
 */
package id.go.evrazo.smartcity.pantaubanjir.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReportdetailDataResponse {

    @SerializedName("nama_kelurahan")
    @Expose
    private String namaKelurahan;
    @SerializedName("nama_rw")
    @Expose
    private String namaRw;
    @SerializedName("timestamp")
    @Expose
    private String timestamp;
    /**
     * A boxed Integer, so a missing ketinggian reads as null rather than 0, and unboxing it
     * unchecked throws.
     */
    @SerializedName("ketinggian")
    @Expose
    private Integer ketinggian;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("media_type")
    @Expose
    private String mediaType;
    @SerializedName("image")
    @Expose
    private String image;

    public String getNamaKelurahan() {
        return namaKelurahan;
    }

    public String getNamaRw() {
        return namaRw;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public Integer getKetinggian() {
        return ketinggian;
    }

    public String getUsername() {
        return username;
    }

    public String getDescription() {
        return description;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getImage() {
        return image;
    }
}
