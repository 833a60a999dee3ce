/*
 * Connects ListBanjirActivity's view fields to the views of its layout and routes clicks to its
 * handler methods. The constructor looks up each required view by id in source, assigns it to the
 * target field, and for clickable views keeps a private reference and installs a
 * DebouncingOnClickListener that calls the matching activity method. unbind reverses this: it
 * nulls every bound field, detaches every listener and clears target, so a second unbind throws
 * IllegalStateException. It is marked for use on the UI thread.
 */
package id.go.evrazo.smartcity.pantaubanjir.views.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.go.evrazo.smartcity.pantaubanjir.R;
import id.go.evrazo.smartcity.pantaubanjir.utils.SwipeToRefresh;

/**
 * The type parameter lets the same binder serve ListBanjirActivity or any subclass of it.
 */
public class ListBanjirActivity_ViewBinding<T extends ListBanjirActivity> implements Unbinder {
    protected T target;

    /**
     * These references exist so unbind can detach the click listeners. iv_close has no field in
     * the activity, so ivCloseView is the only reference to it.
     */
    private View cardListBanjirView;
    private View tanggalFilterView;
    private View queryValueView;
    private View ltDateFilterView;
    private View ivCloseView;

    @UiThread
    public ListBanjirActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The description string names both the field and the method, so the error for a missing
        // view says what needed it.
        view = Utils.findRequiredView(source, R.id.cardlistBanjir, "field 'cardListBanjir' and method 'onClickCardListBanjir'");
        target.cardListBanjir = Utils.castView(view, R.id.cardlistBanjir, "field 'cardListBanjir'", CardView.class);
        cardListBanjirView = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap does not open
        // SurveyActivity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCardListBanjir();
            }
        });
        // Views without click handlers are looked up and type-checked in one step and assigned
        // directly to the target.
        target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeToRefresh'", SwipeToRefresh.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
        target.rvLaporan = Utils.findRequiredViewAsType(source, R.id.rvLaporan, "field 'rvLaporan'", RecyclerView.class);
        target.emptyData = Utils.findRequiredViewAsType(source, R.id.emptyData, "field 'emptyData'", TextView.class);
        target.list_banjir = Utils.findRequiredViewAsType(source, R.id.list_banjir, "field 'list_banjir'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tanggal_filter, "field 'tanggalFilter' and method 'onClickTanggalFilter'");
        target.tanggalFilter = Utils.castView(view, R.id.tanggal_filter, "field 'tanggalFilter'", EditText.class);
        tanggalFilterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickTanggalFilter();
            }
        });
        view = Utils.findRequiredView(source, R.id.query_value, "field 'queryValue' and method 'onClickQueryValue'");
        target.queryValue = Utils.castView(view, R.id.query_value, "field 'queryValue'", TextView.class);
        queryValueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickQueryValue();
            }
        });
        // bgFilter is declared as a plain View, so no cast is needed.
        target.bgFilter = Utils.findRequiredView(source, R.id.bg_filter, "field 'bgFilter'");
        view = Utils.findRequiredView(source, R.id.lt_date_filter, "field 'ltDateFilter' and method 'onClickLtDateFilter'");
        // ltDateFilter is also a plain View; the same lookup supplies both the field and the click
        // target.
        target.ltDateFilter = view;
        ltDateFilterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickLtDateFilter();
            }
        });
        // The close icon is bound only for its click route to onClickIvClose; it has no field in
        // the activity.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClickIvClose'");
        ivCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickIvClose();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, since target is nulled at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields stops the activity from holding views after unbinding.
        target.cardListBanjir = null;
        target.swipeToRefresh = null;
        target.progress = null;
        target.rvLaporan = null;
        target.emptyData = null;
        target.list_banjir = null;
        target.tanggalFilter = null;
        target.queryValue = null;
        target.bgFilter = null;
        target.ltDateFilter = null;

        // Each listener holds the target, so removing it releases the activity from the views.
        cardListBanjirView.setOnClickListener(null);
        cardListBanjirView = null;
        tanggalFilterView.setOnClickListener(null);
        tanggalFilterView = null;
        queryValueView.setOnClickListener(null);
        queryValueView = null;
        ltDateFilterView.setOnClickListener(null);
        ltDateFilterView = null;
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;

        // Marks this binder as spent; the guard above relies on it.
        this.target = null;
    }
}
