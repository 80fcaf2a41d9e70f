// Stand-in for the Livepass push SDK's logger type.
package com.livepasspush.sdk.util;

public class LivepassPushSDKLog {
}
