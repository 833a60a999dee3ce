/*
 * Holds a families count, an individuals count and a raw updated_at string from a JSON object
 * parsed by Gson.
 */
package id.go.evrazo.smartcity.pantaubanjir.model.detailfloods;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Refugees {

    /**
     * Both counts are boxed Integer, so a missing key gives null rather than 0; unboxing it, as in
     * int n = getFamilies(), then throws NullPointerException.
     */
    @SerializedName("families")
    @Expose
    private Integer families;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("individuals")
    @Expose
    private Integer individuals;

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
