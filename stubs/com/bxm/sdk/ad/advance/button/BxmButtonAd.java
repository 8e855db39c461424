// Stand-in for the aggregator SDK's button ad interface (com.bxm.sdk.ad.advance.button.BxmButtonAd):
// the members ButtonAdImpl overrides and the listener calls it makes.
package com.bxm.sdk.ad.advance.button;

import android.view.View;

import com.bxm.sdk.ad.download.BxmDownloadListener;

public interface BxmButtonAd {

    int getAdInteractionType();

    View getButtonView();

    void render();

    void setButtonInteractionListener(ButtonAdInteractionListener listener);

    void setDownloadListener(BxmDownloadListener listener);

    interface ButtonAdInteractionListener {

        void onRenderSuccess(View view);

        void onRenderFail();

        void onAdShow();

        void onAdClicked();

        void onActivityClosed();
    }
}
