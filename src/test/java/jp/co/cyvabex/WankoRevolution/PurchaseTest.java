/*
 * Config installs ShadowGame for dogEvolution, so its static nativePurchasingResult runs in place
 * of the game's and appends each result to told. Each test starts the game as GameTest does,
 * requests a purchase, lets the main looper run and compares the recorded results in order.
 */
package jp.co.cyvabex.WankoRevolution;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/** Purchases as the native game asks for them; the shadow records what the game is told. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PurchaseTest.ShadowGame.class)
public class PurchaseTest {
    @Implements(dogEvolution.class)
    public static class ShadowGame extends ShadowActivity {
        /**
         * Static, so it outlives each test; start clears it first.
         */
        static final List<Boolean> told = new ArrayList<Boolean>();

        @Implementation
        protected static void nativePurchasingResult(boolean success) {
            told.add(success);
        }
    }

    private ActivityController<dogEvolution> controller;

    @Before
    public void start() {
        ShadowGame.told.clear();
        controller = GameTest.startGame(Robolectric.buildActivity(SplashActivity.class).setup().get());
    }

    @Test
    public void unpaidPurchaseTellsTheGameFalse() {
        dogEvolution.requestPurchasingAndroid("dog_food");
        // The result is expected to reach the game through the main looper, so idle(0) must run
        // before told is read.
        GameTest.idle(0);
        assertEquals(Arrays.asList(false), ShadowGame.told);
    }

    @Test
    public void paidPurchaseIsConsumedAndTellsTheGameTrue() {
        IabHelper.setNextPurchasePaid();
        dogEvolution.requestPurchasingAndroid("dog_food");
        GameTest.idle(0);
        assertEquals(Arrays.asList(true), ShadowGame.told);
    }

    @Test
    public void onlyTheFlowsOwnResultIsClaimedAndNothingAfterDestroy() {
        dogEvolution.requestPurchasingAndroid("dog_food");
        // A request code other than dogEvolution.RC_REQUEST is not this flow's, so nothing is
        // recorded; the matching code with null data records false.
        controller.get().onActivityResult(1, Activity.RESULT_OK, null);
        assertEquals(Arrays.asList(), ShadowGame.told);
        controller.get().onActivityResult(dogEvolution.RC_REQUEST, Activity.RESULT_OK, null);
        assertEquals(Arrays.asList(false), ShadowGame.told);

        IabHelper.setNextPurchasePaid();
        dogEvolution.requestPurchasingAndroid("dog_food");
        // The paid purchase is requested, then the game is destroyed before the looper runs; the
        // list is expected to hold only the earlier false, so no result reaches a destroyed game.
        controller.pause().stop().destroy();
        GameTest.idle(0);
        assertEquals(Arrays.asList(false), ShadowGame.told);
    }
}
