/*
 * Unwraps one PetugasInputDataResponse object from the "data" key of a JSON response, leaving it
 * null if the key is missing.
 */
package id.go.evrazo.smartcity.pantaubanjir.model.bantuan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PetugasInputResponse {

    @SerializedName("data")
    @Expose
    private PetugasInputDataResponse data;

    public PetugasInputDataResponse getData() {
        return data;
    }

    public void setData(PetugasInputDataResponse data) {
        this.data = data;
    }
}
