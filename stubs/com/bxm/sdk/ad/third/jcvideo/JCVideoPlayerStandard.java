// Stand-in for the aggregator SDK's standard video player view
// (com.bxm.sdk.ad.third.jcvideo.JCVideoPlayerStandard): the player with a thumbnail image over the
// video, hidden while it plays.
package com.bxm.sdk.ad.third.jcvideo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class JCVideoPlayerStandard extends JCVideoPlayer {

    private ImageView thumbImageView;

    public JCVideoPlayerStandard(Context context) {
        super(context);
    }

    public JCVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        thumbImageView = new ImageView(context);
        thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(thumbImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ImageView getThumbImageView() {
        return thumbImageView;
    }

    @Override
    protected void startPlay() {
        super.startPlay();
        if (isPlaying()) {
            thumbImageView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void stopPlay() {
        super.stopPlay();
        thumbImageView.setVisibility(View.VISIBLE);
    }
}
