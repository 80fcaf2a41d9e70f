/*
 * Inherits LivepassPushSDKDelegate unchanged; getPHDelegate casts to this type.
 */
package jp.co.privonia.gnadsdk.push;

import com.livepasspush.sdk.LivepassPushSDKDelegate;

public interface GN_LivepassPushSDKDelegate extends LivepassPushSDKDelegate{
}
