/*
 * Gson target with two private String fields, filled by reflection from the started_at and
 * pic_full_name keys.
 */
package id.go.evrazo.smartcity.pantaubanjir.model.bantuan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PetugasInputDataResponse {

    @SerializedName("started_at")
    @Expose
    private String startedAt;
    @SerializedName("pic_full_name")
    @Expose
    private String picFullName;
}
