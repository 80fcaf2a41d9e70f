// Stand-in for the Livepass push SDK's settings type.
package com.livepasspush.sdk;

public class LivepassPushSDKConfig {
}
