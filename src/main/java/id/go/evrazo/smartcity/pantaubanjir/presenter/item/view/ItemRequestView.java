/*
 * Screen callbacks for the item create or update form.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.item.view;

public interface ItemRequestView {
    void showProgress();

    void dismissProgress();

    void showSnackBarMessage(String message);

    void goList();
}
