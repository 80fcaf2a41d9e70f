// Stand-in for the Livepass push SDK's notification service: only its notification types.
package com.livepasspush.sdk;

public class NotificationIntentService {
    public enum SimpleNotificationType { NOTIFICATION, DIALOG }
}
