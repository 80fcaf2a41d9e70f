/*
 * Checks GN_LivepassPushSDK's settings: start fails until the API key, secret and sender id are
 * all set, each setter's value comes back from its getter, and commitData writes the alias into
 * the livepasspush SharedPreferences. Setters and getters are static, while start is called on the
 * instance from getInstatnce.
 */
package jp.co.privonia.gnadsdk.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.livepasspush.sdk.NotificationIntentService.SimpleNotificationType;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GN_LivepassPushSDKTest {
    @Test
    public void settingsReadBackAndStartNeedsKeySecretAndSender() {
        Context context = RuntimeEnvironment.getApplication();
        GN_LivepassPushSDK push = GN_LivepassPushSDK.getInstatnce(context);
        GN_LivepassPushSDK.setApiKey("key");
        GN_LivepassPushSDK.setApiSecret("secret");
        // Key and secret alone are not enough; start turns true only once the sender id is set
        // too.
        assertFalse(push.start());
        GN_LivepassPushSDK.setSenderId("1234");
        assertTrue(push.start());

        GN_LivepassPushSDK.setTags(new ArrayList<String>(Arrays.asList("dogs", "cats")));
        GN_LivepassPushSDK.setAlias("wanko");
        GN_LivepassPushSDK.setLocationEnabled(true);
        GN_LivepassPushSDK.setSimplePushNotifyType(SimpleNotificationType.DIALOG);
        GN_LivepassPushSDK.setIsActicve(true);
        GN_LivepassPushSDKDelegate delegate = new GN_LivepassPushSDKDelegate() {};
        GN_LivepassPushSDK.setPHDelegate(delegate);
        GN_LivepassPushSDK.commitData();

        assertEquals(Arrays.asList("dogs", "cats"), GN_LivepassPushSDK.getTags());
        assertEquals("wanko", GN_LivepassPushSDK.getAlias());
        assertTrue(GN_LivepassPushSDK.getLocationEnabled());
        assertEquals(SimpleNotificationType.DIALOG, GN_LivepassPushSDK.getSimplePushNotifyType());
        assertTrue(GN_LivepassPushSDK.getIsActicve());
        // assertSame checks that the very same delegate object comes back, not merely an equal
        // one.
        assertSame(delegate, GN_LivepassPushSDK.getPHDelegate());
        // Read straight from the preferences file, which shows commitData saved the alias rather
        // than only keeping it in memory.
        assertEquals("wanko", context.getSharedPreferences("livepasspush", Context.MODE_PRIVATE).getString("alias", null));
    }
}
