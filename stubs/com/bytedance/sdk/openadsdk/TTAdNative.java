// Stand-in for the ad network SDK's ad loader (com.bytedance.sdk.openadsdk.TTAdNative), written
// from this project's callers only. A load builds the slot's ad count of ads from the slot (an
// empty code id is an error) and delivers the result later on the main looper, as a network load
// would.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class TTAdNative {
    /** onError code of a slot without a code id. */
    public static final int ERROR_CODE_EMPTY_CODE_ID = 40001;

    private final Context context;
    private final String appId;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    TTAdNative(Context context, String appId) {
        this.context = context;
        this.appId = appId;
    }

    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        loadExpressAds(adSlot, listener);
    }

    public void loadInteractionExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        loadExpressAds(adSlot, listener);
    }

    public void loadFeedAd(final AdSlot adSlot, final FeedAdListener listener) {
        load(adSlot, listener, new Runnable() {
            @Override
            public void run() {
                List<TTFeedAd> ads = new ArrayList<>();
                for (int i = 0; i < adSlot.getAdCount(); i++) {
                    ads.add(new TTFeedAd(context, appId, adSlot, i));
                }
                listener.onFeedAdLoad(ads);
            }
        });
    }

    public void loadFullScreenVideoAd(final AdSlot adSlot, final FullScreenVideoAdListener listener) {
        load(adSlot, listener, new Runnable() {
            @Override
            public void run() {
                listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd(adSlot));
                listener.onFullScreenVideoCached();
            }
        });
    }

    private void loadExpressAds(final AdSlot adSlot, final NativeExpressAdListener listener) {
        load(adSlot, listener, new Runnable() {
            @Override
            public void run() {
                List<TTNativeExpressAd> ads = new ArrayList<>();
                for (int i = 0; i < adSlot.getAdCount(); i++) {
                    ads.add(new TTNativeExpressAd(context, adSlot, i));
                }
                listener.onNativeExpressAdLoad(ads);
            }
        });
    }

    /**
     * Answers on the main looper, as a network load would: an error for an empty code id, else
     * the ads that deliver makes.
     */
    private void load(final AdSlot adSlot, final ErrorListener listener, final Runnable deliver) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isEmpty(adSlot.getCodeId())) {
                    listener.onError(ERROR_CODE_EMPTY_CODE_ID, "code id is empty");
                    return;
                }
                deliver.run();
            }
        });
    }

    private static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /** What every load listener has. */
    public interface ErrorListener {
        void onError(int code, String message);
    }

    public interface NativeExpressAdListener extends ErrorListener {
        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FeedAdListener extends ErrorListener {
        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface FullScreenVideoAdListener extends ErrorListener {
        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();
    }
}
