/*
 * Reads one label text from Remote Config under a fixed key. It returns whatever value is active
 * or default at that moment, without starting a fetch.
 */
package id.go.evrazo.smartcity.pantaubanjir.utils;

import android.content.Context;
import android.support.annotation.NonNull;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class LabelUpdateChecker {

    private static final String TAG = LabelUpdateChecker.class.getSimpleName();

    public final static String KEY_KETERANGAN_DISIAGAKAN = "keterangan_disiagakan";

    private Context context;


    public LabelUpdateChecker(@NonNull Context context){
        this.context = context;
    }

    public String getKeteranganDisiagakan() {
        return FirebaseRemoteConfig.getInstance().getString(KEY_KETERANGAN_DISIAGAKAN);
    }
}
