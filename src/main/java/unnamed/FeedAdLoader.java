/*
 * Requests feed ads from the ad SDK and hands them to the host as FeedAdItem objects. loadFeedAd
 * initialises the SDK, reports the request and starts the load with this object as the listener.
 * onError and onFeedAdLoad report the outcome. On success every returned ad is wrapped with a
 * reference back to this loader, so later shows and clicks on any item come back through
 * notifyShow and notifyClick to the single BDAdvanceFeedAd.
 */
package unnamed;

import android.app.Activity;

import com.bianxianmao.sdk.BDAdvanceFeedAd;
import com.bianxianmao.sdk.BDAdvanceFeedItem;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.ArrayList;
import java.util.List;

/**
 * The loader is itself the SDK listener, so it receives onError or onFeedAdLoad for the request it
 * starts.
 */
public class FeedAdLoader  implements TTAdNative.FeedAdListener {
    private Activity activity;
    private BDAdvanceFeedAd feedAd;
    private AdConfig config;

    public FeedAdLoader(Activity activity, BDAdvanceFeedAd feedAd, AdConfig config){
        this.activity = activity;
        this.feedAd = feedAd;
        this.config = config;
    }

    /**
     * Image size and ad count come from feedAd, and the SDK instance uses the application context.
     * Setup exceptions become RESULT_REQUEST_ERROR plus notifyFailed.
     */
    public void loadFeedAd() {
        try{
            SdkManager.init(activity.getApplicationContext(),config.appId);
            // The ad native is created from the application context here, while the other loaders
            // pass the activity.
            TTAdNative mTTAdNative = SdkManager.getAdManager().createAdNative(activity.getApplicationContext());

            //创建信息流广告请求参数AdSlot
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(config.codeId)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(feedAd.getImageWidth(),feedAd.getImageHeight())
                    .setAdCount(feedAd.getAdCount())
                    .build();
            //请求广告，加载到广告后，拿到广告素材自定义渲染
            EventReporter.getInstance().reportCountAsync(activity,
                    AdConstants.EVENT_REQUEST, AdConstants.SOURCE_PRIMARY, feedAd.slotId, AdConstants.RESULT_REQUEST_SENT
            );
            // Results arrive asynchronously in onError or onFeedAdLoad below.
            mTTAdNative.loadFeedAd(adSlot, this);
        }catch(Throwable e)
        {
            //SDK加载异常
            EventReporter.getInstance().reportCountAsync(activity,
                AdConstants.EVENT_RESULT, AdConstants.SOURCE_PRIMARY, feedAd.slotId, AdConstants.RESULT_REQUEST_ERROR
            );
            feedAd.notifyFailed();
        }

    }
    @Override
    public void onError(int code, String msg) {
        AdLogger.log(code+msg);
        // The SDK code is forwarded raw as the result value.
        EventReporter.getInstance().reportCountAsync(activity,
                AdConstants.EVENT_RESULT, AdConstants.SOURCE_PRIMARY, feedAd.slotId, code
        );
        feedAd.notifyFailed();
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> ttFeedAds) {
        // A null or empty result counts as a failure, reported with RESULT_NO_AD.
        if (ttFeedAds == null || ttFeedAds.isEmpty()) {
            EventReporter.getInstance().reportCountAsync(activity,
                AdConstants.EVENT_RESULT, AdConstants.SOURCE_PRIMARY, feedAd.slotId, AdConstants.RESULT_NO_AD
            );
            feedAd.notifyFailed();
            return;
        }
        EventReporter.getInstance().reportCountAsync(activity,
            AdConstants.EVENT_RESULT, AdConstants.SOURCE_PRIMARY, feedAd.slotId, AdConstants.RESULT_LOADED
        );
        // Every ad is wrapped, not just the first. For example, three ads give three FeedAdItem
        // objects sharing this loader, all delivered in one notifyLoaded call.
        List<BDAdvanceFeedItem> adItems = new ArrayList<>();
        for (TTFeedAd ttFeedAd : ttFeedAds) {
            adItems.add(new FeedAdItem(ttFeedAd, this));
        }

        feedAd.notifyLoaded(adItems);
    }
    /**
     * Called by FeedAdItem when any of its ads is shown. It reports only to the host, since
     * FeedAdLoader itself sends no show event.
     */
    public  void  notifyShow(){
        feedAd.notifyShown();
    }
    public  void  notifyClick(){
        feedAd.notifyClicked();
    }
}
