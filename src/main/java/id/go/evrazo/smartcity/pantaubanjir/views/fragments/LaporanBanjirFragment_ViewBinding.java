/*
 * Connects LaporanBanjirFragment to its inflated layout. The constructor finds each view by its
 * id, casts it to the field's type and stores it in the fragment, and it routes taps on the date
 * field to onClickTanggalFilter. unbind undoes this. If the layout lacks one of these ids, binding
 * fails at once with the descriptive message given, rather than leaving a null field.
 */
package id.go.evrazo.smartcity.pantaubanjir.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.go.evrazo.smartcity.pantaubanjir.R;
import id.go.evrazo.smartcity.pantaubanjir.utils.SwipeToRefresh;

public class LaporanBanjirFragment_ViewBinding<T extends LaporanBanjirFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can remove the click listener set on it.
   */
  private View tanggalFilterView;

  @UiThread
  public LaporanBanjirFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tanggal_filter, "field 'tanggalFilter' and method 'onClickTanggalFilter'");
    target.tanggalFilter = Utils.castView(view, R.id.tanggal_filter, "field 'tanggalFilter'", EditText.class);
    tanggalFilterView = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a double tap
    // opens only one date picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTanggalFilter();
      }
    });
    target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeToRefresh'", SwipeToRefresh.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.rvLaporan = Utils.findRequiredViewAsType(source, R.id.rvLaporan, "field 'rvLaporan'", RecyclerView.class);
    target.emptyData = Utils.findRequiredViewAsType(source, R.id.emptyData, "field 'emptyData'", TextView.class);
    target.view_layout = Utils.findRequiredViewAsType(source, R.id.view_layout, "field 'view_layout'", FrameLayout.class);
    target.subheader = Utils.findRequiredViewAsType(source, R.id.subheader, "field 'subheader'", LinearLayout.class);
    target.show_btn = Utils.findRequiredViewAsType(source, R.id.show_btn, "field 'show_btn'", ImageView.class);
    target.close_btn = Utils.findRequiredViewAsType(source, R.id.close_btn, "field 'close_btn'", ImageView.class);
    target.subsubheader = Utils.findRequiredViewAsType(source, R.id.subsubheader, "field 'subsubheader'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tanggalFilter = null;
    target.swipeToRefresh = null;
    target.progress = null;
    target.rvLaporan = null;
    target.emptyData = null;
    target.view_layout = null;
    target.subheader = null;
    target.show_btn = null;
    target.close_btn = null;
    target.subsubheader = null;

    // Removing the listener drops the date field's reference back to the fragment, after the
    // fields pointing the other way have been cleared.
    tanggalFilterView.setOnClickListener(null);
    tanggalFilterView = null;
  }
}
