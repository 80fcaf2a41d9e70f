// Stand-in for the adcrops SDK's controller (no ad server here): initialising only records it.
package net.adcrops.sdk;

import android.content.Context;
import android.util.Log;

import net.adcrops.sdk.exception.AdcSecurityException;

public class AdcController {
    public static void initialize(Context context) throws AdcSecurityException {
        Log.d("adcrops", "initialize " + context.getPackageName());
    }
}
