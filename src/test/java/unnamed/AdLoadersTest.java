/*
 * Robolectric tests of the loaders for banner, feed, full video and interstitial ads. Each loader
 * is given the activity, a subclassed BDAdvance ad whose notify callbacks append to calls or
 * loaded, and an AdConfig. The main looper is then idled so the asynchronous SDK callbacks run.
 * Reports written to the "AdLogger" log are compared as event and code pairs built by r. Error
 * cases cover an empty code id, an empty app id and an empty feed list.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bianxianmao.sdk.BDAdvanceBannerAd;
import com.bianxianmao.sdk.BDAdvanceFeedAd;
import com.bianxianmao.sdk.BDAdvanceFeedItem;
import com.bianxianmao.sdk.BDAdvanceFullVideoAd;
import com.bianxianmao.sdk.BDAdvanceInteractionAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdLoadersTest {
    private static final String SLOT = "slot-1";
    /**
     * App id and code id; some tests build configs with one of them empty to force failures.
     */
    private static final AdConfig CONFIG = new AdConfig("app-1", "code-1");

    /**
     * Callback names in the order the ads received them.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * Ads or feed items handed to notifyLoaded.
     */
    private final List<Object> loaded = new ArrayList<>();
    private Activity activity;
    private FrameLayout container;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
    }

    /**
     * Runs queued main-looper tasks, where the loaders deliver their results.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Expected report text, e.g. r(4, 1004) gives "event=4&source=1&slotId=slot-1&code=1004".
     */
    private static String r(int event, int code) {
        return "event=" + event + "&source=1&slotId=" + SLOT + "&code=" + code;
    }

    /**
     * Strips the "report " prefix from each matching AdLogger line, keeping the order of logging.
     */
    private List<String> reports() {
        List<String> out = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdLogger")) {
            if (item.msg.startsWith("report event=")) {
                out.add(item.msg.substring("report ".length()));
            }
        }
        return out;
    }

    private BDAdvanceBannerAd banner(int width, int height) {
        return new BDAdvanceBannerAd(SLOT, width, height, 50) {
            public void notifyShown() { calls.add("shown"); }
            public void notifyClicked() { calls.add("clicked"); }
            public void notifyClosed() { calls.add("closed"); }
            public void notifyFailed() { calls.add("failed"); }
        };
    }

    /**
     * The count argument sets how many items come back: 2 yields two items, 0 a render failure.
     */
    private BDAdvanceFeedAd feed(int count) {
        return new BDAdvanceFeedAd(SLOT, 300, 200, count) {
            public void notifyLoaded(List<BDAdvanceFeedItem> items) { loaded.addAll(items); }
            public void notifyShown() { calls.add("shown"); }
            public void notifyClicked() { calls.add("clicked"); }
            public void notifyFailed() { calls.add("failed"); }
        };
    }

    private BDAdvanceFullVideoAd video() {
        return new BDAdvanceFullVideoAd(SLOT) {
            public void notifyLoaded(ShowableAd ad) { loaded.add(ad); }
            public void notifyShown() { calls.add("shown"); }
            public void notifyClosed() { calls.add("closed"); }
            public void notifyVideoComplete() { calls.add("complete"); }
            public void notifyError() { calls.add("error"); }
            public void notifyFailed() { calls.add("failed"); }
        };
    }

    private BDAdvanceInteractionAd interaction() {
        return new BDAdvanceInteractionAd(SLOT) {
            public void notifyLoaded(ShowableExpressAd ad) { loaded.add(ad); }
            public void notifyShown() { calls.add("shown"); }
            public void notifyClosed() { calls.add("closed"); }
            public void notifyFailed() { calls.add("failed"); }
        };
    }

    @Test
    public void bannerGoesIntoContainerReportsShowClickAndClosesOnDislike() {
        // A view already in the container must be replaced, leaving only the banner.
        container.addView(new View(activity));
        new BannerAdLoader(activity, container, banner(320, 50), CONFIG).load();
        idle();

        assertEquals(1, container.getChildCount());
        ViewGroup ad = (ViewGroup) container.getChildAt(0);
        ad.performClick();
        assertEquals(Arrays.asList("shown", "clicked"), calls);
        // Four reports in order; the last two appear only once the banner has been shown and
        // clicked.
        assertEquals(Arrays.asList(r(3, 1003), r(4, 1004), r(5, 1020), r(6, 1021)), reports());

        // The banner's second child acts as its dislike control: clicking it removes the banner
        // and notifies closed.
        ad.getChildAt(1).performClick();
        assertEquals(0, container.getChildCount());
        assertEquals(Arrays.asList("shown", "clicked", "closed"), calls);
    }

    @Test
    @Config(qualifiers = "w480dp-h800dp")
    public void bannerSizeZeroFallsBackToScreenWidthAndDefaultHeight() {
        // With zero width and height the banner falls back to the screen width from ScreenUtils
        // and a height of 50, both treated as dp and scaled by density, so on this 480dp screen
        // with density d the width is round(480 × d).
        new BannerAdLoader(activity, container, banner(0, 0), CONFIG).load();
        idle();

        float density = activity.getResources().getDisplayMetrics().density;
        ViewGroup.LayoutParams lp = container.getChildAt(0).getLayoutParams();
        assertEquals(Math.round(ScreenUtils.getScreenSize(activity)[0] * density), lp.width);
        assertEquals(Math.round(50 * density), lp.height);
    }

    @Test
    public void feedItemsShowAndClickReachFeedAd() {
        new FeedAdLoader(activity, feed(2), CONFIG).loadFeedAd();
        idle();
        // Both requested items arrive; at this point only the two load reports exist.
        assertEquals(2, loaded.size());
        assertEquals(Arrays.asList(r(3, 1003), r(4, 1004)), reports());

        // The click view sits inside a box attached to the container, and a host listener is
        // registered on the second item.
        FrameLayout adBox = new FrameLayout(activity);
        View clickView = new View(activity);
        adBox.addView(clickView);
        ((FeedAdItem) loaded.get(1)).registerClickView(adBox, clickView, new TTNativeAd.AdInteractionListener() {
            public void onAdClicked(View view, TTNativeAd ad) { calls.add("host click"); }
            public void onAdCreativeClick(View view, TTNativeAd ad) { calls.add("host creative"); }
            public void onAdShow(TTNativeAd ad) { calls.add("host show"); }
        });
        container.addView(adBox);
        // Each event reaches the feed ad before the host listener: shown, host show, clicked, host
        // click.
        clickView.performClick();
        assertEquals(Arrays.asList("shown", "host show", "clicked", "host click"), calls);
    }

    @Test
    public void fullVideoShownThenCompleteAndCloseReported() {
        // The video ad is handed to notifyLoaded and shows only when showAd is called.
        new FullVideoAdLoader(activity, video(), CONFIG).loadFullVideoAd();
        idle();
        assertEquals(1, loaded.size());

        ((ShowableAd) loaded.get(0)).showAd();
        idle();
        assertEquals(Arrays.asList("shown"), calls);
        // Runs five seconds of looper time, then closes the dialog; completion and close must both
        // be notified, in that order.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        ShadowDialog.getLatestDialog().dismiss();
        idle();
        assertEquals(Arrays.asList("shown", "complete", "closed"), calls);
        // A completed video ends with report event 7 where the banner had its click report.
        assertEquals(Arrays.asList(r(3, 1003), r(4, 1004), r(5, 1020), r(7, 1022)), reports());
    }

    @Test
    public void interstitialHandedOverRenderedAndShowsAndCloses() {
        new InteractionAdLoader(activity, interaction(), CONFIG).loadInteractionAd();
        idle();
        // The interstitial arrives as a ShowableExpressAd; showing it opens a dialog whose
        // dismissal notifies closed.
        assertEquals(1, loaded.size());

        ((ShowableExpressAd) loaded.get(0)).showAd();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.dismiss();
        idle();
        assertEquals(Arrays.asList("shown", "closed"), calls);
        // No click happens, so reporting stops at the show report.
        assertEquals(Arrays.asList(r(3, 1003), r(4, 1004), r(5, 1020)), reports());
    }

    @Test
    public void emptyFeedListIsRenderFailure() {
        // Zero items is a render failure: notifyFailed, nothing loaded, and code 1005 in place of
        // 1004.
        new FeedAdLoader(activity, feed(0), CONFIG).loadFeedAd();
        idle();
        assertEquals(0, loaded.size());
        assertEquals(Arrays.asList("failed"), calls);
        assertEquals(Arrays.asList(r(3, 1003), r(4, 1005)), reports());
    }

    @Test
    public void sdkErrorReportsItsCode() {
        // An empty code id makes the SDK fail; the banner maps this to notifyFailed and the video
        // to notifyError, each reporting the SDK's error code.
        AdConfig noCode = new AdConfig("app-1", "");
        new BannerAdLoader(activity, container, banner(320, 50), noCode).load();
        new FullVideoAdLoader(activity, video(), noCode).loadFullVideoAd();
        idle();
        int code = TTAdNative.ERROR_CODE_EMPTY_CODE_ID;
        assertEquals(Arrays.asList("failed", "error"), calls);
        // Both start reports come first because both loads are issued before the looper is idled.
        assertEquals(Arrays.asList(r(3, 1003), r(3, 1003), r(4, code), r(4, code)), reports());
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void setupThrowIsRequestStartFailure() {
        // An empty app id makes setup throw before any request, so there is only a failure report
        // with code 1006, no start report and nothing loaded.
        new InteractionAdLoader(activity, interaction(), new AdConfig("", "code-1")).loadInteractionAd();
        idle();
        assertEquals(Arrays.asList("failed"), calls);
        assertEquals(Arrays.asList(r(4, 1006)), reports());
        assertEquals(0, loaded.size());
    }
}
