// Stand-in for the Livepass push SDK's delegate type.
package com.livepasspush.sdk;

public interface LivepassPushSDKDelegate {
}
