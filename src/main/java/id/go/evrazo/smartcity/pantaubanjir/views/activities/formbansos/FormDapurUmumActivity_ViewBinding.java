/*
 * Binds the cancel and save controls, the name field and the root layout into a
 * FormDapurUmumActivity, with each looked up as required so a missing id throws at construction.
 * Click handling is left to the activity, which sets its own listeners after binding, so unbind
 * has only fields to clear. It throws if called again after clearing.
 */
package id.go.evrazo.smartcity.pantaubanjir.views.activities.formbansos;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.go.evrazo.smartcity.pantaubanjir.R;

public class FormDapurUmumActivity_ViewBinding<T extends FormDapurUmumActivity> implements Unbinder {
  protected T target;

  @UiThread
  public FormDapurUmumActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.cancel_button, "field 'cancelButton'", TextView.class);
    target.saveButton = Utils.findRequiredViewAsType(source, R.id.save_button, "field 'saveButton'", TextView.class);
    target.nama_view = Utils.findRequiredViewAsType(source, R.id.nama_view, "field 'nama_view'", EditText.class);
    target.main_view = Utils.findRequiredViewAsType(source, R.id.main_view, "field 'main_view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cancelButton = null;
    target.saveButton = null;
    target.nama_view = null;
    target.main_view = null;

    this.target = null;
  }
}
