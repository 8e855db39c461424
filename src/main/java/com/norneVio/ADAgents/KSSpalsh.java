package com.norneVio.ADAgents;

import android.app.Activity;
import android.content.Intent;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.norneVio.ADParam;
import com.selnoVio.VigameLog;

/**
 * Loads the splash ad of a code, keeps it in ksSplashScreenAd and starts KSSplashActivity, which
 * shows it, with the ADParam, where there is one, as the "adparam" extra.
 */
public class KSSpalsh {

    private static String TAG = "KSSpalsh";

    public static KsSplashScreenAd ksSplashScreenAd;

    public static void show(final Activity activity, String code, final ADParam adParam) {
        VigameLog.i(TAG, "load splash code=" + code);
        KsLoadManager.loadSplashScreenAd(code, new KsLoadManager.SplashScreenAdListener() {
            @Override
            public void onError(int code, String msg) {
                VigameLog.i(TAG, "splash load error " + code + " " + msg);
                ksSplashScreenAd = null;
                if (adParam != null)
                    adParam.openFail();
            }

            @Override
            public void onSplashScreenAdLoad(KsSplashScreenAd splashScreenAd) {
                VigameLog.i(TAG, "splash loaded");
                ksSplashScreenAd = splashScreenAd;
                Intent intent = new Intent(activity, KSSplashActivity.class);
                if (adParam != null)
                    intent.putExtra("adparam", adParam);
                activity.startActivity(intent);
            }
        });
    }
}
