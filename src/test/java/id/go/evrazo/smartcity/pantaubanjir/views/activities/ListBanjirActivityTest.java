/*
 * Robolectric tests for the officers' flood list: each opens the list, waits for its four rows,
 * then checks the row text and height badges, date filtering, text search and which activity a row
 * tap starts. The helpers open, badge and search share the fields list and rows, so a test calls
 * open() before using them. The last test starts instead from the app's launch, logs in, and
 * reopens the login screen from Home's drawer.
 */
package id.go.evrazo.smartcity.pantaubanjir.views.activities;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import id.go.evrazo.smartcity.pantaubanjir.AppTestBase;
import id.go.evrazo.smartcity.pantaubanjir.R;
import id.go.evrazo.smartcity.pantaubanjir.views.activities.formbansos.StartReliefActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The officers' flood list behind "Menu Bantuan". */
public class ListBanjirActivityTest extends AppTestBase {

    /**
     * Set by open() and read by every helper; null until open() has run.
     */
    private ListBanjirActivity list;
    private RecyclerView rows;

    private void open() throws Exception {
        list = floodList();
        rows = list.findViewById(R.id.rvLaporan);
        // The day's fixture holds four floods, so a count of 4 marks the first load as done;
        // reading rows earlier would find an empty adapter.
        waitUntil(() -> rows.getAdapter().getItemCount() == 4);
    }

    private int badge(View row) {
        // Answers the drawable resource id the badge background was created from, so the colour is
        // compared by resource rather than by pixels.
        return shadowOf(row.findViewById(R.id.ketinggian).getBackground()).getCreatedFromResId();
    }

    /**
     * Clicks the toolbar search action, types into the appcompat SearchView's text field and
     * submits with IME_ACTION_SEARCH, then returns only once the progress view is GONE, when the
     * filtered rows are in.
     */
    private void search(String text) throws Exception {
        list.findViewById(R.id.action_search).performClick();
        EditText query = list.findViewById(android.support.v7.appcompat.R.id.search_src_text);
        query.setText(text);
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> list.findViewById(R.id.progress).getVisibility() == View.GONE);
    }

    @Test
    public void listsTheDaysFloodsWithHeightBadgesAndOtherDatesThroughThePicker() throws Exception {
        open();
        // day is yesterday; row 0 is expected to have started then at 05:30:00, with the date
        // written using Indonesian month abbreviations.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -1);
        View first = row(rows, 0);
        assertEquals("#1", text(first, R.id.id));
        assertEquals(new SimpleDateFormat("dd MMM yyyy", new Locale("in", "ID")).format(day.getTime()) + ", 05:30:00",
                text(first, R.id.started_at));
        assertEquals("RW 04", text(first, R.id.rw));
        assertEquals("Kelurahan Kampung Melayu, Kecamatan Jatinegara, Kota Administrasi Jakarta Timur", text(first, R.id.kelurahan));
        // Rows 0 to 3 carry the four height bands in this order, each with its own badge drawable:
        // row 0 shows "> 150 cm" on round_red and row 1 shows "< 30 cm" on round_blue.
        String[] legends = {"> 150 cm", "< 30 cm", "31 - 70 cm", "71 - 150 cm"};
        int[] colours = {R.drawable.round_red, R.drawable.round_blue, R.drawable.round_yellow, R.drawable.round_orange};
        for (int i = 0; i < 4; i++) {
            assertEquals(legends[i], text(row(rows, i), R.id.ketinggian));
            assertEquals(colours[i], badge(row(rows, i)));
        }

        // Picking yesterday through tanggal_filter reloads the list with two floods, the second at
        // RW 17.
        list.findViewById(R.id.tanggal_filter).performClick();
        pickDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        waitUntil(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("RW 17", text(row(rows, 1), R.id.rw));
        // Moving two more days back gives three days before today; picked through lt_date_filter,
        // that date has no flood, so emptyData shows and the adapter holds zero rows.
        day.add(Calendar.DAY_OF_MONTH, -2);
        list.findViewById(R.id.lt_date_filter).performClick();
        pickDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        waitUntil(() -> list.findViewById(R.id.emptyData).getVisibility() == View.VISIBLE);
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    @Test
    public void searchKeepsRowsWhoseKabupatenKecamatanOrKelurahanHasTheTextInAnyCase() throws Exception {
        open();
        // "timur" matches two rows although the data capitalises it differently; the query shows
        // in query_value, and tapping it clears the search, bringing back all four rows and hiding
        // bg_filter.
        search("timur");
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.findViewById(R.id.query_value).getVisibility());
        assertEquals("timur", text(list.findViewById(R.id.list_banjir), R.id.query_value));
        list.findViewById(R.id.query_value).performClick();
        waitUntil(() -> rows.getAdapter().getItemCount() == 4);
        assertEquals(View.GONE, list.findViewById(R.id.bg_filter).getVisibility());

        // An all-caps query still finds the one matching row, so the match ignores case; iv_close
        // is a second way back to all four rows.
        search("CENGKARENG");
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("RW 05", text(row(rows, 0), R.id.rw));
        list.findViewById(R.id.iv_close).performClick();
        waitUntil(() -> rows.getAdapter().getItemCount() == 4);
        search("Bidara");
        assertEquals("RW 07", text(row(rows, 0), R.id.rw));
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    @Test
    public void aRowWithReliefOpensTheSurveyAndOneWithoutOpensStartRelief() throws Exception {
        // Row 0 (F1001) has relief records, so its tap opens SurveyActivity titled "RW
        // (kelurahan)"; row 1 (F1002) has none, so its tap sends id, rw and kelurahan extras to
        // StartReliefActivity instead.
        open();
        row(rows, 0).performClick();
        SurveyActivity survey = started(list, SurveyActivity.class);
        assertEquals("F1001", survey.getFloodsId());
        assertEquals("RW 04 (Kampung Melayu)", survey.getSupportActionBar().getTitle().toString());
        row(rows, 1).performClick();
        Intent relief = shadowOf(list).getNextStartedActivity();
        assertEquals(StartReliefActivity.class.getName(), relief.getComponent().getClassName());
        assertEquals("F1002", relief.getStringExtra("id"));
        assertEquals("RW 07", relief.getStringExtra("rw"));
        assertEquals("Bidara Cina", relief.getStringExtra("kelurahan"));
    }

    @Test
    public void loginOpenedWhileLoggedInGoesStraightToTheList() throws Exception {
        // Opening the login screen while already logged in makes LoginActivity finish itself at
        // once and start ListBanjirActivity.
        Activity start = launchApp();
        logIn(start, "petugas01", "banjir123");
        // The first Home stays below the new one, with its logged-out drawer.
        LoginActivity again = drawerItem(start, R.id.nav_login, LoginActivity.class);
        assertTrue(again.isFinishing());
        started(again, ListBanjirActivity.class);
    }
}
