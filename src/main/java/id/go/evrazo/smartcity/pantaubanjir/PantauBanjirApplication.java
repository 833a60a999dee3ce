/*
 * Sets up process-wide state when the app starts. It enables vector drawables for AppCompat and
 * records itself and its application context in static fields. It then starts OneSignal push
 * handling with custom handlers for opened and received notifications. Finally it loads Firebase
 * Remote Config defaults and fetches the remote values.
 */
package id.go.evrazo.smartcity.pantaubanjir;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.multidex.MultiDexApplication;
import android.support.v7.app.AppCompatDelegate;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.onesignal.OneSignal;

import java.util.HashMap;
import java.util.Map;

import id.go.evrazo.smartcity.pantaubanjir.utils.pushnotification.MyNotificationOpenedHandler;
import id.go.evrazo.smartcity.pantaubanjir.utils.pushnotification.MyNotificationReceivedHandler;

public class PantauBanjirApplication extends MultiDexApplication
{
    static {
        // This runs once when the class loads, before any activity inflates layouts that use
        // vector resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
	}

    public static PantauBanjirApplication instance;

    /**
     * Set in onCreate; getContext returns null if it is called before that.
     */
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    protected void attachBaseContext(Context base){
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        instance = this;
        context = getApplicationContext();

        // Notifications that arrive while the app is in the foreground are shown as system
        // notifications.
        OneSignal.startInit(this).inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .setNotificationOpenedHandler(new MyNotificationOpenedHandler())
                .setNotificationReceivedHandler(new MyNotificationReceivedHandler())
                .init();

        final FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // These defaults answer Remote Config reads until a fetch succeeds and is activated. Every
        // value is a string except force_update_required, which is a boolean.
        Map<String, Object> firebaseDefaultMap = new HashMap<>();
        firebaseDefaultMap.put("force_update_required", false);
        firebaseDefaultMap.put("force_update_current_version_code", "82");
        firebaseDefaultMap.put("force_update_current_version_name", "3.2.5");
        firebaseDefaultMap.put("force_update_store_url", "https://play.google.com/store/apps/details?id=com.dashboard.banjirgub");
        firebaseDefaultMap.put("force_update_title", "Versi baru telah tersedia");
        firebaseDefaultMap.put("force_update_message", "Silahkan update aplikasi Anda ke versi terbaru untuk melanjutkan.");
        firebaseDefaultMap.put("force_update_button_ok", "Update");
        firebaseDefaultMap.put("force_update_button_cancel", "Tidak");
        firebaseDefaultMap.put("is_cannot_use_not_update", "0");
        firebaseDefaultMap.put("keterangan_disiagakan", "Pompa air sedang disiapkan");
        firebaseRemoteConfig.setDefaults(firebaseDefaultMap);

        // The argument is the cache expiry in seconds, so a fetch within 10 seconds of the last
        // one may be answered from the cache. A failed fetch is ignored and the defaults stay in
        // effect. activate applies the fetched values for later reads.
        firebaseRemoteConfig.fetch(10)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        if (task.isSuccessful()) {
                            Log.d("FirebaseRemote", "remote config is fetched.");
                            firebaseRemoteConfig.activate();
                        }
                    }
                });
    }

}
