/*
 * ButterKnife binding for PompaAirHolder. The constructor looks up each text view in the row
 * layout and assigns it to the matching holder field. unbind sets those fields back to null and
 * drops the holder reference.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.pompaair.view.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.go.evrazo.smartcity.pantaubanjir.R;

public class PompaAirHolder_ViewBinding<T extends PompaAirHolder> implements Unbinder {
  protected T target;

  /**
   * Each lookup requires its id to exist in source as a TextView; a missing or mismatched view
   * makes binding fail with an error that names the field.
   */
  @UiThread
  public PompaAirHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.nama = Utils.findRequiredViewAsType(source, R.id.nama, "field 'nama'", TextView.class);
    target.bidangAliran = Utils.findRequiredViewAsType(source, R.id.bidang_aliran, "field 'bidangAliran'", TextView.class);
    target.tanggal = Utils.findRequiredViewAsType(source, R.id.tanggal, "field 'tanggal'", TextView.class);
    target.jam = Utils.findRequiredViewAsType(source, R.id.jam, "field 'jam'", TextView.class);
    target.pompaAll = Utils.findRequiredViewAsType(source, R.id.pompa_all, "field 'pompaAll'", TextView.class);
    target.pompaOn = Utils.findRequiredViewAsType(source, R.id.pompa_on, "field 'pompaOn'", TextView.class);
    target.pompaOff = Utils.findRequiredViewAsType(source, R.id.pompa_off, "field 'pompaOff'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nama = null;
    target.bidangAliran = null;
    target.tanggal = null;
    target.jam = null;
    target.pompaAll = null;
    target.pompaOn = null;
    target.pompaOff = null;

    this.target = null;
  }
}
