/*
 * Looks up each view the bottom-sheet map dialog fragment needs inside an inflated layout and
 * stores it in the matching field of that fragment, then clears those fields again on unbind. The
 * constructor does all 28 lookups in one pass, so a binding only exists for a fully populated
 * fragment. unbind reverses the constructor and marks the binding as spent. The fragment type is a
 * generic parameter, so the same binding also serves subclasses of the fragment. Both steps touch
 * views and are marked for the UI thread.
 */
package id.go.evrazo.smartcity.pantaubanjir.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.viewpagerindicator.CirclePageIndicator;

import id.go.evrazo.smartcity.pantaubanjir.R;
import id.go.evrazo.smartcity.pantaubanjir.utils.HeightWrappingViewPager;

public class BottomSheetMapDialogFragment_ViewBinding<T extends BottomSheetMapDialogFragment> implements Unbinder {
  /**
   * The fragment being bound. It is non-null from construction until unbind, and null afterwards
   * acts as the already-unbound marker.
   */
  protected T target;

  /**
   * Each findRequiredViewAsType call finds the id under source and checks the view's class. A
   * missing id or a view of another class throws at once, and the message names the field given as
   * the third argument. A layout edit that drops or retypes any of these views therefore fails
   * here rather than on first use.
   */
  @UiThread
  public BottomSheetMapDialogFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.lokasi = Utils.findRequiredViewAsType(source, R.id.lokasi, "field 'lokasi'", TextView.class);
    target.started_date = Utils.findRequiredViewAsType(source, R.id.started_date, "field 'started_date'", TextView.class);
    target.ketinggian_air = Utils.findRequiredViewAsType(source, R.id.ketinggian_air, "field 'ketinggian_air'", TextView.class);
    target.ketinggian_air_petabencana = Utils.findRequiredViewAsType(source, R.id.ketinggian_air_petabencana, "field 'ketinggian_air_petabencana'", TextView.class);
    target.infoPengungsi = Utils.findRequiredViewAsType(source, R.id.info_pengungsi, "field 'infoPengungsi'", TextView.class);
    target.ketinggian_layout = Utils.findRequiredViewAsType(source, R.id.ketinggian_layout, "field 'ketinggian_layout'", LinearLayout.class);
    // Five separate ListViews are required. The class check accepts subclasses of ListView too.
    target.lokasi_pengungsi_list = Utils.findRequiredViewAsType(source, R.id.lokasi_pengungsi_list, "field 'lokasi_pengungsi_list'", ListView.class);
    target.lokasi_dapurumum_list = Utils.findRequiredViewAsType(source, R.id.lokasi_dapurumum_list, "field 'lokasi_dapurumum_list'", ListView.class);
    target.bantuan_list = Utils.findRequiredViewAsType(source, R.id.bantuan_list, "field 'bantuan_list'", ListView.class);
    target.needitem_list = Utils.findRequiredViewAsType(source, R.id.needitem_list, "field 'needitem_list'", ListView.class);
    target.victim_list = Utils.findRequiredViewAsType(source, R.id.victim_list, "field 'victim_list'", ListView.class);
    // The layout must hold the app's own HeightWrappingViewPager at this id. A plain ViewPager
    // here fails the class check.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", HeightWrappingViewPager.class);
    // Only the view is stored here. Nothing in this binding pairs the indicator with viewPager.
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CirclePageIndicator.class);
    target.content_section = Utils.findRequiredViewAsType(source, R.id.content_section, "field 'content_section'", LinearLayout.class);
    target.content_section_crm = Utils.findRequiredViewAsType(source, R.id.content_section_crm, "field 'content_section_crm'", LinearLayout.class);
    target.mediacrm = Utils.findRequiredViewAsType(source, R.id.mediacrm, "field 'mediacrm'", LinearLayout.class);
    // The image and video views are bound side by side. Whichever one the fragment shows, every
    // one of them must exist in the layout or the constructor throws.
    target.imgcrmview = Utils.findRequiredViewAsType(source, R.id.imgcrmview, "field 'imgcrmview'", ImageView.class);
    target.vidlayoutcrmview = Utils.findRequiredViewAsType(source, R.id.vidlayoutcrmview, "field 'vidlayoutcrmview'", RelativeLayout.class);
    target.vidcrmview = Utils.findRequiredViewAsType(source, R.id.vidcrmview, "field 'vidcrmview'", VideoView.class);
    target.datetlview = Utils.findRequiredViewAsType(source, R.id.datetlview, "field 'datetlview'", TextView.class);
    target.imgtlview = Utils.findRequiredViewAsType(source, R.id.imgtlview, "field 'imgtlview'", ImageView.class);
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", TextView.class);
    target.usernameview = Utils.findRequiredViewAsType(source, R.id.usernameview, "field 'usernameview'", TextView.class);
    target.dateview = Utils.findRequiredViewAsType(source, R.id.dateview, "field 'dateview'", TextView.class);
    target.statusview = Utils.findRequiredViewAsType(source, R.id.statusview, "field 'statusview'", TextView.class);
    target.contentview = Utils.findRequiredViewAsType(source, R.id.contentview, "field 'contentview'", TextView.class);
    target.content_infotl = Utils.findRequiredViewAsType(source, R.id.content_infotl, "field 'content_infotl'", LinearLayout.class);
    // Despite the section-like name, this id must resolve to a ProgressBar.
    target.progress_section = Utils.findRequiredViewAsType(source, R.id.progress_section, "field 'progress_section'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lokasi = null;
    target.started_date = null;
    target.ketinggian_air = null;
    target.ketinggian_air_petabencana = null;
    target.infoPengungsi = null;
    target.ketinggian_layout = null;
    target.lokasi_pengungsi_list = null;
    target.lokasi_dapurumum_list = null;
    target.bantuan_list = null;
    target.needitem_list = null;
    target.victim_list = null;
    target.viewPager = null;
    target.indicator = null;
    target.content_section = null;
    target.content_section_crm = null;
    target.mediacrm = null;
    target.imgcrmview = null;
    target.vidlayoutcrmview = null;
    target.vidcrmview = null;
    target.datetlview = null;
    target.imgtlview = null;
    target.titleview = null;
    target.usernameview = null;
    target.dateview = null;
    target.statusview = null;
    target.contentview = null;
    target.content_infotl = null;
    target.progress_section = null;

    // Cleared last, so the null check above catches any later call.
    this.target = null;
  }
}
