/*
 * Tests the relief-start screen end to end against the test server. Each test sets the shared list
 * field to the officers' flood list before calling relief(), which taps a row and waits for
 * StartReliefActivity to finish loading. fillAndSave then picks a date and a time, types the PIC
 * and saves, and assertOpensTheSurvey checks that the screen closes into SurveyActivity titled
 * with the flood's area. The tests cover required fields, a relief started meanwhile from another
 * screen, leaving during the save, a failed detail load with retry, and an expired session.
 */
package id.go.evrazo.smartcity.pantaubanjir.views.activities.formbansos;

import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.wdullaer.materialdatetimepicker.time.Timepoint;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.time.LocalDate;
import java.util.Calendar;
import java.util.Scanner;

import id.go.evrazo.smartcity.pantaubanjir.AppTestBase;
import id.go.evrazo.smartcity.pantaubanjir.HomeActivity;
import id.go.evrazo.smartcity.pantaubanjir.R;
import id.go.evrazo.smartcity.pantaubanjir.utils.SessionHandler;
import id.go.evrazo.smartcity.pantaubanjir.views.activities.ListBanjirActivity;
import id.go.evrazo.smartcity.pantaubanjir.views.activities.LoginActivity;
import id.go.evrazo.smartcity.pantaubanjir.views.activities.SurveyActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Starting relief from the officers' list (StartReliefActivity), and a session that expired meanwhile. */
public class StartReliefActivityTest extends AppTestBase {

    /**
     * Each test must assign this before calling relief(), because relief() reads the rows from
     * this activity.
     */
    private ListBanjirActivity list;

    /** Taps the list row of that position and waits for the relief form's first state. */
    private StartReliefActivity relief(int position) throws Exception {
        RecyclerView rows = list.findViewById(R.id.rvLaporan);
        row(rows, position).performClick();
        StartReliefActivity relief = started(list, StartReliefActivity.class);
        // The progress view goes GONE once the detail request has ended, whether it showed the
        // form or the refresh layout, so assertions after this see a settled screen.
        waitUntil(() -> relief.findViewById(R.id.progress).getVisibility() == View.GONE);
        return relief;
    }

    /** Picks today and 09:05 in the pickers, as a user would, types the PIC and saves. */
    private void fillAndSave(StartReliefActivity relief) {
        relief.findViewById(R.id.date_view).performClick();
        idle();
        DatePickerDialog date = (DatePickerDialog) relief.getFragmentManager().findFragmentByTag("Datepickerdialog");
        // The picker's max date must be today, so no future start can be picked; Calendar months
        // start at zero, hence the +1 here and the -1 below (March is month 2).
        Calendar max = date.getMaxDate();
        LocalDate today = LocalDate.now();
        assertEquals(today, LocalDate.of(max.get(Calendar.YEAR), max.get(Calendar.MONTH) + 1, max.get(Calendar.DAY_OF_MONTH)));
        date.onDayOfMonthSelected(today.getYear(), today.getMonthValue() - 1, today.getDayOfMonth());
        date.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.ok).performClick();
        relief.findViewById(R.id.time_view).performClick();
        idle();
        TimePickerDialog time = (TimePickerDialog) relief.getFragmentManager().findFragmentByTag("Timepickerdialog");
        // 24-hour mode is required so that 09:05 is written as "09:05:00" with no AM/PM.
        assertTrue(time.is24HourMode());
        ((RadialPickerLayout) time.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.time_picker))
                .setTime(new Timepoint(9, 5, 0));
        time.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.ok).performClick();
        ((EditText) relief.findViewById(R.id.nama_view)).setText("Budi Santoso");
        relief.findViewById(R.id.save_button).performClick();
    }

    private void assertOpensTheSurvey(StartReliefActivity relief, String title) throws Exception {
        // Waiting for finishing first makes sure the survey intent has been started before it is
        // read.
        waitUntil(relief::isFinishing);
        assertEquals(title, started(relief, SurveyActivity.class).getSupportActionBar().getTitle().toString());
    }

    @Test
    public void saveNeedsDateTimeAndPicThenPostsTheStartAndOpensTheSurvey() throws Exception {
        list = floodList();
        StartReliefActivity relief = relief(1);
        assertEquals(View.VISIBLE, relief.findViewById(R.id.form).getVisibility());
        relief.findViewById(R.id.save_button).performClick();
        // A save with nothing filled must flag each of the three fields with the required-field
        // error and keep the screen open.
        for (int field : new int[] {R.id.date_view, R.id.time_view, R.id.nama_view}) {
            assertEquals(app.getString(R.string.error_field_required), ((EditText) relief.findViewById(field)).getError().toString());
        }
        assertFalse(relief.isFinishing());

        fillAndSave(relief);
        assertEquals(LocalDate.now() + "", text(relief.findViewById(R.id.form), R.id.date_view));
        assertEquals("09:05:00", text(relief.findViewById(R.id.form), R.id.time_view));
        assertOpensTheSurvey(relief, "RW 07 (Bidara Cina)");
        // Reads the flood detail straight from the server; the "\\A" delimiter makes the Scanner
        // return the whole body as one token, whose started_at must join the picked date and
        // 09:05:00 with the +0700 offset.
        try (Scanner detail = new Scanner(new URL(app.getString(R.string.base_url_v3) + "floods/F1002").openStream(), "UTF-8")) {
            assertTrue(detail.useDelimiter("\\A").next().contains(
                    "\"relief\":{\"started_at\":\"" + LocalDate.now() + "T09:05:00+0700\",\"pic_full_name\":\"Budi Santoso\""));
        }
    }

    @Test
    public void aFloodWhoseReliefHasStartedMeanwhileGoesToTheSurvey() throws Exception {
        list = floodList();
        StartReliefActivity first = relief(2);
        // Both screens are opened on the same row before either saves, so the older one later
        // saves a flood whose relief has already started.
        StartReliefActivity second = relief(2);
        fillAndSave(second);
        assertOpensTheSurvey(second, "RW 05 (Rawa Buaya)");
        // Saved again on the screen opened before: the server answers "Bantuan sudah dimulai." (400).
        fillAndSave(first);
        assertOpensTheSurvey(first, "RW 05 (Rawa Buaya)");
        // Even on the 400 answer the progress dialog must be dismissed before the survey opens.
        assertFalse(first.progressdialog.isShowing());
        // Opened from the list not yet reloaded: the detail already has relief.
        assertOpensTheSurvey(relief(2), "RW 05 (Rawa Buaya)");
    }

    @Test
    public void leavingWhileTheSaveIsOnItsWayStillStartsTheRelief() throws Exception {
        list = floodList();
        StartReliefActivity relief = relief(1);
        fillAndSave(relief);
        // The activity is destroyed right after the save click; the request must still complete
        // and start the survey.
        controller(relief).pause().stop().destroy();
        assertOpensTheSurvey(relief, "RW 07 (Bidara Cina)");
    }

    @Test
    public void aDetailThatCannotLoadShowsOnlyRefreshWhichRetries() throws Exception {
        list = floodList();
        // The detail load fails, so the screen must show only the refresh layout and hide the
        // form.
        server.failWith(500);
        StartReliefActivity relief = relief(1);
        assertEquals(View.VISIBLE, relief.findViewById(R.id.refresh_layout).getVisibility());
        assertEquals(View.GONE, relief.findViewById(R.id.form).getVisibility());
        // From here the test expects the server to answer normally again, so the refresh click
        // must bring back the form.
        server.failWith(0);
        relief.findViewById(R.id.refresh_button).performClick();
        waitUntil(() -> relief.findViewById(R.id.form).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, relief.findViewById(R.id.refresh_layout).getVisibility());
    }

    @Test
    public void anExpiredSessionIsClearedAndHomeOpensLoggedOut() throws Exception {
        HomeActivity home = started(logIn(launchApp(), "petugas01", "banjir123"), HomeActivity.class);
        list = drawerItem(home, R.id.nav_menubantuan, ListBanjirActivity.class);
        StartReliefActivity relief = relief(1);
        // A restarted server no longer knows the token, so the save answers 401.
        stopServer();
        startServer();
        // The 401 answer must clear the session: the token becomes an empty string and the
        // logged-in flag false, with the expiry message shown as a toast.
        fillAndSave(relief);
        waitUntil(relief::isFinishing);
        assertEquals("Token anda telah expired, silahkan login kembali", ShadowToast.getTextOfLatestToast());
        assertFalse(SessionHandler.getInstance(app).getIsLoggedIn());
        assertEquals("", SessionHandler.getInstance(app).getToken());
        // The Home opened after expiry must show the login item and hide Menu Bantuan.
        Menu menu = ((NavigationView) started(relief, HomeActivity.class).findViewById(R.id.nav_view)).getMenu();
        assertTrue(menu.findItem(R.id.nav_login).isVisible());
        assertFalse(menu.findItem(R.id.nav_menubantuan).isVisible());

        // The Home left below still offers Menu Bantuan; the list now sends the user to Login.
        ListBanjirActivity again = drawerItem(home, R.id.nav_menubantuan, ListBanjirActivity.class);
        // With the session cleared, the list finishes at once and opens LoginActivity instead of
        // loading.
        assertTrue(again.isFinishing());
        started(again, LoginActivity.class);
    }
}
