/*
 * Fills the login screen's view fields on a LoginActivity from an inflated view tree and routes
 * taps on the login button to its onClickLoginButton method. The constructor does every lookup at
 * once and unbind undoes them. A binding can be unbound only once, because a second call finds
 * target already null and throws.
 */
package id.go.evrazo.smartcity.pantaubanjir.views.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.go.evrazo.smartcity.pantaubanjir.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  private View loginButtonView;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.username_view = Utils.findRequiredViewAsType(source, R.id.username_view, "field 'username_view'", EditText.class);
    target.password_view = Utils.findRequiredViewAsType(source, R.id.password_view, "field 'password_view'", EditText.class);
    // One lookup serves both the field and the click handler, so the raw view is kept in
    // loginButtonView for unbind to detach the listener later.
    view = Utils.findRequiredView(source, R.id.login_button, "field 'loginButton' and method 'onClickLoginButton'");
    target.loginButton = Utils.castView(view, R.id.login_button, "field 'loginButton'", Button.class);
    loginButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLoginButton();
      }
    });
    target.login_form = Utils.findRequiredViewAsType(source, R.id.login_form, "field 'login_form'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.username_view = null;
    target.password_view = null;
    target.loginButton = null;
    target.login_form = null;

    // Removing the listener drops the anonymous class's hold on target.
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;

    this.target = null;
  }
}
