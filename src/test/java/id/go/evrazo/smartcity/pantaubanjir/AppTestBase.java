package id.go.evrazo.smartcity.pantaubanjir;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import apistub.ApiStubServer;
import butterknife.internal.DebouncingOnClickListener;
import id.go.evrazo.smartcity.pantaubanjir.views.activities.ListBanjirActivity;
import id.go.evrazo.smartcity.pantaubanjir.views.activities.LoginActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the stub API server, started on the port that the
 * api.host build property put into R.string.base_url_v3.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected Application app;
    protected ApiStubServer server;
    private final Map<Activity, ActivityController<?>> screens = new HashMap<>();

    @Before
    public void startServer() {
        app = RuntimeEnvironment.getApplication();
        Uri api = Uri.parse(app.getString(R.string.base_url_v3));
        assertEquals("api.host must point at this machine", "127.0.0.1", api.getHost());
        server = ApiStubServer.start(api.getPort());
        // A ButterKnife click re-enables clicks from the main looper; a test ending first must not block the next.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    @After
    public void stopServer() {
        server.shutdown();
    }

    /** Starts the manifest's MAIN/LAUNCHER activity, as the launcher does. */
    protected Activity launchApp() throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> main =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(main, launch).setup().get();
    }

    /** The attached fragment of that class in the activity. */
    protected <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The row view at that position of a list, laid out as the screen shows it. */
    protected View row(RecyclerView list, int position) throws Exception {
        waitUntil(() -> list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Sets the date in the date picker dialog shown last, and presses OK. */
    protected void pickDate(int year, int zeroBasedMonth, int day) {
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, zeroBasedMonth, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Sets the time in the time picker dialog shown last, and presses OK. */
    protected void pickTime(int hour, int minute) {
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Pulls to refresh, as the user's gesture ends. */
    protected void pullToRefresh(SwipeRefreshLayout layout) {
        SwipeRefreshLayout.OnRefreshListener listener = ReflectionHelpers.getField(layout, "mListener");
        listener.onRefresh();
    }

    /** The text of the Snackbar shown in the activity, waiting for it. */
    protected String snackbarText(Activity activity) throws Exception {
        View decor = activity.getWindow().getDecorView();
        waitUntil(() -> decor.findViewById(android.support.design.R.id.snackbar_text) != null);
        return text(decor, android.support.design.R.id.snackbar_text);
    }

    /** Runs what the main looper has queued (dialog dismissals, drawer moves, posted answers). */
    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Builds the activity that a click in `from` started, from the Intent the app made. */
    protected <A extends Activity> A started(Activity from, Class<A> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<A> screen = Robolectric.buildActivity(type, intent).create();
        screens.put(screen.get(), screen);
        // As on a device, an activity that finishes in onCreate goes through no further step.
        return screen.get().isFinishing() ? screen.get() : screen.start().postCreate(null).resume().visible().get();
    }

    /** The lifecycle of an activity that `started` built, to leave it (Back) or recreate it. */
    protected ActivityController<?> controller(Activity screen) {
        return screens.get(screen);
    }

    /** Picks an item of home's drawer, as a tap does, and builds the activity it started. */
    protected <A extends Activity> A drawerItem(Activity home, int itemId, Class<A> type) {
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(itemId, 0);
        return started(home, type);
    }

    /** Opens Login from home's drawer and submits these credentials; answers once the server has. */
    protected LoginActivity logIn(Activity home, String user, String password) throws Exception {
        LoginActivity login = drawerItem(home, R.id.nav_login, LoginActivity.class);
        ((EditText) login.findViewById(R.id.username_view)).setText(user);
        ((EditText) login.findViewById(R.id.password_view)).setText(password);
        login.findViewById(R.id.login_button).performClick();
        waitUntil(() -> login.isFinishing()
                || login.getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_text) != null);
        return login;
    }

    /** Logs in as petugas01 and opens the new Home's "Menu Bantuan": the officers' flood list. */
    protected ListBanjirActivity floodList() throws Exception {
        HomeActivity home = started(logIn(launchApp(), "petugas01", "banjir123"), HomeActivity.class);
        return drawerItem(home, R.id.nav_menubantuan, ListBanjirActivity.class);
    }

    /** Presses a button of the (support) alert dialog shown last; its listener runs from the looper. */
    protected AlertDialog press(int whichButton) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(whichButton).performClick();
        idle();
        return dialog;
    }

    /**
     * Runs the main looper until the condition holds (Retrofit answers arrive there). The shared clock moves on
     * with each round, so delayed messages of background loopers (Picasso's batch delivery) come due too.
     */
    protected void waitUntil(Callable<Boolean> condition) throws Exception {
        long deadline = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.call()) return;
            Thread.sleep(10);
        }
        fail("condition not met within 10 s");
    }
}
