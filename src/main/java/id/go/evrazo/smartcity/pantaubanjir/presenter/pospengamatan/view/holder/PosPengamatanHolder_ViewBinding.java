/*
 * Fills each annotated view field of a PosPengamatanHolder by looking up its id in the given view,
 * and clears them all again on unbind. The target is kept until unbind so that call can null its
 * fields.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.pospengamatan.view.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.go.evrazo.smartcity.pantaubanjir.R;

public class PosPengamatanHolder_ViewBinding<T extends PosPengamatanHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PosPengamatanHolder_ViewBinding(T target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws when the id is missing or the view has another
    // type. The quoted field name is used in that error message, so the layout must contain all
    // nine views.
    target.nama = Utils.findRequiredViewAsType(source, R.id.nama, "field 'nama'", TextView.class);
    target.ketinggian = Utils.findRequiredViewAsType(source, R.id.ketinggian, "field 'ketinggian'", TextView.class);
    target.tanggal = Utils.findRequiredViewAsType(source, R.id.tanggal, "field 'tanggal'", TextView.class);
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
    // A null target means unbind already ran, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nama = null;
    target.ketinggian = null;
    target.tanggal = null;
    target.jam = null;
    target.status_siaga = null;
    target.sistem_aliran = null;
    target.cuaca = null;
    target.card_view_report = null;
    target.head_list = null;

    // Dropping the target marks this binding as cleared for the check above.
    this.target = null;
  }
}
