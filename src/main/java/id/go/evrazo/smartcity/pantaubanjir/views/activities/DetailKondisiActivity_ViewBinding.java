/*
 * Connects the detail screen's views to the activity's fields. The constructor looks up each id in
 * the given root view and assigns the result to the matching package-private field of target, and
 * unbind nulls those fields and the target reference. Each lookup goes through ButterKnife's
 * Utils.findRequiredViewAsType, which fails, naming the field, when a view is missing or of the
 * wrong type.
 */
package id.go.evrazo.smartcity.pantaubanjir.views.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.go.evrazo.smartcity.pantaubanjir.R;
import id.go.evrazo.smartcity.pantaubanjir.utils.SwipeToRefresh;

import lecho.lib.hellocharts.view.ColumnChartView;
import lecho.lib.hellocharts.view.LineChartView;

public class DetailKondisiActivity_ViewBinding<T extends DetailKondisiActivity> implements Unbinder {
  /**
   * Becomes null after unbind; that is how a second unbind is detected.
   */
  protected T target;

  @UiThread
  public DetailKondisiActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", LineChartView.class);
    target.chartColumn = Utils.findRequiredViewAsType(source, R.id.chart_column, "field 'chartColumn'", ColumnChartView.class);
    target.rvLaporan = Utils.findRequiredViewAsType(source, R.id.rvLaporan, "field 'rvLaporan'", RecyclerView.class);
    target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeToRefresh'", SwipeToRefresh.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.emptyData = Utils.findRequiredViewAsType(source, R.id.emptyData, "field 'emptyData'", TextView.class);
    target.bt_view_detail = Utils.findRequiredViewAsType(source, R.id.bt_view_detail, "field 'bt_view_detail'", Button.class);
    target.list_laporan = Utils.findRequiredViewAsType(source, R.id.list_laporan, "field 'list_laporan'", LinearLayout.class);
    target.tanggal_kondisi = Utils.findRequiredViewAsType(source, R.id.tanggal_kondisi, "field 'tanggal_kondisi'", TextView.class);
    target.namaView = Utils.findRequiredViewAsType(source, R.id.nama, "field 'namaView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.chart = null;
    target.chartColumn = null;
    target.rvLaporan = null;
    target.swipeToRefresh = null;
    target.progress = null;
    target.emptyData = null;
    target.bt_view_detail = null;
    target.list_laporan = null;
    target.tanggal_kondisi = null;
    target.namaView = null;

    // Dropping the reference keeps this binder from holding the activity after unbinding.
    this.target = null;
  }
}
