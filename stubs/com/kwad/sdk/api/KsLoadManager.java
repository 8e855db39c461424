// Stand-in for the splash SDK: the splash ad load. An empty code gives onError, any other code a
// splash ad whose fragment shows that code.
package com.kwad.sdk.api;

import androidx.fragment.app.Fragment;

public class KsLoadManager {

    public static final int ERROR_EMPTY_CODE = 1;

    public interface SplashScreenAdListener {

        void onError(int code, String msg);

        void onSplashScreenAdLoad(KsSplashScreenAd splashScreenAd);
    }

    public static void loadSplashScreenAd(final String code, SplashScreenAdListener listener) {
        if (code == null || code.length() == 0) {
            listener.onError(ERROR_EMPTY_CODE, "empty code");
            return;
        }
        listener.onSplashScreenAdLoad(new KsSplashScreenAd() {
            @Override
            public Fragment getFragment(SplashScreenAdInteractionListener interactionListener) {
                return KsSplashFragment.newInstance(code, interactionListener);
            }
        });
    }
}
