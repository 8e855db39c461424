// Stand-in for the ad network SDK's manager (com.bytedance.sdk.openadsdk.TTAdManager), written
// from this project's callers only: it makes ad loaders for a context.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    private final String appId;

    TTAdManager(String appId) {
        this.appId = appId;
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context, appId);
    }
}
