// Stand-in for the ad framework host's native bridge: it logs and keeps the splash result.
package com.norneVio;

import com.selnoVio.VigameLog;

public class ADManagerNative {

    private static final String TAG = "ADManagerNative";

    private static Integer splashResult;

    public static void splashOnResult(int result) {
        splashResult = result;
        VigameLog.i(TAG, "splashOnResult " + result);
    }

    /** The last result given to splashOnResult, or null when none was given. */
    public static Integer getSplashResult() {
        return splashResult;
    }
}
