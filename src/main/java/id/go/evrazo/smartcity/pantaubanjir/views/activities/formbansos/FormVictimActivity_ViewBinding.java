/*
 * Generated ButterKnife binder for the victim form: the constructor looks up the five annotated
 * views in a root view by id and stores them in the activity's fields. unbind clears them again.
 * Because it also clears its own target, a second call throws instead of silently running again.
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

public class FormVictimActivity_ViewBinding<T extends FormVictimActivity> implements Unbinder {
  protected T target;

  @UiThread
  public FormVictimActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type. The
    // quoted field name is used in that exception's message.
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.cancel_button, "field 'cancelButton'", TextView.class);
    target.saveButton = Utils.findRequiredViewAsType(source, R.id.save_button, "field 'saveButton'", TextView.class);
    target.nametype_view = Utils.findRequiredViewAsType(source, R.id.label_name_type_view, "field 'nametype_view'", TextView.class);
    target.individuals_view = Utils.findRequiredViewAsType(source, R.id.individuals_view, "field 'individuals_view'", EditText.class);
    target.main_view = Utils.findRequiredViewAsType(source, R.id.main_view, "field 'main_view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end of unbind, so this check makes any repeated unbind fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cancelButton = null;
    target.saveButton = null;
    target.nametype_view = null;
    target.individuals_view = null;
    target.main_view = null;

    this.target = null;
  }
}
