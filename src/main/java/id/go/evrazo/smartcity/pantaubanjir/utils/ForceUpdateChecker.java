package id.go.evrazo.smartcity.pantaubanjir.utils;

import android.content.Context;
import android.support.annotation.NonNull;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import id.go.evrazo.smartcity.pantaubanjir.BuildConfig;

/**
 * Reads the force-update values from remote config and tells the listener when this build is older
 * than the required version code.
 */
public class ForceUpdateChecker {

    public final static String KEY_UPDATE_REQUIRED = "force_update_required";
    public final static String KEY_CURRENT_VERSION_CODE = "force_update_current_version_code";
    public final static String KEY_UPDATE_URL = "force_update_store_url";
    public final static String KEY_UPDATE_TITLE = "force_update_title";
    public final static String KEY_UPDATE_MESSAGE = "force_update_message";
    public final static String KEY_UPDATE_BUTTON_OK = "force_update_button_ok";
    public final static String KEY_UPDATE_BUTTON_CANCEL = "force_update_button_cancel";
    public final static String KEY_IS_CANNOT_USE_NOT_UPDATE = "is_cannot_use_not_update";

    public interface OnUpdateNeededListener {
        void onUpdateNeeded(String updateUrl, String title, String message, String btOk, String btCancel, String isMustUpdate);
    }

    public static Builder with(@NonNull Context context) {
        return new Builder();
    }

    public static class Builder {

        private OnUpdateNeededListener onUpdateNeededListener;

        public Builder onUpdateNeeded(OnUpdateNeededListener onUpdateNeededListener) {
            this.onUpdateNeededListener = onUpdateNeededListener;
            return this;
        }

        /**
         * Uses the currently activated values (the defaults until a fetch is activated). The
         * version codes are compared as numbers, so a newer build is never asked to update.
         */
        public void check() {
            FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
            if (remoteConfig.getBoolean(KEY_UPDATE_REQUIRED)
                    && BuildConfig.VERSION_CODE < Integer.parseInt(remoteConfig.getString(KEY_CURRENT_VERSION_CODE).trim())
                    && onUpdateNeededListener != null) {
                onUpdateNeededListener.onUpdateNeeded(remoteConfig.getString(KEY_UPDATE_URL),
                        remoteConfig.getString(KEY_UPDATE_TITLE),
                        remoteConfig.getString(KEY_UPDATE_MESSAGE),
                        remoteConfig.getString(KEY_UPDATE_BUTTON_OK),
                        remoteConfig.getString(KEY_UPDATE_BUTTON_CANCEL),
                        remoteConfig.getString(KEY_IS_CANNOT_USE_NOT_UPDATE));
            }
        }
    }
}
