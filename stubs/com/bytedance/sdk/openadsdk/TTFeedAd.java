// Stand-in for the ad network SDK's feed ad (com.bytedance.sdk.openadsdk.TTFeedAd), written from
// this project's callers only. Its data is derived from the slot and the ad's index; it carries no
// video, no logo and no app store data. registerViewForInteraction wires the given views' taps to
// the listener and reports show the first time the container is attached to a window.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TTFeedAd implements TTNativeAd {
    private final Context context;
    private final String appId;
    private final AdSlot adSlot;
    private final int index;
    private final String title;
    private final int interactionType;
    private final List<FilterWord> filterWords;
    private View adView;
    private boolean shown;

    TTFeedAd(Context context, String appId, AdSlot adSlot, int index) {
        this.context = context;
        this.appId = appId;
        this.adSlot = adSlot;
        this.index = index;
        this.title = adSlot.getCodeId() + " #" + (index + 1);
        this.interactionType = index % 2 == 0
                ? TTAdConstant.INTERACTION_TYPE_BROWSER : TTAdConstant.INTERACTION_TYPE_DOWNLOAD;
        this.filterWords = Collections.singletonList(new FilterWord("not interested in " + title));
    }

    /** The still image of the ad's media: the slot's accepted image size. */
    public TTImage getVideoCoverImage() {
        return new TTImage(adSlot.getImgAcceptedWidth(), adSlot.getImgAcceptedHeight());
    }

    /** This stand-in's ads carry no logo: null. */
    public Bitmap getAdLogo() {
        return null;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return "ad " + (index + 1) + " of " + adSlot.getAdCount() + " for slot " + adSlot.getCodeId();
    }

    public String getButtonText() {
        return interactionType == TTAdConstant.INTERACTION_TYPE_DOWNLOAD ? "Download" : "Open";
    }

    /** No app store data in this stand-in: 0. */
    public int getAppScore() {
        return 0;
    }

    /** No app store data in this stand-in: 0. */
    public int getAppCommentNum() {
        return 0;
    }

    /** No app store data in this stand-in: 0. */
    public int getAppSize() {
        return 0;
    }

    /** The slot the ad came from. */
    public String getSource() {
        return adSlot.getCodeId();
    }

    public int getInteractionType() {
        return interactionType;
    }

    public int getImageMode() {
        return adSlot.getImgAcceptedWidth() > adSlot.getImgAcceptedHeight()
                ? TTAdConstant.IMAGE_MODE_LARGE_IMG : TTAdConstant.IMAGE_MODE_VERTICAL_IMG;
    }

    public List<FilterWord> getFilterWords() {
        return filterWords;
    }

    public TTAdDislike getDislikeDialog(Activity activity) {
        return new TTAdDislike(filterWords);
    }

    public TTAdDislike getDislikeDialog(TTDislikeDialogAbstract dialog) {
        return new TTAdDislike(filterWords);
    }

    /** Download-type ads have one; others null. */
    public DownloadStatusController getDownloadStatusController() {
        return interactionType == TTAdConstant.INTERACTION_TYPE_DOWNLOAD ? new DownloadStatusController() : null;
    }

    /** No video is played by this stand-in, so the listener has nothing to hear. */
    public void setVideoAdListener(VideoAdListener listener) {
    }

    /** A download-type ad tells the listener it is idle: this stand-in starts no download. */
    public void setDownloadListener(TTAppDownloadListener listener) {
        if (interactionType == TTAdConstant.INTERACTION_TYPE_DOWNLOAD && listener != null) {
            listener.onIdle();
        }
    }

    /** This stand-in starts no download, so it needs no activity for one. */
    public void setActivityForDownloadApp(Activity activity) {
    }

    /** The ad's media: a view with its description, of the slot's accepted image size (px). */
    public View getAdView() {
        if (adView == null) {
            TextView view = new TextView(context);
            view.setText(getDescription());
            if (adSlot.getImgAcceptedWidth() > 0 && adSlot.getImgAcceptedHeight() > 0) {
                view.setLayoutParams(new ViewGroup.LayoutParams(adSlot.getImgAcceptedWidth(), adSlot.getImgAcceptedHeight()));
            }
            adView = view;
        }
        return adView;
    }

    public Map<String, Object> getMediaExtraInfo() {
        Map<String, Object> info = new HashMap<>();
        info.put("app_id", appId);
        info.put("code_id", adSlot.getCodeId());
        info.put("index", index);
        return info;
    }

    public void registerViewForInteraction(ViewGroup container, View clickView, AdInteractionListener listener) {
        register(container, Collections.singletonList(clickView), null, null, listener);
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
            AdInteractionListener listener) {
        register(container, clickViews, creativeViews, null, listener);
    }

    /** A tap on dislikeView hides the container. */
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
            View dislikeView, AdInteractionListener listener) {
        register(container, clickViews, creativeViews, dislikeView, listener);
    }

    private void register(final ViewGroup container, List<View> clickViews, List<View> creativeViews, View dislikeView,
            final AdInteractionListener listener) {
        for (View view : clickViews) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onAdClicked(v, TTFeedAd.this);
                }
            });
        }
        if (creativeViews != null) {
            for (View view : creativeViews) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onAdCreativeClick(v, TTFeedAd.this);
                    }
                });
            }
        }
        if (dislikeView != null) {
            dislikeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    container.setVisibility(View.GONE);
                }
            });
        }
        if (container.isAttachedToWindow()) {
            reportShow(listener);
            return;
        }
        container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                reportShow(listener);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    private void reportShow(AdInteractionListener listener) {
        if (!shown) {
            shown = true;
            listener.onAdShow(this);
        }
    }

    /** This project's callers only pass it on; this stand-in reports no video events. */
    public interface VideoAdListener {
    }
}
