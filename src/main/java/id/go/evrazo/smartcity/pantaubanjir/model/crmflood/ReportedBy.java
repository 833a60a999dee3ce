/*
 * Gson target for the reporter object; only the "username" string is read and exposed.
 */
package id.go.evrazo.smartcity.pantaubanjir.model.crmflood;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReportedBy {

    @SerializedName("username")
    @Expose
    private String username;

    public String getUsername() {
        return username;
    }
}
