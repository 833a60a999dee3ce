/*
 * Unwraps a JSON object whose "data" key holds one ActivitiesRequestDataResponse object rather
 * than a list; a missing key leaves it null.
 */
package id.go.evrazo.smartcity.pantaubanjir.model.bantuan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActivitiesRequestResponse {

    @SerializedName("data")
    @Expose
    private ActivitiesRequestDataResponse data;

    public ActivitiesRequestDataResponse getData() {
        return data;
    }

    public void setData(ActivitiesRequestDataResponse data) {
        this.data = data;
    }
}
