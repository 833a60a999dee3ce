/*
 * Binds FotoLaporanFragment's views and its add-button click, and removes both on unbind. btadd is
 * looked up only as a click source: no Button field is set, so the fragment reacts to the button
 * but holds no reference to it. btaddView keeps the view so the listener can be detached later.
 */
package id.go.evrazo.smartcity.pantaubanjir.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.go.evrazo.smartcity.pantaubanjir.R;
import id.go.evrazo.smartcity.pantaubanjir.utils.SwipeToRefresh;

public class FotoLaporanFragment_ViewBinding<T extends FotoLaporanFragment> implements Unbinder {
  protected T target;

  private View btaddView;

  @UiThread
  public FotoLaporanFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong class. The message names
    // the field.
    target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeToRefresh'", SwipeToRefresh.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rvData, "field 'rvData'", RecyclerView.class);
    target.emptyData = Utils.findRequiredViewAsType(source, R.id.emptyData, "field 'emptyData'", TextView.class);
    target.tglUpdate = Utils.findRequiredViewAsType(source, R.id.tgl_update, "field 'tglUpdate'", TextView.class);
    target.main_view = Utils.findRequiredViewAsType(source, R.id.main_view, "field 'main_view'", FrameLayout.class);
    View view;
    // Only presence is checked, with no cast, since the view is used only for clicks. A missing
    // btadd still throws.
    view = Utils.findRequiredView(source, R.id.btadd, "method 'onClickBtAdd'");
    btaddView = view;
    // Debouncing drops repeat taps until the main thread has handled the first one, so one tap
    // opens one form.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtAdd();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.swipeToRefresh = null;
    target.progress = null;
    target.rvData = null;
    target.emptyData = null;
    target.tglUpdate = null;
    target.main_view = null;

    // The listener is detached before the reference is dropped, so later taps no longer reach the
    // fragment.
    btaddView.setOnClickListener(null);
    btaddView = null;

    this.target = null;
  }
}
