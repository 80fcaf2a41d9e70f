/*
 * Tests the game screen's static entry points under Robolectric. Before each test, start builds
 * SplashActivity, advances the main looper 500 ms and builds dogEvolution from the intent the
 * splash started, so every test begins on a resumed game. Tests then call dogEvolution's static
 * methods and read back what Robolectric's shadows recorded: started intents, view visibility,
 * alarms, notifications, dialogs and log lines. Most tests end by clearing the active network with
 * offline() and repeating the call, expecting nothing to start or an error alert instead.
 * startGame and idle are static and package-visible, so PurchaseTest and ImageViewSetTest reuse
 * them.
 */
package jp.co.cyvabex.WankoRevolution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.MyCompany.lib.twitter.TwitterActivity;
import com.amoad.amoadsdk.AMoAdSdkWallActivity;

import java.net.URLEncoder;
import java.time.Duration;

import jp.co.privonia.gnadsdk.banner.GNAdView;

import net.adcrops.sdk.activity.AdcViewListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.ShadowWebView;

/** The game screen's entry points, from the start as Android runs it, called as the native game calls them. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
    /**
     * Robolectric's application; system services for alarms, notifications and connectivity are
     * looked up on it to reach their shadows.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private Activity splash;
    /**
     * Kept beside game so a test can drive further lifecycle steps, as
     * pushIntentReachesTheCallbackOnResume does with pause, newIntent and resume.
     */
    private ActivityController<dogEvolution> controller;
    private dogEvolution game;

    /**
     * JUnit runs this before every test, so each test starts from a new splash and a new resumed
     * game.
     */
    @Before
    public void start() {
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        controller = startGame(splash);
        game = controller.get();
    }

    /** Does what Android does: lets the splash's 500 ms pass and starts the activity it asked for. */
    static ActivityController<dogEvolution> startGame(Activity splash) {
        // Robolectric's paused main looper runs delayed work only when its clock is advanced;
        // without this the splash has started nothing yet and getNextStartedActivity gives null.
        idle(500);
        // setup() takes the activity through create, start, postCreate, resume and visible;
        // passing the splash's intent makes it the game's getIntent().
        return Robolectric.buildActivity(dogEvolution.class, shadowOf(splash).getNextStartedActivity()).setup();
    }

    static void idle(long millis) {
        // idleFor advances the looper clock and runs every task due by then; idle(0) runs only
        // tasks already due, such as those posted with no delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private void offline() {
        // With no active network info the game is expected to take its offline branch; Robolectric
        // resets shadow state between tests, so this lasts only for the current test.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    private Intent nextStarted() {
        // getNextStartedActivity removes the intent it returns, so successive calls see successive
        // starts, and null means nothing more was started.
        return shadowOf(game).getNextStartedActivity();
    }

    private CharSequence alertTitle() {
        // Title of the most recently shown alert dialog; the error cases compare it with the
        // game's error and connection texts.
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle();
    }

    private int visibility(int id) {
        return game.findViewById(id).getVisibility();
    }

    @Test
    public void splashStartsTheGameAndFinishes() {
        // The splash is expected to finish itself once it has started the game, and
        // dogEvolution.currentActivity to point at the running game.
        assertTrue(splash.isFinishing());
        assertSame(game, dogEvolution.currentActivity);
        assertFalse(game.isFinishing());
    }

    @Test
    public void adLayoutLiesHiddenOverTheGameView() {
        ViewGroup content = game.findViewById(android.R.id.content);
        // The content frame's first child holds the GL game surface and its second the ad layout;
        // later children of a frame draw on top, so the ads lie over the game.
        assertTrue(((ViewGroup) content.getChildAt(0)).getChildAt(0) instanceof org.cocos2dx.lib.Cocos2dxGLSurfaceView);
        assertNotNull(content.getChildAt(1).findViewById(R.id.top_web_view));
        for (int id : new int[] {R.id.top_web_view, R.id.center_banner_frame, R.id.crossroad_icon, R.id.web_view_frame}) {
            assertEquals(View.GONE, visibility(id));
        }
        // Only the frame's first child is checked, because that banner view is what showAd(1)
        // makes visible later.
        assertEquals(View.GONE, ((ViewGroup) game.findViewById(R.id.bottom_banner_frame)).getChildAt(0).getVisibility());
    }

    @Test
    public void localNotificationIsScheduledPostedAndCancelled() throws Exception {
        AlarmManager alarms = app.getSystemService(AlarmManager.class);
        long now = ShadowSystem.currentTimeMillis();
        // Arguments are message, delay and id; the expected trigger of now plus 60000 ms shows the
        // delay is in seconds, and the 5000 ms margin absorbs the time between reading now and the
        // call.
        dogEvolution.showLocalNotification("Your dog is hungry", 60, 1);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        assertTrue(Math.abs(alarm.triggerAtTime - now - 60000) < 5000);

        // Fires the alarm's PendingIntent as the alarm would; idle(0) then delivers the broadcast
        // to the receiver on the main looper.
        alarm.operation.send();
        idle(0);
        Notification posted = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1);
        assertEquals(app.getString(R.string.app_name), posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your dog is hungry", posted.extras.getString(Notification.EXTRA_TEXT));
        // Tapping the notification is expected to open the game activity.
        assertEquals(dogEvolution.class.getName(), shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());

        dogEvolution.cancelLocalNotification(1);
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
        // Id 6 is expected to schedule no alarm at all, so the list stays empty after the cancel
        // above.
        dogEvolution.showLocalNotification("none", 60, 6);
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());

        // The receiver is called directly with an id but no message, and is expected to post
        // notification 2 with the text Error.
        new LocalNotificationReceiver().onReceive(app, new Intent().putExtra("notification_id", 2));
        Notification error = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(2);
        assertEquals("Error", error.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void adsShowAndHideOnlyOnline() {
        WebView top = game.findViewById(R.id.top_web_view);
        View banner = ((ViewGroup) game.findViewById(R.id.bottom_banner_frame)).getChildAt(0);
        assertTrue(banner instanceof GNAdView);
        // Index 0 drives the top web view and index 1 the bottom banner, as the assertions below
        // check.
        dogEvolution.showAd(0);
        dogEvolution.showAd(1);
        assertEquals(View.VISIBLE, top.getVisibility());
        assertEquals(game.getString(R.string.top_web_url), shadowOf(top).getLastLoadedUrl());
        assertEquals(View.VISIBLE, banner.getVisibility());

        ShadowWebView shadowTop = shadowOf(top);
        // -2 is WebViewClient.ERROR_HOST_LOOKUP. An error on the 404 page itself is expected to
        // leave the last URL as the top URL, while an error on the top URL loads the local 404
        // page in its place.
        shadowTop.getWebViewClient().onReceivedError(top, -2, "failed", "file:///android_asset/404.html");
        assertEquals(game.getString(R.string.top_web_url), shadowTop.getLastLoadedUrl());
        shadowTop.getWebViewClient().onReceivedError(top, -2, "failed", game.getString(R.string.top_web_url));
        assertEquals("file:///android_asset/404.html", shadowTop.getLastLoadedUrl());

        dogEvolution.hideAd(0);
        dogEvolution.hideAd(1);
        assertEquals(View.GONE, top.getVisibility());
        assertEquals(View.GONE, banner.getVisibility());

        offline();
        // Offline, showAd is expected to change nothing, so both views stay hidden from the hideAd
        // calls above.
        dogEvolution.showAd(0);
        dogEvolution.showAd(1);
        assertEquals(View.GONE, top.getVisibility());
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void shareGoesToTwitterLineAndFacebook() throws Exception {
        dogEvolution.sendTwitter("I evolved!");
        Intent twitter = nextStarted();
        assertEquals(TwitterActivity.class.getName(), twitter.getComponent().getClassName());
        // The message reaches the share screen in the shareMessage extra.
        assertEquals("I evolved!", twitter.getStringExtra("shareMessage"));

        dogEvolution.sendLine("I evolved!");
        // URLEncoder turns a space into + and ! into %21, so the expected URL ends in
        // I+evolved%21.
        assertEquals("http://line.naver.jp/R/msg/text/?" + URLEncoder.encode("I evolved!", "UTF-8"), nextStarted().getDataString());

        dogEvolution.sendFacebook("I evolved!");
        Intent sns = nextStarted();
        assertEquals(SnsActivity.class.getName(), sns.getComponent().getClassName());
        // Building SnsActivity with the intent sendFacebook started runs its onCreate, which
        // starts a chooser whose EXTRA_INTENT holds the ACTION_SEND with the text, then finishes.
        Activity snsActivity = Robolectric.buildActivity(SnsActivity.class, sns).setup().get();
        Intent chooser = shadowOf(snsActivity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("I evolved!", share.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(snsActivity.isFinishing());

        offline();
        dogEvolution.sendTwitter("x");
        dogEvolution.sendLine("x");
        // One null check covers both calls, since nextStarted would return whichever intent either
        // of them started.
        assertNull(nextStarted());
        dogEvolution.sendFacebook("x");
        assertNull(nextStarted());
        // Offline, sendFacebook is expected to show the error alert instead of starting anything.
        assertEquals("エラー", alertTitle());
    }

    @Test
    public void onlineCheckAlertsWhenOffline() {
        // Online the check passes without showing any dialog; offline it returns false and shows
        // the error alert.
        assertTrue(dogEvolution.isCheckOnlineOrOffline());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        offline();
        assertFalse(dogEvolution.isCheckOnlineOrOffline());
        assertEquals("エラー", alertTitle());
    }

    @Test
    public void reviewOpensMarketAndIsReportedOnce() {
        // isTapToReview is expected to act as a read-once flag: false before, true on the first
        // read after showReview, false again on the next read.
        assertFalse(dogEvolution.isTapToReview());
        dogEvolution.showReview();
        assertEquals("market://details?id=jp.co.cyvabex.WankoRevolution", nextStarted().getDataString());
        assertTrue(dogEvolution.isTapToReview());
        assertFalse(dogEvolution.isTapToReview());
    }

    @Test
    public void selfAdSlidesInLoadsAndSlidesOut() {
        dogEvolution.showSelfAd();
        // The frame shows at once and isSelfAdVisible reports 1, but the page is loaded only after
        // 600 ms, so idle lets that delayed step run.
        assertEquals(View.VISIBLE, visibility(R.id.web_view_frame));
        assertEquals(1, dogEvolution.isSelfAdVisible());
        idle(600);
        assertEquals(game.getString(R.string.self_ad_url), shadowOf((WebView) game.findViewById(R.id.web_view)).getLastLoadedUrl());

        game.findViewById(R.id.store_button).performClick();
        assertEquals(game.getString(R.string.store_developer), nextStarted().getDataString());

        // The back button starts hiding; isSelfAdVisible stays 1 until the same 600 ms have
        // passed, then reads 0.
        game.findViewById(R.id.back_button).performClick();
        assertEquals(1, dogEvolution.isSelfAdVisible());
        idle(600);
        assertEquals(0, dogEvolution.isSelfAdVisible());

        offline();
        dogEvolution.showSelfAd();
        // Offline the self ad stays hidden and the connection alert is shown.
        assertEquals(0, dogEvolution.isSelfAdVisible());
        assertEquals("接続できません。", alertTitle());
    }

    @Test
    public void crossRoadIconShowsHidesAndOpensTheWall() {
        ImageView icon = game.findViewById(R.id.crossroad_icon);
        // getCreatedFromResId tells which drawable resource the icon was set from.
        assertEquals(R.drawable.kyuukei_blue, shadowOf(icon.getDrawable()).getCreatedFromResId());
        dogEvolution.showCrossRoadIcon();
        assertEquals(View.VISIBLE, icon.getVisibility());
        icon.performClick();
        // Tapping the icon is expected to open a dialog titled CrossRoad.
        assertEquals("CrossRoad", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        dogEvolution.hideCrossRoadIcon();
        assertEquals(View.GONE, icon.getVisibility());

        offline();
        dogEvolution.showCrossRoadIcon();
        assertEquals(View.GONE, icon.getVisibility());
        assertEquals("接続できません。", alertTitle());
    }

    @Test
    public void aidShowsTheFirstDialogThenEveryThirdAndAlwaysOnExit() {
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        // No dialog shows at start; the first appears only once 3000 ms of looper time have
        // passed, and it cannot be cancelled.
        idle(3000);
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        assertFalse(shadowOf(first).isCancelable());

        for (int i = 0; i < 3; i++) {
            dogEvolution.showAidImage();
        }
        // Three showAidImage calls add one dialog, so the count goes from 1 to 2; each exitAidView
        // adds one more, giving 2 + 2 = 4.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        dogEvolution.exitAidView();
        dogEvolution.exitAidView();
        assertEquals(4, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void adWallsOpenOnlyOnline() {
        dogEvolution.showAppliPromotion();
        assertEquals(AMoAdSdkWallActivity.class.getName(), nextStarted().getComponent().getClassName());
        dogEvolution.showAdcrops();
        assertEquals(AdcViewListActivity.class.getName(), nextStarted().getComponent().getClassName());

        offline();
        dogEvolution.showAppliPromotion();
        dogEvolution.showAdcrops();
        // One null check covers both walls, as in the share test.
        assertNull(nextStarted());
        assertEquals("接続できません。", alertTitle());
    }

    @Test
    public void tapjoyVideoPlaysAndStatusResets() {
        dogEvolution.showTapJoy();
        // showTapJoy is expected to set the status to 4 and setTapJoySt to reset it to 0; offline
        // the status stays 0.
        assertEquals(4, dogEvolution.getTapJoySt());
        dogEvolution.setTapJoySt();
        assertEquals(0, dogEvolution.getTapJoySt());

        offline();
        dogEvolution.showTapJoy();
        assertEquals(0, dogEvolution.getTapJoySt());
        assertEquals("接続できません。", alertTitle());
    }

    @Test
    public void analyticsHitsCarryScreenCategoryAndAction() {
        dogEvolution.sendAppView("TitleScene");
        dogEvolution.sendEvent("button", "evolve");
        // Tracker.send logs each hit's field map under GAv3; joining the log items into one string
        // lets the patterns search all of them.
        String hits = ShadowLog.getLogsForTag("GAv3").toString();
        // (?s) lets .* cross the line breaks between items and [^}]* keeps the match inside one
        // hit's braces, so each field must sit in a hit; &ec is only checked to appear somewhere.
        assertTrue(hits.matches("(?s).*hit \\{[^}]*&cd=TitleScene.*"));
        assertTrue(hits.matches("(?s).*hit \\{[^}]*&ea=evolve.*") && hits.contains("&ec=button"));
    }

    @Test
    public void pushIntentReachesTheCallbackOnResume() {
        Intent push = new Intent(app, dogEvolution.class).putExtra("konect_id", "7").putExtra("konect_message", "Come back");
        // Pausing, delivering the push intent and resuming mirrors a push arriving while the game
        // is in the background; exactly one callback log line is expected.
        controller.pause().newIntent(push).resume();
        assertEquals(1, ShadowLog.getLogsForTag("KonectNotificationCallback").size());
    }

    @Test
    public void versionNameIsTheManifests() {
        // 1.0 is the versionName the test build's manifest declares.
        assertEquals("1.0", dogEvolution.getVersionName(game));
    }
}
