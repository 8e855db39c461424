/*
 * Requests one interstitial template ad and delivers it to the host only after it renders.
 * loadInteractionAd initialises the SDK, reports the request and starts the load. The load
 * callback reports the outcome, binds listeners to the first ad and renders it. onRenderSuccess
 * then wraps the ad in an InteractionAdItem and calls notifyLoaded. Shows and clicks are reported
 * and forwarded, while dismissals and render failures only notify the host.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.bianxianmao.sdk.BDAdvanceInteractionAd;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/**
 * The activity, host ad object and config are fixed at construction and read by every callback.
 */
public class InteractionAdLoader {

    private Activity activity;
    private BDAdvanceInteractionAd interactionAd;
    private AdConfig config;

    public InteractionAdLoader(Activity activity, BDAdvanceInteractionAd interactionAd, AdConfig config) {
        this.activity = activity;
        this.interactionAd = interactionAd;
        this.config = config;
    }

    /**
     * Setup exceptions report RESULT_REQUEST_ERROR and call notifyFailed. Exceptions in later
     * callbacks are outside this try.
     */
    public void loadInteractionAd() {
        try {
            SdkManager.init(activity.getApplicationContext(),config.appId);
            TTAdNative mTTAdNative = SdkManager.getAdManager().createAdNative(activity);
            // The accepted view size is a fixed 300 by 300, unlike the banner loader, which takes
            // its size from the host ad.
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(config.codeId)
                    .setSupportDeepLink(true)
                    .setAdCount(1)
                    .setExpressViewAcceptedSize(300, 300) // 期望模板广告view的大小
                    .build();
            //请求插屏模板广告
            EventReporter.getInstance().reportCountAsync(
                    activity,
                    AdConstants.EVENT_REQUEST,
                    AdConstants.SOURCE_PRIMARY,
                    interactionAd.slotId,
                    AdConstants.RESULT_REQUEST_SENT
            );
            mTTAdNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
                @Override
                public void onError(int code, String msg) {
                    AdLogger.log(code+msg);
                    // The SDK code is forwarded raw as the result value.
                    EventReporter.getInstance().reportCountAsync(
                            activity,
                            AdConstants.EVENT_RESULT,
                            AdConstants.SOURCE_PRIMARY,
                            interactionAd.slotId,
                            code
                    );
                    interactionAd.notifyFailed();
                }

                @Override
                public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                    // A null or empty list counts as a failure, reported with RESULT_NO_AD.
                    if (ads == null || ads.size() == 0) {
                        EventReporter.getInstance().reportCountAsync(
                                activity,
                                AdConstants.EVENT_RESULT,
                                AdConstants.SOURCE_PRIMARY,
                                interactionAd.slotId,
                                AdConstants.RESULT_NO_AD
                        );
                        interactionAd.notifyFailed();
                        return;
                    }
                    // The host is not told of success here, even though RESULT_LOADED is reported.
                    // notifyLoaded waits for onRenderSuccess.
                    EventReporter.getInstance().reportCountAsync(
                            activity,
                            AdConstants.EVENT_RESULT,
                            AdConstants.SOURCE_PRIMARY,
                            interactionAd.slotId,
                            AdConstants.RESULT_LOADED
                    );
                    // Only the first ad is used, matching the ad count of 1 in the slot.
                    TTNativeExpressAd expressAd = ads.get(0);
                    // Binding comes before render() so the render callbacks reach this listener.
                    bindExpressAd(expressAd);
                    expressAd.render();
                }
            });
        }
        catch(Throwable e)
        {
            EventReporter.getInstance().reportCountAsync(
                    activity,
                    AdConstants.EVENT_RESULT,
                    AdConstants.SOURCE_PRIMARY,
                    interactionAd.slotId,
                    AdConstants.RESULT_REQUEST_ERROR
            );
            interactionAd.notifyFailed();
        }

    }

    private void bindExpressAd(TTNativeExpressAd expressAd) {
        expressAd.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdDismiss() {
                // Dismissal notifies the host of the close without reporting an event.
                interactionAd.notifyClosed();
            }

            @Override
            public void onAdClicked(View view, int type) {
                EventReporter.getInstance().reportCountAsync(
                        activity,
                        AdConstants.EVENT_CLICK,
                        AdConstants.SOURCE_PRIMARY,
                        interactionAd.slotId,
                        AdConstants.CODE_AD_CLICKED
                );
                interactionAd.notifyClicked();
            }

            @Override
            public void onAdShow(View view, int type) {
                EventReporter.getInstance().reportCountAsync(
                        activity,
                        AdConstants.EVENT_SHOW,
                        AdConstants.SOURCE_PRIMARY,
                        interactionAd.slotId,
                        AdConstants.CODE_AD_SHOWN
                );
                interactionAd.notifyShown();
            }

            // A render failure is logged and the host told, with no event beyond RESULT_LOADED.
            @Override
            public void onRenderFail(View view, String msg, int code) {
                AdLogger.log("[csj] " + msg + code);
                interactionAd.notifyFailed();
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // The item is built only after rendering succeeds, so the host never receives an
                // unrendered ad.
                InteractionAdItem ad = new InteractionAdItem(activity, expressAd);
                interactionAd.notifyLoaded(ad);
            }
        });
        // Ads whose interaction type is not INTERACTION_TYPE_DOWNLOAD get no download listener.
        if (expressAd.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }

        // Download progress is only logged, in Chinese. Nothing is reported and the host is not
        // notified.
        expressAd.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                AdLogger.log("点击开始下载");
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                AdLogger.log("下载中");
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                AdLogger.log("下载暂停");
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                AdLogger.log("下载失败");
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                AdLogger.log("下载完成");
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                AdLogger.log("安装完成");
            }
        });
    }
}
