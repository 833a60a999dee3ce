/*
 * Callbacks a refugee-request form screen provides: progress indicator, snackbar messages and
 * returning to its list.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.refugees.view;

public interface RefugeesRequestView {
    void showProgress();
    void dismissProgress();
    void showSnackBarMessage(String message);
    void goList();
}
