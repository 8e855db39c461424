// Stand-in for the splash SDK: the splash ad's fragment, a plain view. Its start reports
// onAdShowStart, a tap onAdClicked, the Skip control onSkippedAd, and its end, SHOW_MILLIS after
// the start, onAdShowEnd.
package com.kwad.sdk.api;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * This fragment never calls onAdShowError. Its end is only the fixed SHOW_MILLIS timer, posted on
 * the first onResume and removed by Skip or onDestroyView, so a skipped or torn-down splash never
 * reports onAdShowEnd.
 */
public class KsSplashFragment extends Fragment {

    public static final long SHOW_MILLIS = 3000;

    private static final String ARG_CODE = "code";

    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable endRunnable = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onAdShowEnd();
            }
        }
    };

    private KsSplashScreenAd.SplashScreenAdInteractionListener listener;

    private boolean started;

    static KsSplashFragment newInstance(String code,
            KsSplashScreenAd.SplashScreenAdInteractionListener listener) {
        KsSplashFragment fragment = new KsSplashFragment();
        Bundle args = new Bundle();
        args.putString(ARG_CODE, code);
        fragment.setArguments(args);
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setBackgroundColor(Color.DKGRAY);
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }
        });

        TextView ad = new TextView(inflater.getContext());
        ad.setText("Ad " + (getArguments() == null ? "" : getArguments().getString(ARG_CODE)));
        ad.setTextColor(Color.WHITE);
        root.addView(ad, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        TextView skip = new TextView(inflater.getContext());
        skip.setText("Skip");
        skip.setTextColor(Color.WHITE);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.removeCallbacks(endRunnable);
                if (listener != null) {
                    listener.onSkippedAd();
                }
            }
        });
        root.addView(skip, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!started) {
            started = true;
            if (listener != null) {
                listener.onAdShowStart();
            }
            handler.postDelayed(endRunnable, SHOW_MILLIS);
        }
    }

    @Override
    public void onDestroyView() {
        handler.removeCallbacks(endRunnable);
        super.onDestroyView();
    }
}
