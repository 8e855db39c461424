// Stand-in for what the aggregator SDK's ads (com.bianxianmao.sdk) have in common, written from
// this project's callers only: the public slot id and the notify* calls every loader makes, each
// logged. Subclass an ad to observe the notifications.
package com.bianxianmao.sdk;

import android.util.Log;

public class BDAdvanceBaseAd {

    public String slotId;

    public BDAdvanceBaseAd(String slotId) {
        this.slotId = slotId;
    }

    protected void log(String call) {
        Log.d("BDAdvanceAd", call + " " + slotId);
    }

    public void notifyShown() {
        log("notifyShown");
    }

    public void notifyClicked() {
        log("notifyClicked");
    }

    public void notifyFailed() {
        log("notifyFailed");
    }
}
