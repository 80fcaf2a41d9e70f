// Stand-in for the GN ad SDK's banner (no ad server here): a plain placeholder banner of its size
// whose ad loop only runs or stops.
package jp.co.privonia.gnadsdk.banner;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

public class GNAdView extends TextView {
    private final GNAdSize size;
    private String appId;

    public GNAdView(Context context, GNAdSize size, GNTouchType touchType) {
        super(context);
        this.size = size;
        setText("AD");
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.rgb(60, 170, 80));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension((int) (size.width * density), (int) (size.height * density));
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void startAdLoop() {
        Log.d("GNAdView", "startAdLoop " + appId);
    }

    public void stopAdLoop() {
        Log.d("GNAdView", "stopAdLoop " + appId);
    }
}
