/*
 * Binds DapurUmumFragment's views by id and wires its add button to onClickBtAdd, then undoes both
 * on unbind. The button is both set on the fragment field and kept in btaddView. unbind can then
 * detach the listener after nulling the field.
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

public class DapurUmumFragment_ViewBinding<T extends DapurUmumFragment> implements Unbinder {
  protected T target;

  /**
   * Private reference to the add button, used only so unbind can remove the click listener.
   */
  private View btaddView;

  @UiThread
  public DapurUmumFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView checks only that the view is present. castView then checks that it is a
    // Button, so one lookup serves both the field and the click binding.
    view = Utils.findRequiredView(source, R.id.btadd, "field 'btadd' and method 'onClickBtAdd'");
    target.btadd = Utils.castView(view, R.id.btadd, "field 'btadd'", Button.class);
    btaddView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // first, so a quick double tap opens the form once.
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
    // A second unbind throws, because target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btadd = null;
    target.swipeToRefresh = null;
    target.progress = null;
    target.rvData = null;
    target.emptyData = null;
    target.tgl_update = null;
    target.main_view = null;

    // The listener is removed before the reference is dropped, so the button stops calling into
    // the fragment.
    btaddView.setOnClickListener(null);
    btaddView = null;

    this.target = null;
  }
}
