/*
 * Gson target for a kelurahan object in the flood list; only "name" is read, null when absent.
 */
package id.go.evrazo.smartcity.pantaubanjir.model.listbanjir;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ListBanjirDataKelurahan {

    @SerializedName("name")
    @Expose
    private String name;

    public String getName() {
        return name;
    }
}
