// Stand-in for the OneSignal push SDK, which is not usable here (push needs its server and Google
// Play services messaging): a received notification.
package com.onesignal;

public class OSNotification {

    public OSNotificationPayload payload;
}
