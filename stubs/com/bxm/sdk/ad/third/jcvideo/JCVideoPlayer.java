// Stand-in for the aggregator SDK's bundled video player (com.bxm.sdk.ad.third.jcvideo.JCVideoPlayer):
// a frame around a VideoView that keeps its url, plays it when tapped, and is stopped by the
// static v(). One player plays at a time.
package com.bxm.sdk.ad.third.jcvideo;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

public class JCVideoPlayer extends FrameLayout {

    private static JCVideoPlayer playingPlayer;

    protected VideoView videoView;
    protected String url;
    protected String title;

    public JCVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public JCVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    protected void init(Context context) {
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPlay();
            }
        });
    }

    /**
     * Keeps the url (and title) to play; screen is the display mode and is not used here.
     */
    public void a(String url, int screen, String title) {
        this.url = url;
        this.title = title;
    }

    protected void startPlay() {
        if (TextUtils.isEmpty(url) || isPlaying()) {
            return;
        }
        v();
        playingPlayer = this;
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
    }

    protected boolean isPlaying() {
        return playingPlayer == this;
    }

    protected void stopPlay() {
        videoView.stopPlayback();
    }

    /**
     * Releases the player that is playing, if any.
     */
    public static void v() {
        if (playingPlayer != null) {
            JCVideoPlayer player = playingPlayer;
            playingPlayer = null;
            player.stopPlay();
        }
    }
}
