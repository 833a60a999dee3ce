/*
 * Drives HomeActivity as a user would and checks what each action starts or changes: drawer and
 * options-menu items, the back key with an open drawer, the logout confirmation, the update prompt
 * built from remote-config defaults, and the handler registered for opened push notifications.
 * Each test starts the app through launchApp and reads started activities off the Robolectric
 * shadow, so each check takes the next queued intent in call order. The logout test seeds the
 * shared SessionHandler before launch, and the update test sets its defaults before each launch,
 * because home reads both while it is being built.
 */
package id.go.evrazo.smartcity.pantaubanjir;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.os.Looper;
import android.view.Menu;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OSNotificationPayload;
import com.onesignal.OneSignal;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import id.go.evrazo.smartcity.pantaubanjir.utils.SessionHandler;
import id.go.evrazo.smartcity.pantaubanjir.views.activities.AboutActivity;
import id.go.evrazo.smartcity.pantaubanjir.views.activities.LoginActivity;
import id.go.evrazo.smartcity.pantaubanjir.views.activities.MapsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The drawer, the options menu, logout, the forced-update prompt and push notifications. */
public class HomeActionsTest extends AppTestBase {

    /**
     * Pops the next intent the activity started and returns its target class name. Each call
     * consumes one intent, so it must follow exactly one start; if nothing was started, the null
     * intent makes this throw.
     */
    private String started(HomeActivity home) {
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void drawerAndOptionsMenuOpenTheirScreens() throws Exception {
        // With the shipped remote-config defaults no update dialog appears, so a later dialog can
        // only come from an action in this test.
        HomeActivity home = (HomeActivity) launchApp();
        assertNull("no update prompt with the shipped defaults", ShadowDialog.getLatestDialog());
        Menu drawerMenu = ((NavigationView) home.findViewById(R.id.nav_view)).getMenu();
        // performIdentifierAction runs the item's selection handler as a tap would, so the started
        // intent can be read right away.
        drawerMenu.performIdentifierAction(R.id.nav_maps, 0);
        assertEquals(MapsActivity.class.getName(), started(home));
        drawerMenu.performIdentifierAction(R.id.nav_login, 0);
        assertEquals(LoginActivity.class.getName(), started(home));

        // clickMenuItem returns true when the menu handled the item. Settings is handled yet
        // starts nothing, so the next-started queue stays empty.
        assertTrue(shadowOf(home).clickMenuItem(R.id.action_settings));
        assertNull(shadowOf(home).getNextStartedActivity());
        shadowOf(home).clickMenuItem(R.id.action_tentang);
        Intent about = shadowOf(home).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        // The about intent is built into its own activity to check the shown name and version; the
        // version must match the one in the drawer header.
        AboutActivity page = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        assertEquals("Pantau Banjir", text(page.getWindow().getDecorView(), R.id.app_name_view));
        assertEquals("Versi 3.2.11", text(page.getWindow().getDecorView(), R.id.version_view));

        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        // Opens without animation so the drawer is open at once; back must then close the drawer
        // rather than finish the activity.
        drawer.openDrawer(GravityCompat.START, false);
        home.onBackPressed();
        // the drawer slides shut as frames are drawn
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After the main looper has moved one second forward, computeScroll advances the drawer's
        // slide and idle lets it settle before its state is read.
        drawer.computeScroll();
        idle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(home.isFinishing());

        // Choosing Home again starts a new HomeActivity and finishes this one, unlike Maps and
        // Login above, which leave home running.
        drawerMenu.performIdentifierAction(R.id.nav_home, 0);
        assertEquals(HomeActivity.class.getName(), started(home));
        assertTrue(home.isFinishing());
    }

    @Test
    public void logoutAsksFirstThenClearsTheSessionAndHomeShowsLoggedOutItems() throws Exception {
        // The session is set before launch because the drawer reads it while home is built;
        // getInstance(app) gives the same handler the activity uses.
        SessionHandler session = SessionHandler.getInstance(app);
        session.updateIsLoggedIn(true);
        session.updateName("petugas01");
        HomeActivity home = (HomeActivity) launchApp();
        Menu drawerMenu = ((NavigationView) home.findViewById(R.id.nav_view)).getMenu();
        // The greeting joins the stored name: petugas01 gives Hai, petugas01.
        assertEquals("Hai, petugas01", drawerMenu.findItem(R.id.title_user).getTitle().toString());
        assertTrue(drawerMenu.findItem(R.id.nav_logout).isVisible());
        assertTrue(drawerMenu.findItem(R.id.nav_menubantuan).isVisible());
        assertFalse(drawerMenu.findItem(R.id.nav_login).isVisible());

        drawerMenu.performIdentifierAction(R.id.nav_logout, 0);
        // The negative button dismisses the confirmation and keeps the session; only the positive
        // button clears it.
        assertFalse(press(DialogInterface.BUTTON_NEGATIVE).isShowing());
        assertTrue(session.getIsLoggedIn());

        drawerMenu.performIdentifierAction(R.id.nav_logout, 0);
        press(DialogInterface.BUTTON_POSITIVE);
        assertFalse(session.getIsLoggedIn());
        // Logout restarts home. Building that intent into a fresh activity shows the logged-out
        // items: login visible, logout hidden.
        Intent again = shadowOf(home).getNextStartedActivity();
        HomeActivity fresh = Robolectric.buildActivity(HomeActivity.class, again).setup().get();
        Menu freshMenu = ((NavigationView) fresh.findViewById(R.id.nav_view)).getMenu();
        assertTrue(freshMenu.findItem(R.id.nav_login).isVisible());
        assertFalse(freshMenu.findItem(R.id.nav_logout).isVisible());
    }

    @Test
    public void forcedUpdateOpensTheStoreAndTidakClosesHomeOnlyWhenUpdatingIsAMust() throws Exception {
        // The prompt takes its title, message, button labels and store address from these keys.
        // is_cannot_use_not_update decides whether the cancel button also closes home.
        Map<String, Object> config = new HashMap<>();
        config.put("force_update_required", true);
        config.put("force_update_current_version_code", "90");
        config.put("force_update_store_url", "https://play.google.com/store/apps/details?id=com.dashboard.banjirgub");
        config.put("force_update_title", "Versi baru");
        config.put("force_update_message", "Silahkan update");
        config.put("force_update_button_ok", "Update");
        config.put("force_update_button_cancel", "Tidak");
        config.put("is_cannot_use_not_update", "0");
        FirebaseRemoteConfig.getInstance().setDefaults(config);
        // The prompt shows once the required flag is set with these defaults; the alertTitle view
        // carries the configured title.
        HomeActivity home = (HomeActivity) launchApp();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertEquals("Versi baru", text(prompt.getWindow().getDecorView(), android.support.v7.appcompat.R.id.alertTitle));
        // With is_cannot_use_not_update at 0, cancel only dismisses the prompt, so home stays
        // open.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(home.isFinishing());

        // With 1, the same cancel button finishes home. Here the update button has opened the
        // store first.
        config.put("is_cannot_use_not_update", "1");
        FirebaseRemoteConfig.getInstance().setDefaults(config);
        home = (HomeActivity) launchApp();
        prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Update", prompt.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        press(DialogInterface.BUTTON_POSITIVE);
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.dashboard.banjirgub", store.getDataString());
        // The mask check passes when FLAG_ACTIVITY_NEW_TASK is set, whatever other flags the
        // intent carries.
        assertTrue((store.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        press(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(home.isFinishing());
    }

    @Test
    public void anOpenedNotificationStartsHomeAsANewTask() throws Exception {
        // Takes the OneSignal builder the app registered at start-up and calls its received and
        // opened handlers directly, with a payload carrying extra JSON data.
        OneSignal.Builder registered = OneSignal.getInitializedBuilder();
        OSNotification notification = new OSNotification();
        notification.payload = new OSNotificationPayload();
        notification.payload.additionalData = new JSONObject("{\"flood\":\"F1001\"}");
        registered.getNotificationReceivedHandler().notificationReceived(notification);
        OSNotificationOpenResult opened = new OSNotificationOpenResult();
        opened.notification = notification;
        registered.getNotificationOpenedHandler().notificationOpened(opened);
        // The intent is read from the application's shadow, not an activity's. It must carry
        // FLAG_ACTIVITY_NEW_TASK, which Android needs for a start from outside an activity.
        Intent start = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), start.getComponent().getClassName());
        assertTrue((start.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
