// Stand-in for the AMoAd SDK's ad wall (no ad server here): a plain placeholder screen.
package com.amoad.amoadsdk;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class AMoAdSdkWallActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("AMoAd wall");
        setContentView(text);
    }
}
