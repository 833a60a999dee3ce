/*
 * Connects LokasiPengungsiFragment to its inflated layout. Each view is found by its id, cast to
 * the field's type and stored, and taps on the add button are routed to onClickBtAdd. If a
 * required id is missing, binding fails at once with the message given. unbind clears the fields
 * and the listener.
 */
package id.go.evrazo.smartcity.pantaubanjir.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.go.evrazo.smartcity.pantaubanjir.R;
import id.go.evrazo.smartcity.pantaubanjir.utils.SwipeToRefresh;

public class LokasiPengungsiFragment_ViewBinding<T extends LokasiPengungsiFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can remove the click listener set on the button.
   */
  private View btaddView;

  @UiThread
  public LokasiPengungsiFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btadd, "field 'btadd' and method 'onClickBtAdd'");
    target.btadd = Utils.castView(view, R.id.btadd, "field 'btadd'", Button.class);
    btaddView = view;
    // The debouncing listener ignores a tap that comes right after another, so a quick double tap
    // starts only one form activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtAdd();
      }
    });
    target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeToRefresh'", SwipeToRefresh.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rvData, "field 'rvData'", RecyclerView.class);
    target.emptyData = Utils.findRequiredViewAsType(source, R.id.emptyData, "field 'emptyData'", TextView.class);
    target.tgl_update = Utils.findRequiredViewAsType(source, R.id.tgl_update, "field 'tgl_update'", TextView.class);
    target.main_view = Utils.findRequiredViewAsType(source, R.id.main_view, "field 'main_view'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btadd = null;
    target.swipeToRefresh = null;
    target.progress = null;
    target.rvData = null;
    target.emptyData = null;
    target.tgl_update = null;
    target.main_view = null;

    // Removing the listener drops the button's reference back to the fragment.
    btaddView.setOnClickListener(null);
    btaddView = null;
  }
}
