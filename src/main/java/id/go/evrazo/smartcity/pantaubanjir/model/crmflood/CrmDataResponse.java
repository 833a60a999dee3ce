/*
 * Holds one report record from a JSON reply, filled by Gson, which matches each JSON key in
 * @SerializedName to the field below it and writes fields by reflection rather than through the
 * setters. Nested keys such as validity, media, follow_up and the region keys become their own
 * model objects, while times, text and most identifiers stay as raw strings. A key missing from
 * the JSON leaves its field null, so every getter here can return null. Instances are reached
 * through CrmResponse's data list.
 */
package id.go.evrazo.smartcity.pantaubanjir.model.crmflood;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CrmDataResponse {

    @SerializedName("validity")
    @Expose
    private Validity validity;
    @SerializedName("media")
    @Expose
    private Media media;
    @SerializedName("kecamatan")
    @Expose
    private Kecamatan kecamatan;
    @SerializedName("kelurahan")
    @Expose
    private Kelurahan kelurahan;
    @SerializedName("follow_up")
    @Expose
    private FollowUp followUp;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("reported_by")
    @Expose
    private ReportedBy reportedBy;
    /**
     * Kept as the text the server sent; nothing here parses it, so callers that compare or format
     * times must parse it themselves.
     */
    @SerializedName("reported_at")
    @Expose
    private String reportedAt;
    @SerializedName("kabupaten")
    @Expose
    private Kabupaten kabupaten;
    /**
     * Boxed Integer, so an absent or JSON null id stays null rather than turning into 0.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("trace_no")
    @Expose
    private String traceNo;
    @SerializedName("content")
    @Expose
    private String content;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("report_source")
    @Expose
    private ReportSource reportSource;
    @SerializedName("source_id")
    @Expose
    private String sourceId;

    public Integer getId() {
        return id;
    }

    /**
     * Gson does not call setters while parsing, so checks placed in any setter here would not run
     * on deserialized data.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public ReportSource getReportSource() {
        return reportSource;
    }

    public void setReportSource(ReportSource reportSource) {
        this.reportSource = reportSource;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }
    public String getTraceNo() {
        return traceNo;
    }

    public void setTraceNo(String traceNo) {
        this.traceNo = traceNo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Kelurahan getKelurahan() {
        return kelurahan;
    }

    public void setKelurahan(Kelurahan kelurahan) {
        this.kelurahan = kelurahan;
    }

    public Kecamatan getKecamatan() {
        return kecamatan;
    }

    public void setKecamatan(Kecamatan kecamatan) {
        this.kecamatan = kecamatan;
    }

    public Kabupaten getKabupaten() {
        return kabupaten;
    }

    public void setKabupaten(Kabupaten kabupaten) {
        this.kabupaten = kabupaten;
    }

    public Media getMedia() {
        return media;
    }

    public void setMedia(Media media) {
        this.media = media;
    }

    public String getReportedAt() {
        return reportedAt;
    }

    public void setReportedAt(String reportedAt) {
        this.reportedAt = reportedAt;
    }

    public ReportedBy getReportedBy() {
        return reportedBy;
    }

    public void setReportedBy(ReportedBy reportedBy) {
        this.reportedBy = reportedBy;
    }

    public Validity getValidity() {
        return validity;
    }

    public void setValidity(Validity validity) {
        this.validity = validity;
    }

    public FollowUp getFollowUp() {
        return followUp;
    }

    public void setFollowUp(FollowUp followUp) {
        this.followUp = followUp;
    }

}
