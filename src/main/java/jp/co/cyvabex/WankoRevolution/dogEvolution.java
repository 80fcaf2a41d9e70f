/*
 * Hosts the cocos2d-x game in an Android activity and connects it to platform services: in-app
 * billing, local notifications through AlarmManager, ad views layered over the game surface,
 * social sharing, analytics and a rewarded video flow. onCreate inflates an overlay layout above
 * the GL view, builds the billing helper and ad integrations, and stores the instance in the
 * static currentActivity, through which the static entry points reach it. The static UI entry
 * points hand their work to the UI thread with runOnUiThread, and most of them first check for a
 * network. Results return to the game through the native nativePurchasingResult call or through
 * flags read back with isTapToReview and getTapJoySt.
 */
package jp.co.cyvabex.WankoRevolution;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.com.cyvabex.GifView;

import com.MyCompany.lib.twitter.TwitterActivity;
import com.amoad.amoadsdk.AMoAdSdkWallActivity;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.Fields;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.analytics.tracking.android.Tracker;
import com.tapjoy.TJError;
import com.tapjoy.TJEvent;
import com.tapjoy.TJEventCallback;
import com.tapjoy.TJEventRequest;
import com.tapjoy.TapjoyConnect;
import com.tapjoy.TapjoyConnectNotifier;
import com.tapjoy.TapjoyEarnedPointsNotifier;
import com.tapjoy.TapjoyLog;
import com.tapjoy.TapjoyNotifier;
import com.tapjoy.TapjoyVideoNotifier;
import com.tapjoy.TapjoyViewNotifier;
import com.unicon_ltd.konect.sdk.IKonectNotificationsCallback;
import com.unicon_ltd.konect.sdk.KonectNotificationsAPI;

import java.net.URLEncoder;
import java.util.Calendar;
import java.util.Hashtable;

import jp.co.privonia.gnadsdk.banner.GNAdSize;
import jp.co.privonia.gnadsdk.banner.GNAdView;
import jp.co.privonia.gnadsdk.banner.GNTouchType;
import jp.co.cyvabex.crossroad.CrossRoad;
import jp.live_aid.aid.AdController;

import net.adcrops.sdk.AdcController;
import net.adcrops.sdk.activity.AdcViewListActivity;
import net.adcrops.sdk.config.AdcConfig;
import net.adcrops.sdk.exception.AdcSecurityException;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxHelper;

/**
 * Implements TapjoyNotifier for point-balance results and TJEventCallback for the direct-play
 * event, so this instance is passed as the listener when the event is created and receives
 * getUpdatePoints and the TJEvent callbacks.
 */
public class dogEvolution extends Cocos2dxActivity implements TapjoyNotifier, TJEventCallback {
  /**
   * Media code handed to the AdController built in initAid.
   */
  private static final String MEDIA_CODE_AID = "YOUR_AID_MEDIA_CODE";
  //CROS ROAD
  static final String CROSSROAD_ID = "YOUR_CROSSROAD_ID";
  /**
   * Base URL for the cross-promotion icon image; initCrossRoad appends the app version and fixed
   * device and tag parameters, so a version name of 1.2 gives a suffix of &v=1.2&device=1&tag=1.
   */
  static final String CROSSROAD_IMAGE_URL = "http://appimages.example/img/image_show.php?appid=YOUR_APP_ID";

  /**
   * Static so the icon click listener and the static show and hide icon methods reach the same
   * controller and icon that initCrossRoad created.
   */
  private static CrossRoad csController;
  private static GifView crossRoad_icon;


	/**
	 * Bundled page that CustomWebViewClient loads into a web view whose page failed to load.
	 */
	private static final String PAGE404 = "file:///android_asset/404.html";

  /**
   * Set in onCreate; every static entry point goes through it, and many of them skip their work
   * while it is still null.
   */
  static dogEvolution currentActivity = null;
  /**
   * Request code given to launchPurchaseFlow; the purchase screen's result comes back with it
   * through onActivityResult.
   */
  static final int RC_REQUEST = 10000;
  /**
   * Billing helper; onDestroy disposes it and sets it to null, and the billing listeners test for
   * null so callbacks arriving after that do nothing.
   */
  IabHelper mHelper;
  /**
   * Becomes true once the store review page has been opened; see isTapToReview.
   */
  volatile boolean isRevTap = false;
  LocalNotificationReceiver receiver;

  private WebView topAdView = null;
  private View centerAdViewLT = null;
  private View centerAdViewRT = null;
  private View centerAdViewLB = null;
  private View centerAdViewRB = null;
  /**
   * Overlay inflated in onCreate and added above the game view; addToFrame looks up banner frames
   * inside it, so it must exist before adInitialize runs.
   */
  private ViewGroup adLayout = null;
  private GNAdView bottomAdView = null;

  /**
   * The sliding web panel; isSelfAdVisible reports its visibility.
   */
  private View selfAdView;

  private AdController adController;

  private GoogleAnalytics mGaInstance;
  private Tracker mGaTracker;

  //商品の購入を実装します。
  private IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
      public void onQueryInventoryFinished(IabResult result,
              Inventory inventory) {
          if (mHelper == null){
          } else if (result.isFailure()) {//ヘルパーはエラーを指定します。
          } else {
          }
      }
  };
  
  /**
   * Called when the purchase flow ends: a failure reports false to the native side at once, while
   * a success first consumes the item so it can be bought again, and the consume listener then
   * reports the result.
   */
  private IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
      public void onIabPurchaseFinished(IabResult result, Purchase purchase)
      {
          if (mHelper == null){
          } else if (result.isFailure()) {
        	  dogEvolution.nativePurchasingResult(false);
          } else {
              mHelper.consumeAsync(purchase, mConsumeFinishedListener);
          }
          
      }
  };
  
  /**
   * Reports true to the native side only when the consume succeeds; a failed consume sends no
   * result at all.
   */
  IabHelper.OnConsumeFinishedListener mConsumeFinishedListener =
          new IabHelper.OnConsumeFinishedListener() {
      public void onConsumeFinished(Purchase purchase, IabResult result){
        if (result.isSuccess()){//申し込みが成功すれば、ゲームに適用されます。
      	  dogEvolution.nativePurchasingResult(true);
        }
      }
  };
    
    
  //課金フローを開始します。
  protected void requestBilling(String productID)
  {
		// Opens the purchase screen; its outcome is delivered to mPurchaseFinishedListener by way
		// of onActivityResult and the helper's handleActivityResult.
		mHelper.launchPurchaseFlow(this, productID,
			RC_REQUEST, mPurchaseFinishedListener);
  }

  static {
      // Loads the game's native library when the class is first initialised, before any native
      // method such as nativePurchasingResult is called.
      System.loadLibrary("cocos2dcpp");
  }
  
  /**
   * Static entry for starting a purchase by product ID; it needs onCreate to have set
   * currentActivity and mHelper.
   */
  public static void requestPurchasingAndroid(String product_id)
  {
	  System.out.println(product_id);
	  currentActivity.requestBilling(product_id);
  }

    /**
     * Builds the overlay and services in a fixed order: the overlay must be attached before
     * adInitialize looks up its frames, and the calls inside adInitialize use this directly rather
     * than currentActivity, which is assigned afterwards. Billing setup runs asynchronously; its
     * listener queries owned items only when setup succeeded and the helper has not been disposed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // android.R.id.content is the activity's content root, so the overlay added here draws
        // above the game surface.
        FrameLayout rootLayout = (FrameLayout) findViewById(android.R.id.content);
        adLayout = (ViewGroup) getLayoutInflater().inflate(R.layout.ads_layout, null);
        rootLayout.addView(adLayout);

         // The centre banner frame starts hidden; showCenterAdView and hideCenterAdView toggle it.
         adLayout.findViewById(R.id.center_banner_frame).setVisibility(View.GONE);

        adInitialize();
        
        findViewById(R.id.back_button).setOnClickListener(new View.OnClickListener() {
        	public void onClick(View view) {
        		// The back button slides the self-ad panel out of view.
        		slideOutSelfAd();
        	}
        });

        findViewById(R.id.store_button).setOnClickListener(new View.OnClickListener() {	
			@Override
			public void onClick(View view) {
		    	// Opens the developer page named by the store_developer string in whichever app
		    	// handles the view intent.
		    	startActivity(new Intent(Intent.ACTION_VIEW,
		    				Uri.parse(getString(R.string.store_developer))));
				
			}
		});
        
        currentActivity = this;
        receiver = new LocalNotificationReceiver();
        
        selfAdView = findViewById(R.id.web_view_frame);

        mHelper = new IabHelper(this,  this.getString(R.string.base64Encoded_PublicKey));
        
        mHelper.enableDebugLogging(true);

        //IabHelperを起動し、完了時に購入状態を取得する
        mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
          public void onIabSetupFinished(IabResult result) {
        	  
            Log.d("DEBUG","課金 mHelper.startSetup");
            
            //課金の利用ができない場合など
            if (mHelper == null || result.isFailure()) {
              return;
            }
            
            // IabHelperが問題なく起動した場合、購入状態を取得
            mHelper.queryInventoryAsync(mGotInventoryListener);
          }
        });
        
        //google
    	mGaInstance = GoogleAnalytics.getInstance(this);
    	
        //GoogleAnalyticsのトラッカーを取得する
    	mGaTracker = mGaInstance.getTracker(getString(R.string.ga_trackingId));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      if (mHelper != null && !mHelper.handleActivityResult(requestCode, resultCode, data)) {
        // 課金処理以外の結果はActivityに渡す
        super.onActivityResult(requestCode, resultCode, data);
      }
    }
    
    // 課金処理のライブラリを破棄する
    @Override
    protected void onDestroy() {
      // Nulling the field after dispose makes any billing listener that fires later take its empty
      // null branch.
      super.onDestroy();
      if (mHelper != null) { mHelper.dispose(); }
      mHelper = null;
    }

  @Override
  public void onPause() {

	// Background music stops while the activity is not in front and restarts in onResume.
	Cocos2dxHelper.pauseBackgroundMusic();   
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    
    Cocos2dxHelper.resumeBackgroundMusic();
    
    // Hands the intent that started or last reached the activity to the notification SDK;
    // onNewIntent keeps getIntent current for this.
    KonectNotificationsAPI.processIntent( getIntent() );
  }
  

  @Override
  public void onStart() {
    super.onStart();
    EasyTracker.getInstance(this).activityStart(this);  // Google Analytics
  }

  @Override
  public void onStop() {
    super.onStop();
    EasyTracker.getInstance(this).activityStop(this);  // Google Analytics
  }

  @Override
  public void onNewIntent(Intent intent) 
  {
    super.onNewIntent(intent);
    // Without setIntent, getIntent would still return the launch intent and onResume would pass
    // the older one on; Android calls onNewIntent before onResume.
    setIntent(intent);
  }


//　ローカル通知の作成
  public static void showLocalNotification(String message, int interval , int tag) {
      // Schedules a one-shot alarm interval seconds from now for tags 1 to 5; any other tag does
      // nothing, and the five branches differ only in the tag. Each tag has its own PendingIntent,
      // so scheduling the same tag again replaces its earlier alarm and message, while different
      // tags run side by side. With interval 600 the alarm fires ten minutes after the call,
      // waking the device if it is asleep.
      if(tag == 1)
      {
          //対象PendingIntentを作成
          PendingIntent sender = getPendingIntent(message,tag);

          //通知を登録
          Calendar calendar = Calendar.getInstance();
          // Starting from the current time and adding interval seconds gives the wall-clock
          // trigger time that RTC_WAKEUP expects.
          calendar.setTimeInMillis(System.currentTimeMillis());
          calendar.add(Calendar.SECOND, interval);
          AlarmManager am = (AlarmManager) currentActivity.getSystemService(ALARM_SERVICE);
          am.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), sender);

      }
      else if(tag == 2)
      {
          //対象PendingIntentを作成
          PendingIntent sender = getPendingIntent(message,tag);

          //通知を登録
          Calendar calendar = Calendar.getInstance();
          calendar.setTimeInMillis(System.currentTimeMillis());
          calendar.add(Calendar.SECOND, interval);
          AlarmManager am = (AlarmManager) currentActivity.getSystemService(ALARM_SERVICE);
          am.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), sender);
          
      }
      else if(tag == 3)
      {
          //対象PendingIntentを作成
          PendingIntent sender = getPendingIntent(message,tag);

          //通知を登録
          Calendar calendar = Calendar.getInstance();
          calendar.setTimeInMillis(System.currentTimeMillis());
          calendar.add(Calendar.SECOND, interval);
          AlarmManager am = (AlarmManager) currentActivity.getSystemService(ALARM_SERVICE);
          am.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), sender);
      }
      else if(tag == 4)
      {
          //対象PendingIntentを作成
          PendingIntent sender = getPendingIntent(message,tag);

          //通知を登録
          Calendar calendar = Calendar.getInstance();
          calendar.setTimeInMillis(System.currentTimeMillis());
          calendar.add(Calendar.SECOND, interval);
          AlarmManager am = (AlarmManager) currentActivity.getSystemService(ALARM_SERVICE);
          am.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), sender);
      }
      else if(tag == 5)
      {
          //対象PendingIntentを作成
          PendingIntent sender = getPendingIntent(message,tag);

          //通知を登録
          Calendar calendar = Calendar.getInstance();
          calendar.setTimeInMillis(System.currentTimeMillis());
          calendar.add(Calendar.SECOND, interval);
          AlarmManager am = (AlarmManager) currentActivity.getSystemService(ALARM_SERVICE);
          am.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), sender);
      }    
  }
    //　ローカル通知のキャンセル
    public static void cancelLocalNotification(int tag) {
        // Tags outside 1 to 5 are ignored. The null message does not matter here: PendingIntent
        // matching ignores extras, so the intent built for the same tag matches the scheduled one
        // and its alarm is removed.
        if(tag == 1)
        {
            //対象PendingIntentを作成
            PendingIntent sender = getPendingIntent(null,tag);

            //通知をキャンセル
            AlarmManager am = (AlarmManager) currentActivity.getSystemService(ALARM_SERVICE);
            am.cancel(sender);
        }
        else if(tag == 2)
        {
            //対象PendingIntentを作成
            PendingIntent sender = getPendingIntent(null,tag);

            //通知をキャンセル
            AlarmManager am = (AlarmManager) currentActivity.getSystemService(ALARM_SERVICE);
            am.cancel(sender);
        }
        else if(tag == 3)
        {
            //対象PendingIntentを作成
            PendingIntent sender = getPendingIntent(null,tag);

            //通知をキャンセル
            AlarmManager am = (AlarmManager) currentActivity.getSystemService(ALARM_SERVICE);
            am.cancel(sender);
        } 
        else if(tag == 4)
        {
            //対象PendingIntentを作成
            PendingIntent sender = getPendingIntent(null,tag);

            //通知をキャンセル
            AlarmManager am = (AlarmManager) currentActivity.getSystemService(ALARM_SERVICE);
            am.cancel(sender);
        } 
        else if(tag == 5)
        {
            //対象PendingIntentを作成
            PendingIntent sender = getPendingIntent(null,tag);

            //通知をキャンセル
            AlarmManager am = (AlarmManager) currentActivity.getSystemService(ALARM_SERVICE);
            am.cancel(sender);
        } 
    }
    //PendingIntent作成
  public static PendingIntent getPendingIntent(String message,int tag) {

      // Returns null for any tag other than 1 to 5. The tag serves both as the request code, which
      // keeps the five PendingIntents apart, and as the notification_id extra; FLAG_UPDATE_CURRENT
      // replaces the message extra of an existing PendingIntent for that tag.
      PendingIntent sender = null;
      if(tag == 1)
      {
          //ローカルブロードキャストレシーバーをIntentに指定
          Intent i = new Intent(currentActivity.getApplicationContext(), LocalNotificationReceiver.class);
          //ユニークID
          i.putExtra("notification_id", tag);
          //メッセージ設定
          i.putExtra("message", message);

          //ブロードキャスト登録
          sender = PendingIntent.getBroadcast(currentActivity, tag, i, PendingIntent.FLAG_UPDATE_CURRENT);
      }
      else if(tag == 2)
      {
          //ローカルブロードキャストレシーバーをIntentに指定
          Intent i = new Intent(currentActivity.getApplicationContext(), LocalNotificationReceiver.class);
          //ユニークID
          i.putExtra("notification_id", tag);
          //メッセージ設定
          i.putExtra("message", message);

          //ブロードキャスト登録
          sender = PendingIntent.getBroadcast(currentActivity, tag, i, PendingIntent.FLAG_UPDATE_CURRENT);
      }
      else if(tag == 3)
      {
          //ローカルブロードキャストレシーバーをIntentに指定
          Intent i = new Intent(currentActivity.getApplicationContext(), LocalNotificationReceiver.class);
          //ユニークID
          i.putExtra("notification_id", tag);
          //メッセージ設定
          i.putExtra("message", message);

          //ブロードキャスト登録
          sender = PendingIntent.getBroadcast(currentActivity, tag, i, PendingIntent.FLAG_UPDATE_CURRENT);
      }
      else if(tag == 4)
      {
          //ローカルブロードキャストレシーバーをIntentに指定
          Intent i = new Intent(currentActivity.getApplicationContext(), LocalNotificationReceiver.class);
          //ユニークID
          i.putExtra("notification_id", tag);
          //メッセージ設定
          i.putExtra("message", message);

          //ブロードキャスト登録
          sender = PendingIntent.getBroadcast(currentActivity, tag, i, PendingIntent.FLAG_UPDATE_CURRENT);
      }
      else if(tag == 5)
      {
          //ローカルブロードキャストレシーバーをIntentに指定
          Intent i = new Intent(currentActivity.getApplicationContext(), LocalNotificationReceiver.class);
          //ユニークID
          i.putExtra("notification_id", tag);
          //メッセージ設定
          i.putExtra("message", message);

          //ブロードキャスト登録
          sender = PendingIntent.getBroadcast(currentActivity, tag, i, PendingIntent.FLAG_UPDATE_CURRENT);
      }
      return sender;
  }
 

  /**
   * Sets up the notification SDK, the top web ad, the bottom banner, four placeholder icons in the
   * centre frames, and then the AID, CrossRoad and Tapjoy integrations; the top and bottom ads
   * start hidden until showAd is called.
   */
  @SuppressLint("SetJavaScriptEnabled")
  private void adInitialize() {
  	IKonectNotificationsCallback callback = new NotificationsCallback();
    KonectNotificationsAPI.initialize(this, callback);
    KonectNotificationsAPI.setupNotifications();
    
  //ADウィンドウの初期化と追加
  topAdView = (WebView) findViewById(R.id.top_web_view);
  // JavaScript, a wide viewport and overview mode let the page scale down to the WebView's width.
  topAdView.getSettings().setJavaScriptEnabled(true);
  topAdView.getSettings().setUseWideViewPort(true);
  topAdView.getSettings().setLoadWithOverviewMode(true);
  topAdView.setBackgroundColor(Color.BLACK);
  // The custom client clears the cache after each page and falls back to PAGE404 on load errors.
  topAdView.setWebViewClient(new CustomWebViewClient());
  topAdView.setVisibility(View.GONE);
  
  // Banner sized by GNAdSize.W320H50 that accepts both taps and flicks.
  bottomAdView = new GNAdView(this, GNAdSize.W320H50, GNTouchType.TAP_AND_FLICK);
  bottomAdView.setAppId(getString(R.string.privonia_app_id));
  bottomAdView.setVisibility(View.GONE);

  // Plain ImageViews fill the four centre frames; whether they show depends on
  // center_banner_frame, which onCreate hid.
  centerAdViewLT = dummyAdIcon();
  centerAdViewRT = dummyAdIcon();
  centerAdViewLB = dummyAdIcon();
  centerAdViewRB = dummyAdIcon();
 

  addToFrame(R.id.center_banner_frame_lt, centerAdViewLT);
  addToFrame(R.id.center_banner_frame_rt, centerAdViewRT);
  addToFrame(R.id.center_banner_frame_lb, centerAdViewLB);
  addToFrame(R.id.center_banner_frame_rb, centerAdViewRB);
  addToFrame(R.id.bottom_banner_frame, bottomAdView);

  initAid();
  initCrossRoad();
  initTapJoy();

  }
  //TapJoy動画広告
  private void initTapJoy() {
	  // The flags table carries the logging switch as a string value.
	  Hashtable<String,Object> connectFlags = new Hashtable<String,Object>();
          connectFlags.put("enable_logging", "true");
          
  		String tapjoyAppID =this.getString(R.string.tapjoy_app_id);
  	    String tapjoySecretKey =this.getString(R.string.tapjoy_secret_key);
          // The connection runs asynchronously; on success onConnectSuccess sets up the
          // direct-play event and notifiers, and on failure only a log entry is written.
          TapjoyConnect.requestTapjoyConnect(getApplicationContext(), tapjoyAppID,tapjoySecretKey , connectFlags, new TapjoyConnectNotifier(){
          @Override
          public void connectSuccess() {
              dogEvolution.this.onConnectSuccess();
          }
          
          @Override
          public void connectFail() {
              dogEvolution.this.onConnectFail();
          }
          });
  }
  
  private void initCrossRoad(){
  	// sendConversion is called once on each onCreate.
  	csController = new CrossRoad(dogEvolution.this, CROSSROAD_ID);
  	csController.sendConversion(dogEvolution.this);

    String mVername =  getVersionName(this);
	// getVersionName returns an empty string when the package lookup fails, which gives
	// &v=&device=1&tag=1.
	String crossroad_image_url1 =  CROSSROAD_IMAGE_URL+"&v="+mVername+"&device=1&tag=1";
  	
	ImageViewSet ivs = new ImageViewSet(crossroad_image_url1);
	crossRoad_icon = (GifView) findViewById(R.id.crossroad_icon);
	// GifImageViewGet may return null; the fallback below looks the icon view up again and gives
	// it a bundled drawable, so the click listener always has a view to attach to.
	crossRoad_icon = ivs.GifImageViewGet(crossRoad_icon);
    if ( crossRoad_icon == null) {
    	crossRoad_icon = (GifView) findViewById(R.id.crossroad_icon);
        crossRoad_icon.setImageResource(R.drawable.kyuukei_blue);
    }
    crossRoad_icon.setOnClickListener(iconButtonOnClickListener);
  	// Kept hidden until showCrossRoadIcon is called.
  	crossRoad_icon.setVisibility(View.GONE);

  }

  /**
   * The null check means a second call keeps the existing controller and does not schedule another
   * timed dialog.
   */
  private void initAid() {
	  if (adController == null){

		  adController = new AdController(MEDIA_CODE_AID,this){
		  		// Every dialog the controller creates is made non-cancelable before the base hook
		  		// runs, so the back key does not dismiss it.
		  		protected void dialogDidCreated(final Dialog d){
		  			d.setCancelable(false);
		  			
		  			super.dialogDidCreated(d);
		  		}
		  };
		  
		  // ON_EXIT以外のダイアログは3回に1回だけ表示する
		  adController.setDialogBlocker(new AdController.DialogBlocker(){
			  // Returns true to block. ON_EXIT is never blocked; for other types only an attempt
			  // count with remainder 1 modulo 3 passes, so counts 1, 4 and 7 show while 0, 2, 3, 5
			  // and 6 are blocked.
			  public boolean shouldBlock(final AdController adCtrl, final AdController.DialogType dialogType){
				  boolean result = false;
				  if (dialogType != AdController.DialogType.ON_EXIT){
					  int i = adCtrl.countAttemptsToShowDialogOfType(dialogType);
					  if (i % 3 != 1){
						  result = true;	
					  }
				  }
				 
				  return result;
			  }
		  });
		  // Starts with plain-text creatives and preloads; the delayed task below switches to
		  // popup images after its dialog request, so later dialogs use that style.
		  adController.setCreativeStyle(AdController.CreativeStyle.PLAIN_TEXT);
		  
		  adController.startPreloading();
		  
		  //3秒後にON_DEMANDダイアログを表示する
	    	Handler handlerTimer = new Handler();
	    	// The Handler was created in onCreate on the UI thread, so the task runs there 3000 ms
	    	// later; its ON_DEMAND request still passes through the blocker above.
	    	handlerTimer.postDelayed(new Runnable() {
	    	    public void run() {
	    	    	adController.showDialog(AdController.DialogType.ON_DEMAND);
	    	    	 adController.setCreativeStyle(AdController.CreativeStyle.POPUP_IMAGE); 
	    	    }
	    	}, 3000);
	  }  
	
  	
  }


	/**
	 * Adds the view to the frame with that ID in the overlay, sized to its content and centred
	 * horizontally.
	 */
	private void addToFrame(int id, View adView) {
		FrameLayout bannerFrame = (FrameLayout) adLayout.findViewById(id);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.CENTER_HORIZONTAL;
		bannerFrame.addView(adView, params);
	}

	private View dummyAdBanner() {
	  ImageView topView = new ImageView(this);
	  topView.setImageResource(R.drawable.ad_banner_01);
	  topView.setVisibility(View.GONE);

	  return topView;
	}

    /**
     * Placeholder image for a centre slot; it is left visible, so the centre frame alone decides
     * whether it shows.
     */
    private View dummyAdIcon() {
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(R.drawable.ad_icon);
        return imageView;
      }
  /**
   * Opens the CrossRoad wall when the icon is tapped.
   */
  private View.OnClickListener iconButtonOnClickListener = new View.OnClickListener() {
    public void onClick(View v) {
    	csController.showWall(currentActivity);
    }
  };
  //AD表示
  public static void showAd(final int position) {
    // Position 0 is the top web ad and 1 the bottom banner; other values do nothing, and nothing
    // is shown while offline. The work is posted to the UI thread because views may only be
    // changed there.
    if (currentActivity != null) {
      currentActivity.runOnUiThread(new Runnable() {
        public void run() 
        {
            boolean isConnect = currentActivity.isNetWorkAvailable();
            
            if( isConnect)
            {
                if (position == 0) {
                    currentActivity.showTopAdView();
                  }
                  if (position == 1) {
                    currentActivity.showBottomAdView();
                  }
            }
          
        }
      });
    }
  }
  //AD非表示
  public static void hideAd(final int position) {
    // Unlike showAd it hides regardless of network state, with the same position codes.
    if (currentActivity != null) {
      currentActivity.runOnUiThread(new Runnable() {
        public void run() {
          if (position == 0) {
            currentActivity.hideTopAdView();
          }
          if (position == 1) {
            currentActivity.hideBottomAdView();
          }
        }
      });
    }
  }
  //AD URL
  private void showTopAdView() {
    // Loads the URL only on the hidden-to-visible change, so repeated show calls do not reload the
    // page.
    if (topAdView.getVisibility() == View.GONE) {
      topAdView.setVisibility(View.VISIBLE);
      topAdView.loadUrl(getString(R.string.top_web_url));
    }
  }

  private void hideTopAdView() {
    if (topAdView.getVisibility() == View.VISIBLE) {
      // Stops any load in progress before hiding; the next show loads the page again from the
      // start.
      topAdView.stopLoading();
      topAdView.setVisibility(View.GONE);

    }
  }

  private void showCenterAdView() {
    View centerAd = findViewById(R.id.center_banner_frame);
    if (centerAd.getVisibility() == View.GONE) {
      centerAd.setVisibility(View.VISIBLE);
    }
  }

  private void hideCenterAdView() {
    View centerAd = findViewById(R.id.center_banner_frame);
    if (centerAd.getVisibility() == View.VISIBLE) {
      centerAd.setVisibility(View.GONE);
    }
  }

  private void showBottomAdView() {
    // The ad loop runs only while the banner is visible; show and hide start and stop it together
    // with the visibility change, so a call in the state it already has does nothing.
    if (bottomAdView.getVisibility() == View.GONE) {
      bottomAdView.setVisibility(View.VISIBLE);
      bottomAdView.startAdLoop();
    }
  }

  private void hideBottomAdView() {
    if (bottomAdView.getVisibility() == View.VISIBLE) {
      bottomAdView.stopAdLoop();
      bottomAdView.setVisibility(View.GONE);
    }
  }
  //ツイッターポスト

    public static void sendTwitter(final String msg)
    {
  	  // Opens TwitterActivity with the text in the shareMessage extra; offline it does nothing
  	  // and, unlike sendFacebook, shows no alert.
  	  if (currentActivity != null)
  	  {
  		  currentActivity.runOnUiThread(new Runnable() {
  			  public void run()
            {
                boolean isConnect = currentActivity.isNetWorkAvailable();
                
                if( isConnect)
                {
                    Intent twitterIntent = new Intent(currentActivity,TwitterActivity.class);
                    twitterIntent.putExtra("shareMessage", msg);
                    currentActivity.startActivity(twitterIntent);
                  
                }
  			  }
		  });
  	  }
    }
	static void sendLine(final String msg)
	{
		if (currentActivity != null)
		{
			currentActivity.runOnUiThread(new Runnable() {
				public void run()
				{
                    boolean isConnect = currentActivity.isNetWorkAvailable();
                    
                    if( isConnect)
                    {
                        // URLEncoder.encode turns spaces into + and escapes reserved characters so
                        // the message fits in the URL; for example a b&c becomes a+b%26c. The
                        // one-argument form uses the platform default charset.
                        Uri uri = Uri.parse("http://line.naver.jp/R/msg/text/?" + URLEncoder.encode(msg));
                        currentActivity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                        
                    }
					
				}
			});
		}
	}

    //facebookポスト
    public static void sendFacebook(final String msg)
    {
  	  // Offline it shows the network alert instead of opening the share screen.
  	  if (currentActivity != null)
		  {
  		  currentActivity.runOnUiThread(new Runnable() {
  			  public void run()
            {
                boolean isConnect = currentActivity.isNetWorkAvailable();
                
                if( isConnect)
                {
                    SnsActivity.show(currentActivity, msg);
                  
                }else{
                    currentActivity.showAlertDialogNetwork();
                }
  			  }
		  });
  	  }
    }
  
    //  インターネット接続が可能かチェックする（true=接続済み false=未接続）
    public static boolean isCheckOnlineOrOffline() {
      // Treats any active network as online, whatever its connected state; with none, it shows the
      // network alert on the UI thread and returns false. It reads currentActivity before the null
      // check below, so it needs onCreate to have run.
      ConnectivityManager cm = (ConnectivityManager)currentActivity.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
      NetworkInfo ni = cm.getActiveNetworkInfo();
      
      // 接続が無ければオフライン
      if (ni == null)
      {
        if (currentActivity != null){
            currentActivity.runOnUiThread(new Runnable() {
            public void run() {

            	 currentActivity.showAlertDialogNetwork();

            }
          });
        }
        return false;
      }

      return true;

    }

    public boolean isNetWorkAvailable()
    {
        // Same test as isCheckOnlineOrOffline without the alert; getActiveNetworkInfo returns null
        // when there is no default network.
        ConnectivityManager cm = (ConnectivityManager)currentActivity.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        
        // 接続が無ければオフライン
        if (ni == null)
        {
            return false;
        }
        return true;
    }
    
  /**
   * Alert used by the ad and promotion entry points when offline; the OK button needs no action
   * because an AlertDialog closes when one of its buttons is pressed.
   */
  public void showAlertDialog()
  {
    if (currentActivity != null){
      AlertDialog.Builder alert = new AlertDialog.Builder(this);
      alert.setTitle("接続できません。");
      alert.setMessage("ミナトソフトに接続できません。ネットワークの状態を確認してください。");
      alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
          public void onClick(final DialogInterface dialog, final int which) {
              
          }
      });
      alert.create().show();
    }
  }
  
  /**
   * Network alert shown by sendFacebook and isCheckOnlineOrOffline.
   */
  public void showAlertDialogNetwork()
  {
    if (currentActivity != null){
      AlertDialog.Builder alert = new AlertDialog.Builder(this);
      alert.setTitle("エラー");
      alert.setMessage("インターネット接続が利用できません\nデバイスがインターネットに接続されているか\nご確認ください");
      alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
          public void onClick(final DialogInterface dialog, final int which) {
        
          }
      });
      alert.create().show();
    }
  }
  
  /**
   * Review
   */
  public static void showReview() {
	  if (currentActivity != null) {
		  currentActivity.runOnUiThread(new Runnable() {
			  public void run() {
					// Opens this package's store page through the market scheme, then sets
					// isRevTap so isTapToReview can report that the page was opened.
					Uri uri = Uri.parse("market://details?id=jp.co.cyvabex.WankoRevolution");
					Intent intent = new Intent(Intent.ACTION_VIEW, uri);
					intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
					
					currentActivity.startActivity(intent);
			
					currentActivity.isRevTap = true;
			  }
		  	});
	  	}
  	}

  public static boolean isTapToReview()
  {
      // Each showReview yields one true: the first call after it returns true and the next returns
      // false.
      boolean isTapReview = false;
      
      // Reads and clears the flag, which showReview sets on the UI thread; it is volatile so that
      // the game thread sees the set.
      if( currentActivity.isRevTap)
      {
          currentActivity.isRevTap = false;
          isTapReview = true;
      }
    	
    	return isTapReview;
  }
  
  //セルフ広告
  public static void showSelfAd() {
	  // Offline it shows the connection alert instead of sliding the panel in.
	  if (currentActivity != null) {
		  currentActivity.runOnUiThread(new Runnable() {
			  public void run() {
                  boolean isConnect = currentActivity.isNetWorkAvailable();
                  if( isConnect)
                  {
                      currentActivity.slideInSelfAd();
                  }else{
                      currentActivity.showAlertDialog();
                  }
			  }
		  	});
	  	}
  	}


  //CrossRoad アイコン
  public static void showCrossRoadIcon()
  {
	if (currentActivity != null)
    {
		currentActivity.runOnUiThread(new Runnable() {
			public void run() {
                boolean isConnect = currentActivity.isNetWorkAvailable();
                if( isConnect)
                {
                    // The visibility checks make repeated show or hide calls do nothing; when
                    // offline both methods show the alert and leave the icon as it is.
                    if (crossRoad_icon.getVisibility() == View.GONE) {
                        crossRoad_icon.setVisibility(View.VISIBLE);
                      }
                }else{
                    currentActivity.showAlertDialog();
                }

			}
		});
    }
  }
  
  public static void hideCrossRoadIcon()
  {
	if (currentActivity != null)
    {
		currentActivity.runOnUiThread(new Runnable() {
			public void run() {
                boolean isConnect = currentActivity.isNetWorkAvailable();
                if( isConnect)
                {
                    if (crossRoad_icon.getVisibility() == View.VISIBLE) {
                        crossRoad_icon.setVisibility(View.GONE);
                      }
                    
                }else{
                    currentActivity.showAlertDialog();
                }
			}
		});
    }
  }
  
  //AID Dialog show
  public static void showAidImage()
  {
	  if (currentActivity != null){
		  currentActivity.runOnUiThread(new Runnable() {
			  public void run() {
                  boolean isConnect = currentActivity.isNetWorkAvailable();
                  if( isConnect)
                  {
                      // Asks the controller for an ON_DEMAND dialog, which the DialogBlocker in
                      // initAid may still suppress.
                      currentActivity.adController.showDialog(AdController.DialogType.ON_DEMAND);
                  }else{
                      currentActivity.showAlertDialog();
                  }
			  }
		});
	  }
  }
  
  //AID Dialog Exit
  public static void exitAidView()
  	{
	  if (currentActivity != null){
		  currentActivity.runOnUiThread(new Runnable() {
			  public void run() {
                  boolean isConnect = currentActivity.isNetWorkAvailable();
                  if( isConnect)
                  {
                      // The DialogBlocker never blocks ON_EXIT, so this request always gets past
                      // it.
                      currentActivity.adController.showDialog(AdController.DialogType.ON_EXIT);
                  }else{
                      currentActivity.showAlertDialog();
                  }
			  }
			});
		  }
  	}
  
  //AMOAD
  public static void showAppliPromotion()
	{
	  if (currentActivity != null){
		  currentActivity.runOnUiThread(new Runnable() {
			  public void run() {
                  boolean isConnect = currentActivity.isNetWorkAvailable();
                  if( isConnect)
                  {
                      // Opens the offer wall activity; offline it shows the alert instead.
                      Intent intent = new Intent(currentActivity, AMoAdSdkWallActivity.class );
                      currentActivity.startActivity( intent );
                  }else{
                      currentActivity.showAlertDialog();
                  }
			  }
		});
	  }
		
	}
  
  // adcrops --------------------------------------------------------
  public static void showAdcrops()
  {
    if (currentActivity != null){
      currentActivity.runOnUiThread(new Runnable() {
        public void run() {
          boolean isConnect = currentActivity.isNetWorkAvailable();
          if( isConnect )
          {
            // アドクロス初期化
            try {
              // Initialised on each call before the list opens; a security exception is only
              // printed, and the list activity is started anyway.
              AdcController.initialize( currentActivity );
            } catch( AdcSecurityException e ) {
              e.printStackTrace();
            }
        
            // アドクロス出稿一覧Activityを開く
            Intent intent = new Intent( currentActivity, AdcViewListActivity.class );
            currentActivity.startActivity( intent );
        
            // アドクロス設定を生成する
            new AdcConfig();
   
          }else{
            currentActivity.showAlertDialog();
          }
        }
     });
    }
  }
  
  /**
   * Status read through getTapJoySt: showTapJoy resets it to 0, then sets 1 when the direct-play
   * event has content, or 2 when it has none or is not ready, and videoComplete sets 4. It is
   * volatile so a write on one thread is seen by readers on others.
   */
  private static volatile int TapJoySt = 0;
  //TapJoyAPI
  public static void showTapJoy() {
      if (currentActivity != null) {
          currentActivity.runOnUiThread(new Runnable() {
              public void run() {
               boolean isConnect = currentActivity.isNetWorkAvailable();              
               if( isConnect)
               {
             TapJoySt =0; //showTapJoy 1回ごとに 0

                  // dpEventContentIsAvailable comes from sendEventCompleted; while it is false,
                  // the alert says the video cannot be watched now.
                  if (dpEventContentIsAvailable) 
                  {
                    TapJoySt =1;//ゲーム側に表示状態を知らせるためのフラグ
                      if (directPlayEvent.isContentReady()) 
                      {
                          // A ready event shows its content and leaves the status at 1 until
                          // videoComplete moves it to 4.
                          directPlayEvent.showContent();
                          shouldTransition = true;
                      } else 
                      {
                          Log.i("TapJoy", "Direct play video not ready to show");                
                          TapJoySt =2;//ゲーム側に表示状態を知らせるためのフラグ

                          currentActivity.alertShow();
                      }
                  } else
                  {
                      Log.i("TapJoy", "No direct play video to show");
                      TapJoySt =2;//ゲーム側に表示状態を知らせるためのフラグ
                      currentActivity.alertShow();
                  }
               }else{
                currentActivity.showAlertDialog();
               }
              }
          });
      }
  }
  /**
   * Lets the caller poll the status; setTapJoySt puts it back to 0.
   */
  public static int getTapJoySt() { 
    return TapJoySt;
}
public static void setTapJoySt() { 
    TapJoySt = 0;
}
  
    /**
     * Set by sendEventCompleted and read by showTapJoy.
     */
    private static boolean dpEventContentIsAvailable = false;
    /**
     * Replaced in onConnectSuccess and again in contentDidDisappear, each time with preloading on.
     */
    private static TJEvent directPlayEvent = null;
    private static boolean shouldTransition = false;

    
    /**
     * Returns 1 or 0 instead of a boolean. The panel stays VISIBLE during the 500 ms slide-out and
     * only becomes GONE when that animation ends, so it still reports 1 during that time.
     */
    public static int isSelfAdVisible() {
      if ( currentActivity != null && currentActivity.selfAdView.getVisibility() == View.VISIBLE) {
        return 1;
      }
      return 0;
    }

		/**
		 * Display height in pixels, used as the slide distance so the panel starts or ends just
		 * below the screen; getHeight is deprecated, hence the annotation.
		 */
		@SuppressWarnings("deprecation")
		private float screenHeight() {
			WindowManager windowmanager;
			Display display;
			 windowmanager = (WindowManager) getSystemService(WINDOW_SERVICE);
			 display = windowmanager.getDefaultDisplay();
			 return display.getHeight();
		}
		private void slideInSelfAd() {
			final View webFrame = findViewById(R.id.web_view_frame);
			// Made visible before the animation starts so the slide is drawn.
			webFrame.setVisibility(View.VISIBLE);
			// Moves from screenHeight pixels below its laid-out place up to that place over 500
			// ms, so on a 1280-pixel-high display it starts 1280 pixels down; with fill-after
			// enabled it stays at the end position.
			Animation animation = new TranslateAnimation(0.0f, 0.0f, screenHeight(), 0.0f);
    		animation.setDuration(500);
    		animation.setFillAfter(true);
    		animation.setFillEnabled(true);
    		
    		animation.setAnimationListener(new Animation.AnimationListener() {
				
				public void onAnimationStart(Animation animation) {
					
				}
				
				public void onAnimationRepeat(Animation animation) {
					
				}
				
				// The page is loaded only once the panel is in place, and again each time it
				// slides in.
				public void onAnimationEnd(Animation animation) {
					WebView webView = (WebView) webFrame.findViewById(R.id.web_view);
		    		webView.getSettings().setJavaScriptEnabled(true);
		    		webView.getSettings().setUseWideViewPort(true);
		    		webView.getSettings().setLoadWithOverviewMode(true);
		    		webView.loadUrl(getString(R.string.self_ad_url));
				}
			});
    		
    		webFrame.startAnimation(animation);
    		
		}
		private void slideOutSelfAd() {
			final View webFrame = findViewById(R.id.web_view_frame);
			
			// Slides down by the screen height; without fill-after the view would return to its
			// place, but it is set GONE when the animation ends.
			Animation animation = new TranslateAnimation(0.0f, 0.0f, 0.0f, screenHeight());
    		animation.setDuration(500);
    		animation.setAnimationListener(new Animation.AnimationListener() {
				
				public void onAnimationStart(Animation animation) {
				}
				
				public void onAnimationRepeat(Animation animation) {
					
				}
				
				public void onAnimationEnd(Animation animation) {
					webFrame.setVisibility(View.GONE);
				 		
				}
			});
    		
    		webFrame.startAnimation(animation);

		}
		//Google Analytics
		public static void sendAppView(String layerName){
			// Sets the screen name on the shared EasyTracker so this hit and later hits carry it,
			// then sends an app view hit.
			Tracker v3EasyTracker = EasyTracker.getInstance(currentActivity);
			v3EasyTracker.set(Fields.SCREEN_NAME, layerName);
			v3EasyTracker.send(MapBuilder.createAppView().build());
		}
		public static void sendEvent(String category, String action){
			Tracker v3EasyTracker = EasyTracker.getInstance(currentActivity);
			// Sends an event with an empty label and no value.
			v3EasyTracker.send(MapBuilder.createEvent(category, action, "", null).build());
		}
    
  private class CustomWebViewClient extends WebViewClient {

    /**
     * Clears topAdView's cache after every page; this client is attached only to topAdView, so
     * view and topAdView are the same object here.
     */
    public void onPageFinished(WebView view, String url) {
      super.onPageFinished(view, url);
      topAdView.clearCache(true);
      topAdView.destroyDrawingCache();
    }

		public void onReceivedError(WebView view, int errorCode,
				String description, String failingUrl) {
			// Skips the reload when the failing URL is the error page itself, so a failure of that
			// page cannot loop.
			if (!PAGE404.equals(failingUrl)) {
				view.loadUrl(PAGE404);
			}
		}
  }

  @Override
  public Cocos2dxGLSurfaceView onCreateView() {
      // RGB565 colour with no alpha, a 16-bit depth buffer and an 8-bit stencil buffer.
      Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
      // dogEvolution should create stencil buffer
      glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
      
      return glSurfaceView;
  }

	/**
	 * Returns an empty string when the package lookup fails.
	 */
	public static String getVersionName(Context context) {
		PackageManager pm = context.getPackageManager();
		String versionName = "";
		try {
			PackageInfo packageInfo;
			packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
			versionName = packageInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionName;
	}
/////////////////TapJoy
	
    //AlertDialog 表示
	private void alertShow() {
	// Posts to the UI thread; when called from showTapJoy's UI-thread task it runs at once. The
	// dialog cannot be cancelled, so the user must press OK.
	if (currentActivity != null){
    currentActivity.runOnUiThread(new Runnable() {
		public void run() {
			  AlertDialog.Builder diag = new AlertDialog.Builder(currentActivity);		 
			  diag.setMessage("現在、動画を見ることができません。しばらく経ってから再度お試しください。");
			  diag.setPositiveButton("OK",	   new DialogInterface.OnClickListener() {
			//OK 選択された時に呼び出され
			    public void onClick(DialogInterface dialog, int which) {
			    }
			  });
			  diag.setCancelable(false);
			  diag.create();
			  diag.show();
			  }
		}
	);
	}
}
    /**
     * Runs after Tapjoy connects: creates and preloads the directplay event, whose availability
     * comes back in sendEventCompleted, and installs notifiers for earned points, offer views and
     * videos.
     */
    public void onConnectSuccess() {
        directPlayEvent = new TJEvent(this, "directplay", this);
        directPlayEvent.enablePreload(true);
        directPlayEvent.send();
        
        //TJC earns points event     ----
        TapjoyConnect.getTapjoyConnectInstance().setEarnedPointsNotifier(new TapjoyEarnedPointsNotifier(){
            public void earnedTapPoints(int amount) 
            {
                // Cleared again in getUpdatePoints.
                earnedPoints = true;
                Log.i("TapJoy", "You've just earned" +amount+" Tap Points!");
            }
        });

        
        TapjoyConnect.getTapjoyConnectInstance().setTapjoyViewNotifier(new TapjoyViewNotifier() {

            @Override
            public void viewDidClose(int type) {
                TapjoyLog.i("TapJoy", " did close");
                // Refreshes the point balance after an offer view closes; the answer arrives in
                // getUpdatePoints or getUpdatePointsFailed on this activity.
                TapjoyConnect.getTapjoyConnectInstance().getTapPoints(currentActivity);

            }

            @Override
            public void viewDidOpen(int type) {
                TapjoyLog.i("TapJoy", " did open");

            }

            @Override
            public void viewWillClose(int type) {
                TapjoyLog.i("TapJoy", " is about to close");

            }

            @Override
            public void viewWillOpen(int type) {
                TapjoyLog.i("TapJoy", " is about to open");

            }
            
        }
                );
        /***VideoAds***/
        TapjoyConnect.getTapjoyConnectInstance().setVideoNotifier(new TapjoyVideoNotifier() {
            
            @Override
            public void videoComplete() {
                Log.i("TapJoy", "video has completed");
                // After a completed video the balance is refreshed and the status set to 4 for
                // getTapJoySt.
                TapjoyConnect.getTapjoyConnectInstance().getTapPoints(currentActivity);
                TapJoySt =4;

            }

            @Override
            public void videoError(int statusCode) {
                Log.i("TapJoy", "there was an error with the video: " +statusCode);
            }

            @Override
            public void videoStart() {
                Log.i("TapJoy", "video has started");

            }
            
        });
    }
    
    /**
     * Only logs; no directplay event is created, and showTapJoy shows the unavailable alert while
     * dpEventContentIsAvailable is false.
     */
    public void onConnectFail() {
        Log.e("TapJoy", "Tapjoy connect call failed.");
    }
    
    //==============================
    //=== TapJoy Points Notifier ===
    //==============================
    public void getUpdatePointsFailed(String error) {
        Log.e("TapJoy", "getTapPoints error:" + error);
    }
    
    public void getUpdatePoints(String currencyName, int pointTotal) {
        Log.i("TapJoy", "currencyName: " + currencyName);
        Log.i("TapJoy", "pointTotal: " + pointTotal);
        
        // Clears the flag set by earnedTapPoints once a balance arrives.
        if (earnedPoints) {
            earnedPoints = false;
        }
    }
    
    //==============================
    //===== TJEvent Delegate  ======
    //==============================
    public void sendEventCompleted(TJEvent event, boolean contentAvailable) {
        // Read by showTapJoy to choose between showing the video and the unavailable alert.
        dpEventContentIsAvailable = contentAvailable;		//このイベントのコンテンツが使用可能かどうか
        Log.i("TapJoy", "Tapjoy send event 'directplay' completed, contentAvailable: " + contentAvailable);
    }
    
    public void sendEventFail(TJEvent event, TJError error) {
        Log.i("TapJoy", "Tapjoy send event 'directplay' failed with error: " + error.message);
    }
    
    public void contentDidDisappear(TJEvent event) {
        Log.i("TapJoy", "Tapjoy direct play content did disappear");
        
        // Refreshes the balance after the content closes.
        TapjoyConnect.getTapjoyConnectInstance().getTapPoints(currentActivity);  
        // we'll need to request a new content for this event since the current
        // one had expired
        directPlayEvent = new TJEvent(this, "directplay", this);
        directPlayEvent.enablePreload(true);
        directPlayEvent.send();
    }
    
    public void contentDidShow(TJEvent event) {
        Log.i("TapJoy", "Tapjoy direct play content did show");
    }
    
    public void contentIsReady(TJEvent event, int status) {
        Log.i("TapJoy", "Tapjoy direct play content is ready");

        switch(status){
        case TJEventCallback.STATUS_NO_FILL:
        	break;
        case TJEventCallback.STATUS_REDIRECT:
        	break;
        }
    }
    
    public void didRequestAction(TJEvent event, TJEventRequest request) {
    }
    /**
     * Set when the SDK reports earned points and cleared in getUpdatePoints.
     */
    boolean earnedPoints = false;
    
    //課金結果をネイティブ側へ通知する
    private static native void nativePurchasingResult(boolean success);
}
