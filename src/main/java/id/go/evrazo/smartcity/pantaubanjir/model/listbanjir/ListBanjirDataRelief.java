/*
 * Gson target with the started_at and pic_full_name strings; DetailFloodsResponse reuses it for
 * its "relief" key.
 */
package id.go.evrazo.smartcity.pantaubanjir.model.listbanjir;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ListBanjirDataRelief {

    @SerializedName("started_at")
    @Expose
    private String startedAt;
    @SerializedName("pic_full_name")
    @Expose
    private String picFullName;
}
