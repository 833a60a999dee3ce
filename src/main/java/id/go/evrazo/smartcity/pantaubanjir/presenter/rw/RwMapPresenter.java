/*
 * Contract for asking a presenter to load map report data for a given date and level.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.rw;

public interface RwMapPresenter {
    void getDataMapReport(String date, String level);
}
