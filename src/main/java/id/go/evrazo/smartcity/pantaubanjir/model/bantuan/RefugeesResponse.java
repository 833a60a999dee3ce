/*
 * Unwraps a single RefugeesDataResponse from the "data" key of a JSON object; it is null when the
 * key is absent.
 */
package id.go.evrazo.smartcity.pantaubanjir.model.bantuan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RefugeesResponse {

    @SerializedName("data")
    @Expose
    private RefugeesDataResponse data;

    public RefugeesDataResponse getData() {
        return data;
    }

    public void setData(RefugeesDataResponse data) {
        this.data = data;
    }
}
