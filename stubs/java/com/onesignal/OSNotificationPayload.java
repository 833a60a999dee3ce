// Stand-in for the OneSignal push SDK, which is not usable here (push needs its server and Google
// Play services messaging): the content of a notification; additionalData is the sender's extra
// data.
package com.onesignal;

import org.json.JSONObject;

public class OSNotificationPayload {

    public JSONObject additionalData;
}
