/*
 * Supplies the six pages of a ViewPager. getItem maps indexes 0 to 5 to one fragment each, with
 * FotoLaporanFragment first and RequestBantuanFragment last. getPageTitle returns the tab string
 * resource for the same index. getCount returns 6, so a pager using this adapter does not ask for
 * the index that reaches the throwing default branch.
 */
package id.go.evrazo.smartcity.pantaubanjir.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.app.AppCompatActivity;

import id.go.evrazo.smartcity.pantaubanjir.R;
import id.go.evrazo.smartcity.pantaubanjir.views.fragments.DapurUmumFragment;
import id.go.evrazo.smartcity.pantaubanjir.views.fragments.FotoLaporanFragment;
import id.go.evrazo.smartcity.pantaubanjir.views.fragments.InfoPengungsiFragment;
import id.go.evrazo.smartcity.pantaubanjir.views.fragments.JenisBantuanFragment;
import id.go.evrazo.smartcity.pantaubanjir.views.fragments.LokasiPengungsiFragment;
import id.go.evrazo.smartcity.pantaubanjir.views.fragments.RequestBantuanFragment;

public class PagerSurveyAdapter extends FragmentPagerAdapter {

    /**
     * Used to resolve the string resources for the titles; its support fragment manager is where
     * the pages live.
     */
    private AppCompatActivity activity;

    public PagerSurveyAdapter(AppCompatActivity activity) {
        super(activity.getSupportFragmentManager());
        this.activity = activity;
    }

    /**
     * FragmentPagerAdapter calls this only for positions that have no fragment in the manager yet,
     * so each fragment is usually created once. Any index above 5 or below 0 throws.
     */
    @Override
    public Fragment getItem(int i) {
        Fragment fragment;
        switch (i) {
            case 0:
                fragment = FotoLaporanFragment.newInstance();
                break;

            case 1:
                fragment = InfoPengungsiFragment.newInstance();
                break;

            case 2:
                fragment = LokasiPengungsiFragment.newInstance();
                break;

            case 3:
                fragment = DapurUmumFragment.newInstance();
                break;

            case 4:
                fragment = JenisBantuanFragment.newInstance();
                break;

            case 5:
                fragment = RequestBantuanFragment.newInstance();
                break;

            default:
                throw new RuntimeException("Unhandled fragment index " + i);
        }

        return fragment;
    }

    /**
     * Each title index has to match the fragment at the same index in getItem, because a tab shows
     * the title of its own page.
     */
    public CharSequence getPageTitle(int i) {
        String title;
        switch (i) {
            case 0:
                title = activity.getString(R.string.tab_foto_laporan);
                break;
            case 1:
                title = activity.getString(R.string.tab_info_pengungsi);
                break;

            case 2:
                title = activity.getString(R.string.tab_lokasi_pengungsi);
                break;

            case 3:
                title = activity.getString(R.string.tab_dapur_umum);
                break;

            case 4:
                title = activity.getString(R.string.tab_jenis_bantuan);
                break;

            case 5:
                title = activity.getString(R.string.tab_request_bantuan);
                break;

            default:
                throw new RuntimeException("Unhandled fragment index " + i);
        }

        return title;
    }

    @Override
    public int getCount() {
        return 6;
    }
}
