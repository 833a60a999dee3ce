/*
 * Connects DetailCrmActivity's thirteen view fields to their layout ids in the source view, each
 * through Utils.findRequiredViewAsType. That call throws an error naming the field when an id is
 * absent or the view has another type. unbind sets all those fields and the stored target to null,
 * and a repeated unbind throws IllegalStateException.
 */
package id.go.evrazo.smartcity.pantaubanjir.views.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.go.evrazo.smartcity.pantaubanjir.R;

public class DetailCrmActivity_ViewBinding<T extends DetailCrmActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the bindings as released.
   */
  protected T target;

  @UiThread
  public DetailCrmActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Every id must already be in the layout set on the activity when binding runs, which is why
    // DetailCrmActivity calls setContentView first. The quoted text only labels the field in the
    // error.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    target.datereportView = Utils.findRequiredViewAsType(source, R.id.datereport, "field 'datereportView'", TextView.class);
    target.status_report_view = Utils.findRequiredViewAsType(source, R.id.status_report_view, "field 'status_report_view'", TextView.class);
    target.usernamereporter = Utils.findRequiredViewAsType(source, R.id.usernamereporter, "field 'usernamereporter'", TextView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentView'", TextView.class);
    target.alamatView = Utils.findRequiredViewAsType(source, R.id.alamat, "field 'alamatView'", TextView.class);
    target.vidView = Utils.findRequiredViewAsType(source, R.id.vidReport, "field 'vidView'", VideoView.class);
    target.imgReport = Utils.findRequiredViewAsType(source, R.id.imgReport, "field 'imgReport'", ImageView.class);
    target.ketinggianView = Utils.findRequiredViewAsType(source, R.id.ketinggian, "field 'ketinggianView'", TextView.class);
    target.datetlview = Utils.findRequiredViewAsType(source, R.id.datetlview, "field 'datetlview'", TextView.class);
    target.imgtlview = Utils.findRequiredViewAsType(source, R.id.imgtlview, "field 'imgtlview'", ImageView.class);
    target.infotl = Utils.findRequiredViewAsType(source, R.id.infotl, "field 'infotl'", TextView.class);
    // Each lookup is independent, so the order of these assignments has no effect.
    target.vidLayout = Utils.findRequiredViewAsType(source, R.id.vidLayout, "field 'vidLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Stops a second unbind from running on cleared bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleView = null;
    target.datereportView = null;
    target.status_report_view = null;
    target.usernamereporter = null;
    target.contentView = null;
    target.alamatView = null;
    target.vidView = null;
    target.imgReport = null;
    target.ketinggianView = null;
    target.datetlview = null;
    target.imgtlview = null;
    target.infotl = null;
    target.vidLayout = null;

    // Releasing the target drops the activity reference, so a later unbind fails at the check
    // above.
    this.target = null;
  }
}
