// Stand-in for the OneSignal push SDK, which is not usable here (push needs its server and Google
// Play services messaging). startInit returns a builder that keeps what it is given; init() makes
// it the registered one. No notification arrives on this machine: a test takes the handlers from
// getInitializedBuilder() (not in the SDK) and hands them a notification.
package com.onesignal;

import android.content.Context;

public class OneSignal {

    public enum OSInFocusDisplayOption {
        None, InAppAlert, Notification
    }

    public interface NotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenResult result);
    }

    public interface NotificationReceivedHandler {
        void notificationReceived(OSNotification notification);
    }

    private static Builder initializedBuilder;

    public static Builder startInit(Context context) {
        return new Builder();
    }

    /**
     * The builder whose init() ran last, or null before any init().
     */
    public static Builder getInitializedBuilder() {
        return initializedBuilder;
    }

    public static class Builder {

        private OSInFocusDisplayOption inFocusDisplayOption = OSInFocusDisplayOption.InAppAlert;
        private NotificationOpenedHandler notificationOpenedHandler;
        private NotificationReceivedHandler notificationReceivedHandler;

        public Builder inFocusDisplaying(OSInFocusDisplayOption displayOption) {
            inFocusDisplayOption = displayOption;
            return this;
        }

        public Builder setNotificationOpenedHandler(NotificationOpenedHandler handler) {
            notificationOpenedHandler = handler;
            return this;
        }

        public Builder setNotificationReceivedHandler(NotificationReceivedHandler handler) {
            notificationReceivedHandler = handler;
            return this;
        }

        public void init() {
            initializedBuilder = this;
        }

        public OSInFocusDisplayOption getInFocusDisplaying() {
            return inFocusDisplayOption;
        }

        public NotificationOpenedHandler getNotificationOpenedHandler() {
            return notificationOpenedHandler;
        }

        public NotificationReceivedHandler getNotificationReceivedHandler() {
            return notificationReceivedHandler;
        }
    }
}
