// Stand-in for the aggregator SDK's banner ad (com.bianxianmao.sdk), written from this project's
// callers only (unnamed.BannerAdLoader): the slot id, the sizes it asks for, and the notify*
// calls, each logged. Subclass to observe the notifications.
package com.bianxianmao.sdk;

public class BDAdvanceBannerAd extends BDAdvanceBaseAd {
    private final int adWidth;
    private final int adHeight;
    private final int defaultHeight;

    public BDAdvanceBannerAd(String slotId, int adWidth, int adHeight, int defaultHeight) {
        super(slotId);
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

    public void notifyClosed() {
        log("notifyClosed");
    }
}
