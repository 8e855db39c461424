// Stand-in for the aggregator SDK's reward video ad interface
// (com.bxm.sdk.ad.advance.rewardvideo.BxmRewardVideoAd): only its listener type is used, held by
// AdListenerHolder; the listener has the calls BxmFullVideoAdActivity makes.
package com.bxm.sdk.ad.advance.rewardvideo;

public interface BxmRewardVideoAd {

    interface RewardVideoInteractionListener {

        void onAdShow();

        void onVideoComplete();

        void onAdClose();
    }
}
