// Stand-in for the ad network SDK's entry point (com.bytedance.sdk.openadsdk.TTAdSdk), written
// from this project's caller only (unnamed.SdkManager): init with an app id, then the manager.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    private static TTAdManager adManager;

    /** Throws IllegalArgumentException for a null context or config or an empty app id. */
    public static synchronized void init(Context context, TTAdConfig config) {
        if (context == null || config == null) {
            throw new IllegalArgumentException("context and config are required");
        }
        if (config.getAppId() == null || config.getAppId().length() == 0) {
            throw new IllegalArgumentException("app id is empty");
        }
        adManager = new TTAdManager(config.getAppId());
    }

    /** Throws IllegalStateException before a successful init. */
    public static synchronized TTAdManager getAdManager() {
        if (adManager == null) {
            throw new IllegalStateException("TTAdSdk.init has not been called");
        }
        return adManager;
    }
}
