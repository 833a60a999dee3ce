/*
 * Holds one element of VictimsResponse's "data" array; its keys match VictimsRequestDataResponse
 * exactly, so the same JSON object parses into either class.
 */
package id.go.evrazo.smartcity.pantaubanjir.model.bantuan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VictimsDataResponse {

    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("individuals")
    @Expose
    private Integer individuals;
    /**
     * Kept as the raw string Gson reads; no date parsing happens in this class.
     */
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getIndividuals() {
        return individuals;
    }

    public void setIndividuals(Integer individuals) {
        this.individuals = individuals;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
