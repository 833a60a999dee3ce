/*
 * Binds the holder's name label and two buttons by view id, and clears them on unbind.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.requestitem.view.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.go.evrazo.smartcity.pantaubanjir.R;

public class RequestItemHolder_ViewBinding<T extends RequestItemHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RequestItemHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is absent or has
    // another view type.
    target.nama = Utils.findRequiredViewAsType(source, R.id.nama, "field 'nama'", TextView.class);
    target.btedit = Utils.findRequiredViewAsType(source, R.id.btedit, "field 'btedit'", Button.class);
    target.btdelete = Utils.findRequiredViewAsType(source, R.id.btdelete, "field 'btdelete'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nama = null;
    target.btedit = null;
    target.btdelete = null;

    this.target = null;
  }
}
