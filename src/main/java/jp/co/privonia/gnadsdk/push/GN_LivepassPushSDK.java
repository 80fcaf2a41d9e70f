/*
 * Exposes LivepassPushSDK under GN_ names. Each static method forwards straight to the matching
 * static LivepassPushSDK call or field. getInstatnce lazily creates the SDK instance and one
 * wrapper, and caches both in static fields. start is the only instance method and acts on that
 * cached SDK instance, so getInstatnce must be called before start.
 */
package jp.co.privonia.gnadsdk.push;

import android.content.Context;

import com.livepasspush.sdk.LivepassPushSDK;
import com.livepasspush.sdk.NotificationIntentService;

import java.util.ArrayList;

public class GN_LivepassPushSDK {
    /**
     * Holds the SDK instance from the first getInstatnce call; start uses it, and it stays null
     * until that call.
     */
    private static LivepassPushSDK sInstatnce = null;
    private static GN_LivepassPushSDK sGN_Instatnce = null;

    public static void setConfigFilename(Context context, String propertyFilename) {
        LivepassPushSDK.setConfigFilename(context, propertyFilename);
    }

    /**
     * The context is used only while sInstatnce is null; later calls return the cached wrapper
     * whatever context they pass.
     */
    public static GN_LivepassPushSDK getInstatnce(Context context) {
        if (sInstatnce == null){
            sInstatnce = LivepassPushSDK.getInstatnce(context);
       }
        if (sGN_Instatnce == null){
            sGN_Instatnce = new GN_LivepassPushSDK();
        }
        return sGN_Instatnce;
    }

    public boolean start() {
        return sInstatnce.start();
    }

    public static void setPHDelegate(GN_LivepassPushSDKDelegate delegate) {
        LivepassPushSDK.setPHDelegate(delegate);
    }

    public static GN_LivepassPushSDKDelegate getPHDelegate() {
        // Casts whatever delegate the SDK holds. One set on LivepassPushSDK directly that is not a
        // GN_LivepassPushSDKDelegate throws ClassCastException, while null passes through.
        return (GN_LivepassPushSDKDelegate) LivepassPushSDK.getPHDelegate();
    }

    public static void setApiKey(String appKey) {
        LivepassPushSDK.setApiKey(appKey);
    }

    public static void setApiSecret(String appSecret) {
        LivepassPushSDK.setApiSecret(appSecret);
    }

    public static void setSenderId(String senderId) {
        LivepassPushSDK.setSenderId(senderId);
    }

    public static void setNotificationEnabled(boolean enabled) {
        LivepassPushSDK.setNotificationEnabled(enabled);
    }

    public static boolean getNotificationEnabled() {
        return LivepassPushSDK.getNotificationEnabled();
    }

    public static void setLocationEnabled(boolean enabled) {
        LivepassPushSDK.setLocationEnabled(enabled);
    }

    public static boolean getLocationEnabled() {
        return LivepassPushSDK.getLocationEnabled();
    }

    public static void setLogTag(String logtag) {
        LivepassPushSDK.setLogTag(logtag);
    }

    public static void setDebugMode(boolean isDebug) {
        LivepassPushSDK.setDebugMode(isDebug);
    }

    public static boolean isDebug() {
        return LivepassPushSDK.isDebug();
    }

    public static void setUUID(String uuid) {
        LivepassPushSDK.setUUID(uuid);
    }

    public static void setTags(ArrayList<String> tags) {
        LivepassPushSDK.setTags(tags);
    }

    public static ArrayList<String> getTags() {
        return LivepassPushSDK.getTags();
    }

    public static String getAlias() {
        return LivepassPushSDK.getAlias();
    }

    public static void setAlias(String alias) {
        LivepassPushSDK.setAlias(alias);
    }

    public static void setSimplePushNotifyType(NotificationIntentService.SimpleNotificationType type) {
        LivepassPushSDK.setSimplePushNotifyType(type);
    }

    public static NotificationIntentService.SimpleNotificationType getSimplePushNotifyType() {
        return LivepassPushSDK.getSimplePushNotifyType();
    }

    public static void commitData() {
        LivepassPushSDK.commitData();
    }

    /**
     * Writes the SDK's public static isActive field directly; getIsActicve reads the same field.
     */
    public static void setIsActicve(boolean isActive) {
        LivepassPushSDK.isActive = isActive;
    }

    public static boolean getIsActicve() {
        return LivepassPushSDK.isActive;
    }
}
