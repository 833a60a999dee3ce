/*
 * Callbacks a needed-item form screen provides: progress, snackbar messages and returning to the
 * list.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.requestitem.view;

public interface RequestItemRequestView {
    void showProgress();
    void dismissProgress();
    void showSnackBarMessage(String message);
    void goList();
}
