// Stand-in for the Tapjoy SDK's connection (no ad server here): connecting succeeds at once, and
// getTapPoints answers the points total that this stand-in keeps.
package com.tapjoy;

import android.content.Context;

import java.util.Hashtable;

public class TapjoyConnect {
    private static TapjoyConnect instance;
    private int tapPoints = 0;
    TapjoyVideoNotifier videoNotifier;
    TapjoyViewNotifier viewNotifier;
    TapjoyEarnedPointsNotifier earnedPointsNotifier;

    public static void requestTapjoyConnect(Context context, String appId, String secretKey,
            Hashtable<String, Object> flags, TapjoyConnectNotifier notifier) {
        instance = new TapjoyConnect();
        TapjoyLog.i("TapjoyConnect", "connected as " + appId);
        notifier.connectSuccess();
    }

    public static TapjoyConnect getTapjoyConnectInstance() {
        return instance;
    }

    public void setEarnedPointsNotifier(TapjoyEarnedPointsNotifier notifier) {
        earnedPointsNotifier = notifier;
    }

    public void setTapjoyViewNotifier(TapjoyViewNotifier notifier) {
        viewNotifier = notifier;
    }

    public void setVideoNotifier(TapjoyVideoNotifier notifier) {
        videoNotifier = notifier;
    }

    /**
     * The points total starts at 0 and nothing here changes it, so every getTapPoints call reports
     * 0 points right away, whereas the real SDK asks Tapjoy's server for the user's balance.
     */
    public void getTapPoints(TapjoyNotifier notifier) {
        notifier.getUpdatePoints("points", tapPoints);
    }
}
