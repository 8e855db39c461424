/*
 * A card that shows either a video or a still image, chosen by ad.isVideo(), built on
 * VideoExpressView. Construction wires taps to notifyClick, the close button to notifyClose and a
 * BxmEmptyView child to notifyShow and releaseDownloader, and it shows the player for video ads.
 * render() binds the title and description, then either hands the video URL to the player and
 * loads its cover, or hides the player and loads the main image. Render success or failure follows
 * whichever image load runs. Closing or detaching also calls JCVideoPlayer.v() when the layout has
 * a player.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bxm.sdk.ad.BxmAdParam;
import com.bxm.sdk.ad.advance.BxmEmptyView;
import com.bxm.sdk.ad.third.jcvideo.JCVideoPlayer;

import unnamed.ImageLoadTask.ImageLoadCallback;

public class VideoExpressAd extends BaseExpressAd {

    private VideoExpressView expressView;
    private BxmAdParam adParam;

    public VideoExpressAd(Context context, BxmAdParam adParam, AdData ad) {
        super(context, ad);
        this.adParam = adParam;
        initViews();
    }

    private void initViews() {
        // 广告容器
        expressView = new VideoExpressView(context, adParam, ad.getStyle());
        expressView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                notifyClick();
            }
        });
        expressView.getCloseButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                notifyClose();
            }
        });

        // Only video ads make the player visible here; image ads hide it in bindData.
        if (getLayoutType() == 2) {
            expressView.getVideoPlayer().setVisibility(View.VISIBLE);
        }

        BxmEmptyView emptyView = findEmptyView(expressView);
        if (emptyView == null) {
            emptyView = new BxmEmptyView(context, expressView);
            expressView.addView(emptyView);
        }

        emptyView.setViewMonitorListener(new BxmEmptyView.ViewMonitorListener() {
            @Override
            public void onViewShow(View view) {
                notifyShow();
            }

            @Override
            public void onViewDetached() {
                releaseDownloader();
            }

            @Override
            public void onWindowFocusChanged(boolean isWindowFocused) {

            }
        });
    }

    @Override
    protected void releaseDownloader() {
        super.releaseDownloader();
        // Skipped when the inflated layout has no player view.
        if (expressView.getVideoPlayer() != null) {
            JCVideoPlayer.v();
        }
    }

    @Override
    protected void notifyClose() {
        // The base class removes the card from its parent first, and JCVideoPlayer.v() runs after
        // that.
        super.notifyClose();
        if (expressView.getVideoPlayer() != null) {
            JCVideoPlayer.v();
        }
    }

    @Override
    public View getExpressAdView() {
        return expressView;
    }

    @Override
    public void render() {
        bindData();
    }

    private void bindData() {
        // 标题
        expressView.getTitleView().setVisibility(TextUtils.isEmpty(ad.getTitle()) ? View.GONE : View.VISIBLE);
        expressView.getTitleView().setText(ad.getTitle());
        // 描述
        expressView.getSubtitleView().setText(ad.getDescription());

        // This is the target for the image branch; the video branch replaces it with the player's
        // thumbnail view.
        ImageView imageView = expressView.getImage();

        // 图片还是视频
        if (getLayoutType() == 2) {
            // Both branches of bindData use the player without a null check, so the inflated
            // layout must contain it.
            expressView.getVideoPlayer().a(ad.getVideoUrl(), 0, "");
            // 封面
            imageView = expressView.getVideoPlayer().getThumbImageView();
            // With no cover URL there is nothing to wait for, so success is reported at once; with
            // a cover URL, the cover load decides success or failure.
            if (TextUtils.isEmpty(ad.getVideoThumbUrl())) {
                if (expressInteractionListener != null) {
                    expressInteractionListener.onRenderSuccess(expressView);
                }
            } else {
                loadImage(imageView, ad.getVideoThumbUrl());
            }
        } else {
            expressView.getVideoPlayer().setVisibility(View.GONE);
            loadImage(imageView, ad.getImageUrl());
        }
    }

    private void loadImage(ImageView imageView, String url) {
        ImageLoader.getInstance().load(new ImageLoadCallback() {
            @Override
            public void onSuccess() {
                if (expressInteractionListener != null) {
                    expressInteractionListener.onRenderSuccess(expressView);
                }
            }

            @Override
            public void onFail() {
                if (expressInteractionListener != null) {
                    expressInteractionListener.onRenderFail(expressView);
                }
            }
        }).into(context, url, imageView);
    }

    // 2：视频，1：图片
    private int getLayoutType() {
        // 2 means video and 1 means image. E.g. an ad whose isVideo() is false gives 1 and takes
        // the image branch.
        return ad.isVideo() ? 2 : 1;
    }

}
