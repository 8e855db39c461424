package unnamed;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Initialises the ad network SDK once per app id and hands out its ad manager. A failed init
 * (for example an empty app id) throws to the caller and is retried on the next call.
 */
public class SdkManager {
    private static String initializedAppId;

    public static synchronized void init(Context context, String appId) {
        if (appId != null && appId.equals(initializedAppId)) {
            return;
        }
        TTAdSdk.init(context, new TTAdConfig(appId));
        initializedAppId = appId;
    }

    public static TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }
}
