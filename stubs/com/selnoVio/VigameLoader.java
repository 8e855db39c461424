// Stand-in for the ad framework host's loader: it holds the host's current activity.
package com.selnoVio;

import android.app.Activity;

public class VigameLoader {

    public static Activity mActivity;
}
