/*
 * Connects RequestBantuanFragment to its layout. The constructor looks up and casts each required
 * view into the fragment's fields, and routes add-button clicks to onClickBtAdd through a
 * debounced listener. unbind clears those fields and the button listener, then drops the target,
 * and throws IllegalStateException if it is called again.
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

public class RequestBantuanFragment_ViewBinding<T extends RequestBantuanFragment> implements Unbinder {
    /**
     * The bound fragment; it becomes null after unbind, which the check at the top of unbind
     * relies on.
     */
    protected T target;

    /**
     * Held apart from target.btadd so the listener can still be removed after that field is nulled
     * in unbind.
     */
    private View btaddView;

    @UiThread
    public RequestBantuanFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // A missing id fails here with an error that names both the field and onClickBtAdd.
        view = Utils.findRequiredView(source, R.id.btadd, "field 'btadd' and method 'onClickBtAdd'");
        target.btadd = Utils.castView(view, R.id.btadd, "field 'btadd'", Button.class);
        btaddView = view;
        // The debounced listener drops repeat taps in quick succession, so a fast double tap opens
        // the add form once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBtAdd();
            }
        });
        // Views without a click handler are looked up and cast in a single step.
        target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeToRefresh'", SwipeToRefresh.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
        target.rvData = Utils.findRequiredViewAsType(source, R.id.rvData, "field 'rvData'", RecyclerView.class);
        target.emptyData = Utils.findRequiredViewAsType(source, R.id.emptyData, "field 'emptyData'", TextView.class);
        target.tgl_update = Utils.findRequiredViewAsType(source, R.id.tgl_update, "field 'tgl_update'", TextView.class);
        target.view_layout = Utils.findRequiredViewAsType(source, R.id.view_layout, "field 'view_layout'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.btadd = null;
        target.swipeToRefresh = null;
        target.progress = null;
        target.rvData = null;
        target.emptyData = null;
        target.tgl_update = null;
        target.view_layout = null;

        // Detaching the listener releases the anonymous class that holds target, so the button no
        // longer keeps the fragment reachable.
        btaddView.setOnClickListener(null);
        btaddView = null;

        // Clearing target last marks this binding as spent for the check at the top.
        this.target = null;
    }
}
