// Stand-in for the aggregator SDK's full-screen video screen
// (com.bxm.sdk.ad.activity.BxmFullVideoAdActivity): plays the video of the ad in AdListenerHolder,
// reports the show when first resumed, and complete then close once when it finishes.
package com.bxm.sdk.ad.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bxm.sdk.ad.advance.fullvideo.BxmFullScreenVideoAd;
import com.bxm.sdk.ad.advance.rewardvideo.BxmRewardVideoAd;
import com.bxm.sdk.ad.third.jcvideo.JCVideoPlayer;
import com.bxm.sdk.ad.third.jcvideo.JCVideoPlayerStandard;

import unnamed.AdData;
import unnamed.AdListenerHolder;

public class BxmFullVideoAdActivity extends Activity {

    private BxmFullScreenVideoAd.FullVideoAdInteractionListener fullVideoListener;
    private BxmRewardVideoAd.RewardVideoInteractionListener rewardVideoListener;
    private boolean reportedShow;
    private boolean reportedClose;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdListenerHolder holder = AdListenerHolder.getInstance();
        AdData adData = holder.getAdData();
        fullVideoListener = holder.getFullVideoListener();
        rewardVideoListener = holder.getRewardVideoListener();

        FrameLayout layout = new FrameLayout(this);
        JCVideoPlayerStandard player = new JCVideoPlayerStandard(this);
        if (adData != null) {
            player.a(adData.getVideoUrl(), 0, adData.getTitle());
        }
        layout.addView(player, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        TextView closeView = new TextView(this);
        closeView.setText("X");
        closeView.setPadding(24, 24, 24, 24);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        layout.addView(closeView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.END));
        setContentView(layout);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (reportedShow) {
            return;
        }
        reportedShow = true;
        if (fullVideoListener != null) {
            fullVideoListener.onAdShow();
        }
        if (rewardVideoListener != null) {
            rewardVideoListener.onAdShow();
        }
    }

    @Override
    public void finish() {
        reportClose();
        super.finish();
    }

    @Override
    protected void onDestroy() {
        JCVideoPlayer.v();
        reportClose();
        super.onDestroy();
    }

    private void reportClose() {
        if (reportedClose) {
            return;
        }
        reportedClose = true;
        if (fullVideoListener != null) {
            fullVideoListener.onVideoComplete();
            fullVideoListener.onAdClose();
        }
        if (rewardVideoListener != null) {
            rewardVideoListener.onVideoComplete();
            rewardVideoListener.onAdClose();
        }
    }
}
