/*
 * Gson target for one needed item in a flood detail; only its "name" is read.
 */
package id.go.evrazo.smartcity.pantaubanjir.model.detailfloods;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NeedItem {

    @SerializedName("name")
    @Expose
    private String name;

    public String getName() {
        return name;
    }
}
