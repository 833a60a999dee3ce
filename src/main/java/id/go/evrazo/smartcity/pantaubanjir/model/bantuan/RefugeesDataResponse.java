/*
 * Holds the object inside RefugeesResponse: two counts and an update time, each filled by Gson
 * from its snake_case key and left null when absent.
 */
package id.go.evrazo.smartcity.pantaubanjir.model.bantuan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RefugeesDataResponse {

    /**
     * The two counts are separate Integers, with no check tying them together, and either may be
     * null, so unbox them only after a null check.
     */
    @SerializedName("individuals")
    @Expose
    private Integer individuals;
    @SerializedName("families")
    @Expose
    private Integer families;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    public Integer getIndividuals() {
        return individuals;
    }

    public void setIndividuals(Integer individuals) {
        this.individuals = individuals;
    }

    public Integer getFamilies() {
        return families;
    }

    public void setFamilies(Integer families) {
        this.families = families;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
