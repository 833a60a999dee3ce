/*
 * Connects PosPengamatanChartHolder's four view fields to the views with matching ids and
 * disconnects them on unbind. ButterKnife.bind in the holder's constructor finds this class by
 * name and invokes its constructor.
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

public class PosPengamatanChartHolder_ViewBinding<T extends PosPengamatanChartHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PosPengamatanChartHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a wrongly typed view throws here. The adapter's list_chart_pintuair layout
    // must therefore carry all four ids.
    target.time = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'time'", TextView.class);
    target.statusSiaga = Utils.findRequiredViewAsType(source, R.id.tvStatusSiaga, "field 'statusSiaga'", TextView.class);
    target.ketinggian = Utils.findRequiredViewAsType(source, R.id.tvKetinggian, "field 'ketinggian'", TextView.class);
    target.listLinear = Utils.findRequiredViewAsType(source, R.id.listLinear, "field 'listLinear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Nulling target makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.time = null;
    target.statusSiaga = null;
    target.ketinggian = null;
    target.listLinear = null;

    this.target = null;
  }
}
