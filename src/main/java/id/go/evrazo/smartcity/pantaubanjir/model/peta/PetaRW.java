/*
 * Gson target holding a "type" string and a list of PetaRWFeature read from "features"; the list
 * stays null if that key is missing.
 */
package id.go.evrazo.smartcity.pantaubanjir.model.peta;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PetaRW {

    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("features")
    @Expose
    private List<PetaRWFeature> features = null;
}
