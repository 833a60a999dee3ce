/*
 * Looks up flood-alert legend texts from Firebase Remote Config by alert level 1 to 4, with text
 * and map variants under separate keys. The constructor sets defaults from an XML resource, so
 * lookups have values before any fetch. Each lookup returns the currently active value at once and
 * then starts a fetch. On completion, the fetch activates new values and rereads the key into a
 * local array the caller no longer sees, so fresh values reach callers only on a later call.
 */
package id.go.evrazo.smartcity.pantaubanjir.utils;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import id.go.evrazo.smartcity.pantaubanjir.R;

public class ConstantFirebaseConfig {
    FirebaseRemoteConfig mFirebaseRemoteConfig;
    FirebaseRemoteConfigSettings configSettings;
    /**
     * Remote Config keys for the legend text of each alert level. The _MAP keys below hold a
     * separate map-legend text.
     */
    private static final String FLOOD_STATE_SIAGA_1 = "siaga_1";
    private static final String FLOOD_STATE_SIAGA_2 = "siaga_2";
    private static final String FLOOD_STATE_SIAGA_3 = "siaga_3";
    private static final String FLOOD_STATE_SIAGA_4 = "siaga_4";

    private static final String FLOOD_STATE_SIAGA_1_MAP = "siaga_1_map";
    private static final String FLOOD_STATE_SIAGA_2_MAP = "siaga_2_map";
    private static final String FLOOD_STATE_SIAGA_3_MAP = "siaga_3_map";
    private static final String FLOOD_STATE_SIAGA_4_MAP = "siaga_4_map";

    public ConstantFirebaseConfig(){
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(false)
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        // Defaults from R.xml.remote_config_defaults answer getString until a fetch is activated.
        mFirebaseRemoteConfig.setDefaults(R.xml.remote_config_defaults);
    }

    /**
     * context must be an AppCompatActivity, since the listener is attached to it. Any other
     * Context type throws ClassCastException at the cast.
     */
    public String fetchLegendMap(final Context context, final int stateFlood) {
        // A one-element array, so the anonymous listener can write to it. A level outside 1 to 4
        // leaves it as the empty string.
        final String[] ket = new String[]{""};
        if(stateFlood == 1){
            ket[0] = mFirebaseRemoteConfig.getString(FLOOD_STATE_SIAGA_1_MAP);
        }else if(stateFlood == 2){
            ket[0] = mFirebaseRemoteConfig.getString(FLOOD_STATE_SIAGA_2_MAP);
        }else if(stateFlood == 3){
            ket[0] = mFirebaseRemoteConfig.getString(FLOOD_STATE_SIAGA_3_MAP);
        }else if(stateFlood == 4){
            ket[0] = mFirebaseRemoteConfig.getString(FLOOD_STATE_SIAGA_4_MAP);
        }


        // The fetch uses cached values younger than 10 seconds instead of going to the network.
        long cacheExpiration = 10; // seconds
        mFirebaseRemoteConfig.fetch(cacheExpiration)
                .addOnCompleteListener((AppCompatActivity) context, new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {

                        // A failed fetch still rereads the key, which then gives the previously
                        // active or default value.
                        if (task.isSuccessful()) {
                            // After config data is successfully fetched, it must be activated before newly fetched
                            // values are returned.
                            mFirebaseRemoteConfig.activate();
                            Log.d("ok","berhasil dapat data");
                        } else {
                            Log.d("err","gagal dapat data");
                        }
                        if(stateFlood == 1){
                            ket[0] = mFirebaseRemoteConfig.getString(FLOOD_STATE_SIAGA_1_MAP);
                        }else if(stateFlood == 2){
                            ket[0] = mFirebaseRemoteConfig.getString(FLOOD_STATE_SIAGA_2_MAP);
                        }else if(stateFlood == 3){
                            ket[0] = mFirebaseRemoteConfig.getString(FLOOD_STATE_SIAGA_3_MAP);
                        }else if(stateFlood == 4){
                            ket[0] = mFirebaseRemoteConfig.getString(FLOOD_STATE_SIAGA_4_MAP);
                        }
                    }
                });
        // Returns the value read before the fetch. The listener's later write to ket[0] does not
        // reach the caller.
        return ket[0];
    }

    /**
     * Same flow as fetchLegendMap, but reading the plain legend keys instead of the _MAP ones. The
     * same AppCompatActivity cast and 10-second cache apply.
     */
    public String fetchLegend(final Context context, final int stateFlood) {

        final String[] ket = new String[]{""};
        if(stateFlood == 1){
            ket[0] = mFirebaseRemoteConfig.getString(FLOOD_STATE_SIAGA_1);
        }else if(stateFlood == 2){
            ket[0] = mFirebaseRemoteConfig.getString(FLOOD_STATE_SIAGA_2);
        }else if(stateFlood == 3){
            ket[0] = mFirebaseRemoteConfig.getString(FLOOD_STATE_SIAGA_3);
        }else if(stateFlood == 4){
            ket[0] = mFirebaseRemoteConfig.getString(FLOOD_STATE_SIAGA_4);
        }


        long cacheExpiration = 10; // seconds
        mFirebaseRemoteConfig.fetch(cacheExpiration)
                .addOnCompleteListener((AppCompatActivity) context, new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        if (task.isSuccessful()) {
                            // After config data is successfully fetched, it must be activated before newly fetched
                            // values are returned.
                            mFirebaseRemoteConfig.activate();
                            Log.d("ok","berhasil dapat data");
                        } else {
                            Log.d("err","gagal dapat data");
                        }
                        if(stateFlood == 1){
                            ket[0] = mFirebaseRemoteConfig.getString(FLOOD_STATE_SIAGA_1);
                        }else if(stateFlood == 2){
                            ket[0] = mFirebaseRemoteConfig.getString(FLOOD_STATE_SIAGA_2);
                        }else if(stateFlood == 3){
                            ket[0] = mFirebaseRemoteConfig.getString(FLOOD_STATE_SIAGA_3);
                        }else if(stateFlood == 4){
                            ket[0] = mFirebaseRemoteConfig.getString(FLOOD_STATE_SIAGA_4);
                        }
                    }
                });
        return ket[0];
    }


}
