// Stand-in for the aggregator SDK: a float-icon ad. loadAd puts a plain icon into the container
// and reports its show; a tap on it reports a click. An empty code, or an SDK not initialised,
// reports a failure instead.
package com.bianxianmao.sdk;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bianxianmao.sdk.manager.BDManager;

public class BDAdvanceFloatIconAd {

    private static final String TAG = "BDAdvanceFloatIconAd";

    private static final int ICON_MIN_SIZE_DP = 48;

    private final Activity activity;
    private final ViewGroup container;
    private final String code;
    private BDAdvanceFloatIconListener listener;

    public BDAdvanceFloatIconAd(Activity activity, ViewGroup container, String code) {
        this.activity = activity;
        this.container = container;
        this.code = code;
    }

    public void setBdAdvanceFloatIconListener(BDAdvanceFloatIconListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (code == null || code.length() == 0 || BDManager.getStance().getAppId().length() == 0) {
            Log.i(TAG, "loadAd failed, code=" + code + " appId=" + BDManager.getStance().getAppId());
            if (listener != null) {
                listener.onAdFailed();
            }
            return;
        }
        // The icon is always a fixed orange square built on the spot, and loadAd makes no network
        // request, unlike the real SDK, which shows an ad image it fetches from its server.
        ImageView icon = new ImageView(activity);
        icon.setImageDrawable(new ColorDrawable(Color.rgb(255, 140, 0)));
        icon.setScaleType(ImageView.ScaleType.FIT_XY);
        int minSize = (int) (ICON_MIN_SIZE_DP * activity.getResources().getDisplayMetrics().density);
        icon.setMinimumWidth(minSize);
        icon.setMinimumHeight(minSize);
        icon.setContentDescription("float icon ad " + code);
        icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i(TAG, "clicked " + code);
                if (listener != null) {
                    listener.onAdClicked();
                }
            }
        });
        container.addView(icon, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        Log.i(TAG, "shown " + code);
        if (listener != null) {
            listener.onAdShow();
        }
    }
}
