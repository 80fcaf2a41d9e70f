/*
 * show starts this activity with the message as an extra; onCreate puts that message into a
 * text/plain ACTION_SEND, starts the system chooser for it and finishes at once, so only the
 * chooser is left on screen.
 */
package jp.co.cyvabex.WankoRevolution;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Hands a message on to a text share of the user's choice, then finishes.
 */
public class SnsActivity extends Activity {
	private static final String EXTRA_MESSAGE = "message";

	public static void show(Activity activity, String message) {
		Intent intent = new Intent(activity, SnsActivity.class);
		intent.putExtra(EXTRA_MESSAGE, message);
		activity.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("text/plain");
		share.putExtra(Intent.EXTRA_TEXT, getIntent().getStringExtra(EXTRA_MESSAGE));
		startActivity(Intent.createChooser(share, null));
		finish();
	}
}
