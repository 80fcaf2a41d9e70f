// Stand-in for Google Analytics v3's EasyTracker: one app-wide Tracker that also logs the
// activities' starts and stops.
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class EasyTracker extends Tracker {
    private static EasyTracker instance;

    private EasyTracker() {
        super("easy_tracker");
    }

    public static synchronized EasyTracker getInstance(Context context) {
        if (instance == null) {
            instance = new EasyTracker();
        }
        return instance;
    }

    public void activityStart(Activity activity) {
        Log.i("GAv3", "activityStart " + activity.getClass().getName());
    }

    public void activityStop(Activity activity) {
        Log.i("GAv3", "activityStop " + activity.getClass().getName());
    }
}
