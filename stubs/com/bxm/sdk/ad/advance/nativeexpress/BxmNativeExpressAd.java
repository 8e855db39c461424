// Stand-in for the aggregator SDK's express ad interface
// (com.bxm.sdk.ad.advance.nativeexpress.BxmNativeExpressAd): the members BaseExpressAd and its
// subclasses override and the listener calls they make.
package com.bxm.sdk.ad.advance.nativeexpress;

import android.view.View;

import com.bxm.sdk.ad.download.BxmDownloadListener;

public interface BxmNativeExpressAd {

    int getAdInteractionType();

    View getExpressAdView();

    void render();

    void setExpressInteractionListener(ExpressAdInteractionListener listener);

    void setDownloadListener(BxmDownloadListener listener);

    interface ExpressAdInteractionListener {

        void onRenderSuccess(View view);

        void onRenderFail(View view);

        void onAdShow();

        void onAdClicked();

        void onAdClose(View view);
    }
}
