// Stand-in for the aggregator SDK's logger (com.bxm.sdk.ad.util.BxmLog): the calls the first-commit
// code makes, written to android.util.Log.
package com.bxm.sdk.ad.util;

import android.util.Log;

public class BxmLog {

    private static final String TAG = "BxmLog";

    public static void logException(Throwable throwable) {
        Log.e(TAG, "exception", throwable);
    }

    public static void printException(Throwable throwable) {
        Log.w(TAG, "exception", throwable);
    }
}
