/*
 * Gson target for an observation post's detail with the same keys as FloodGateDetailResponse: a
 * boxed id, a name and a stream string, each null when absent.
 */
package id.go.evrazo.smartcity.pantaubanjir.model.observationpostv3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ObservationPostDetailResponse {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("stream")
    @Expose
    private String stream;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getStream() {
        return stream;
    }
}
