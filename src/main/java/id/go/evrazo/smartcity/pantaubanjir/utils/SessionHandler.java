/*
 * Keeps the signed-in user's session in one private SharedPreferences file: the auth token,
 * profile fields, the FCM id, the login and first-time flags, and five string values kept under
 * the update keys. Each getter reads one key with a fixed default. Each setter opens an editor,
 * puts one value and calls apply(), which updates the in-memory copy at once and writes to disk in
 * the background. Instances keep nothing but the context and the preferences handle, so all of
 * them see the same values, and clearData() resets every key at once.
 */
package id.go.evrazo.smartcity.pantaubanjir.utils;

import android.content.Context;
import android.content.SharedPreferences;

import id.go.evrazo.smartcity.pantaubanjir.model.UserModel;

public class SessionHandler {

    /**
     * Only handed back through getContext(); the preferences handle is taken from it once, in the
     * constructor.
     */
    private Context context;
    private SharedPreferences sharedpreferences;
    /**
     * Name of the backing preferences file; if it changes, values stored under the old name are no
     * longer read.
     */
    private static final String MY_PREFERENCES = "crm";
    /**
     * The keys are public so other code can read the same entries; renaming a key leaves the value
     * stored under the old key unread.
     */
    public static final String TOKEN = "token";
    public static final String NAME = "name";
    public static final String UPDATE_ACTIVITIES = "updact";
    public static final String UPDATE_KORBAN = "updkorban";
    public static final String UPDATE_LOKASI = "updlokasi";
    public static final String UPDATE_DAPUR = "upddapur";
    public static final String UPDATE_BANTUAN = "updbantuan";
    public static final String EMAIL = "email";
    public static final String PHOTO = "photo";
    public static final String USER_ID = "userId";
    public static final String PHONE_NUMBER = "phoneNumber";
    public static final String FCM_ID = "fcmID";
    public static final String IS_LOGGED_IN = "isLoggedIn";
    public static final String IS_FIRST_TIME = "isFirstTime";

    public SessionHandler (Context context)
    {
        this.context = context;
        // MODE_PRIVATE keeps the file readable only by this app.
        sharedpreferences = context.getSharedPreferences(MY_PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * Builds a new handler on every call instead of caching one; Android returns the same
     * preferences object for the same file name within a process, so all handlers share state.
     */
    public static SessionHandler getInstance(Context context) {
        return new SessionHandler(context);
    }

    public Context getContext() {
        return context;
    }

    /**
     * Returns "" when no token was stored or after clearData(), never null.
     */
    public String getToken() {
        return sharedpreferences.getString(TOKEN, "");
    }

    /**
     * A null token removes the key, after which getToken() falls back to "".
     */
    public void updateToken(String token) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString(TOKEN, token);
        editor.apply();
    }

    public String getName() {
        return sharedpreferences.getString(NAME, "");
    }

    public void updateName(String name) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString(NAME, name);
        editor.apply();
    }
    /**
     * The five update getters default to "-" rather than "", so on a fresh install
     * getUpdateKorban() returns "-".
     */
    public String getUpdateActivities() {
        return sharedpreferences.getString(UPDATE_ACTIVITIES, "-");
    }

    public void setUpdateActivities(String updatedAt) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString(UPDATE_ACTIVITIES, updatedAt);
        editor.apply();
    }
    public String getUpdateKorban() {
        return sharedpreferences.getString(UPDATE_KORBAN, "-");
    }

    public void setUpdateKorban(String updatedAt) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString(UPDATE_KORBAN, updatedAt);
        editor.apply();
    }
    public String getUpdateLokasi() {
        return sharedpreferences.getString(UPDATE_LOKASI, "-");
    }

    public void setUpdateLokasi(String updatedAt) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString(UPDATE_LOKASI, updatedAt);
        editor.apply();
    }
    public String getUpdateDapur() {
        return sharedpreferences.getString(UPDATE_DAPUR, "-");
    }

    public void setUpdateDapur(String updatedAt) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString(UPDATE_DAPUR, updatedAt);
        editor.apply();
    }
    public String getUpdateBantuan() {
        return sharedpreferences.getString(UPDATE_BANTUAN, "-");
    }

    public void setUpdateBantuan(String updatedAt) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString(UPDATE_BANTUAN, updatedAt);
        editor.apply();
    }

    public String getEmail() {
        return sharedpreferences.getString(EMAIL, "");
    }

    public void updateEmail(String email) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString(EMAIL, email);
        editor.apply();
    }

    public String getPhoto() {
        return sharedpreferences.getString(PHOTO, "");
    }

    public void updatePhoto(String photo) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString(PHOTO, photo);
        editor.apply();
    }

    public String getUserId() {
        return sharedpreferences.getString(USER_ID, "");
    }

    public void updateUserId(String userId) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString(USER_ID, userId);
        editor.apply();
    }

    /**
     * Copies the model's user id, email, name, phone number and photo through the single-field
     * setters, each with its own editor and apply(); a null field removes its key, so its getter
     * then returns "".
     */
    public void updateUser(UserModel userModel) {
        updateUserId(userModel.getUserId());
        updateEmail(userModel.getEmail());
        updateName(userModel.getName());
        updateUserId(userModel.getUserId());
        updatePhoneNumber(userModel.getPhoneNumber());
        updatePhoto(userModel.getPhoto());
    }

    public String getPhoneNumber() {
        return sharedpreferences.getString(PHONE_NUMBER, "");
    }

    public void updatePhoneNumber(String phoneNumber) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString(PHONE_NUMBER, phoneNumber);
        editor.apply();
    }

    public String getFcmId() {
        return sharedpreferences.getString(FCM_ID, "");
    }

    public void updateFcmId(String refreshedToken) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString(FCM_ID, refreshedToken);
        editor.apply();
    }

    /**
     * Clears every key, not only the user fields: the token, FCM id, update values and both flags
     * go back to their defaults, so getIsLoggedIn() and getIsNotFirstTime() then return false.
     */
    public void clearData ()
    {
        sharedpreferences.edit().clear().apply();
    }

    /**
     * The Boolean is unboxed for putBoolean, so passing null throws NullPointerException.
     */
    public void updateIsLoggedIn(Boolean isloggedin) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putBoolean(IS_LOGGED_IN, isloggedin);
        editor.apply();
    }

    public Boolean getIsLoggedIn() {
        return sharedpreferences.getBoolean(IS_LOGGED_IN, false);
    }

    /**
     * Stores under IS_FIRST_TIME, the same key getIsNotFirstTime() reads, so that getter returns
     * exactly what was passed here, or false if nothing was stored.
     */
    public void updateIsNotFirstTime(Boolean isfirsttime) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putBoolean(IS_FIRST_TIME, isfirsttime);
        editor.apply();
    }

    public Boolean getIsNotFirstTime() {
        return sharedpreferences.getBoolean(IS_FIRST_TIME, false);
    }

}
