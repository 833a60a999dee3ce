/*
 * Callbacks the location form presenter uses for progress, messages and returning to the list.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.location.view;

public interface LocationRequestView {

    void showSnackBarMessage(String message);

    void dismissProgress();

    void goList();

    void showProgress();
}
