/*
 * Connects LocationHolder's three view fields to the row layout and later releases them. The
 * constructor looks up each view by id and type and fails if one is missing. unbind sets the
 * fields to null so the holder no longer refers to the views.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.location.view.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.go.evrazo.smartcity.pantaubanjir.R;

public class LocationHolder_ViewBinding<T extends LocationHolder> implements Unbinder {
  protected T target;

  @UiThread
  public LocationHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.nama = Utils.findRequiredViewAsType(source, R.id.nama, "field 'nama'", TextView.class);
    target.btedit = Utils.findRequiredViewAsType(source, R.id.btedit, "field 'btedit'", Button.class);
    target.btdelete = Utils.findRequiredViewAsType(source, R.id.btdelete, "field 'btdelete'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nama = null;
    target.btedit = null;
    target.btdelete = null;

    this.target = null;
  }
}
