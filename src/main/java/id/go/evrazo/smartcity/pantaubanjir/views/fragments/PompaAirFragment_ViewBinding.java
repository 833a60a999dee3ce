/*
 * Connects PompaAirFragment's annotated fields to the views of an inflated layout and routes
 * clicks on the date and time fields to the fragment's handlers. The constructor does every lookup
 * at once. unbind reverses it, clearing each field and both listeners so the fragment no longer
 * holds the old views. A second unbind call fails because target is cleared at the end of the
 * first.
 */
package id.go.evrazo.smartcity.pantaubanjir.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.go.evrazo.smartcity.pantaubanjir.R;
import id.go.evrazo.smartcity.pantaubanjir.utils.SwipeToRefresh;

public class PompaAirFragment_ViewBinding<T extends PompaAirFragment> implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings are already released.
   */
  protected T target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners even after the
   * fragment's own fields are nulled.
   */
  private View tanggalFilterView;

  private View timeFilterView;

  @UiThread
  public PompaAirFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the field and method when the layout lacks
    // the id, so a layout edit that drops a view breaks at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.tanggal_filter, "field 'tanggalFilter' and method 'onClickTanggalFilter'");
    target.tanggalFilter = Utils.castView(view, R.id.tanggal_filter, "field 'tanggalFilter'", EditText.class);
    tanggalFilterView = view;
    // A debouncing listener, so a quick double tap does not open the date picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTanggalFilter();
      }
    });
    view = Utils.findRequiredView(source, R.id.time_filter, "field 'timeFilter' and method 'onClickTimeFilter'");
    target.timeFilter = Utils.castView(view, R.id.time_filter, "field 'timeFilter'", EditText.class);
    timeFilterView = view;
    // The same debouncing applies to the time field and its picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTimeFilter();
      }
    });
    // The remaining views need no listeners and are only looked up and cast to their declared
    // types.
    target.aliranSpinner = Utils.findRequiredViewAsType(source, R.id.aliran_spinner, "field 'aliranSpinner'", Spinner.class);
    target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeToRefresh'", SwipeToRefresh.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.rvLaporan = Utils.findRequiredViewAsType(source, R.id.rvLaporan, "field 'rvLaporan'", RecyclerView.class);
    target.emptyData = Utils.findRequiredViewAsType(source, R.id.emptyData, "field 'emptyData'", TextView.class);
    target.pompaAll = Utils.findRequiredViewAsType(source, R.id.pompa_all, "field 'pompaAll'", TextView.class);
    target.pompaOn = Utils.findRequiredViewAsType(source, R.id.pompa_on, "field 'pompaOn'", TextView.class);
    target.pompaOff = Utils.findRequiredViewAsType(source, R.id.pompa_off, "field 'pompaOff'", TextView.class);
    target.show_btn = Utils.findRequiredViewAsType(source, R.id.show_btn, "field 'show_btn'", ImageView.class);
    target.close_btn = Utils.findRequiredViewAsType(source, R.id.close_btn, "field 'close_btn'", ImageView.class);
    target.subheader = Utils.findRequiredViewAsType(source, R.id.subheader, "field 'subheader'", LinearLayout.class);
    target.view_layout = Utils.findRequiredViewAsType(source, R.id.view_layout, "field 'view_layout'", FrameLayout.class);
    target.subsubheader = Utils.findRequiredViewAsType(source, R.id.subsubheader, "field 'subsubheader'", LinearLayout.class);
    target.ib_info_disiagakan = Utils.findRequiredViewAsType(source, R.id.ib_info_disiagakan, "field 'ib_info_disiagakan'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tanggalFilter = null;
    target.timeFilter = null;
    target.aliranSpinner = null;
    target.swipeToRefresh = null;
    target.progress = null;
    target.rvLaporan = null;
    target.emptyData = null;
    target.pompaAll = null;
    target.pompaOn = null;
    target.pompaOff = null;
    target.show_btn = null;
    target.close_btn = null;
    target.subheader = null;
    target.view_layout = null;
    target.subsubheader = null;
    target.ib_info_disiagakan = null;

    // Listeners are detached before the references are dropped, so the views stop calling into the
    // fragment.
    tanggalFilterView.setOnClickListener(null);
    tanggalFilterView = null;
    timeFilterView.setOnClickListener(null);
    timeFilterView = null;

    this.target = null;
  }
}
