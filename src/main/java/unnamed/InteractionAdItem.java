/*
 * Adapts a rendered interstitial template ad to ShowableExpressAd, showing it as an interaction ad
 * on the activity given at construction under a fixed channel tag.
 */
package unnamed;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

public class InteractionAdItem implements ShowableExpressAd {

    private Activity activity;

    private TTNativeExpressAd expressAd;

    public InteractionAdItem(Activity activity, TTNativeExpressAd expressAd) {
        this.activity = activity;
        this.expressAd = expressAd;
    }

    @Override
    public void showAd() {
        // The ad must already have rendered. InteractionAdLoader builds this item only in
        // onRenderSuccess.
        expressAd.showInteractionExpressAd(activity);
    }

    @Override
    public String getChannelName() {
        return "csj_channel";
    }

    /**
     * No SDK resource is released here, and expressAd is left as it is.
     */
    @Override
    public void destroyAd() {

    }
}
