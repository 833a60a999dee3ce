/*
 * Unwraps one LocationRequestDataResponse object from the "data" key, whereas LocationResponse
 * expects an array there; a missing key leaves null.
 */
package id.go.evrazo.smartcity.pantaubanjir.model.bantuan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LocationRequestResponse {

    @SerializedName("data")
    @Expose
    private LocationRequestDataResponse data;

    public LocationRequestDataResponse getData() {
        return data;
    }

    public void setData(LocationRequestDataResponse data) {
        this.data = data;
    }
}
