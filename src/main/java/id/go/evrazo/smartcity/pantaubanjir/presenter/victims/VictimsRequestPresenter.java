/*
 * Contract for saving a victim's individual count for a flood.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.victims;

public interface VictimsRequestPresenter {
    void saveData(String token, String idFloods, String idVictims, int individuals);
}
