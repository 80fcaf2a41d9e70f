/*
 * Shows the splash layout without a title bar, then after 500 ms starts dogEvolution.
 */
package jp.co.cyvabex.WankoRevolution;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

public class SplashActivity extends Activity {
	@Override
  	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//スプラッシュ用画面を設定
	    requestWindowFeature(Window.FEATURE_NO_TITLE);
	    setContentView(R.layout.splash);
	
	    // The Handler is created on the UI thread, so the delayed runnable also runs there.
	    Handler handler = new Handler();
	    // 遅延時間後に処理を実行する。
	    handler.postDelayed(new splashHandler(), 500);
	  }
	
	  class splashHandler implements Runnable {
	    @Override
	    public void run() {
	      // アクティビティの起動
	        Intent intent = new Intent(getApplication(), dogEvolution.class);
	      startActivity(intent);
	      // Finishing removes the splash from the back stack, so Back does not return to it.
	      SplashActivity.this.finish();
	    }
	  }
}
