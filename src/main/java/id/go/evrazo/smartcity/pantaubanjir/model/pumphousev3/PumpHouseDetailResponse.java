/*
 * Gson target for a pump house's detail: a boxed integer id, a name and an authority string, each
 * null when its key is absent.
 */
package id.go.evrazo.smartcity.pantaubanjir.model.pumphousev3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PumpHouseDetailResponse {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("authority")
    @Expose
    private String authority;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAuthority() {
        return authority;
    }
}
