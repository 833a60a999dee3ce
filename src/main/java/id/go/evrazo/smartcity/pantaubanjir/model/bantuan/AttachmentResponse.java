/*
 * Unwraps the "data" object of a JSON response into one AttachmentDataResponse; Gson leaves it
 * null when the key is absent.
 */
package id.go.evrazo.smartcity.pantaubanjir.model.bantuan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AttachmentResponse {

    @SerializedName("data")
    @Expose
    private AttachmentDataResponse data;

    public AttachmentDataResponse getData() {
        return data;
    }

    public void setData(AttachmentDataResponse data) {
        this.data = data;
    }
}
