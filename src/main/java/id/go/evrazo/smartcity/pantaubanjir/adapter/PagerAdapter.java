/*
 * Supplies the four pages of the home screen's ViewPager. Each index from 0 to 3 maps to one
 * fragment in getItem and to a string-resource title in getPageTitle, and getCount fixes the page
 * count at 4. HomeActivity sets the tab icons by the same indexes, so reordering the cases here
 * changes which icon sits on which page.
 */
package id.go.evrazo.smartcity.pantaubanjir.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.app.AppCompatActivity;

import id.go.evrazo.smartcity.pantaubanjir.R;
import id.go.evrazo.smartcity.pantaubanjir.views.fragments.LaporanBanjirFragment;
import id.go.evrazo.smartcity.pantaubanjir.views.fragments.PintuAirFragment;
import id.go.evrazo.smartcity.pantaubanjir.views.fragments.PompaAirFragment;
import id.go.evrazo.smartcity.pantaubanjir.views.fragments.PosPengamatanFragment;

public class PagerAdapter extends FragmentPagerAdapter {

    private AppCompatActivity activity;
    private String tempatTinggalId;

    public PagerAdapter(AppCompatActivity activity) {
        super(activity.getSupportFragmentManager());
        this.activity = activity;
    }

    /**
     * FragmentPagerAdapter calls this only when the fragment manager holds no fragment for the
     * position yet, so each newInstance normally runs once per page. Indexes outside 0 to 3 throw.
     */
    @Override
    public Fragment getItem(int i) {
        Fragment fragment;
        switch (i) {
            case 0:
                fragment = LaporanBanjirFragment.newInstance();
                break;

            case 1:
                fragment = PintuAirFragment.newInstance();
                break;

            case 2:
                fragment = PosPengamatanFragment.newInstance();
                break;

            case 3:
                fragment = PompaAirFragment.newInstance();
                break;

            default:
                throw new RuntimeException("Unhandled fragment index " + i);
        }

        return fragment;
    }

    /**
     * TabLayout.setupWithViewPager reads these titles as the tab labels, so each case has to stay
     * in step with getItem.
     */
    public CharSequence getPageTitle(int i) {
        String title;
        switch (i) {
            case 0:
                title = activity.getString(R.string.label_report);
                break;

            case 1:
                title = activity.getString(R.string.label_pintu_air);
                break;

            case 2:
                title = activity.getString(R.string.label_pos_pengamanan);
                break;

            case 3:
                title = activity.getString(R.string.label_pompa);
                break;

            default:
                throw new RuntimeException("Unhandled fragment index " + i);
        }

        return title;
    }

    @Override
    public int getCount() {
        return 4;
    }
}
