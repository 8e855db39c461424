// Stand-in for the aggregator SDK's interstitial ad (com.bianxianmao.sdk), written from this
// project's callers only (unnamed.InteractionAdLoader): the slot id and the notify* calls, each
// logged. Subclass to observe the notifications.
package com.bianxianmao.sdk;

import android.util.Log;

import unnamed.ShowableExpressAd;

public class BDAdvanceInteractionAd {
    private static final String TAG = "BDAdvanceInteractionAd";

    public String slotId;

    public BDAdvanceInteractionAd(String slotId) {
        this.slotId = slotId;
    }

    public void notifyLoaded(ShowableExpressAd ad) {
        Log.d(TAG, "notifyLoaded " + slotId + " from " + (ad == null ? null : ad.getChannelName()));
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
