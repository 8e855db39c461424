package unnamed;

import android.util.Log;

/**
 * Debug log of the ad code, written to android.util.Log under one tag.
 */
public class AdLogger {
    private static final String TAG = "AdLogger";

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
