/*
 * Connects JenisBantuanFragment's annotated fields to the views of its inflated layout and sends
 * clicks on the add button to onClickBtAdd. The constructor, reached through
 * ButterKnife.bind(this, view) in onCreateView, finds each view by ID under the root and writes it
 * into the fragment's fields. unbind reverses this by nulling the fields and removing the
 * listener, and it can succeed once.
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

public class JenisBantuanFragment_ViewBinding<T extends JenisBantuanFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the listener set below.
   */
  private View btAddView;

  @UiThread
  public JenisBantuanFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws with this description when the ID is missing, so layout mismatches surface at bind
    // time.
    view = Utils.findRequiredView(source, R.id.btadd, "field 'btadd' and method 'onClickBtAdd'");
    target.btadd = Utils.castView(view, R.id.btadd, "field 'btadd'", Button.class);
    btAddView = view;
    // Debouncing drops further clicks until the current one is handled, so one fast double tap
    // opens a single form.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickBtAdd();
      }
    });
    // Each typed lookup also throws if the view under the ID is not of the expected class.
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
    // Fails on a second call because the first sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btadd = null;
    target.swipeToRefresh = null;
    target.progress = null;
    target.rvData = null;
    target.emptyData = null;
    target.tgl_update = null;
    target.main_view = null;

    // Clearing the listener removes the button's reference back to the fragment through the
    // anonymous class.
    btAddView.setOnClickListener(null);
    btAddView = null;

    this.target = null;
  }
}
