/*
 * Robolectric tests for the flood map opened from Home's drawer. openMap captures the GoogleMap
 * through getMapAsync, and the tests then check the camera and legend, the polygons drawn for a
 * chosen date, the CRM report markers, the bottom sheets opened by tapping a polygon or a marker,
 * and the height history screen. The fields maps and map are set by openMap and read by every
 * helper, so each test calls it first. Features are looked up by the exact latitude of their first
 * point or position, and every reload is awaited by watching maps.progressdialog.
 */
package id.go.evrazo.smartcity.pantaubanjir.views.activities;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Adapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polygon;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import id.go.evrazo.smartcity.pantaubanjir.AppTestBase;
import id.go.evrazo.smartcity.pantaubanjir.R;
import id.go.evrazo.smartcity.pantaubanjir.views.fragments.BottomSheetMapDialogFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The flood map from the drawer's "Peta": its layers, the feature sheet and the height history. */
public class MapsActivityTest extends AppTestBase {

    /**
     * Positions in the source dialog's list, passed to source(): CRM is item 0 and PETA_BENCANA
     * item 1.
     */
    private static final int CRM = 0, PETA_BENCANA = 1; // the items of the source dialog

    private MapsActivity maps;
    /**
     * Stays null until the getMapAsync callback in openMap runs; every map helper needs it set.
     */
    private GoogleMap map;

    /** Opens the map from home's drawer and waits for the day's floods. */
    private void openMap() throws Exception {
        maps = drawerItem(launchApp(), R.id.nav_maps, MapsActivity.class);
        idle();
        ((SupportMapFragment) maps.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map = m);
        // Both conditions are needed: the map callback must have run, and the first day's load
        // must have finished, which the progress dialog closing marks.
        waitUntil(() -> map != null && !maps.progressdialog.isShowing());
    }

    /** Picks that many days before today in the date field and waits for the new layer. */
    private void pickDaysAgo(int days) throws Exception {
        // Calendar arithmetic rolls over month and year, so 4 days back from the 2nd of a month
        // lands in the month before.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -days);
        maps.findViewById(R.id.tanggal_filter).performClick();
        pickDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        waitUntil(() -> !maps.progressdialog.isShowing());
    }

    /** Picks a source in the "PILIH SUMBER" dialog and waits for its layer. */
    private void source(int item) throws Exception {
        maps.findViewById(R.id.shuffle_button).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Checks the title first, so a different dialog fails here instead of having one of its
        // list items clicked.
        assertEquals("PILIH SUMBER", text(dialog.getWindow().getDecorView(), android.support.v7.appcompat.R.id.alertTitle));
        shadowOf(dialog.getListView()).performItemClick(item);
        waitUntil(() -> !maps.progressdialog.isShowing());
    }

    /** The drawn polygon whose first corner lies at that latitude. */
    private Polygon polygon(double lat) {
        // Latitudes are compared with ==, so the argument must be exactly the double the app drew,
        // such as -6.2225; with no match an AssertionError names the latitude.
        for (Polygon p : map.getPolygons()) {
            if (p.getPoints().get(0).latitude == lat) return p;
        }
        throw new AssertionError("no polygon at " + lat);
    }

    private Marker marker(double lat) {
        for (Marker m : map.getMarkers()) {
            if (m.getPosition().latitude == lat) return m;
        }
        throw new AssertionError("no marker at " + lat);
    }

    /** The content of the sheet that the last feature tap opened. */
    private View sheet() {
        // Keeps the BottomSheetMapDialogFragment that comes last in getFragments() order, which is
        // the sheet of the latest tap while earlier sheets are still attached; with no sheet at
        // all, last stays null and the next line throws.
        BottomSheetMapDialogFragment last = null;
        for (Fragment f : maps.getSupportFragmentManager().getFragments()) {
            if (f instanceof BottomSheetMapDialogFragment) last = (BottomSheetMapDialogFragment) f;
        }
        return last.getDialog().getWindow().getDecorView();
    }

    private View tapFlood(double lat) throws Exception {
        // Calls the map's own polygon listener directly instead of tapping the screen; the sheet's
        // progress_section turning GONE marks its detail load as done.
        map.getOnPolygonClickListener().onPolygonClick(polygon(lat));
        idle();
        View sheet = sheet();
        waitUntil(() -> sheet.findViewById(R.id.progress_section).getVisibility() == View.GONE);
        return sheet;
    }

    private View tapReport(double lat) {
        // A marker sheet is returned at once, with no progress section to wait for.
        map.getOnMarkerClickListener().onMarkerClick(marker(lat));
        idle();
        return sheet();
    }

    private String items(View sheet, int listId) {
        Adapter a = ((ListView) sheet.findViewById(listId)).getAdapter();
        StringBuilder s = new StringBuilder();
        // Joins the adapter items with " | ": items a and b give "a | b", and an empty adapter
        // gives "".
        for (int i = 0; i < a.getCount(); i++) s.append(i > 0 ? " | " : "").append(a.getItem(i));
        return s.toString();
    }

    private String shown(int id) {
        return text(maps.getWindow().getDecorView(), id);
    }

    private int colour(int resId) {
        return ContextCompat.getColor(app, resId);
    }

    private int drawable(View view) {
        // Answers the drawable resource id the background was created from, for comparing status
        // badges.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    /** "dd MMM yyyy, " of that many days ago, as the sheet shows dates. */
    private static String daysAgo(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -days);
        return new SimpleDateFormat("dd MMM yyyy, ", new Locale("in", "ID")).format(day.getTime());
    }

    @Test
    public void mapOpensOnJakartaWithTheLegendAndDrawsTheChosenDaysFloodsByState() throws Exception {
        // The camera target and zoom are compared with delta 0, so the start position must be
        // exact; the date field shows today as yyyy-MM-dd and the source starts at PETA BENCANA.
        openMap();
        assertEquals("Peta Banjir", maps.getSupportActionBar().getTitle());
        assertEquals(-6.21462, map.getCameraPosition().target.latitude, 0);
        assertEquals(106.84513, map.getCameraPosition().target.longitude, 0);
        assertEquals(11, map.getCameraPosition().zoom, 0);
        assertTrue(map.getUiSettings().isZoomControlsEnabled());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime()), shown(R.id.tanggal_filter));
        assertEquals("PETA BENCANA", shown(R.id.shuffle_button));
        // The legend runs from the highest band to the lowest.
        int[] legend = {R.id.tv_siaga1, R.id.tv_siaga2, R.id.tv_siaga3, R.id.tv_siaga4};
        String[] texts = {"> 150 cm", "71 - 150 cm", "31 - 70 cm", "< 30 cm"};
        for (int i = 0; i < 4; i++) assertEquals(texts[i], shown(legend[i]));

        // F1001 state 4, F1005 state 3, F1004 state 2, F1002 state 1
        assertEquals(4, map.getPolygons().size());
        // Fill colour follows the flood state: 4 red, 3 orange, 2 yellow, 1 blue; the outline is
        // black with width 1.
        assertEquals(colour(R.color.colorRedYan), polygon(-6.2225).getFillColor());
        assertEquals(colour(R.color.colorOrange), polygon(-6.1580).getFillColor());
        assertEquals(colour(R.color.colorYellowYan), polygon(-6.1630).getFillColor());
        assertEquals(colour(R.color.colorBlueYan), polygon(-6.2300).getFillColor());
        assertEquals(colour(R.color.colorBlack), polygon(-6.2225).getStrokeColor());
        assertEquals(1f, polygon(-6.2225).getStrokeWidth(), 0);

        pickDaysAgo(1); // F1001 was at state 3 then, F1003 (finished yesterday) at state 1
        assertEquals(2, map.getPolygons().size());
        assertEquals(colour(R.color.colorOrange), polygon(-6.2225).getFillColor());
        assertEquals(colour(R.color.colorBlueYan), polygon(-6.1150).getFillColor());
        // Three days back has no floods, so every polygon of the previous date is removed rather
        // than kept.
        pickDaysAgo(3);
        assertEquals(0, map.getPolygons().size());

        // After failWith(500), the next date load shows message_connection_problem as a toast.
        server.failWith(500);
        pickDaysAgo(2);
        assertEquals(app.getString(R.string.message_connection_problem), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sourceDialogSwitchesToCrmReportMarkersAndBack() throws Exception {
        openMap();
        // Switching to CRM removes the polygons and draws one marker per report, with the hue set
        // by the reported height: 160 cm gives 1, 90 cm gives 29, 45 cm gives 48.
        source(CRM);
        assertEquals("CRM", shown(R.id.shuffle_button));
        assertEquals(0, map.getPolygons().size());
        assertEquals(3, map.getMarkers().size());
        assertEquals(1f, marker(-6.2245).getIcon().getHue(), 0); // 5001, 160 cm
        assertEquals(29f, marker(-6.1655).getIcon().getHue(), 0); // 5003, 90 cm
        assertEquals(48f, marker(-6.1190).getIcon().getHue(), 0); // 5002, 45 cm

        // Switching back clears the markers and redraws the four polygons.
        source(PETA_BENCANA);
        assertEquals("PETA BENCANA", shown(R.id.shuffle_button));
        assertEquals(0, map.getMarkers().size());
        assertEquals(4, map.getPolygons().size());
    }

    @Test
    public void crmMarkerHueFollowsTheValidityHeightBands() throws Exception {
        openMap();
        source(CRM);
        pickDaysAgo(4); // reports of 150, 71, 70, 31 and 30 cm
        assertEquals(5, map.getMarkers().size());
        // Band edges traced: 150 cm gives red (1), 71 cm orange (29), 70 and 31 cm yellow (48),
        // and 30 cm blue (207).
        double[] lats = {-6.2430, -6.2520, -6.1640, -6.1450, -6.1480};
        float[] hues = {1f, 29f, 48f, 48f, 207f}; // red, orange, yellow, yellow, blue
        for (int i = 0; i < 5; i++) assertEquals(hues[i], marker(lats[i]).getIcon().getHue(), 0);
    }

    @Test
    public void tappingAFloodShowsItsSheetWithTheReliefDetail() throws Exception {
        openMap();
        // The F1001 sheet joins kelurahan, kecamatan, city and RW into one location line, writes
        // the height as "Siaga 1 (> 150 cm)", and shows yesterday's start time with the refugee
        // counts.
        View sheet = tapFlood(-6.2225); // F1001
        assertEquals("Kelurahan Kampung Melayu, Kecamatan Jatinegara, Kota Jakarta Timur (RW 04)", text(sheet, R.id.lokasi));
        assertEquals("Ketinggian Air : Siaga 1 (> 150 cm)", text(sheet, R.id.ketinggian_air_petabencana));
        assertEquals("Tanggal : " + daysAgo(1) + "05:30:00", text(sheet, R.id.started_date));
        assertEquals("Pengungsi 240 Jiwa 65 KK", text(sheet, R.id.info_pengungsi));
        // The flood has two activity photos, so both the pager and its indicator show; each relief
        // list is read back through items().
        ViewPager photos = sheet.findViewById(R.id.view_pager);
        assertEquals(2, photos.getAdapter().getCount());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.indicator).getVisibility());
        assertEquals("Evakuasi warga lansia dengan perahu karet", text(photos.getChildAt(0), R.id.description_activity));
        assertEquals("Meninggal : 0 | Luka-luka : 3 | Sakit : 12 | Hilang : 1", items(sheet, R.id.victim_list));
        assertEquals("Masjid Al-Ittihad, Jl. Kampung Melayu Besar | SDN Kampung Melayu 01", items(sheet, R.id.lokasi_pengungsi_list));
        assertEquals("Halaman Kantor Kelurahan Kampung Melayu", items(sheet, R.id.lokasi_dapurumum_list));
        assertEquals("Beras 200 kg (Dinas Sosial DKI) | Air Mineral 50 dus (PMI Jakarta Timur)", items(sheet, R.id.bantuan_list));
        assertEquals("Selimut | Popok Bayi", items(sheet, R.id.needitem_list));

        // Tapping a photo starts an activity whose "image" extra ends with that photo's media
        // path.
        photos.getChildAt(0).findViewById(R.id.image_activity).performClick();
        Intent full = shadowOf(maps).getNextStartedActivity();
        assertTrue(full.getStringExtra("image").endsWith("/media/kegiatan-a1.png"));
    }

    @Test
    public void sheetHeightTextFollowsTheStateAndEmptyListsSayTidakAdaData() throws Exception {
        openMap();
        // Siaga numbers run opposite to the states: state 4 is Siaga 1 and state 1 is Siaga 4.
        double[] lats = {-6.2225, -6.1580, -6.1630, -6.2300}; // states 4, 3, 2, 1
        String[] siaga = {"Siaga 1 (> 150 cm)", "Siaga 2 (71 - 150 cm)", "Siaga 3 (31 - 70 cm)", "Siaga 4 (< 30 cm)"};
        View sheet = null;
        for (int i = 0; i < 4; i++) {
            sheet = tapFlood(lats[i]);
            assertEquals("Ketinggian Air : " + siaga[i], text(sheet, R.id.ketinggian_air_petabencana));
        }
        // F1002: no activities, locations, items or needs yet
        assertEquals("Pengungsi 0 Jiwa 0 KK", text(sheet, R.id.info_pengungsi));
        assertEquals(View.GONE, sheet.findViewById(R.id.view_pager).getVisibility());
        assertEquals(View.GONE, sheet.findViewById(R.id.indicator).getVisibility());
        // Each of these empty lists shows a single "Tidak ada data" item rather than nothing,
        // which items() would have returned as "".
        for (int list : new int[] {R.id.lokasi_pengungsi_list, R.id.lokasi_dapurumum_list, R.id.bantuan_list, R.id.needitem_list}) {
            assertEquals("Tidak ada data", items(sheet, list));
        }
    }

    @Test
    public void tappingACrmReportShowsItsSheetWithStatusTooltipImageAndFollowUp() throws Exception {
        openMap();
        source(CRM);
        // Report 5001 (status 6) shows "Selesai" on the status_complete badge, and its follow-up
        // section shows with its own time; the video layout stays GONE because the report is a
        // picture.
        View sheet = tapReport(-6.2245); // 5001, status 6
        assertEquals("Jl. Jatinegara Barat No. 12 - Kampung Melayu, Jatinegara, Jakarta Timur", text(sheet, R.id.lokasi));
        assertEquals("Banjir sepinggang di Jatinegara Barat", text(sheet, R.id.titleview));
        assertEquals(daysAgo(0) + "07:12:00", text(sheet, R.id.dateview));
        assertEquals("Dilaporkan oleh : warga_melayu", text(sheet, R.id.usernameview));
        assertEquals("Selesai", text(sheet, R.id.statusview));
        assertEquals(R.drawable.status_complete, drawable(sheet.findViewById(R.id.statusview)));
        assertEquals("Air masuk ke rumah warga sejak subuh, jalan tidak bisa dilalui motor.", text(sheet, R.id.contentview));
        assertEquals("Ketinggian Air : 160 cm", text(sheet, R.id.ketinggian_air));
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.content_infotl).getVisibility());
        assertEquals(daysAgo(0) + "10:40:00", text(sheet, R.id.datetlview));
        assertEquals(View.GONE, sheet.findViewById(R.id.vidlayoutcrmview).getVisibility());

        // Tapping the status badge opens a popup tooltip reading "Status Tindaklanjut".
        sheet.findViewById(R.id.statusview).performClick();
        PopupWindow tooltip = shadowOf(maps.getApplication()).getLatestPopupWindow();
        assertTrue(tooltip.isShowing());
        assertEquals("Status Tindaklanjut", ((TextView) tooltip.getContentView()).getText().toString());

        // The follow-up picture and the report picture each start a full-image screen with their
        // own media path.
        sheet.findViewById(R.id.imgtlview).performClick();
        assertTrue(shadowOf(maps).getNextStartedActivity().getStringExtra("image").endsWith("/media/crm-5001-selesai.png"));
        sheet.findViewById(R.id.imgcrmview).performClick();
        FullImageActivity full = started(maps, FullImageActivity.class);
        assertTrue(full.getIntent().getStringExtra("image").endsWith("/media/crm-5001.png"));
    }

    @Test
    public void crmBadgeFollowsTheStatusAndAVideoReportPlaysInPlaceOfTheImage() throws Exception {
        openMap();
        source(CRM);
        // Badge by status, as traced across these taps: 2 wait, 3 proses, 4 disposisi, 5
        // koordinasi, and 6 complete in the test above.
        assertEquals(R.drawable.status_wait, drawable(tapReport(-6.1655).findViewById(R.id.statusview))); // 5003, status 2
        View sheet = tapReport(-6.1190); // 5002, status 3, a video, no address
        assertEquals(R.drawable.status_proses, drawable(sheet.findViewById(R.id.statusview)));
        // With no street address, the location line holds only the area names; with no follow-up,
        // content_infotl is GONE, and for a video the video view replaces the image.
        assertEquals("Pluit, Penjaringan, Jakarta Utara", text(sheet, R.id.lokasi));
        assertEquals(View.GONE, sheet.findViewById(R.id.content_infotl).getVisibility());
        assertEquals(View.GONE, sheet.findViewById(R.id.imgcrmview).getVisibility());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.vidcrmview).getVisibility());
        pickDaysAgo(1);
        assertEquals(R.drawable.status_koordinasi, drawable(tapReport(-6.1600).findViewById(R.id.statusview))); // 5004, status 5
        pickDaysAgo(2);
        assertEquals(R.drawable.status_disposisi, drawable(tapReport(-6.2280).findViewById(R.id.statusview))); // 5005, status 4
    }

    @Test
    public void heightRowOpensTheFloodsHeightHistoryColouredByState() throws Exception {
        openMap();
        // The history lists F1001's readings from oldest to newest, yesterday at 05:30 and 14:00
        // and then today at 06:00, with state 3, 2 and 1 coloured yellow, orangeYan and red.
        tapFlood(-6.2225).findViewById(R.id.ketinggian_layout).performClick(); // F1001
        ListHeightActivity history = started(maps, ListHeightActivity.class);
        assertEquals("Riwayat Ketinggian Genangan", history.getSupportActionBar().getTitle());
        RecyclerView rows = history.findViewById(R.id.rvLaporan);
        waitUntil(() -> rows.getAdapter().getItemCount() == 3);
        String[] at = {daysAgo(1) + "05:30:00", daysAgo(1) + "14:00:00", daysAgo(0) + "06:00:00"};
        String[] siaga = {"Siaga 3 (31 - 70 cm)", "Siaga 2 (71 - 150 cm)", "Siaga 1 (> 150 cm)"};
        int[] colours = {R.color.colorYellowYan, R.color.colorOrangeYan, R.color.colorRedYan};
        for (int i = 0; i < 3; i++) {
            View row = row(rows, i);
            assertEquals(at[i], text(row, R.id.tanggal));
            assertEquals(siaga[i], text(row, R.id.ketinggian));
            // The height cell's background is a plain ColorDrawable, so its colour is compared
            // directly.
            assertEquals(colour(colours[i]), ((ColorDrawable) row.findViewById(R.id.ketinggian).getBackground()).getColor());
        }
        assertEquals(View.GONE, history.findViewById(R.id.emptyData).getVisibility());
    }

    @Test
    public void aFloodWithoutReadingsShowsNoHistoryAndAFailedReloadShowsTheError() throws Exception {
        openMap();
        // F1006 is reported without a height reading, so its history shows emptyData with zero
        // rows.
        pickDaysAgo(4); // F1006, reported without a height reading
        tapFlood(-6.2450).findViewById(R.id.ketinggian_layout).performClick();
        ListHeightActivity history = started(maps, ListHeightActivity.class);
        waitUntil(() -> history.findViewById(R.id.emptyData).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) history.findViewById(R.id.rvLaporan)).getAdapter().getItemCount());

        // A failed pull-to-refresh shows error_non_200_response, filled in with the 500 status, in
        // a snackbar rather than a toast.
        server.failWith(500);
        pullToRefresh(history.findViewById(R.id.swipe_refresh_layout));
        assertEquals(app.getString(R.string.error_non_200_response, 500), snackbarText(history));
    }
}
