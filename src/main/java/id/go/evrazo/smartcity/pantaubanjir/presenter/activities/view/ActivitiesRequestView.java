/*
 * UI callbacks for a request: progress, a snack-bar message and goList.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.activities.view;

public interface ActivitiesRequestView {
    void showProgress();

    void dismissProgress();

    void goList();

    void showSnackBarMessage(String message);
}
