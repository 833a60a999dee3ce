/*
 * Handles OneSignal notifications as they arrive by reading the payload's additionalData JSON into
 * a local variable.
 */
package id.go.evrazo.smartcity.pantaubanjir.utils.pushnotification;

import com.onesignal.OSNotification;
import com.onesignal.OneSignal;

import org.json.JSONObject;

public class MyNotificationReceivedHandler implements OneSignal.NotificationReceivedHandler {
  @Override
  public void notificationReceived(OSNotification notification) {

    JSONObject data = notification.payload.additionalData;
  }


}
