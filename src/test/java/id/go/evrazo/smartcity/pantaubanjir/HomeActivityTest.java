/*
 * Launches the app into HomeActivity and checks the drawer, the toolbar and the four tabs against
 * data the stub server returns. Each test calls start, finds its tab's fragment, then uses
 * waitUntil until the asynchronous load has filled the RecyclerView before reading rows. Date and
 * hour filters are set through the picker helpers and the stream spinner by selection; each change
 * triggers a new load that the following waitUntil waits for. Colour checks compare a row's header
 * background with the app's colour resources, resolved through ContextCompat.
 */
package id.go.evrazo.smartcity.pantaubanjir;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import id.go.evrazo.smartcity.pantaubanjir.views.fragments.LaporanBanjirFragment;
import id.go.evrazo.smartcity.pantaubanjir.views.fragments.PintuAirFragment;
import id.go.evrazo.smartcity.pantaubanjir.views.fragments.PompaAirFragment;
import id.go.evrazo.smartcity.pantaubanjir.views.fragments.PosPengamatanFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home screen and its four tabs, from the app's start. */
public class HomeActivityTest extends AppTestBase {

    /**
     * Set by start and read by the assertions of the same test; every test launches afresh.
     */
    private HomeActivity home;

    private HomeActivity start() throws Exception {
        home = (HomeActivity) launchApp();
        return home;
    }

    private int color(int resId) {
        return ContextCompat.getColor(app, resId);
    }

    @Test
    public void startShowsDrawerWithVersionAndLoggedOutItemsAndFourTabs() throws Exception {
        start();
        NavigationView nav = home.findViewById(R.id.nav_view);
        // The header view at index 0 shows the same version text as the about screen.
        assertEquals("Versi 3.2.11", text(nav.getHeaderView(0), R.id.versionView));
        Menu menu = nav.getMenu();
        assertTrue(menu.findItem(R.id.nav_login).isVisible());
        assertFalse(menu.findItem(R.id.nav_logout).isVisible());
        assertFalse(menu.findItem(R.id.nav_menubantuan).isVisible());
        // getCreatedFromResId names the resource the toolbar logo was inflated from, so the check
        // is on the drawable resource, not on pixels.
        assertEquals(R.drawable.logo_home, shadowOf(((Toolbar) home.findViewById(R.id.toolbar)).getLogo()).getCreatedFromResId());

        TabLayout tabs = home.findViewById(R.id.tab_layout);
        assertEquals(4, tabs.getTabCount());
        String[] titles = {"Laporan", "Pintu Air", "Pos Pengamatan", "Pompa"};
        // Tab order is fixed: Laporan, Pintu Air, Pos Pengamatan, Pompa, each with text and an
        // icon.
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
            assertNotNull(tabs.getTabAt(i).getIcon());
        }
    }

    @Test
    public void laporanTabListsTheChosenDaysReportsAndShowsEmptyDays() throws Exception {
        start();
        View tab = fragment(home, LaporanBanjirFragment.class).getView();
        RecyclerView list = tab.findViewById(R.id.rvLaporan);
        // The count is polled because the list fills only after the network answer; reading rows
        // earlier would find an empty adapter.
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        View first = row(list, 0);
        assertEquals("Kampung Melayu", text(first, R.id.nama_kelurahan));
        assertEquals("Jatinegara, Jakarta Timur", text(first, R.id.nama_keckot));
        assertEquals("160 cm", text(first, R.id.ketinggian));

        // Yesterday is taken from the current clock so the test holds on any day. The filter label
        // then shows that date as yyyy-MM-dd.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -1);
        tab.findViewById(R.id.tanggal_filter).performClick();
        pickDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(day.getTime()), text(tab, R.id.tanggal_filter));

        // Two more days back lands three days before today, which has no reports in the stub data.
        // The empty-data view appears and the adapter holds zero rows.
        day.add(Calendar.DAY_OF_MONTH, -2);
        tab.findViewById(R.id.tanggal_filter).performClick();
        pickDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        waitUntil(() -> tab.findViewById(R.id.emptyData).getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void pullToRefreshReloadsAndAServerErrorShowsItsMessage() throws Exception {
        start();
        View tab = fragment(home, LaporanBanjirFragment.class).getView();
        RecyclerView list = tab.findViewById(R.id.rvLaporan);
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        // With the server answering 500, the refresh shows error_non_200_response filled with 500
        // in a snackbar.
        server.failWith(500);
        pullToRefresh(tab.findViewById(R.id.swipe_refresh_layout));
        assertEquals(app.getString(R.string.error_non_200_response, 500), snackbarText(home));
    }

    @Test
    public void pintuAirTabColoursLevelsByAlertAndFiltersByStream() throws Exception {
        start();
        View tab = fragment(home, PintuAirFragment.class).getView();
        RecyclerView list = tab.findViewById(R.id.rvLaporan);
        tab.findViewById(R.id.time_filter).performClick();
        pickTime(10, 0);
        // The wait checks the hour label as well as the row count, since a count of 3 alone could
        // be met before the hour-10 load arrives.
        waitUntil(() -> "10".equals(text(tab, R.id.time_filter)) && list.getAdapter().getItemCount() == 3);
        View gate = row(list, 0);
        assertEquals("Pintu Air Manggarai", text(gate, R.id.nama));
        assertEquals("980 cm", text(gate, R.id.ketinggian));
        // Alert level chooses the header colour: Siaga 1 is red, the next rows orange and yellow,
        // and Siaga 4 in the next test green.
        assertEquals("Siaga 1 (awas)", text(gate, R.id.status_siaga));
        assertEquals(color(R.color.colorRedYan), headColor(gate));
        assertEquals(color(R.color.colorOrangeYan), headColor(row(list, 1)));
        assertEquals(color(R.color.colorYellowYan), headColor(row(list, 2)));

        ((Spinner) tab.findViewById(R.id.aliran_spinner)).setSelection(1);
        // Spinner entry 1 reloads for one stream; one gate of the stub data belongs to it.
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Pintu Air Angke Hulu", text(row(list, 0), R.id.nama));
        assertEquals("Aliran Barat", text(row(list, 0), R.id.sistem_aliran));
    }

    @Test
    public void posPengamatanTabShowsTheHoursLevelsAndFiltersByStream() throws Exception {
        start();
        View tab = fragment(home, PosPengamatanFragment.class).getView();
        RecyclerView list = tab.findViewById(R.id.rvLaporan);
        tab.findViewById(R.id.time_filter).performClick();
        pickTime(0, 0);
        waitUntil(() -> "0".equals(text(tab, R.id.time_filter)) && list.getAdapter().getItemCount() == 3);
        assertEquals("Siaga 4 (normal)", text(row(list, 0), R.id.status_siaga));
        assertEquals(color(R.color.colorGreenYan), headColor(row(list, 0)));

        ((Spinner) tab.findViewById(R.id.aliran_spinner)).setSelection(3);
        // Entry 3 picks another stream and leaves a single post.
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Pos Sunter Hulu", text(row(list, 0), R.id.nama));
    }

    @Test
    public void pompaTabSumsThePumpsAndExplainsIdlePumps() throws Exception {
        start();
        View tab = fragment(home, PompaAirFragment.class).getView();
        RecyclerView list = tab.findViewById(R.id.rvLaporan);
        tab.findViewById(R.id.time_filter).performClick();
        pickTime(10, 0);
        // The wait also covers the running-pump total in the header. 17 running plus 4 idle gives
        // the total of 21.
        waitUntil(() -> "10".equals(text(tab, R.id.time_filter)) && list.getAdapter().getItemCount() == 3
                && "17".equals(text(tab, R.id.pompa_on)));
        assertEquals("21", text(tab, R.id.pompa_all));
        assertEquals("4", text(tab, R.id.pompa_off));
        // Each row shows its own running count, 8 for the first row, while the header holds the
        // sums over all rows.
        assertEquals("Beroperasi : 8", text(row(list, 0), R.id.pompa_on));

        // The info button opens a dialog explaining idle pumps, and its close button dismisses it.
        tab.findViewById(R.id.ib_info_disiagakan).performClick();
        Dialog info = ShadowDialog.getLatestDialog();
        assertEquals("Pompa air sedang disiapkan", text(info.findViewById(android.R.id.content), R.id.keterangan_disisagakan));
        info.findViewById(R.id.bt_close).performClick();
        assertFalse(info.isShowing());
    }

    /**
     * Reads the solid colour of a row's header. The cast expects a ColorDrawable; any other
     * background type throws ClassCastException.
     */
    private int headColor(View row) {
        return ((ColorDrawable) row.findViewById(R.id.head_list).getBackground()).getColor();
    }
}
