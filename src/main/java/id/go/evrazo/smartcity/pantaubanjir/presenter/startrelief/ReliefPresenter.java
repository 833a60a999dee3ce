/*
 * Contract for starting flood relief by posting its start time and person-in-charge name.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.startrelief;

public interface ReliefPresenter {
    void saveData(String token, String idFloods, String startAt, String picName);
}
