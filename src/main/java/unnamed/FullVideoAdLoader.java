/*
 * Requests one vertical full-screen video ad and hands the host a showable item. loadFullVideoAd
 * initialises the SDK, reports the request and starts the load with this object as the listener.
 * On load, an interaction listener is attached before the item is given to the host, so every
 * playback callback is reported and forwarded to BDAdvanceFullVideoAd.
 */
package unnamed;

import android.app.Activity;

import com.bianxianmao.sdk.BDAdvanceFullVideoAd;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

/**
 * Serves as the SDK listener for the request it starts, receiving onError, onFullScreenVideoAdLoad
 * and onFullScreenVideoCached.
 */
public class FullVideoAdLoader implements TTAdNative.FullScreenVideoAdListener {

    private Activity activity;
    private BDAdvanceFullVideoAd fullVideoAd;
    private AdConfig config;

    public FullVideoAdLoader(Activity activity, BDAdvanceFullVideoAd fullVideoAd, AdConfig config) {
        this.activity = activity;
        this.fullVideoAd=fullVideoAd;
        this.config=config;
    }

    /**
     * Setup exceptions report RESULT_REQUEST_ERROR and call notifyFailed.
     */
    public void loadFullVideoAd() {
        try
        {
            // 初始化SDK
            SdkManager.init(activity.getApplicationContext(),config.appId);

            TTAdNative mTTAdNative = SdkManager.getAdManager().createAdNative(activity);

            // Asks for a single ad in vertical orientation and sets no view size.
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(config.codeId)
                    .setSupportDeepLink(true)
                    .setAdCount(1)
                    .setOrientation(TTAdConstant.VERTICAL) // 竖屏播放
                    .build();
            //请求全屏视频广告
            EventReporter.getInstance().reportCountAsync(activity, AdConstants.EVENT_REQUEST, AdConstants.SOURCE_PRIMARY, fullVideoAd.slotId, AdConstants.RESULT_REQUEST_SENT);
            // Results arrive asynchronously through the callbacks on this object.
            mTTAdNative.loadFullScreenVideoAd(adSlot, this);
        }
        catch(Throwable e)
        {
            EventReporter.getInstance().reportCountAsync(
                    activity,
                    AdConstants.EVENT_RESULT,
                    AdConstants.SOURCE_PRIMARY,
                    fullVideoAd.slotId,
                    AdConstants.RESULT_REQUEST_ERROR
            );
            fullVideoAd.notifyFailed();
        }


    }

    @Override
    public void onError(int code, String msg) {
        AdLogger.log(code+msg);
        EventReporter.getInstance().reportCountAsync(
                activity,
                AdConstants.EVENT_RESULT,
                AdConstants.SOURCE_PRIMARY,
                fullVideoAd.slotId,
                code
        );
        // The two failure paths differ: an SDK load error calls notifyError, while an exception
        // during setup calls notifyFailed.
        fullVideoAd.notifyError();
    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
        EventReporter.getInstance().reportCountAsync(
                activity,
                AdConstants.EVENT_RESULT,
                AdConstants.SOURCE_PRIMARY,
                fullVideoAd.slotId,
                AdConstants.RESULT_LOADED
        );
        // The listener is set before the item reaches the host through notifyLoaded, so no
        // playback callback is missed.
        ttFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                EventReporter.getInstance().reportCountAsync(
                        activity,
                        AdConstants.EVENT_SHOW,
                        AdConstants.SOURCE_PRIMARY,
                        fullVideoAd.slotId,
                        AdConstants.CODE_AD_SHOWN
                );
                fullVideoAd.notifyShown();
            }

            @Override
            public void onAdVideoBarClick() {
                EventReporter.getInstance().reportCountAsync(
                        activity,
                        AdConstants.EVENT_CLICK,
                        AdConstants.SOURCE_PRIMARY,
                        fullVideoAd.slotId,
                        AdConstants.CODE_AD_CLICKED
                );
                fullVideoAd.notifyClicked();
            }

            @Override
            public void onAdClose() {
                // Close and skip only notify the host and report no event.
                fullVideoAd.notifyClosed();
            }

            @Override
            public void onVideoComplete() {
                EventReporter.getInstance().reportCountAsync(
                        activity,
                        AdConstants.EVENT_COMPLETE,
                        AdConstants.SOURCE_PRIMARY,
                        fullVideoAd.slotId,
                        AdConstants.CODE_VIDEO_COMPLETE
                );
                fullVideoAd.notifyVideoComplete();
            }

            @Override
            public void onSkippedVideo() {
                fullVideoAd.notifySkipped();
            }
        });
        // The item is handed to the host on the load callback without waiting for
        // onFullScreenVideoCached, which does nothing.
        FullVideoAdItem fullAdItem=new FullVideoAdItem(activity, ttFullScreenVideoAd);
        fullVideoAd.notifyLoaded(fullAdItem);
    }

    @Override
    public void onFullScreenVideoCached() {

    }
}
