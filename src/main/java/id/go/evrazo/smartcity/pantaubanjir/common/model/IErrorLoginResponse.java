/*
 * Gson target for a login failure body: the "error" string is read too, but only
 * "error_description" has a getter.
 */
package id.go.evrazo.smartcity.pantaubanjir.common.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IErrorLoginResponse {

    @SerializedName("error")
    @Expose
    private String error;
    @SerializedName("error_description")
    @Expose
    private String errorDescription;

    public String getErrorDescription() {
        return errorDescription;
    }
}
