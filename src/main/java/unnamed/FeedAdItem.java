/*
 * Wraps one SDK feed ad as a host feed item. Most getters hand the wrapped ad's data straight
 * through. The register methods bind views for interaction through the SDK, wrapping the caller's
 * listener so that each click or show first reaches the owning FeedAdLoader, which reports to the
 * host, and then the caller. The host-interface methods this ad type does not supply return fixed
 * defaults.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bianxianmao.sdk.BDAdvanceFeedListener;
import com.bytedance.sdk.openadsdk.DownloadStatusController;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.List;
import java.util.Map;

/**
 * Instances are created only by FeedAdLoader.onFeedAdLoad, one per returned ad, and each holds a
 * reference back to that loader.
 */
public class FeedAdItem extends BaseAdItem {

    private TTFeedAd feedAd;
    /**
     * Receives notifyClick and notifyShow from every interaction wrapper, which turns them into
     * host feed callbacks.
     */
    private FeedAdLoader loader;

    public FeedAdItem(TTFeedAd ad, FeedAdLoader loader) {
        this.feedAd = ad;
        this.loader = loader;
    }


    /**
     * Pass-through accessors: each returns the wrapped feed ad's value as is, including any null
     * it returns.
     */
    public TTImage getVideoCoverImage() {
        return feedAd.getVideoCoverImage();
    }
    public Bitmap getAdLogo() {
        return feedAd.getAdLogo();
    }

    @Override
    public String getTitle() {
        return feedAd.getTitle();
    }

    @Override
    public String getDescription() {
        return feedAd.getDescription();
    }

    public String getButtonText() {
        return feedAd.getButtonText();
    }

    public int getAppScore() {
        return feedAd.getAppScore();
    }

    public int getAppCommentNum() {
        return feedAd.getAppCommentNum();
    }

    public int getAppSize() {
        return feedAd.getAppSize();
    }

    public String getSource() {
        return feedAd.getSource();
    }

    public int getInteractionType() {
        return feedAd.getInteractionType();
    }

    @Override
    public int getImageMode() {
        return feedAd.getImageMode();
    }

    public List<FilterWord> getFilterWords() {
        return feedAd.getFilterWords();
    }

    public TTAdDislike getDislikeDialog(Activity activity) {
        return feedAd.getDislikeDialog(activity);
    }

    public TTAdDislike getDislikeDialogFor(TTDislikeDialogAbstract dialogAbstract) {
        return feedAd.getDislikeDialog(dialogAbstract);
    }

    public DownloadStatusController getDownloadStatusController() {
        return feedAd.getDownloadStatusController();
    }

    public void setVideoAdListener(TTFeedAd.VideoAdListener videoAdListener) {
        feedAd.setVideoAdListener(videoAdListener);
    }

    /**
     * Both onAdClicked and onAdCreativeClick are forwarded as listener.onAdClicked, so the
     * caller's listener cannot tell them apart. listener must be non-null, or the first callback
     * throws a NullPointerException after the loader has already been notified.
     */
    public void registerClickView(@NonNull ViewGroup container, @NonNull View clickView, TTNativeAd.AdInteractionListener listener) {
        feedAd.registerViewForInteraction(container,clickView,new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ttNativeAd) {
                // The loader is notified before the caller's listener, so the host sees the click
                // even if that listener throws.
                loader.notifyClick();
                listener.onAdClicked(view,ttNativeAd);
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ttNativeAd) {
                loader.notifyClick();
                listener.onAdClicked(view,ttNativeAd);
            }
            @Override
            public void onAdShow(TTNativeAd ttNativeAd) {
                // Show events reach the loader and the host through notifyShow before the caller's
                // listener.
                loader.notifyShow();
                listener.onAdShow(ttNativeAd);
            }
        });
    }

    /**
     * Same forwarding as registerClickView. clickViews and creativeViews are passed to the SDK
     * unchanged, and creativeViews may be null.
     */
    public void registerClickViews(@NonNull ViewGroup container, @NonNull List<View> clickViews, @Nullable List<View> creativeViews, TTNativeAd.AdInteractionListener listener) {
        feedAd.registerViewForInteraction(container,clickViews,creativeViews,new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ttNativeAd) {
                loader.notifyClick();
                listener.onAdClicked(view,ttNativeAd);
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ttNativeAd) {
                loader.notifyClick();
                listener.onAdClicked(view,ttNativeAd);
            }
            @Override
            public void onAdShow(TTNativeAd ttNativeAd) {
                loader.notifyShow();
                listener.onAdShow(ttNativeAd);
            }
        });
    }

    /**
     * Same forwarding as registerClickViews. The dislike view may be null and goes to the SDK
     * unchanged.
     */
    public void registerClickViewsWithTarget(@NonNull ViewGroup container, @NonNull List<View> clickViews, @Nullable List<View> creativeViews, @Nullable View dislikeView, TTNativeAd.AdInteractionListener listener) {
        feedAd.registerViewForInteraction(container,clickViews,creativeViews,dislikeView,new TTNativeAd.AdInteractionListener(){
            @Override
            public void onAdClicked(View view, TTNativeAd ttNativeAd) {
                loader.notifyClick();
                listener.onAdClicked(view,ttNativeAd);
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ttNativeAd) {
                loader.notifyClick();
                listener.onAdClicked(view,ttNativeAd);
            }
            @Override
            public void onAdShow(TTNativeAd ttNativeAd) {
                loader.notifyShow();
                listener.onAdShow(ttNativeAd);
            }
        });
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        feedAd.setDownloadListener(listener);
    }

    /**
     * Passes the activity on to the SDK's download handling for download-type ads.
     */
    public void setActivityForDownload(@NonNull Activity activity) {
        feedAd.setActivityForDownloadApp(activity);
    }

    /**
     * Returns the SDK's own ad view as is.
     */
    @Override
    public View getAdView() {
        return feedAd.getAdView();
    }

    public Map<String, Object> getMediaExtraInfo() {
        return feedAd.getMediaExtraInfo();
    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }

    /**
     * The price is always 0, and the custom-view, image, icon, video and landing URL getters below
     * return null. Callers get media through getVideoCoverImage, getAdLogo and getAdView.
     */
    @Override
    public int getPrice() {
        return 0;
    }

    @Override
    public View getCustomView() {
        return null;
    }

    @Override
    public List<String> getImageUrls() {
        return null;
    }

    @Override
    public String getIconUrl() {
        return null;
    }

    /**
     * The same channel tag is returned by the other item classes in this package.
     */
    @Override
    public String getSdkTag() {
        return "csj_channel";
    }

    @Override
    public String getVideoUrl() {
        return null;
    }

    @Override
    public void registerViewForInteraction(@NonNull ViewGroup container, @NonNull List<View> clickViews, BDAdvanceFeedListener.AdInteractionListener adInteractionListener) {

    }

    @Override
    public String getLandingUrl() {
        return null;
    }
}
