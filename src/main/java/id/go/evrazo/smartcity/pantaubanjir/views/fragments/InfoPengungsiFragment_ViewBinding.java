/*
 * Connects InfoPengungsiFragment's annotated fields to the views of its inflated layout and routes
 * clicks on the edit button to onClickBtEdit. The constructor, reached through
 * ButterKnife.bind(this, view) in onCreateView, looks up each view by ID under the given root and
 * assigns it straight into the fragment's package-visible fields. unbind later nulls those fields
 * and detaches the listener; the target and the button are the only state kept, and unbind can
 * succeed once.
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

public class InfoPengungsiFragment_ViewBinding<T extends InfoPengungsiFragment> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the click listener installed below.
   */
  private View btEditView;

  @UiThread
  public InfoPengungsiFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the layout lacks the ID, so a missing view fails at bind
    // time rather than later as a null field.
    view = Utils.findRequiredView(source, R.id.btedit, "field 'btedit' and method 'onClickBtEdit'");
    target.btedit = Utils.castView(view, R.id.btedit, "field 'btedit'", Button.class);
    btEditView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // fast double tap starts the form once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickBtEdit();
      }
    });
    // Each lookup also checks the view's class and throws if the layout holds a different type
    // under that ID.
    target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeToRefresh'", SwipeToRefresh.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rvData, "field 'rvData'", RecyclerView.class);
    target.emptyData = Utils.findRequiredViewAsType(source, R.id.emptyData, "field 'emptyData'", TextView.class);
    target.tgl_update = Utils.findRequiredViewAsType(source, R.id.tgl_update, "field 'tgl_update'", TextView.class);
    target.pengungsi_view = Utils.findRequiredViewAsType(source, R.id.pengungsi_view, "field 'pengungsi_view'", TextView.class);
    target.main_view = Utils.findRequiredViewAsType(source, R.id.main_view, "field 'main_view'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails here because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping the view references keeps the fragment from holding its old view hierarchy after
    // the views are gone.
    target.btedit = null;
    target.swipeToRefresh = null;
    target.progress = null;
    target.rvData = null;
    target.emptyData = null;
    target.tgl_update = null;
    target.pengungsi_view = null;
    target.main_view = null;

    // Removing the listener breaks the link from the button back to the target captured by the
    // anonymous class.
    btEditView.setOnClickListener(null);
    btEditView = null;

    this.target = null;
  }
}
