// Stand-in for the OneSignal push SDK, which is not usable here (push needs its server and Google
// Play services messaging): what the user opened.
package com.onesignal;

public class OSNotificationOpenResult {

    public OSNotification notification;
}
