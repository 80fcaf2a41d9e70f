// Stand-in for the Livepass push SDK (no push server here): it keeps the settings, commitData
// saves them in the SharedPreferences of the context given to getInstatnce (which loads them
// back), and start succeeds only once the API key, secret and sender id are set.
package com.livepasspush.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;

public class LivepassPushSDK {
    public static boolean isActive = false;

    private static String configFilename = "livepasspush";
    private static SharedPreferences preferences;
    private static LivepassPushSDKDelegate delegate;
    private static String apiKey, apiSecret, senderId, logTag = "LivepassPushSDK", uuid, alias;
    private static boolean notificationEnabled = true, locationEnabled, debug;
    private static ArrayList<String> tags = new ArrayList<String>();
    private static NotificationIntentService.SimpleNotificationType notifyType =
            NotificationIntentService.SimpleNotificationType.NOTIFICATION;

    public static void setConfigFilename(Context context, String propertyFilename) {
        configFilename = propertyFilename;
    }

    public static LivepassPushSDK getInstatnce(Context context) {
        preferences = context.getSharedPreferences(configFilename, Context.MODE_PRIVATE);
        apiKey = preferences.getString("apiKey", apiKey);
        apiSecret = preferences.getString("apiSecret", apiSecret);
        senderId = preferences.getString("senderId", senderId);
        uuid = preferences.getString("uuid", uuid);
        alias = preferences.getString("alias", alias);
        notificationEnabled = preferences.getBoolean("notificationEnabled", notificationEnabled);
        locationEnabled = preferences.getBoolean("locationEnabled", locationEnabled);
        if (preferences.contains("tags")) {
            String saved = preferences.getString("tags", "");
            tags = saved.isEmpty() ? new ArrayList<String>()
                    : new ArrayList<String>(Arrays.asList(saved.split("\n")));
        }
        notifyType = NotificationIntentService.SimpleNotificationType.valueOf(
                preferences.getString("notifyType", notifyType.name()));
        return new LivepassPushSDK();
    }

    public boolean start() {
        boolean ready = !TextUtils.isEmpty(apiKey) && !TextUtils.isEmpty(apiSecret) && !TextUtils.isEmpty(senderId);
        if (debug) {
            Log.d(logTag, "start " + (ready ? "ready" : "missing api key, secret or sender id"));
        }
        return ready;
    }

    public static void commitData() {
        if (preferences == null) {
            return;
        }
        preferences.edit().putString("apiKey", apiKey).putString("apiSecret", apiSecret)
                .putString("senderId", senderId).putString("uuid", uuid).putString("alias", alias)
                .putBoolean("notificationEnabled", notificationEnabled)
                .putBoolean("locationEnabled", locationEnabled)
                .putString("tags", TextUtils.join("\n", tags))
                .putString("notifyType", notifyType.name()).commit();
    }

    public static void setPHDelegate(LivepassPushSDKDelegate phDelegate) { delegate = phDelegate; }
    public static LivepassPushSDKDelegate getPHDelegate() { return delegate; }
    public static void setApiKey(String key) { apiKey = key; }
    public static void setApiSecret(String secret) { apiSecret = secret; }
    public static void setSenderId(String id) { senderId = id; }
    public static void setNotificationEnabled(boolean enabled) { notificationEnabled = enabled; }
    public static boolean getNotificationEnabled() { return notificationEnabled; }
    public static void setLocationEnabled(boolean enabled) { locationEnabled = enabled; }
    public static boolean getLocationEnabled() { return locationEnabled; }
    public static void setLogTag(String tag) { logTag = tag; }
    public static void setDebugMode(boolean isDebug) { debug = isDebug; }
    public static boolean isDebug() { return debug; }
    public static void setUUID(String id) { uuid = id; }
    public static void setTags(ArrayList<String> newTags) { tags = new ArrayList<String>(newTags); }
    public static ArrayList<String> getTags() { return tags; }
    public static String getAlias() { return alias; }
    public static void setAlias(String newAlias) { alias = newAlias; }
    public static void setSimplePushNotifyType(NotificationIntentService.SimpleNotificationType type) { notifyType = type; }
    public static NotificationIntentService.SimpleNotificationType getSimplePushNotifyType() { return notifyType; }
}
