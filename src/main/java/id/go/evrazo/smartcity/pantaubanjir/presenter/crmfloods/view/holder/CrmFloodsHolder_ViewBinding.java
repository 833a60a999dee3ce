/*
 * Butter Knife binding that looks up the three text views by id in the row's view tree and stores
 * them in the CrmFloodsHolder fields. unbind sets those fields to null. A missing id or a wrong
 * view type makes findRequiredViewAsType throw during construction.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.crmfloods.view.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.go.evrazo.smartcity.pantaubanjir.R;

public class CrmFloodsHolder_ViewBinding<T extends CrmFloodsHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CrmFloodsHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.nama_kelurahan = Utils.findRequiredViewAsType(source, R.id.nama_kelurahan, "field 'nama_kelurahan'", TextView.class);
    target.nama_keckot = Utils.findRequiredViewAsType(source, R.id.nama_keckot, "field 'nama_keckot'", TextView.class);
    target.ketinggian = Utils.findRequiredViewAsType(source, R.id.ketinggian, "field 'ketinggian'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nama_kelurahan = null;
    target.nama_keckot = null;
    target.ketinggian = null;

    this.target = null;
  }
}
