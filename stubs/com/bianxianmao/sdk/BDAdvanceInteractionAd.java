// Stand-in for the aggregator SDK's interstitial ad (com.bianxianmao.sdk), written from this
// project's callers only (unnamed.InteractionAdLoader): the slot id and the notify* calls, each
// logged. Subclass to observe the notifications.
package com.bianxianmao.sdk;

import unnamed.ShowableExpressAd;

public class BDAdvanceInteractionAd extends BDAdvanceBaseAd {

    public BDAdvanceInteractionAd(String slotId) {
        super(slotId);
    }

    public void notifyLoaded(ShowableExpressAd ad) {
        log("notifyLoaded from " + (ad == null ? null : ad.getChannelName()));
    }

    public void notifyClosed() {
        log("notifyClosed");
    }
}
