// Stand-in for the aggregator SDK's feed item interface (com.bianxianmao.sdk), written from this
// project's callers only (the members unnamed.FeedAdItem overrides).
package com.bianxianmao.sdk;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public interface BDAdvanceFeedItem {
    String getTitle();

    String getDescription();

    int getImageMode();

    View getAdView();

    void resume();

    void destroy();

    int getPrice();

    View getCustomView();

    List<String> getImageUrls();

    String getIconUrl();

    String getSdkTag();

    String getVideoUrl();

    void registerViewForInteraction(ViewGroup viewGroup, List<View> clickViews,
            BDAdvanceFeedListener.AdInteractionListener listener);

    String getLandingUrl();
}
