/*
 * Adds nothing to LivepassPushSDKLog; exposes it under this package.
 */
package jp.co.privonia.gnadsdk.push;

import com.livepasspush.sdk.util.LivepassPushSDKLog;

public class GN_LivepassPushSDKLog extends LivepassPushSDKLog{

}
