// Stand-in for the aggregator SDK: its set-up (app name, debug and audit flags), set before init.
package com.bianxianmao.sdk.manager;

import android.util.Log;

public class BDAdvanceConfig {

    private static final String TAG = "BDAdvanceConfig";

    private static BDAdvanceConfig instance;

    private String appName = "";

    public static BDAdvanceConfig getInstance() {
        if (instance == null) {
            instance = new BDAdvanceConfig();
        }
        return instance;
    }

    public BDAdvanceConfig setAppName(String appName) {
        this.appName = appName;
        Log.i(TAG, "setAppName " + appName);
        return this;
    }

    public BDAdvanceConfig setDebug(boolean debug) {
        Log.i(TAG, "setDebug " + debug);
        return this;
    }

    public BDAdvanceConfig enableAudit(boolean audit) {
        Log.i(TAG, "enableAudit " + audit);
        return this;
    }

    public String getAppName() {
        return appName;
    }
}
