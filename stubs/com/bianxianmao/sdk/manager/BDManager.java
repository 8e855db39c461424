// Stand-in for the aggregator SDK: its init with the app id; ads load only after it.
package com.bianxianmao.sdk.manager;

import android.content.Context;
import android.util.Log;

public class BDManager {

    private static final String TAG = "BDManager";

    private static BDManager instance;

    private String appId = "";

    public static BDManager getStance() {
        if (instance == null) {
            instance = new BDManager();
        }
        return instance;
    }

    public void init(Context context, String appId) {
        this.appId = appId == null ? "" : appId;
        Log.i(TAG, "init appId=" + this.appId + " app=" + BDAdvanceConfig.getInstance().getAppName());
    }

    /** The app id given to init, or "" when not initialised. */
    public String getAppId() {
        return appId;
    }
}
