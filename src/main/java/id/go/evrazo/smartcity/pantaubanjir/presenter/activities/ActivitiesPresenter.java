package id.go.evrazo.smartcity.pantaubanjir.presenter.activities;

import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.ActivitiesDataResponse;

import java.util.List;

/**
 * Loads and deletes the activities of one flood. Results reach the view through callbacks, not
 * return values.
 */
public interface ActivitiesPresenter {
    List<ActivitiesDataResponse> getList();
    void getData(String idFloods);
    void deleteData(String auth_key, String idFloods, String activities_id);
}
