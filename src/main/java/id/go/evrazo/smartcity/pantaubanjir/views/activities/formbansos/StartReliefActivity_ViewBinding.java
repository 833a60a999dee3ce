/*
 * Generated ButterKnife binder for the relief start screen. The constructor looks up ten views by
 * id in the given root: the buttons, the three input fields and the layout panels that
 * showLoading, showRefresh and dismissLoading toggle. It stores each in the activity's matching
 * field. unbind sets every one of those fields back to null and drops the target, so calling
 * unbind twice throws IllegalStateException.
 */
package id.go.evrazo.smartcity.pantaubanjir.views.activities.formbansos;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.go.evrazo.smartcity.pantaubanjir.R;

public class StartReliefActivity_ViewBinding<T extends StartReliefActivity> implements Unbinder {
  protected T target;

  @UiThread
  public StartReliefActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once with the quoted field name when the id is missing from
    // the layout or its view has a different class.
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.cancel_button, "field 'cancelButton'", TextView.class);
    target.saveButton = Utils.findRequiredViewAsType(source, R.id.save_button, "field 'saveButton'", TextView.class);
    target.mainView = Utils.findRequiredViewAsType(source, R.id.mainView, "field 'mainView'", LinearLayout.class);
    target.progressLoading = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressLoading'", LinearLayout.class);
    target.form = Utils.findRequiredViewAsType(source, R.id.form, "field 'form'", CardView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", LinearLayout.class);
    target.refresh_button = Utils.findRequiredViewAsType(source, R.id.refresh_button, "field 'refresh_button'", Button.class);
    target.date_view = Utils.findRequiredViewAsType(source, R.id.date_view, "field 'date_view'", EditText.class);
    target.time_view = Utils.findRequiredViewAsType(source, R.id.time_view, "field 'time_view'", EditText.class);
    target.nama_view = Utils.findRequiredViewAsType(source, R.id.nama_view, "field 'nama_view'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of unbind, so this check detects a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cancelButton = null;
    target.saveButton = null;
    target.mainView = null;
    target.progressLoading = null;
    target.form = null;
    target.refresh_layout = null;
    target.refresh_button = null;
    target.date_view = null;
    target.time_view = null;
    target.nama_view = null;

    // Dropping the reference also lets this binder no longer hold the activity.
    this.target = null;
  }
}
