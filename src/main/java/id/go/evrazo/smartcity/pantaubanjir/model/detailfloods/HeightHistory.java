/*
 * Gson target for one point in a height history: the "at" time as raw text and a boxed integer
 * state, null if missing.
 */
package id.go.evrazo.smartcity.pantaubanjir.model.detailfloods;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HeightHistory {

    @SerializedName("at")
    @Expose
    private String at;
    @SerializedName("state")
    @Expose
    private Integer state;

    public String getAt() {
        return at;
    }

    public Integer getState() {
        return state;
    }
}
