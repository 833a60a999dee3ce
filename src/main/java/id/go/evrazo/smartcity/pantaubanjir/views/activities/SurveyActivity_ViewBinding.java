/*
 * Binds the pager and tab layout into a SurveyActivity and fails at construction if either id is
 * missing from the layout. No click handlers are attached, so unbind only clears the two fields
 * and the target, and it throws if the binding was already cleared.
 */
package id.go.evrazo.smartcity.pantaubanjir.views.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.go.evrazo.smartcity.pantaubanjir.R;

public class SurveyActivity_ViewBinding<T extends SurveyActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SurveyActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.tabLayoutSurvey = Utils.findRequiredViewAsType(source, R.id.tab_layout_survey, "field 'tabLayoutSurvey'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pager = null;
    target.tabLayoutSurvey = null;

    this.target = null;
  }
}
