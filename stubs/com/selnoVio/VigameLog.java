// Stand-in for the ad framework host's logger: VigameLog.i(tag, msg) writes to android.util.Log.i.
package com.selnoVio;

import android.util.Log;

public class VigameLog {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
