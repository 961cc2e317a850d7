// Stand-in for the OneSignal push SDK, which no registry here serves and whose service can't be
// had here: it keeps the app's handler, and open() plays an opened notification to it.
package com.onesignal;

import org.json.JSONObject;

public final class OneSignal {
    public interface NotificationOpenedHandler {
        void notificationOpened(String message, JSONObject additionalData);
    }

    private static NotificationOpenedHandler handler;

    public static void setNotificationOpenedHandler(NotificationOpenedHandler openedHandler) {
        handler = openedHandler;
    }

    public static void open(String message, JSONObject additionalData) {
        if (handler != null) {
            handler.notificationOpened(message, additionalData);
        }
    }
}
