/*
 * Hosts a Kuaishou splash ad that was prepared earlier and stored in the static
 * KSSpalsh.ksSplashScreenAd. onCreate reads the ADParam from the "adparam" intent extra, asks the
 * ad for a fragment and puts it in the splash container; if the ad or the fragment is missing, it
 * reports openFail and finishes at once. A show error, the end of the ad, or a skip all finish the
 * activity.
 */
package com.norneVio.ADAgents;

import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.kwad.sdk.R;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.norneVio.ADManagerNative;
import com.norneVio.ADParam;
import com.selnoVio.VigameLog;

public class KSSplashActivity extends FragmentActivity {

    private String TAG = "KuaiShouSpalsh";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kuaishou_splash_container);
        final ADParam adParam = (ADParam)getIntent().getSerializableExtra("adparam");

        // With no prepared ad there is nothing to show, so failure is reported and the activity
        // closes before any fragment is requested.
        if (KSSpalsh.ksSplashScreenAd == null) {
            if (adParam != null)
                adParam.openFail();
            finish();
            return;
        }

        Fragment fragment = KSSpalsh.ksSplashScreenAd.getFragment(new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            @Override
            public void onAdClicked() {
                VigameLog.i(TAG, "开屏⼴告点击");
                Toast.makeText(KSSplashActivity.this, "正在下载...", Toast.LENGTH_SHORT).show();
                if (adParam != null)
                    adParam.onClicked();
            }

            @Override
            public void onAdShowError(int code, String extra) {
                VigameLog.i(TAG, "开屏⼴告显示错误 " + code + " extra " + extra);
                if (adParam != null)
                    adParam.openFail();
                finish();
            }

            @Override
            public void onAdShowStart() {
                VigameLog.i(TAG, "开屏⼴告显示开始");
                if (adParam != null) {
                    adParam.openSuccess();
                    adParam.setEventStatus(5);
                }
            }

            @Override
            public void onAdShowEnd() {
                VigameLog.i(TAG, "开屏⼴告显示结束");
                // End and skip are handled the same way; when the intent carried no param, the
                // result goes to ADManagerNative instead.
                if (adParam != null)
                    adParam.setStatusClosed();
                else
                    ADManagerNative.splashOnResult(1);
                finish();
            }

            @Override
            public void onSkippedAd() {
                VigameLog.i(TAG, "⽤户跳过开屏⼴告");
                if (adParam != null)
                    adParam.setStatusClosed();
                else
                    ADManagerNative.splashOnResult(1);
                finish();
            }
        });

        if (fragment != null) {
            // 拉起的fragment是正常的广告，不是兜底的，展示创意
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.splash_fragment_container, fragment)
                    .commitAllowingStateLoss();
        } else {
            if (adParam != null)
                adParam.openFail();
            finish();
        }
    }

    /**
     * Does not call super, so the back key neither skips the ad nor closes the activity.
     */
    @Override
    public void onBackPressed() {
        // 不给使用返回键跳过
    }
}
