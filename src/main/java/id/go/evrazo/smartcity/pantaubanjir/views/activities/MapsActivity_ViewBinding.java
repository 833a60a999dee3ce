/*
 * Binds the map screen's filter and status views into a MapsActivity: a shuffle control, a date
 * filter field and four level text views, with taps on the date field sent to
 * onClickTanggalFilter. Every lookup is required, so a layout missing any of these ids makes the
 * constructor throw instead of leaving a field null. unbind clears the fields and the listener,
 * and throws if it is called a second time.
 */
package id.go.evrazo.smartcity.pantaubanjir.views.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.go.evrazo.smartcity.pantaubanjir.R;

public class MapsActivity_ViewBinding<T extends MapsActivity> implements Unbinder {
  protected T target;

  private View tanggalFilterView;

  @UiThread
  public MapsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.shuffleButton = Utils.findRequiredViewAsType(source, R.id.shuffle_button, "field 'shuffleButton'", TextView.class);
    // The field and the click method share one view, which is held in tanggalFilterView so unbind
    // can remove the listener.
    view = Utils.findRequiredView(source, R.id.tanggal_filter, "field 'tanggalFilter' and method 'onClickTanggalFilter'");
    target.tanggalFilter = Utils.castView(view, R.id.tanggal_filter, "field 'tanggalFilter'", EditText.class);
    tanggalFilterView = view;
    // The debouncing listener ignores taps that follow too quickly on an earlier one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTanggalFilter();
      }
    });
    target.tvSiaga1 = Utils.findRequiredViewAsType(source, R.id.tv_siaga1, "field 'tvSiaga1'", TextView.class);
    target.tvSiaga2 = Utils.findRequiredViewAsType(source, R.id.tv_siaga2, "field 'tvSiaga2'", TextView.class);
    target.tvSiaga3 = Utils.findRequiredViewAsType(source, R.id.tv_siaga3, "field 'tvSiaga3'", TextView.class);
    target.tvSiaga4 = Utils.findRequiredViewAsType(source, R.id.tv_siaga4, "field 'tvSiaga4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.shuffleButton = null;
    target.tanggalFilter = null;
    target.tvSiaga1 = null;
    target.tvSiaga2 = null;
    target.tvSiaga3 = null;
    target.tvSiaga4 = null;

    tanggalFilterView.setOnClickListener(null);
    tanggalFilterView = null;

    this.target = null;
  }
}
