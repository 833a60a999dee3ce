/*
 * Fills and clears the view fields that FormJenisBantuanActivity declares with @BindView. The
 * constructor looks up each id in the source view and assigns the view to the target. unbind nulls
 * the same seven fields and drops the target, so it works once per binding.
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

public class FormJenisBantuanActivity_ViewBinding<T extends FormJenisBantuanActivity> implements Unbinder {
  protected T target;

  @UiThread
  public FormJenisBantuanActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when the id is absent or the view
    // has a different type. A layout missing any of these ids therefore fails while binding.
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.cancel_button, "field 'cancelButton'", TextView.class);
    target.saveButton = Utils.findRequiredViewAsType(source, R.id.save_button, "field 'saveButton'", TextView.class);
    target.nama_view = Utils.findRequiredViewAsType(source, R.id.nama_view, "field 'nama_view'", EditText.class);
    target.jumlah_view = Utils.findRequiredViewAsType(source, R.id.jumlah_view, "field 'jumlah_view'", EditText.class);
    target.satuan_view = Utils.findRequiredViewAsType(source, R.id.satuan_view, "field 'satuan_view'", EditText.class);
    target.sumber_view = Utils.findRequiredViewAsType(source, R.id.sumber_view, "field 'sumber_view'", EditText.class);
    target.main_view = Utils.findRequiredViewAsType(source, R.id.main_view, "field 'main_view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cancelButton = null;
    target.saveButton = null;
    target.nama_view = null;
    target.jumlah_view = null;
    target.satuan_view = null;
    target.sumber_view = null;
    target.main_view = null;

    this.target = null;
  }
}
