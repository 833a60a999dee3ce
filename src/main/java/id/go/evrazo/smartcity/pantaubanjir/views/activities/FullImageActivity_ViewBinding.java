/*
 * Connects the full-image screen's image view and close button to the activity's fields from the
 * given root view. unbind clears both fields and the target, and throws IllegalStateException if
 * it is called a second time.
 */
package id.go.evrazo.smartcity.pantaubanjir.views.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.go.evrazo.smartcity.pantaubanjir.R;

public class FullImageActivity_ViewBinding<T extends FullImageActivity> implements Unbinder {
  protected T target;

  @UiThread
  public FullImageActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Both views are required; a missing id or a wrong view type makes binding fail here.
    target.full_image = Utils.findRequiredViewAsType(source, R.id.image_full, "field 'full_image'", ImageView.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.full_image = null;
    target.btnClose = null;

    this.target = null;
  }
}
