// Stand-in for the aggregator SDK's interstitial ad interface
// (com.bxm.sdk.ad.advance.interaction.BxmInteractionAd): the members InteractionAdImpl overrides
// and the listener calls it makes.
package com.bxm.sdk.ad.advance.interaction;

import com.bxm.sdk.ad.download.BxmDownloadListener;

public interface BxmInteractionAd {

    void render();

    void setAdInteractionListener(AdInteractionListener listener);

    void setDownloadListener(BxmDownloadListener listener);

    void showInteractionAd();

    int getAdInteractionType();

    interface AdInteractionListener {

        void onRenderSuccess();

        void onRenderFail();

        void onAdShow();

        void onAdClicked();

        void onAdDismiss();
    }
}
