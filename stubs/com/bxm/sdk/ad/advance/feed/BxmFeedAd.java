// Stand-in for the aggregator SDK's feed ad interface (com.bxm.sdk.ad.advance.feed.BxmFeedAd): the
// members FeedAdImpl overrides and the listener calls FeedInteractionHelper makes.
package com.bxm.sdk.ad.advance.feed;

import android.view.View;
import android.view.ViewGroup;

import com.bxm.sdk.ad.download.BxmDownloadListener;

import java.util.List;

public interface BxmFeedAd {

    String getTitle();

    String getDescription();

    String getButtonText();

    String getIcon();

    List<String> getImageList();

    View getAdView();

    int getImageMode();

    int getInteractionType();

    void registerViewForInteraction(ViewGroup container, List<View> clickView, AdInteractionListener listener);

    void setDownloadListener(BxmDownloadListener downloadListener);

    interface AdInteractionListener {

        void onAdShow(BxmFeedAd ad);

        void onAdClicked(View view, BxmFeedAd ad);
    }
}
