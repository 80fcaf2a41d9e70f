// Stand-in for the adcrops SDK's ad list (no ad server here): a plain placeholder screen.
package net.adcrops.sdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class AdcViewListActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("adcrops list");
        setContentView(text);
    }
}
