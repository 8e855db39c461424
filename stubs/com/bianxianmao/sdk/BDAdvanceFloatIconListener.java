// Stand-in for the aggregator SDK: the listener of a float-icon ad.
package com.bianxianmao.sdk;

public interface BDAdvanceFloatIconListener {

    void onActivityClosed();

    void onAdShow();

    void onAdClicked();

    void onAdFailed();
}
