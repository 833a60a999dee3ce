/*
 * Assigns ListHeightActivity's five view fields from the layout by id and expected type, and
 * unbind nulls them again. It installs no click handlers, so there are no listeners to release. A
 * second unbind throws IllegalStateException because target is already null.
 */
package id.go.evrazo.smartcity.pantaubanjir.views.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.go.evrazo.smartcity.pantaubanjir.R;
import id.go.evrazo.smartcity.pantaubanjir.utils.SwipeToRefresh;

public class ListHeightActivity_ViewBinding<T extends ListHeightActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ListHeightActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the view is missing or of another class, so layout
    // mismatches surface in onCreate.
    target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeToRefresh'", SwipeToRefresh.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.rvLaporan = Utils.findRequiredViewAsType(source, R.id.rvLaporan, "field 'rvLaporan'", RecyclerView.class);
    target.emptyData = Utils.findRequiredViewAsType(source, R.id.emptyData, "field 'emptyData'", TextView.class);
    target.list_height = Utils.findRequiredViewAsType(source, R.id.list_height, "field 'list_height'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Prevents double unbinding, because target is cleared at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.swipeToRefresh = null;
    target.progress = null;
    target.rvLaporan = null;
    target.emptyData = null;
    target.list_height = null;

    this.target = null;
  }
}
