/*
 * Connects PompaAirChartHolder's six view fields to the views with matching ids in a row and
 * clears them on unbind. ButterKnife.bind in the holder's constructor finds this class by name.
 * These direct assignments require the holder's fields to stay non-private.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.detailKondisi.view.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.go.evrazo.smartcity.pantaubanjir.R;

public class PompaAirChartHolder_ViewBinding<T extends PompaAirChartHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PompaAirChartHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or its view is not the expected type, so
    // the row layout must carry all six ids.
    target.time = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'time'", TextView.class);
    target.nama = Utils.findRequiredViewAsType(source, R.id.tvNama, "field 'nama'", TextView.class);
    target.totalpompa = Utils.findRequiredViewAsType(source, R.id.tvTotalPompa, "field 'totalpompa'", TextView.class);
    target.pompaHidup = Utils.findRequiredViewAsType(source, R.id.tvPompaHidup, "field 'pompaHidup'", TextView.class);
    target.pompaMati = Utils.findRequiredViewAsType(source, R.id.tvPompaMati, "field 'pompaMati'", TextView.class);
    target.listLinear = Utils.findRequiredViewAsType(source, R.id.listLinear, "field 'listLinear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind works once. Afterwards target is null, and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.time = null;
    target.nama = null;
    target.totalpompa = null;
    target.pompaHidup = null;
    target.pompaMati = null;
    target.listLinear = null;

    this.target = null;
  }
}
