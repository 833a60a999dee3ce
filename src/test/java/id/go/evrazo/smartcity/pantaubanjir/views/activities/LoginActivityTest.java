/*
 * Tests the officer login screen reached from Home's drawer. A good login stores the token and
 * name in SessionHandler and brings back a Home whose drawer shows the logged-in items. A login
 * whose screen is destroyed before the answer arrives still lands. A wrong password, an unknown
 * user and empty fields each give their own message. The session is read through
 * SessionHandler.getInstance(app) after each flow.
 */
package id.go.evrazo.smartcity.pantaubanjir.views.activities;

import android.support.design.widget.NavigationView;
import android.view.Menu;
import android.widget.EditText;

import org.junit.Test;

import id.go.evrazo.smartcity.pantaubanjir.AppTestBase;
import id.go.evrazo.smartcity.pantaubanjir.HomeActivity;
import id.go.evrazo.smartcity.pantaubanjir.R;
import id.go.evrazo.smartcity.pantaubanjir.utils.SessionHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Officer sign-in from the drawer. */
public class LoginActivityTest extends AppTestBase {

    @Test
    public void goodLoginStoresTheSessionAndBringsHomeBackLoggedIn() throws Exception {
        // logIn opens the screen, fills both fields and submits; afterwards the session must hold
        // a non-empty token and the typed user name.
        LoginActivity login = logIn(launchApp(), "petugas01", "banjir123");
        SessionHandler session = SessionHandler.getInstance(app);
        assertTrue(session.getIsLoggedIn());
        assertFalse(session.getToken().isEmpty());
        assertEquals("petugas01", session.getName());
        assertTrue(login.isFinishing());
        // The new Home's drawer greets the user as "Hai, <name>", shows logout and Menu Bantuan,
        // and hides login.
        Menu menu = ((NavigationView) started(login, HomeActivity.class).findViewById(R.id.nav_view)).getMenu();
        assertEquals("Hai, petugas01", menu.findItem(R.id.title_user).getTitle().toString());
        assertTrue(menu.findItem(R.id.nav_logout).isVisible());
        assertTrue(menu.findItem(R.id.nav_menubantuan).isVisible());
        assertFalse(menu.findItem(R.id.nav_login).isVisible());
    }

    @Test
    public void leavingWhileTheAnswerIsOnItsWayStillLogsIn() throws Exception {
        // The fields are filled and submitted by hand, then the activity is torn down before any
        // answer; the session must still become logged in, so the reply is handled outside the
        // screen's lifetime.
        LoginActivity login = drawerItem(launchApp(), R.id.nav_login, LoginActivity.class);
        ((EditText) login.findViewById(R.id.username_view)).setText("petugas01");
        ((EditText) login.findViewById(R.id.password_view)).setText("banjir123");
        login.findViewById(R.id.login_button).performClick();
        controller(login).pause().stop().destroy();
        waitUntil(() -> SessionHandler.getInstance(app).getIsLoggedIn());
    }

    @Test
    public void wrongPasswordUnknownUserAndEmptyFieldsEachSayWhy() throws Exception {
        // The wrong password shows error_login_password_incorrect in a snackbar; changing the user
        // to one the server does not know then shows error_user_not_found, which has to be awaited
        // because it replaces the first snackbar only when the new answer arrives.
        LoginActivity login = logIn(launchApp(), "petugas01", "banjir321");
        assertEquals(app.getString(R.string.error_login_password_incorrect), snackbarText(login));
        EditText user = login.findViewById(R.id.username_view);
        EditText password = login.findViewById(R.id.password_view);
        user.setText("petugas09");
        login.findViewById(R.id.login_button).performClick();
        String unknown = app.getString(R.string.error_user_not_found);
        waitUntil(() -> unknown.equals(snackbarText(login)));

        // With both fields empty the form is refused before any request: each field shows
        // error_field_required, nothing is started, the activity stays and the session stays
        // logged out.
        user.setText("");
        password.setText("");
        login.findViewById(R.id.login_button).performClick();
        assertEquals(app.getString(R.string.error_field_required), user.getError().toString());
        assertEquals(app.getString(R.string.error_field_required), password.getError().toString());
        assertFalse(login.isFinishing());
        assertFalse(SessionHandler.getInstance(app).getIsLoggedIn());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
