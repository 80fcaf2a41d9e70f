// Stand-in for the Twitter posting library (no sign-in or server here): a plain screen showing
// the shareMessage extra that it would post.
package com.MyCompany.lib.twitter;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class TwitterActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(getIntent().getStringExtra("shareMessage"));
        setContentView(text);
    }
}
