/*
 * Gson target for a kabupaten object; only its "name" string is read, null when missing.
 */
package id.go.evrazo.smartcity.pantaubanjir.model.crmflood;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Kabupaten {

    @SerializedName("name")
    @Expose
    private String name;

    public String getName() {
        return name;
    }
}
