/*
 * Connects PosPengamatanFragment to its inflated layout. The constructor looks up each required
 * view by id, casts it to the field's type and stores it on the fragment, and routes clicks on the
 * date and hour fields to onClickTanggalFilter and onClickTimeFilter. unbind reverses this: it
 * nulls the fragment's view fields, detaches the two click listeners and drops the target, so it
 * can run only once per binding.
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
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.go.evrazo.smartcity.pantaubanjir.R;
import id.go.evrazo.smartcity.pantaubanjir.utils.SwipeToRefresh;

public class PosPengamatanFragment_ViewBinding<T extends PosPengamatanFragment> implements Unbinder {
    /**
     * The bound fragment; it is null after unbind, and that is how a second unbind is detected.
     */
    protected T target;

    /**
     * Kept apart from the fragment's own field so that unbind can still remove the click listener
     * after that field has been nulled.
     */
    private View tanggalFilterView;

    private View timeFilterView;

    @UiThread
    public PosPengamatanFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Fails with an error naming the field and method when the id is missing from the layout,
        // so a layout that drops this view is caught here rather than as a later null.
        view = Utils.findRequiredView(source, R.id.tanggal_filter, "field 'tanggalFilter' and method 'onClickTanggalFilter'");
        target.tanggalFilter = Utils.castView(view, R.id.tanggal_filter, "field 'tanggalFilter'", EditText.class);
        tanggalFilterView = view;
        // The debounced listener drops repeat taps that arrive in quick succession before passing
        // the click to the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickTanggalFilter();
            }
        });
        view = Utils.findRequiredView(source, R.id.time_filter, "field 'timeFilter' and method 'onClickTimeFilter'");
        target.timeFilter = Utils.castView(view, R.id.time_filter, "field 'timeFilter'", EditText.class);
        timeFilterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickTimeFilter();
            }
        });
        // Views without a click handler are looked up and cast in one step.
        target.aliranSpinner = Utils.findRequiredViewAsType(source, R.id.aliran_spinner, "field 'aliranSpinner'", Spinner.class);
        target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeToRefresh'", SwipeToRefresh.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
        target.rvLaporan = Utils.findRequiredViewAsType(source, R.id.rvLaporan, "field 'rvLaporan'", RecyclerView.class);
        target.emptyData = Utils.findRequiredViewAsType(source, R.id.emptyData, "field 'emptyData'", TextView.class);
        target.subheader = Utils.findRequiredViewAsType(source, R.id.subheader, "field 'subheader'", LinearLayout.class);
        target.show_btn = Utils.findRequiredViewAsType(source, R.id.show_btn, "field 'show_btn'", ImageView.class);
        target.close_btn = Utils.findRequiredViewAsType(source, R.id.close_btn, "field 'close_btn'", ImageView.class);
        target.subsubheader = Utils.findRequiredViewAsType(source, R.id.subsubheader, "field 'subsubheader'", LinearLayout.class);
        target.view_layout = Utils.findRequiredViewAsType(source, R.id.view_layout, "field 'view_layout'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws here instead of working on fields that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tanggalFilter = null;
        target.timeFilter = null;
        target.aliranSpinner = null;
        target.swipeToRefresh = null;
        target.progress = null;
        target.rvLaporan = null;
        target.emptyData = null;
        target.subheader = null;
        target.show_btn = null;
        target.close_btn = null;
        target.subsubheader = null;
        target.view_layout = null;

        // Removing the listeners releases the anonymous classes that hold target, so the views no
        // longer keep the fragment reachable.
        tanggalFilterView.setOnClickListener(null);
        tanggalFilterView = null;
        timeFilterView.setOnClickListener(null);
        timeFilterView = null;

        this.target = null;
    }
}
