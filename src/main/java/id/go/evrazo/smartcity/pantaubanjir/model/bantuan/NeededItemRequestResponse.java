/*
 * Unwraps one NeededItemRequestDataResponse object from the "data" key of a JSON object; the field
 * is null when that key is absent.
 */
package id.go.evrazo.smartcity.pantaubanjir.model.bantuan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NeededItemRequestResponse {

    @SerializedName("data")
    @Expose
    private NeededItemRequestDataResponse data;

    public NeededItemRequestDataResponse getData() {
        return data;
    }

    public void setData(NeededItemRequestDataResponse data) {
        this.data = data;
    }
}
