/*
 * Fills and clears the three view fields of a VictimsHolder. The constructor looks each one up by
 * id in the given view, and unbind sets them and the stored target back to null.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.victims.view.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.go.evrazo.smartcity.pantaubanjir.R;

public class VictimsHolder_ViewBinding<T extends VictimsHolder> implements Unbinder {
  protected T target;

  @UiThread
  public VictimsHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type.
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.summary = Utils.findRequiredViewAsType(source, R.id.summary, "field 'summary'", TextView.class);
    target.btedit = Utils.findRequiredViewAsType(source, R.id.btedit, "field 'btedit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.type = null;
    target.summary = null;
    target.btedit = null;

    this.target = null;
  }
}
