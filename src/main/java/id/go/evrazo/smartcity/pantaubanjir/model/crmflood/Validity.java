/*
 * Holds the validity object of a report as parsed by Gson.
 */
package id.go.evrazo.smartcity.pantaubanjir.model.crmflood;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Validity {

    @SerializedName("is_valid")
    @Expose
    private Boolean isValid;
    @SerializedName("validated_at")
    @Expose
    private String validatedAt;
    /**
     * A primitive int, unlike the boxed fields: if height is absent or JSON null, Gson leaves it
     * at 0, so a real 0 and a missing value read the same.
     */
    @SerializedName("height")
    @Expose
    private int height;

    public Boolean getIsValid() {
        return isValid;
    }

    public void setIsValid(Boolean isValid) {
        this.isValid = isValid;
    }

    public String getValidatedAt() {
        return validatedAt;
    }

    public void setValidatedAt(String validatedAt) {
        this.validatedAt = validatedAt;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

}
