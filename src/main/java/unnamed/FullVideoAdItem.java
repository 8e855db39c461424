/*
 * Adapts a loaded full-screen video ad to ShowableAd: showAd plays it on the activity given at
 * construction, and the channel name is a fixed tag.
 */
package unnamed;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public class FullVideoAdItem implements ShowableAd {

    private Activity activity;
    private TTFullScreenVideoAd videoAd;

    public FullVideoAdItem(Activity activity, TTFullScreenVideoAd videoAd) {
        this.activity = activity;
        this.videoAd = videoAd;
    }

    @Override
    public void showAd() {
        // Uses the activity captured at construction, not whichever activity is current when
        // showAd is called.
        videoAd.showFullScreenVideoAd(activity);
    }

    @Override
    public String getChannelName() {
        return "csj_channel";
    }
}
