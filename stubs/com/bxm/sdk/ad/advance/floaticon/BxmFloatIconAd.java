// Stand-in for the aggregator SDK's float-icon ad interface
// (com.bxm.sdk.ad.advance.floaticon.BxmFloatIconAd): the members FloatIconAdImpl overrides and the
// listener calls it makes.
package com.bxm.sdk.ad.advance.floaticon;

import android.view.View;

import com.bxm.sdk.ad.download.BxmDownloadListener;

public interface BxmFloatIconAd {

    View getFloatIconView();

    void render();

    void setFloatIconAdInteractionListener(FloatIconAdInteractionListener listener);

    void setDownloadListener(BxmDownloadListener listener);

    int getAdInteractionType();

    interface FloatIconAdInteractionListener {

        void onRenderSuccess(View view);

        void onRenderFail();

        void onAdShow();

        void onAdClicked();

        void onActivityClosed();
    }
}
