/*
 * Loads one template banner through the ad SDK and puts the rendered view into a host container.
 * load initialises the SDK, reports the request and starts an async load. The load callback
 * reports the outcome, binds listeners to the first ad and renders it. Render success swaps the
 * view into the container. Shows, clicks, failures and dislike closes are reported through
 * EventReporter and passed on to the BDAdvanceBannerAd callbacks. The activity, container, host ad
 * object and config are fixed at construction and used by every callback.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bianxianmao.sdk.BDAdvanceBannerAd;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/**
 * Holds no per-load state, so calling load again starts an independent request whose rendered view
 * replaces the current one in the same container.
 */
public class BannerAdLoader {
    /**
     * Receives the rendered banner view. It is cleared both on render success and when the user
     * dislikes the ad.
     */
    private ViewGroup container;
    private Activity activity;
    /**
     * Supplies slotId for every report, the requested size, and the notify callbacks that tell the
     * host what happened.
     */
    private BDAdvanceBannerAd bannerAd;
    /**
     * Supplies appId for SDK init and codeId for the ad slot.
     */
    private AdConfig config;

    public BannerAdLoader(Activity activity,ViewGroup container,BDAdvanceBannerAd bannerAd, AdConfig config) {
        this.activity = activity;
        this.bannerAd = bannerAd;
        this.config = config;
        this.container=container;
    }
    /**
     * Anything thrown while initialising the SDK, building the slot or starting the request is
     * reported with RESULT_REQUEST_ERROR and turned into notifyFailed. Exceptions inside the later
     * listener callbacks run outside this try.
     */
    public void load() {
        try {
            // 初始化SDK
            SdkManager.init(activity.getApplicationContext(),config.appId);

            // 创建广告加载器
            TTAdNative mTTAdNative = SdkManager.getAdManager().createAdNative(activity);


            // 创建广告位请求
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(config.codeId)
                    .setExpressViewAcceptedSize(getExpressWidth(),getExpressHeight())
                    .setSupportDeepLink(true)
                    .setAdCount(1)
                    .build();
            AdLogger.log("[csj] loadBannerExpressAd");
            // The request event is reported before the load starts, so each request has an
            // EVENT_REQUEST that is later matched by an EVENT_RESULT from onError, the load
            // callback or the catch block.
            EventReporter.getInstance().reportCountAsync(activity,
                    AdConstants.EVENT_REQUEST, AdConstants.SOURCE_PRIMARY, bannerAd.slotId, AdConstants.RESULT_REQUEST_SENT
            );
            // 加载Banner模板广告
            mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
                @Override
                public void onError(int code, String message) {
                    AdLogger.log(code+message);
                    // The SDK's own error code is forwarded as the result value instead of a
                    // RESULT_ constant.
                    EventReporter.getInstance().reportCountAsync(activity,
                            AdConstants.EVENT_RESULT, AdConstants.SOURCE_PRIMARY, bannerAd.slotId, code
                    );
                    bannerAd.notifyFailed();
                }

                @Override
                public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                    AdLogger.log("[csj] onNativeExpressAdLoad");
                    // A null or empty list counts as a failure and is reported with
                    // RESULT_NO_AD.
                    if (ads == null || ads.size() == 0) {
                        EventReporter.getInstance().reportCountAsync(activity,
                                AdConstants.EVENT_RESULT, AdConstants.SOURCE_PRIMARY, bannerAd.slotId, AdConstants.RESULT_NO_AD
                        );
                        bannerAd.notifyFailed();
                        return;
                    }
                        // RESULT_LOADED is reported as soon as an ad arrives, before render. A
                        // later render failure only calls notifyFailed and adds no event.
                        EventReporter.getInstance().reportCountAsync(activity,
                                AdConstants.EVENT_RESULT, AdConstants.SOURCE_PRIMARY, bannerAd.slotId, AdConstants.RESULT_LOADED
                        );
                    TTNativeExpressAd ad = ads.get(0);
                    // Listeners are bound before render() so that onRenderSuccess and onRenderFail
                    // can be caught.
                    bindAd(ad);
                    // 触发渲染
                    ad.render();
                }
            });
        }
        catch (Throwable e)
        {
            EventReporter.getInstance().reportCountAsync(activity,
                AdConstants.EVENT_RESULT, AdConstants.SOURCE_PRIMARY, bannerAd.slotId, AdConstants.RESULT_REQUEST_ERROR
            );
            bannerAd.notifyFailed();
        }
    }

    /**
     * Binds display and click reporting plus the dislike callback. The download listener is bound
     * only for download-type ads.
     */
    private void bindAd(TTNativeExpressAd ad) {


        // 广告事件监听（点击、展示、错误等）
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                // 广告被点击
                EventReporter.getInstance().reportCountAsync(activity,
                    AdConstants.EVENT_CLICK, AdConstants.SOURCE_PRIMARY, bannerAd.slotId, AdConstants.CODE_AD_CLICKED
                );
                bannerAd.notifyClicked();
            }

            @Override
            public void onAdShow(View view, int type) {
                // 广告展示成功
                EventReporter.getInstance().reportCountAsync(activity,
                    AdConstants.EVENT_SHOW, AdConstants.SOURCE_PRIMARY, bannerAd.slotId, AdConstants.CODE_AD_SHOWN
                );
                bannerAd.notifyShown();
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                // 渲染失败
                AdLogger.log("[csj] " + msg + code);
                // The host is notified, but no event is reported here. RESULT_LOADED was already
                // reported for this load.
                bannerAd.notifyFailed();
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // 渲染成功，放入容器展示
                container.removeAllViews();
                // The container is made visible only here, so it stays as the host left it until a
                // render succeeds.
                container.setVisibility(View.VISIBLE);
                container.addView(view);
            }
        });

        bindDislike(ad, false);
        // Ads whose interaction type is not INTERACTION_TYPE_DOWNLOAD return here with no download
        // listener set.
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        //下载相关（如果是下载广告需要设置）
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {

            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onInstalled(String fileName, String appName) {

            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {

            }
        });
    }

    /**
     * Uses the SDK's default dislike dialog, bound to the activity held by this loader.
     */
    private void bindDislike(TTNativeExpressAd ad, boolean customStyle) {
        //使用默认模板
        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value) {
                //用户选择不喜欢原因后，移除广告展示
                container.removeAllViews();
                bannerAd.notifyClosed();

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onRefuse() {

            }
        });
    }
    /**
     * A width of zero or less falls back to the screen width, ScreenUtils.getScreenSize(..)[0].
     * Example: getAdWidth() 0 on a 1080-pixel screen requests 1080.
     */
    private int getExpressWidth()
    {
        int width=bannerAd.getAdWidth();
        if(width<=0)
        {
            width=ScreenUtils.getScreenSize(activity.getApplicationContext())[0];
        }
        return width;
    }
    /**
     * A height of zero or less falls back to bannerAd.getDefaultHeight(). For example,
     * getAdHeight() 0 with a default of 150 requests 150.
     */
    private int getExpressHeight()
    {
        int height=bannerAd.getAdHeight();
        if(height<=0)
        {
            height=bannerAd.getDefaultHeight();
        }
        return height;
    }
}
