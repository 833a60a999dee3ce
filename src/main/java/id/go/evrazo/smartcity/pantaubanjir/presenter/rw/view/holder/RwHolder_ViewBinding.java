/*
 * ButterKnife binding class for RwHolder. Its constructor looks up each required view by id in the
 * row's root and assigns it to the matching holder field. unbind nulls those fields and drops the
 * target reference.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.rw.view.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.go.evrazo.smartcity.pantaubanjir.R;

public class RwHolder_ViewBinding<T extends RwHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RwHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is absent or of another view type, naming the field in
    // its message.
    target.nama = Utils.findRequiredViewAsType(source, R.id.nama, "field 'nama'", TextView.class);
    target.namaRW = Utils.findRequiredViewAsType(source, R.id.nama_rw, "field 'namaRW'", TextView.class);
    target.ketinggian = Utils.findRequiredViewAsType(source, R.id.ketinggian, "field 'ketinggian'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view_report, "field 'cardView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nama = null;
    target.namaRW = null;
    target.ketinggian = null;
    target.cardView = null;

    this.target = null;
  }
}
