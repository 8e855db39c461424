// Stand-in for the aggregator SDK's full-screen video ad interface
// (com.bxm.sdk.ad.advance.fullvideo.BxmFullScreenVideoAd): the members FullScreenVideoAdImpl
// overrides; the listener has the calls BxmFullVideoAdActivity makes.
package com.bxm.sdk.ad.advance.fullvideo;

import android.content.Context;

import com.bxm.sdk.ad.download.BxmDownloadListener;

public interface BxmFullScreenVideoAd {

    void showFullVideoAd(Context context);

    void setFullVideoAdInteractionListener(FullVideoAdInteractionListener listener);

    void setDownloadListener(BxmDownloadListener listener);

    int getAdInteractionType();

    interface FullVideoAdInteractionListener {

        void onAdShow();

        void onVideoComplete();

        void onAdClose();
    }
}
