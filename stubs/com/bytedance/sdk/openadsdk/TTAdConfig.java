// Stand-in for the ad network SDK's init configuration (com.bytedance.sdk.openadsdk.TTAdConfig),
// written from this project's caller only (unnamed.SdkManager): it carries the app id.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    private final String appId;

    public TTAdConfig(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }
}
