/*
 * Contract for loading, exposing and deleting a user's locations, with each request keyed by ids
 * and a type.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.location;

import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.LocationDataResponse;

import java.util.List;

public interface LocationPresenter {

    void getData(String id, String type);

    List<LocationDataResponse> getList();

    void deleteData(String token, String id, String idLocation);

}
