// Stand-in for the ad framework host's ad manager: keyed views over the host activity's content,
// and the ad count reports (onADTJ), which are logged.
package com.norneVio;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.selnoVio.VigameLoader;
import com.selnoVio.VigameLog;

import java.util.HashMap;

public class ADManager {

    private static final String TAG = "ADManager";

    private static ADManager instance;

    private final HashMap<String, View> views = new HashMap<String, View>();

    public static ADManager getInstance() {
        if (instance == null) {
            instance = new ADManager();
        }
        return instance;
    }

    /** Puts the view over the content of VigameLoader.mActivity, replacing an earlier view of the key. */
    public void addView(String key, View view, FrameLayout.LayoutParams params) {
        if (VigameLoader.mActivity == null) {
            throw new IllegalStateException("VigameLoader.mActivity is not set");
        }
        closeAd(key);
        ViewGroup content = (ViewGroup) VigameLoader.mActivity.findViewById(android.R.id.content);
        content.addView(view, params);
        views.put(key, view);
        VigameLog.i(TAG, "addView " + key);
    }

    public void closeAd(String key) {
        View view = views.remove(key);
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
            VigameLog.i(TAG, "closeAd " + key);
        }
    }

    public void onADTJ(ADParam adParam, int event, int result) {
        VigameLog.i(TAG, "onADTJ type=" + adParam.getType() + " code=" + adParam.getCode()
                + " event=" + event + " result=" + result);
    }
}
