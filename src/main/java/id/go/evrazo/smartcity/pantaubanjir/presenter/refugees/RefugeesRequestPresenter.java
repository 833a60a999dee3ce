/*
 * Declares one call that saves the individual and family counts for an id.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.refugees;

public interface RefugeesRequestPresenter {
    void saveData(String token, String id, int individuals, int families);
}
