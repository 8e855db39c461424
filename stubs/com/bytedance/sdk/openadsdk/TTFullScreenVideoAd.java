// Stand-in for the ad network SDK's full-screen video ad
// (com.bytedance.sdk.openadsdk.TTFullScreenVideoAd), written from this project's callers only.
// showFullScreenVideoAd shows, once, a plain full-screen dialog standing for the video: show is
// reported when it appears, the video completes after VIDEO_DURATION_MS, a tap on the bar is a
// click, the skip control skips (before completion) and closes, and any dismissal is the close.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The completion timer starts only when the dialog shows and is removed on any dismissal, so an ad
 * closed early never reports onVideoComplete. The listener is read at each event, so one set after
 * showing still hears later events. A second show call only logs.
 */
public class TTFullScreenVideoAd {
    private static final String TAG = "TTFullScreenVideoAd";
    private static final long VIDEO_DURATION_MS = 5000;

    private final AdSlot adSlot;
    private FullScreenVideoAdInteractionListener listener;
    private boolean shown;
    private boolean completed;

    TTFullScreenVideoAd(AdSlot adSlot) {
        this.adSlot = adSlot;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity) {
        if (shown) {
            Log.d(TAG, "showFullScreenVideoAd ignored: already shown");
            return;
        }
        shown = true;
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        final Handler handler = new Handler(Looper.getMainLooper());

        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView videoView = new TextView(activity);
        videoView.setText("video of " + adSlot.getCodeId());
        layout.addView(videoView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        TextView barView = new TextView(activity);
        barView.setText(adSlot.getCodeId());
        layout.addView(barView);
        final TextView skipView = new TextView(activity);
        skipView.setText("Skip");
        layout.addView(skipView);

        final Runnable complete = new Runnable() {
            @Override
            public void run() {
                completed = true;
                skipView.setText("Close");
                if (listener != null) {
                    listener.onVideoComplete();
                }
            }
        };
        barView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
            }
        });
        skipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!completed && listener != null) {
                    listener.onSkippedVideo();
                }
                dialog.dismiss();
            }
        });
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                if (listener != null) {
                    listener.onAdShow();
                }
                handler.postDelayed(complete, VIDEO_DURATION_MS);
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                handler.removeCallbacks(complete);
                if (listener != null) {
                    listener.onAdClose();
                }
            }
        });
        dialog.setContentView(layout);
        dialog.show();
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }
}
