// Stand-in for the Konect push SDK (no push server here): an intent that carries a push, as the
// extras "konect_id" and "konect_message", is reported to the callback as a launch from it.
package com.unicon_ltd.konect.sdk;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import org.json.JSONObject;

public class KonectNotificationsAPI {
    private static IKonectNotificationsCallback callback;

    public static void initialize(Context context, IKonectNotificationsCallback notificationsCallback) {
        callback = notificationsCallback;
    }

    public static void setupNotifications() {
        Log.d("Konect", "setupNotifications");
    }

    public static void processIntent(Intent intent) {
        if (callback != null && intent != null && intent.hasExtra("konect_id")) {
            callback.onLaunchFromNotification(intent.getStringExtra("konect_id"),
                    intent.getStringExtra("konect_message"), new JSONObject());
        }
    }
}
