// Stand-in for the aggregator SDK's banner ad (com.bianxianmao.sdk), written from this project's
// callers only (unnamed.BannerAdLoader): the slot id, the sizes it asks for, and the notify*
// calls, each logged. Subclass to observe the notifications.
package com.bianxianmao.sdk;

import android.util.Log;

public class BDAdvanceBannerAd {
    private static final String TAG = "BDAdvanceBannerAd";

    public String slotId;
    private final int adWidth;
    private final int adHeight;
    private final int defaultHeight;

    public BDAdvanceBannerAd(String slotId, int adWidth, int adHeight, int defaultHeight) {
        this.slotId = slotId;
        this.adWidth = adWidth;
        this.adHeight = adHeight;
        this.defaultHeight = defaultHeight;
    }

    public int getAdWidth() {
        return adWidth;
    }

    public int getAdHeight() {
        return adHeight;
    }

    public int getDefaultHeight() {
        return defaultHeight;
    }

    public void notifyShown() {
        Log.d(TAG, "notifyShown " + slotId);
    }

    public void notifyClicked() {
        Log.d(TAG, "notifyClicked " + slotId);
    }

    public void notifyClosed() {
        Log.d(TAG, "notifyClosed " + slotId);
    }

    public void notifyFailed() {
        Log.d(TAG, "notifyFailed " + slotId);
    }
}
