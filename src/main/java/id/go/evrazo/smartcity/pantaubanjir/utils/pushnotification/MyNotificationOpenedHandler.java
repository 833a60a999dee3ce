/*
 * Starts HomeActivity whenever the user opens a OneSignal push notification, and ignores what the
 * notification carried.
 */
package id.go.evrazo.smartcity.pantaubanjir.utils.pushnotification;

import android.content.Context;
import android.content.Intent;

import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;

import id.go.evrazo.smartcity.pantaubanjir.HomeActivity;
import id.go.evrazo.smartcity.pantaubanjir.PantauBanjirApplication;

public class MyNotificationOpenedHandler implements OneSignal.NotificationOpenedHandler {

  @Override
  public void notificationOpened(OSNotificationOpenResult result) {
    launchApplication();
  }

  private void launchApplication() {
    Context context = PantauBanjirApplication.getContext();
    Intent intent = new Intent(context, HomeActivity.class);
    // FLAG_ACTIVITY_NEW_TASK is needed because the context comes from the application, not from an
    // activity, and Android rejects startActivity from a non-activity context without this flag.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }
}
