/*
 * Connects ItemHolder's five view fields to the views with matching ids in a row, and clears them
 * again on unbind.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.item.view.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.go.evrazo.smartcity.pantaubanjir.R;

public class ItemHolder_ViewBinding<T extends ItemHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ItemHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given type;
    // the quoted text names the field in that error.
    target.nama = Utils.findRequiredViewAsType(source, R.id.nama, "field 'nama'", TextView.class);
    target.qtyunit = Utils.findRequiredViewAsType(source, R.id.qtyunit, "field 'qtyunit'", TextView.class);
    target.sumber = Utils.findRequiredViewAsType(source, R.id.sumber, "field 'sumber'", TextView.class);
    target.btedit = Utils.findRequiredViewAsType(source, R.id.btedit, "field 'btedit'", Button.class);
    target.btdelete = Utils.findRequiredViewAsType(source, R.id.btdelete, "field 'btdelete'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because target is cleared after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nama = null;
    target.qtyunit = null;
    target.sumber = null;
    target.btedit = null;
    target.btdelete = null;

    this.target = null;
  }
}
