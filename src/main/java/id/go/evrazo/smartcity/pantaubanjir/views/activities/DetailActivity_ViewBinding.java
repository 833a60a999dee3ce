/*
 * Connects each view field of DetailActivity to its layout id in the source view through
 * ButterKnife's Utils.findRequiredViewAsType. That call throws an error naming the field when the
 * id is missing or the view has a different type. unbind sets the same fields and the stored
 * target back to null, so calling it a second time throws IllegalStateException.
 */
package id.go.evrazo.smartcity.pantaubanjir.views.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.go.evrazo.smartcity.pantaubanjir.R;

public class DetailActivity_ViewBinding<T extends DetailActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings have already
   * been released.
   */
  protected T target;

  @UiThread
  public DetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted strings only label the field in the error thrown when a lookup fails. Every id
    // must already exist in the layout, which is why DetailActivity calls setContentView before
    // ButterKnife.bind.
    target.namaKelurahan = Utils.findRequiredViewAsType(source, R.id.nama_kelurahan, "field 'namaKelurahan'", TextView.class);
    target.imgReport = Utils.findRequiredViewAsType(source, R.id.imgReport, "field 'imgReport'", ImageView.class);
    target.namaRW = Utils.findRequiredViewAsType(source, R.id.nama_rw, "field 'namaRW'", TextView.class);
    target.datetime = Utils.findRequiredViewAsType(source, R.id.datetime, "field 'datetime'", TextView.class);
    target.ketinggian = Utils.findRequiredViewAsType(source, R.id.ketinggian, "field 'ketinggian'", TextView.class);
    target.pelapor = Utils.findRequiredViewAsType(source, R.id.pelapor, "field 'pelapor'", TextView.class);
    target.deskripsi = Utils.findRequiredViewAsType(source, R.id.deskripsi, "field 'deskripsi'", TextView.class);
    target.vidView = Utils.findRequiredViewAsType(source, R.id.vidReport, "field 'vidView'", VideoView.class);
    target.vidLayout = Utils.findRequiredViewAsType(source, R.id.vidLayout, "field 'vidLayout'", RelativeLayout.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view_report, "field 'cardView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.namaKelurahan = null;
    target.imgReport = null;
    target.namaRW = null;
    target.datetime = null;
    target.ketinggian = null;
    target.pelapor = null;
    target.deskripsi = null;
    target.vidView = null;
    target.vidLayout = null;
    target.progress = null;
    target.cardView = null;

    // Dropping the target releases the activity reference and makes any later unbind fail at the
    // check above.
    this.target = null;
  }
}
