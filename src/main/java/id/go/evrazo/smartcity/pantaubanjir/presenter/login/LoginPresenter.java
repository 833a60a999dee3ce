/*
 * Contract for starting a login with a username and password.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.login;

public interface LoginPresenter {
    void login(String username, String password);
}
