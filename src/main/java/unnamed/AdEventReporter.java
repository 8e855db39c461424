/*
 * Turns player and download event codes into tracking calls. reportEvent maps each code from 2 to
 * 7 to one URL list of the ad data plus a fixed numeric code, and hands both to the shared
 * tracker. Code 8 carries the playback position and goes through onProgressChange instead.
 * Progress milestones are cleared on the shared ad data after they are sent, so each one goes out
 * once.
 */
package unnamed;

import android.content.Context;

/**
 * 广告下载及视频播放事件上报
 */
public class AdEventReporter implements AdEventCallback {

    private Context context;
    private AdData adData;

    public AdEventReporter(Context context, AdData adData) {
        this.context = context;
        this.adData = adData;
    }

    @Override
    public void reportEvent(int eventType, int current, int total, Object... objects) {
        // Without a context or ad data nothing can be tracked, so every event type is dropped.
        if(context == null || adData == null) {
            return;
        }

        switch (eventType) {
            case 2:
                AdTracker.getInstance().trackEvent(context, adData.getDownloadStartUrls(), 15101);
                break;
            case 3:
                AdTracker.getInstance().trackEvent(context, adData.getDownloadFinishUrls(), 15109);
                break;
            case 4:
                AdTracker.getInstance().trackEvent(context, adData.getInstallUrls(), 15110);
                break;
            case 5:
                AdTracker.getInstance().trackEvent(context, adData.getVideoPauseUrls(), 15108);
                break;
            case 6:
                AdTracker.getInstance().trackEvent(context, adData.getPlayStartUrls(), 15105);
                break;
            case 7:
                AdTracker.getInstance().trackEvent(context, adData.getPlayEndUrls(), 15106);
                break;
            case 8:
                onProgressChange(current, total);
                break;
            default:
                break;
        }
    }

    private void onProgressChange(int current, int total) {
        // Float division widened to double. For example, current 30 and total 40 gives 0.75, which
        // takes the first branch. Because 75% is tested first, a jump from 10% straight to 80%
        // reports only that milestone and never the skipped 25% or 50%. With total 0 and current
        // above 0 the ratio is infinite and counts as 75%.
        double ratio = current * 1.0f / total;
        if (ratio >= 0.75) {
            // 播放进度超过75%
            AdTracker.getInstance().trackEvent(context, adData.getProgress75Urls(), 15102);
            // 因为要防止重复发送，此处需要把url清空
            adData.setProgress75Urls(null);
        } else if (ratio >= 0.25 && ratio < 0.5) {
            // 播放进度超过25%
            AdTracker.getInstance().trackEvent(context, adData.getProgress25Urls(), 15103);
            // 因为要防止重复发送，此处需要把url清空
            adData.setProgress25Urls(null);
        } else if (ratio >= 0.5 && ratio < 0.75) {
            // 播放进度超过50%
            AdTracker.getInstance().trackEvent(context, adData.getProgress50Urls(), 15104);
            // 因为要防止重复发送，此处需要把url清空
            adData.setProgress50Urls(null);
        }
    }
}
