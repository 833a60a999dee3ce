/*
 * Screen callbacks the login presenter uses for progress, messages and navigation.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.login.view;

public interface LoginView {
    void goList();

    void showProgress();

    void dismissProgress();

    void showSnackBarMessage(String message);
}
