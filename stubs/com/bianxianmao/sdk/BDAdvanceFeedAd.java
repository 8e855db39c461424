// Stand-in for the aggregator SDK's feed ad (com.bianxianmao.sdk), written from this project's
// callers only (unnamed.FeedAdLoader): the slot id, the image size and ad count it asks for, and
// the notify* calls, each logged. Subclass to observe the notifications.
package com.bianxianmao.sdk;

import java.util.List;

public class BDAdvanceFeedAd extends BDAdvanceBaseAd {
    private final int imageWidth;
    private final int imageHeight;
    private final int adCount;

    public BDAdvanceFeedAd(String slotId, int imageWidth, int imageHeight, int adCount) {
        super(slotId);
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.adCount = adCount;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public int getAdCount() {
        return adCount;
    }

    public void notifyLoaded(List<BDAdvanceFeedItem> items) {
        log("notifyLoaded, " + (items == null ? 0 : items.size()) + " items");
    }
}
