/*
 * Binds DetailFloodsHolder's two text views by ID and releases them again. The constructor fills
 * tanggal and ketinggian; unbind sets both to null along with the stored target, so a second
 * unbind throws.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.detailfloods.view.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.go.evrazo.smartcity.pantaubanjir.R;

public class DetailFloodsHolder_ViewBinding<T extends DetailFloodsHolder> implements Unbinder {
  protected T target;

  @UiThread
  public DetailFloodsHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing from the row layout or is not a TextView;
    // the field description string is used in that error message.
    target.tanggal = Utils.findRequiredViewAsType(source, R.id.tanggal, "field 'tanggal'", TextView.class);
    target.ketinggian = Utils.findRequiredViewAsType(source, R.id.ketinggian, "field 'ketinggian'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tanggal = null;
    target.ketinggian = null;

    this.target = null;
  }
}
