// Stand-in for the ad network SDK's native ad type (com.bytedance.sdk.openadsdk.TTNativeAd),
// written from this project's callers only: the ad type its interaction listener hears about.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface TTNativeAd {

    interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }
}
