/*
 * Butter Knife binding that looks up four views by id in the row's view tree and stores them in
 * the holder's fields. unbind then sets those fields to null. One instance serves one holder, from
 * construction until a single unbind.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.activities.view.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.go.evrazo.smartcity.pantaubanjir.R;

public class ActivitiesHolder_ViewBinding<T extends ActivitiesHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ActivitiesHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name goes into the error message.
    target.description_view = Utils.findRequiredViewAsType(source, R.id.description_view, "field 'description_view'", TextView.class);
    target.image_view = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'image_view'", ImageView.class);
    target.delete_button = Utils.findRequiredViewAsType(source, R.id.delete_button, "field 'delete_button'", FloatingActionButton.class);
    target.edit_button = Utils.findRequiredViewAsType(source, R.id.edit_button, "field 'edit_button'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.description_view = null;
    target.image_view = null;
    target.delete_button = null;
    target.edit_button = null;

    // Clearing target marks the binding as released and drops its reference to the holder.
    this.target = null;
  }
}
