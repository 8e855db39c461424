/*
 * Exposes a feed ad's text, images and interaction type by reading them straight from the ad data,
 * and builds a video player view on demand for video ads. Interaction handling is delegated to a
 * helper created in the constructor. registerViewForInteraction and setDownloadListener only
 * forward to that helper, which calls releaseVideo when the registered container is detached.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bxm.sdk.ad.BxmAdParam;
import com.bxm.sdk.ad.advance.feed.BxmFeedAd;
import com.bxm.sdk.ad.download.BxmDownloadListener;
import com.bxm.sdk.ad.third.jcvideo.JCVideoPlayer;
import com.bxm.sdk.ad.third.jcvideo.JCVideoPlayerStandard;

import java.util.List;

public class FeedAdImpl implements BxmFeedAd {

    private Context context;
    private AdData adData;
    private BxmAdParam adParam;
    private JCVideoPlayerStandard videoPlayer;

    private FeedInteractionHelper feedHelper;

    public FeedAdImpl(Context context, AdData adData, BxmAdParam adParam) {
        this.context = context;
        this.adData = adData;
        this.adParam = adParam;
        feedHelper = new FeedInteractionHelper(this.context, this, adData);
    }

    @Override
    public String getTitle() {
        return adData.getTitle();
    }

    @Override
    public String getDescription() {
        return adData.getDescription();
    }

    @Override
    public String getButtonText() {
        return adData.getButtonText();
    }

    @Override
    public String getIcon() {
        return adData.getIconUrl();
    }

    @Override
    public List<String> getImageList() {
        return adData.getImageUrls();
    }

    @Override
    public View getAdView() {
        // For a non-video ad nothing is created and null is returned. A video ad builds its player
        // on the first call only and returns that same instance afterwards.
        if (adData.isVideo()) {
            if (videoPlayer == null) {
                // 创建播放器
                videoPlayer = new JCVideoPlayerStandard(context);
                videoPlayer.a(adData.getVideoUrl(), 0, "");
                // Called only when the player is first built; a blank thumbnail URL leaves the
                // player's thumb image view untouched.
                loadThumbnail();
            }
        }
        return videoPlayer;
    }

    private void loadThumbnail() {
        if (!TextUtils.isEmpty(adData.getVideoThumbUrl())) {
            ImageLoader.getInstance().into(context, adData.getVideoThumbUrl(), videoPlayer.getThumbImageView());
        }
    }

    /**
     * Package-private so the helper can call it on detach; does nothing if no player was ever
     * created.
     */
    void releaseVideo() {
        if (videoPlayer != null) {
            JCVideoPlayer.v();
        }
    }

    @Override
    public int getImageMode() {
        return adData.getImageMode();
    }

    @Override
    public int getInteractionType() {
        return adData.getInteractionType();
    }

    @Override
    public void registerViewForInteraction(@NonNull ViewGroup container, @NonNull List<View> clickView, AdInteractionListener listener) {
        // Both arguments are checked before delegating; an empty click list passes and simply
        // binds no click listeners.
        ArgumentChecks.checkNotNull(container, "container不能为null");
        ArgumentChecks.checkNotNull(clickView, "clickView不能为null");

        feedHelper.register(container, clickView, listener);
    }

    @Override
    public void setDownloadListener(BxmDownloadListener downloadListener) {
        feedHelper.setDownloadListener(downloadListener);
    }
}
