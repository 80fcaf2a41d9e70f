// Stand-in for the Tapjoy SDK's event callback.
package com.tapjoy;

public interface TJEventCallback {
    int STATUS_NO_FILL = 1;
    int STATUS_REDIRECT = 2;

    void sendEventCompleted(TJEvent event, boolean contentAvailable);
    void sendEventFail(TJEvent event, TJError error);
    void contentDidShow(TJEvent event);
    void contentDidDisappear(TJEvent event);
    void contentIsReady(TJEvent event, int status);
    void didRequestAction(TJEvent event, TJEventRequest request);
}
