package id.go.evrazo.smartcity.pantaubanjir;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import apistub.ApiStubServer;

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

    @Before
    public void startServer() {
        app = RuntimeEnvironment.getApplication();
        Uri api = Uri.parse(app.getString(R.string.base_url_v3));
        assertEquals("api.host must point at this machine", "127.0.0.1", api.getHost());
        server = ApiStubServer.start(api.getPort());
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

    /** Runs the main looper until the condition holds (Retrofit answers arrive there). */
    protected void waitUntil(Callable<Boolean> condition) throws Exception {
        long deadline = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
            Thread.sleep(10);
        }
        fail("condition not met within 10 s");
    }
}
