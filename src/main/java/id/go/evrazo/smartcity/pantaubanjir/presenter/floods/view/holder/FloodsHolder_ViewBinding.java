/*
 * Wires a FloodsHolder to its row layout. The constructor finds each of the six annotated views by
 * id, checks its type, and stores it in the holder's field. unbind nulls those fields and drops
 * the holder.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.floods.view.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.go.evrazo.smartcity.pantaubanjir.R;

public class FloodsHolder_ViewBinding<T extends FloodsHolder> implements Unbinder {
  protected T target;

  @UiThread
  public FloodsHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the row layout or the view has a
    // different type, so a layout change that renames a view fails here at bind time.
    target.id = Utils.findRequiredViewAsType(source, R.id.id, "field 'id'", TextView.class);
    target.started_at = Utils.findRequiredViewAsType(source, R.id.started_at, "field 'started_at'", TextView.class);
    target.rw = Utils.findRequiredViewAsType(source, R.id.rw, "field 'rw'", TextView.class);
    target.kelurahan = Utils.findRequiredViewAsType(source, R.id.kelurahan, "field 'kelurahan'", TextView.class);
    target.ketinggian = Utils.findRequiredViewAsType(source, R.id.ketinggian, "field 'ketinggian'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view_report, "field 'cardView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first one sets target to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.id = null;
    target.started_at = null;
    target.rw = null;
    target.kelurahan = null;
    target.ketinggian = null;
    target.cardView = null;

    this.target = null;
  }
}
