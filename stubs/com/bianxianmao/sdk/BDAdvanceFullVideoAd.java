// Stand-in for the aggregator SDK's full-screen video ad (com.bianxianmao.sdk), written from this
// project's callers only (unnamed.FullVideoAdLoader): the slot id and the notify* calls, each
// logged. Subclass to observe the notifications.
package com.bianxianmao.sdk;

import android.util.Log;

import unnamed.ShowableAd;

public class BDAdvanceFullVideoAd {
    private static final String TAG = "BDAdvanceFullVideoAd";

    public String slotId;

    public BDAdvanceFullVideoAd(String slotId) {
        this.slotId = slotId;
    }

    public void notifyLoaded(ShowableAd ad) {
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

    public void notifyVideoComplete() {
        Log.d(TAG, "notifyVideoComplete " + slotId);
    }

    public void notifySkipped() {
        Log.d(TAG, "notifySkipped " + slotId);
    }

    public void notifyError() {
        Log.d(TAG, "notifyError " + slotId);
    }

    public void notifyFailed() {
        Log.d(TAG, "notifyFailed " + slotId);
    }
}
