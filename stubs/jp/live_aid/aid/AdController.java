// Stand-in for the AID ad SDK (no ad server here): showDialog counts the attempt, asks the
// blocker, and builds a placeholder ad dialog in the current creative style.
package jp.live_aid.aid;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.util.Log;
import android.widget.ImageView;

import java.util.EnumMap;
import java.util.Map;

public class AdController {
    public enum DialogType { ON_DEMAND, ON_EXIT }

    public enum CreativeStyle { PLAIN_TEXT, POPUP_IMAGE }

    public interface DialogBlocker {
        boolean shouldBlock(AdController adController, DialogType dialogType);
    }

    private final String mediaCode;
    private final Activity activity;
    private final Map<DialogType, Integer> attempts = new EnumMap<DialogType, Integer>(DialogType.class);
    private DialogBlocker blocker;
    private CreativeStyle style = CreativeStyle.PLAIN_TEXT;

    public AdController(String mediaCode, Activity activity) {
        this.mediaCode = mediaCode;
        this.activity = activity;
    }

    public void setDialogBlocker(DialogBlocker blocker) {
        this.blocker = blocker;
    }

    public int countAttemptsToShowDialogOfType(DialogType type) {
        Integer count = attempts.get(type);
        return count == null ? 0 : count;
    }

    public void setCreativeStyle(CreativeStyle style) {
        this.style = style;
    }

    public void startPreloading() {
        Log.d("AID", "startPreloading " + mediaCode);
    }

    public void showDialog(DialogType type) {
        attempts.put(type, countAttemptsToShowDialogOfType(type) + 1);
        if (blocker != null && blocker.shouldBlock(this, type)) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle("AID " + type)
                .setPositiveButton("Close", null);
        if (style == CreativeStyle.POPUP_IMAGE) {
            ImageView image = new ImageView(activity);
            image.setBackgroundColor(Color.rgb(250, 200, 40));
            image.setMinimumHeight(200);
            builder.setView(image);
        } else {
            builder.setMessage("AID ad");
        }
        dialogDidCreated(builder.create());
    }

    protected void dialogDidCreated(Dialog dialog) {
        dialog.show();
    }
}
