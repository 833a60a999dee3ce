/*
 * Declares one call that loads refugee data for a given id.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.refugees;

public interface RefugeesPresenter {
    void getData(String id);
}
