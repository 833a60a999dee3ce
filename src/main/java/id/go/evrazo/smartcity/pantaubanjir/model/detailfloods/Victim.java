/*
 * Holds one victim entry parsed by Gson: an individuals count, a free-text type string and a raw
 * updated_at string.
 */
package id.go.evrazo.smartcity.pantaubanjir.model.detailfloods;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Victim {

    /**
     * Boxed Integer: a missing or null individuals key yields null, not 0, so sums over several
     * entries must skip or default the nulls.
     */
    @SerializedName("individuals")
    @Expose
    private Integer individuals;
    @SerializedName("type")
    @Expose
    private String type;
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
