// Billing stand-in for the app store's in-app billing helper (no store here). Setup succeeds and
// the inventory owns nothing. It answers unpaid: a purchase flow ends in a failed IabResult, unless
// a test's own call to setNextPurchasePaid has made the next purchase paid. The store's reply comes
// back as the activity result of the flow's request code, posted to the main looper.
package jp.co.cyvabex.WankoRevolution;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class IabHelper {
    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, Inventory inventory);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase purchase);
    }

    public interface OnConsumeFinishedListener {
        void onConsumeFinished(Purchase purchase, IabResult result);
    }

    private static boolean nextPurchasePaid = false;

    private boolean debugLog = false;
    private boolean disposed = false;
    private boolean paid;
    private int requestCode = -1;
    private String sku;
    private OnIabPurchaseFinishedListener purchaseListener;

    public IabHelper(Context context, String base64PublicKey) {
    }

    /** For tests only: makes the next purchase flow a paid one. */
    static void setNextPurchasePaid() {
        nextPurchasePaid = true;
    }

    public void enableDebugLogging(boolean enable) {
        debugLog = enable;
    }

    /**
     * Succeeds at once on the calling thread; the real helper reports after binding the billing
     * service.
     */
    public void startSetup(OnIabSetupFinishedListener listener) {
        listener.onIabSetupFinished(new IabResult(true));
    }

    /**
     * Answers synchronously, unlike the real helper's background-thread query.
     */
    public void queryInventoryAsync(QueryInventoryFinishedListener listener) {
        listener.onQueryInventoryFinished(new IabResult(true), new Inventory());
    }

    public void launchPurchaseFlow(Activity activity, String productId, final int code,
            OnIabPurchaseFinishedListener listener) {
        if (debugLog) {
            Log.d("IabHelper", "launchPurchaseFlow " + productId);
        }
        paid = nextPurchasePaid;
        nextPurchasePaid = false;
        sku = productId;
        requestCode = code;
        purchaseListener = listener;
        final int resultCode = paid ? Activity.RESULT_OK : Activity.RESULT_CANCELED;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                handleActivityResult(code, resultCode, null);
            }
        });
    }

    /**
     * Null data passes here; the real helper fails it.
     */
    public boolean handleActivityResult(int code, int resultCode, Intent data) {
        if (purchaseListener == null || code != requestCode) {
            return false;
        }
        OnIabPurchaseFinishedListener listener = purchaseListener;
        purchaseListener = null;
        if (disposed) {
            return true;
        }
        if (paid && resultCode == Activity.RESULT_OK) {
            listener.onIabPurchaseFinished(new IabResult(true), new Purchase(sku));
        } else {
            listener.onIabPurchaseFinished(new IabResult(false), null);
        }
        return true;
    }

    public void consumeAsync(Purchase purchase, OnConsumeFinishedListener listener) {
        if (debugLog) {
            Log.d("IabHelper", "consume " + purchase.getSku());
        }
        if (!disposed) {
            listener.onConsumeFinished(purchase, new IabResult(true));
        }
    }

    public void dispose() {
        disposed = true;
        purchaseListener = null;
    }
}
