/*
 * Shows a bianxianmao floating-icon ad for the "msg" ad type. loadMsg marks the param loaded
 * without calling the SDK, so the ad is only fetched in openMsg. openMsg builds layout params from
 * the param's size and position values, adds a new FrameLayout to ADManager under "msg", reports
 * open success, and then hands that container to the SDK and starts loading. The SDK listener
 * passes show, click and failure events back to the param and ADManager. setActivity must be
 * called before openMsg, because the container and the SDK ad are built from mActivity.
 */
package com.norneVio.ADAgents;

import android.app.Activity;
import android.widget.FrameLayout;

import com.bianxianmao.sdk.BDAdvanceFloatIconAd;
import com.bianxianmao.sdk.BDAdvanceFloatIconListener;
import com.norneVio.ADManager;
import com.norneVio.ADParam;
import com.selnoVio.VigameLog;

public class BXMAgent {

    private String TAG = "BXMAgent";

    /**
     * Host activity for the container and the SDK ad; it stays null until setActivity is called.
     */
    private Activity mActivity;

    public void setActivity(Activity activity) {
        mActivity = activity;
    }

    /**
     * Reports success without any SDK call, so loading never fails here.
     */
    public void loadMsg(ADParam adParam) {
        adParam.setStatusLoadSuccess();
        VigameLog.i(TAG, "Msg set status load success");
    }

    public void openMsg(final ADParam adParam) {
        VigameLog.i(TAG, "openMsg");

        // The defaults are full width and content height; a size value from the param replaces a
        // default only when it is non-empty, and a non-numeric value makes parseInt throw.
        FrameLayout.LayoutParams pam = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);

        String value = adParam.getValue("width");
        if (value.length() > 0) {
            pam.width = Integer.parseInt(value) ;
        }
        value = adParam.getValue("height");
        if (value.length() > 0) {
            pam.height = Integer.parseInt(value);
        }

        int x = -1;
        int y = -1;
        value = adParam.getValue("x");
        if (value.length() > 0) {
            x = Integer.parseInt(value) ;
        }
        value = adParam.getValue("y");
        if (value.length() > 0) {
            y = Integer.parseInt(value);
        }
        // Left and top margins take x and y, or -1 when a value is missing; right and bottom are
        // always -1. For example, x "20" with no y gives margins (20, -1, -1, -1).
        pam.setMargins(x, y, -1, -1);

        VigameLog.i(TAG, "x="+x+"  y="+y+" with="+pam.width+" height="+pam.height);


        FrameLayout expressContainer = new FrameLayout(mActivity);
        ADManager.getInstance().addView("msg", expressContainer, pam);

        // Open success is reported before loadAd, so a later onAdFailed calls openFail on a param
        // that is already marked as opened.
        adParam.openSuccess();
        BDAdvanceFloatIconAd advanceFloatIconAd = new BDAdvanceFloatIconAd(mActivity, expressContainer, adParam.getCode());
        advanceFloatIconAd.setBdAdvanceFloatIconListener(new BDAdvanceFloatIconListener() {
            @Override
            public void onActivityClosed() {
                // 广告落地页点击关闭
                VigameLog.i(TAG, "Msg landing page click to closed");
            }

            @Override
            public void onAdShow() {
                // 广告展示
                ADManager.getInstance().onADTJ(adParam, 0, 1);
                ADManager.getInstance().onADTJ(adParam, 1, 1);
                VigameLog.i(TAG, "Msg showed");
            }

            @Override
            public void onAdClicked() {
                // 广告点击
                ADManager.getInstance().onADTJ(adParam, 2, 1);
                adParam.onClicked();
                VigameLog.i(TAG, "Msg open clicked");
            }

            @Override
            public void onAdFailed() {
                // 广告展示失败
                adParam.openFail();
                // Removes the container added in openMsg and marks the param closed before the
                // failure is reported.
                closeMsg(adParam);
                VigameLog.i(TAG, "Msg open failed");
                ADManager.getInstance().onADTJ(adParam, 0, 0);
            }
        });
        advanceFloatIconAd.loadAd();
    }

    public void closeMsg(ADParam adParam) {
        VigameLog.i(TAG, "Msg closed");
        adParam.setStatusClosed();
        ADManager.getInstance().closeAd("msg");
    }
}
