/*
 * Wires PintuAirHolder's view fields. The constructor looks up each field's id in the source view
 * and casts the view to the field's type. unbind clears them all so the holder no longer
 * references the views.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.pintuair.view.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.go.evrazo.smartcity.pantaubanjir.R;

public class PintuAirHolder_ViewBinding<T extends PintuAirHolder> implements Unbinder {
  /**
   * Holder whose fields are filled; null once unbound.
   */
  protected T target;

  @UiThread
  public PintuAirHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type fails here, with the quoted
    // field name in the message.
    target.nama = Utils.findRequiredViewAsType(source, R.id.nama, "field 'nama'", TextView.class);
    target.ketinggian = Utils.findRequiredViewAsType(source, R.id.ketinggian, "field 'ketinggian'", TextView.class);
    target.tanggal = Utils.findRequiredViewAsType(source, R.id.tanggal, "field 'tanggal'", TextView.class);
    target.wilayah = Utils.findRequiredViewAsType(source, R.id.wilayah, "field 'wilayah'", TextView.class);
    target.jam = Utils.findRequiredViewAsType(source, R.id.jam, "field 'jam'", TextView.class);
    target.status_siaga = Utils.findRequiredViewAsType(source, R.id.status_siaga, "field 'status_siaga'", TextView.class);
    target.sistem_aliran = Utils.findRequiredViewAsType(source, R.id.sistem_aliran, "field 'sistem_aliran'", TextView.class);
    target.cuaca = Utils.findRequiredViewAsType(source, R.id.cuaca, "field 'cuaca'", TextView.class);
    target.card_view_report = Utils.findRequiredViewAsType(source, R.id.card_view_report, "field 'card_view_report'", CardView.class);
    target.head_list = Utils.findRequiredViewAsType(source, R.id.head_list, "field 'head_list'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, since target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nama = null;
    target.ketinggian = null;
    target.tanggal = null;
    target.wilayah = null;
    target.jam = null;
    target.status_siaga = null;
    target.sistem_aliran = null;
    target.cuaca = null;
    target.card_view_report = null;
    target.head_list = null;

    // Dropping target as well lets the holder be collected and marks this binding as spent.
    this.target = null;
  }
}
