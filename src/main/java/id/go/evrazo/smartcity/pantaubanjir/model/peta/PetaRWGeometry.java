/*
 * Coordinates stay a raw JsonElement, so arrays of any nesting depth parse without a fixed Java
 * type.
 */
package id.go.evrazo.smartcity.pantaubanjir.model.peta;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.google.gson.JsonElement;

public class PetaRWGeometry {

    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("coordinates")
    @Expose
    private JsonElement coordinates;
}
