/*
 * Unwraps a single ItemRequestDataResponse from the "data" key of a JSON object, leaving null if
 * that key is missing.
 */
package id.go.evrazo.smartcity.pantaubanjir.model.bantuan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ItemRequestResponse {

    @SerializedName("data")
    @Expose
    private ItemRequestDataResponse data;

    public ItemRequestDataResponse getData() {
        return data;
    }

    public void setData(ItemRequestDataResponse data) {
        this.data = data;
    }
}
