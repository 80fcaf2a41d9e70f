// Stand-in for the Konect push SDK's callback.
package com.unicon_ltd.konect.sdk;

import org.json.JSONObject;

public interface IKonectNotificationsCallback {
    void onCloseAd(String scene, String reason);
    void onLaunchFromNotification(String id, String message, JSONObject extra);
    void onShowAd(String scene);
    void onCompleteAdRequest(String scene, boolean success);
}
