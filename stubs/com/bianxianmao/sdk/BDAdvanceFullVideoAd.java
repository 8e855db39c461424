// Stand-in for the aggregator SDK's full-screen video ad (com.bianxianmao.sdk), written from this
// project's callers only (unnamed.FullVideoAdLoader): the slot id and the notify* calls, each
// logged. Subclass to observe the notifications.
package com.bianxianmao.sdk;

import unnamed.ShowableAd;

public class BDAdvanceFullVideoAd extends BDAdvanceBaseAd {

    public BDAdvanceFullVideoAd(String slotId) {
        super(slotId);
    }

    public void notifyLoaded(ShowableAd ad) {
        log("notifyLoaded from " + (ad == null ? null : ad.getChannelName()));
    }

    public void notifyClosed() {
        log("notifyClosed");
    }

    public void notifyVideoComplete() {
        log("notifyVideoComplete");
    }

    public void notifySkipped() {
        log("notifySkipped");
    }

    public void notifyError() {
        log("notifyError");
    }
}
