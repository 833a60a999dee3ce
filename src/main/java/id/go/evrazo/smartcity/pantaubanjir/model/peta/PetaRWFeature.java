/*
 * Models one feature of a GeoJSON-style collection as Gson reads it: a type string, a
 * PetaRWProperties object with the area's attributes and a PetaRWGeometry object for its shape.
 */
package id.go.evrazo.smartcity.pantaubanjir.model.peta;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PetaRWFeature {
    /**
     * Stored exactly as sent. Nothing here checks that it holds the GeoJSON value Feature.
     */
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("properties")
    @Expose
    private PetaRWProperties properties;
    @SerializedName("geometry")
    @Expose
    private PetaRWGeometry geometry;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public PetaRWProperties getProperties() {
        return properties;
    }

    public void setProperties(PetaRWProperties properties) {
        this.properties = properties;
    }

    public PetaRWGeometry getGeometry() {
        return geometry;
    }

    public void setGeometry(PetaRWGeometry geometry) {
        this.geometry = geometry;
    }
}
