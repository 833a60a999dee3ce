/*
 * Callbacks for saving a victim request: progress, a message, and returning to the list.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.victims.view;

public interface VictimsRequestView {
    void showProgress();

    void dismissProgress();

    void showSnackBarMessage(String s);

    void goList();
}
