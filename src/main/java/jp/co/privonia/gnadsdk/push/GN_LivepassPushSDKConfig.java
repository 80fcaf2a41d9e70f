/*
 * Adds nothing to LivepassPushSDKConfig; exposes it under this package.
 */
package jp.co.privonia.gnadsdk.push;

import com.livepasspush.sdk.LivepassPushSDKConfig;

public class GN_LivepassPushSDKConfig extends LivepassPushSDKConfig{
}
