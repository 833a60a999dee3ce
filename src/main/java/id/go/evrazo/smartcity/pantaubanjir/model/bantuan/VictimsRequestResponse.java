/*
 * Unwraps one VictimsRequestDataResponse from the "data" key, where VictimsResponse expects a
 * list; the field is null if the key is absent.
 */
package id.go.evrazo.smartcity.pantaubanjir.model.bantuan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VictimsRequestResponse {

    @SerializedName("data")
    @Expose
    private VictimsRequestDataResponse data;

    public VictimsRequestDataResponse getData() {
        return data;
    }

    public void setData(VictimsRequestDataResponse data) {
        this.data = data;
    }
}
