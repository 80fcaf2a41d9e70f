// Stand-in for the CrossRoad ad SDK (no ad server here): the conversion is logged, and the wall
// is a plain placeholder dialog.
package jp.co.cyvabex.crossroad;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

public class CrossRoad {
    private final String appId;

    public CrossRoad(Activity activity, String appId) {
        this.appId = appId;
    }

    public void sendConversion(Activity activity) {
        Log.d("CrossRoad", "sendConversion " + appId);
    }

    public void showWall(Activity activity) {
        new AlertDialog.Builder(activity).setTitle("CrossRoad").setMessage("CrossRoad wall")
                .setPositiveButton("Close", null).show();
    }
}
