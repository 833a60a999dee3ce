/*
 * Checks DetailKondisiActivity for three station kinds by tapping the first row of the matching
 * home tab and building the activity from the intent that tap started. open stores the activity
 * and its list in fields, so the waitUntil lambdas can read them. The chart and the list are
 * waited on together until both hold 24 entries, one per hour, before any value is read. A failed
 * refresh is expected to surface a tagged dialog fragment, and a day with no readings the
 * empty-data view.
 */
package id.go.evrazo.smartcity.pantaubanjir.views.activities;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Calendar;

import id.go.evrazo.smartcity.pantaubanjir.AppTestBase;
import id.go.evrazo.smartcity.pantaubanjir.HomeActivity;
import id.go.evrazo.smartcity.pantaubanjir.R;
import id.go.evrazo.smartcity.pantaubanjir.views.fragments.PintuAirFragment;
import id.go.evrazo.smartcity.pantaubanjir.views.fragments.PompaAirFragment;
import id.go.evrazo.smartcity.pantaubanjir.views.fragments.PosPengamatanFragment;
import lecho.lib.hellocharts.view.ColumnChartView;
import lecho.lib.hellocharts.view.LineChartView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A station's day: its chart and its hourly list, opened from a row of a home tab. */
public class DetailKondisiActivityTest extends AppTestBase {

    /**
     * Set by open and read inside waitUntil lambdas, which can only use fields or effectively
     * final locals.
     */
    private DetailKondisiActivity detail;
    private RecyclerView list;

    /** Taps the first row of that tab, as the user does, and opens what it starts. */
    private Intent tapFirstRow(Class<? extends Fragment> tab) throws Exception {
        HomeActivity home = (HomeActivity) launchApp();
        RecyclerView rows = fragment(home, tab).getView().findViewById(R.id.rvLaporan);
        row(rows, 0).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    private void open(Intent intent) {
        // setup takes the activity through create, start and resume, so its views exist before the
        // list is looked up.
        detail = Robolectric.buildActivity(DetailKondisiActivity.class, intent).setup().get();
        list = detail.findViewById(R.id.rvLaporan);
    }

    @Test
    public void pintuAirDetailChartsTheDayAndListsItsHoursUnderViewDetail() throws Exception {
        open(tapFirstRow(PintuAirFragment.class));
        LineChartView chart = detail.findViewById(R.id.chart);
        waitUntil(() -> chart.getLineChartData().getLines().get(0).getValues().size() == 24
                && list.getAdapter().getItemCount() == 24);
        // The first point is hour 0 at 700, the same value the first list row shows below.
        assertEquals(700f, chart.getLineChartData().getLines().get(0).getValues().get(0).getY(), 0f);
        assertEquals("Pintu Air Manggarai", ((TextView) detail.findViewById(R.id.nama)).getText().toString());

        TextView toggle = detail.findViewById(R.id.bt_view_detail);
        // The toggle shows the hourly list and relabels itself CLOSE DETAIL; a second tap hides
        // the list again.
        toggle.performClick();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.list_laporan).getVisibility());
        assertEquals("CLOSE DETAIL", toggle.getText().toString());
        View first = row(list, 0);
        assertEquals("00:00", text(first, R.id.tvTime));
        assertEquals("700 cm", text(first, R.id.tvKetinggian));
        toggle.performClick();
        assertEquals(View.GONE, detail.findViewById(R.id.list_laporan).getVisibility());

        server.failWith(500);
        pullToRefresh(detail.findViewById(R.id.swipe_refresh_layout));
        // The failed refresh adds a DialogFragment tagged detail_kondisi. It arrives
        // asynchronously, so the test waits for the tag and idles before checking that its dialog
        // is showing.
        waitUntil(() -> detail.getSupportFragmentManager().findFragmentByTag("detail_kondisi") != null);
        DialogFragment message = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("detail_kondisi");
        idle();
        assertTrue(message.getDialog().isShowing());
    }

    @Test
    public void pompaDetailStacksRunningAndIdlePumpsPerHour() throws Exception {
        open(tapFirstRow(PompaAirFragment.class));
        ColumnChartView chart = detail.findViewById(R.id.chart_column);
        waitUntil(() -> chart.getColumnChartData().getColumns().size() == 24 && list.getAdapter().getItemCount() == 24);
        assertEquals(View.VISIBLE, chart.getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.chart).getVisibility());
        // Column 0 stacks two values for hour 0: 2 running pumps, then 8 idle ones. The first list
        // row repeats the running count.
        assertEquals(2f, chart.getColumnChartData().getColumns().get(0).getValues().get(0).getValue(), 0f);
        assertEquals(8f, chart.getColumnChartData().getColumns().get(0).getValues().get(1).getValue(), 0f);
        detail.findViewById(R.id.bt_view_detail).performClick();
        assertEquals("Beroperasi : 2", text(row(list, 0), R.id.tvPompaHidup));
    }

    @Test
    public void posPengamatanDetailOfADayWithoutReadingsSaysSo() throws Exception {
        Intent intent = tapFirstRow(PosPengamatanFragment.class);
        // The post tab sends param pospengamatan to the shared detail screen.
        assertEquals("pospengamatan", intent.getStringExtra("param"));
        Calendar empty = Calendar.getInstance();
        empty.add(Calendar.DAY_OF_MONTH, -3);
        // Replaces the date extra with three days ago, a day without readings in the stub data,
        // formatted as year-month-day like the tab's filter.
        intent.putExtra("date", String.format("%1$tY-%1$tm-%1$td", empty));
        open(intent);
        waitUntil(() -> detail.findViewById(R.id.emptyData).getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
