/*
 * Gson target holding one boxed integer "state"; it is null, not zero, when the key is missing.
 */
package id.go.evrazo.smartcity.pantaubanjir.model.listbanjir;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ListBanjirDataHeight {

    @SerializedName("state")
    @Expose
    private Integer state;

    public Integer getState() {
        return state;
    }
}
