/*
 * Same shape as LoginResponse: getToken returns the "access_token" string, or null when that key
 * is missing.
 */
package id.go.evrazo.smartcity.pantaubanjir.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Token {

    @SerializedName("access_token")
    @Expose
    private String accessToken;

    public String getToken() {
        return accessToken;
    }
}
