// Stand-in for the Tapjoy SDK's event (no ad server here): a sent event reports its placeholder
// video available and ready; showContent plays it at once.
package com.tapjoy;

import android.content.Context;

public class TJEvent {
    private final String name;
    private final TJEventCallback callback;
    private boolean preload;
    private boolean ready;

    public TJEvent(Context context, String name, TJEventCallback callback) {
        this.name = name;
        this.callback = callback;
    }

    public void enablePreload(boolean preload) {
        this.preload = preload;
    }

    /**
     * Callbacks fire inside send here; Tapjoy answers after a server request.
     */
    public void send() {
        TapjoyLog.i("TJEvent", "send " + name + (preload ? " (preload)" : ""));
        ready = true;
        callback.sendEventCompleted(this, true);
        callback.contentIsReady(this, 0);
    }

    public boolean isContentReady() {
        return ready;
    }

    public void showContent() {
        ready = false;
        callback.contentDidShow(this);
        TapjoyVideoNotifier video = TapjoyConnect.getTapjoyConnectInstance().videoNotifier;
        if (video != null) {
            video.videoStart();
            video.videoComplete();
        }
        callback.contentDidDisappear(this);
    }
}
