// Stand-in for the Tapjoy SDK's TapjoyViewNotifier callback.
package com.tapjoy;

public interface TapjoyViewNotifier {
    void viewWillOpen(int type);
    void viewDidOpen(int type);
    void viewWillClose(int type);
    void viewDidClose(int type);
}
