/*
 * Gson target for one location in a flood detail, holding type and address as raw Strings; either
 * is null when absent.
 */
package id.go.evrazo.smartcity.pantaubanjir.model.detailfloods;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Location {

    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("address")
    @Expose
    private String address;

    public String getType() {
        return type;
    }

    public String getAddress() {
        return address;
    }
}
