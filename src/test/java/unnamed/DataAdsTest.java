/*
 * Robolectric tests of the data-driven ads (button, float icon, interstitial dialog, feed and
 * full-screen video) built from AdData JSON whose urls point at a local TestServer. A shared
 * Events object implements every listener and logs callbacks by name, while track reads the
 * server's request log to check the show and click tracking hits in order. Tests render ads,
 * attach their views to the activity and click them, then check the started intents for the web
 * page, deep link or video activity. Downloads are checked against the served APK bytes and the
 * registration of the package-added receiver.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bxm.sdk.ad.BxmAdParam;
import com.bxm.sdk.ad.activity.BxmFullVideoAdActivity;
import com.bxm.sdk.ad.activity.BxmWebActivity;
import com.bxm.sdk.ad.advance.button.BxmButtonAd;
import com.bxm.sdk.ad.advance.button.BxmButtonView;
import com.bxm.sdk.ad.advance.feed.BxmFeedAd;
import com.bxm.sdk.ad.advance.floaticon.BxmFloatIconAd;
import com.bxm.sdk.ad.advance.floaticon.BxmIconView;
import com.bxm.sdk.ad.advance.fullvideo.BxmFullScreenVideoAd;
import com.bxm.sdk.ad.advance.interaction.BxmInteractionAd;
import com.bxm.sdk.ad.advance.rewardvideo.BxmRewardVideoAd;
import com.bxm.sdk.ad.download.BxmDownloadListener;
import com.bxm.sdk.ad.third.jcvideo.JCVideoPlayerStandard;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataAdsTest {

    /**
     * Bytes served as the download and compared with the downloaded file.
     */
    private static final byte[] APK = {1, 2, 3, 4, 5};

    /**
     * Listener for every ad in a test; its log holds callback names in order.
     */
    private final Events ev = new Events();
    private TestServer server;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        // A 4 by 4 PNG served for the image url every ad gets by default.
        server.servePng("/img.png", 4, 4);
        server.serve("/app.apk", APK);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.close();
    }

    @Test
    public void buttonRendersTracksShowOnceAndOpensWebPageWhoseCloseIsReported() throws Exception {
        // With a web url, clicking the button is expected to open BxmWebActivity on that url.
        ButtonAdImpl ad = new ButtonAdImpl(activity, new BxmAdParam(), data(6, "webUrl", "/page"));
        ad.setButtonInteractionListener(ev);
        ad.render();
        // Rendering waits on the image download, so the test polls until render is logged.
        TestServer.await(() -> ev.log.contains("render"));
        View view = ad.getButtonView();
        ImageView button = ((BxmButtonView) view).getIvButton();
        // onRenderSuccess hands over the same view that getButtonView returns.
        assertSame(view, ev.view);
        assertNotNull(button.getDrawable());
        attach(view);
        // Hiding and showing again fires onAdShow a second time, yet the next two tracks are show
        // then click, so the show url is hit only once.
        view.setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);
        button.performClick();
        assertEquals("show", track());
        assertEquals("click", track());
        Intent web = assertWebPage(server.url("/page"));
        // Finishing and destroying the web page must report onActivityClosed.
        ActivityController<BxmWebActivity> page = Robolectric.buildActivity(BxmWebActivity.class, web).setup();
        page.get().finish();
        page.destroy();
        assertEquals(List.of("render", "show", "show", "click", "closed"), ev.log);
    }

    @Test
    public void floatIconReportsClickBeforeOpeningTheDeepLink() throws Exception {
        // Deep link with a web fallback; the package manager is told an app handles the link, so
        // the link opens instead of the page.
        AdData data = data(9, "deepLinkUrl", "app://open", "webUrl", "/page");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("app://open"));
        ResolveInfo handler = new ResolveInfo();
        handler.activityInfo = new ActivityInfo();
        handler.activityInfo.packageName = "app.handler";
        handler.activityInfo.name = "app.handler.Main";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(link, handler);
        // Adds a click url at the moment the link opens; since the next track after click is end,
        // this late url must never have been requested.
        Context context = new ContextWrapper(activity) {
            @Override
            public void startActivity(Intent intent) {
                data.getClickUrls().add(server.url("/t/late"));
                super.startActivity(intent);
            }
        };
        FloatIconAdImpl ad = new FloatIconAdImpl(context, data, new BxmAdParam());
        ad.setFloatIconAdInteractionListener(ev);
        ad.render();
        TestServer.await(() -> ev.log.contains("render"));
        attach(ad.getFloatIconView());
        ((BxmIconView) ad.getFloatIconView()).getAdImageView().performClick();
        // A tracking call made after the click, used as a marker: a request for the late url would
        // show up before end.
        AdTracker.getInstance().track(context, List.of(server.url("/t/end")));
        assertEquals("show", track());
        assertEquals("click", track());
        assertEquals("end", track());
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("app://open", opened.getDataString());
        // Only the deep link is started, not the fallback page.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(List.of("render", "show", "click"), ev.log);
    }

    @Test
    public void downloadStartsOnceWithOneHelperAndDetachDropsTheInstallReceiver() throws Exception {
        // With a download url, a click starts a download that runs off the main thread.
        ButtonAdImpl ad = new ButtonAdImpl(activity, new BxmAdParam(), data(2, "downloadUrl", "/app.apk"));
        ad.setDownloadListener(ev);
        View view = ad.getButtonView();
        attach(view);
        ((BxmButtonView) view).getIvButton().performClick();
        ((BxmButtonView) view).getIvButton().performClick();
        // Two quick clicks give a single start and finish, yet two click tracks.
        TestServer.await(() -> ev.log.contains("finish"));
        assertEquals(List.of("start", "finish"), ev.log);
        // The file received is exactly the served APK.
        assertArrayEquals(APK, Files.readAllBytes(ev.file.toPath()));
        assertEquals("show", track());
        assertEquals("click", track());
        assertEquals("click", track());
        // The package-added receiver exists while the view is attached and is dropped when it is
        // removed.
        Intent added = new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:app.handler"));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(added));
        ((ViewGroup) view.getParent()).removeView(view);
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(added));
        attach(view);
        ((BxmButtonView) view).getIvButton().performClick();
        ((ViewGroup) view.getParent()).removeView(view);
        // Waits for any app-download thread so a download started before this detach cannot
        // register the receiver afterwards unnoticed.
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getName().equals("app-download")) t.join();
        }
        // Runs main-looper tasks posted by the finished download before checking that the receiver
        // stays absent.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(added));
    }

    @Test
    public void dialogShowsOnceOpensTheFallbackPageAndClosesWithItsButton() throws Exception {
        // Deep link with no handler, so the web page is opened instead.
        InteractionAdImpl ad = new InteractionAdImpl(activity,
                data(9, "deepLinkUrl", "app://unhandled", "webUrl", "/page"), new BxmAdParam());
        ad.setAdInteractionListener(ev);
        ad.render();
        TestServer.await(() -> ev.log.contains("render"));
        ad.showInteractionAd();
        // Calling show twice still logs show once and opens one dialog.
        ad.showInteractionAd();
        AdCloseDialog dialog = (AdCloseDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog window is 300dp wide, converted to pixels through DisplayUtil.
        assertEquals(DisplayUtil.dpToPx(activity, 300), dialog.getWindow().getAttributes().width);
        assertNotNull(dialog.getImageView().getDrawable());
        dialog.getImageView().performClick();
        assertWebPage(server.url("/page"));
        dialog.getCloseView().performClick();
        assertFalse(dialog.isShowing());
        // Once closed, showing again does not reopen the dialog.
        ad.showInteractionAd();
        assertFalse(dialog.isShowing());
        assertEquals(List.of("render", "show", "click", "dismiss"), ev.log);
        assertEquals("show", track());
        assertEquals("click", track());
    }

    @Test
    public void feedShowsItsVideoViewTracksShowOnceAndOpensWebPageOnClick() throws Exception {
        // Feed with a video: getAdView returns a video player, the same instance on every call,
        // whose thumbnail is loaded from the server.
        FeedAdImpl ad = new FeedAdImpl(activity, data(6, "title", "T", "videoUrl", "/v.mp4",
                "videoThumbUrl", "/img.png", "webUrl", "/page"), new BxmAdParam());
        assertEquals("T", ad.getTitle());
        JCVideoPlayerStandard player = (JCVideoPlayerStandard) ad.getAdView();
        assertSame(player, ad.getAdView());
        TestServer.await(() -> player.getThumbImageView().getDrawable() != null);
        FrameLayout container = new FrameLayout(activity);
        Button button = new Button(activity);
        container.addView(player);
        container.addView(button);
        // Registers the container with the button as click view; the feed listener receives that
        // view and the ad itself.
        ad.registerViewForInteraction(container, List.of(button), ev);
        attach(container);
        // The visibility toggle gives two show callbacks but, as the tracks below show, one show
        // request.
        container.setVisibility(View.GONE);
        container.setVisibility(View.VISIBLE);
        button.performClick();
        assertEquals(List.of("show", "show", "click"), ev.log);
        assertSame(button, ev.view);
        assertSame(ad, ev.source);
        assertEquals("show", track());
        assertEquals("click", track());
        assertWebPage(server.url("/page"));
    }

    @Test
    public void fullScreenVideoStartsItsActivityOnceWithTheHolderFilled() throws Exception {
        AdData data = data(2, "videoUrl", "/v.mp4");
        AdListenerHolder holder = AdListenerHolder.getInstance();
        // A reward listener set beforehand must be cleared once the full-screen video is shown.
        holder.setRewardVideoListener(ev);
        FullScreenVideoAdImpl ad = new FullScreenVideoAdImpl(activity, data);
        ad.setFullVideoAdInteractionListener(ev);
        ad.setDownloadListener(ev);
        ad.showFullVideoAd(activity);
        // Showing twice starts the video activity only once.
        ad.showFullVideoAd(activity);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(BxmFullVideoAdActivity.class.getName(), started.getComponent().getClassName());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertSame(data, holder.getAdData());
        assertSame(ev, holder.getFullVideoListener());
        assertSame(ev, holder.getDownloadListener());
        assertNull(holder.getRewardVideoListener());
        // The started activity reads the filled holder and reports show to the full video
        // listener.
        Robolectric.buildActivity(BxmFullVideoAdActivity.class, started).setup();
        assertEquals(List.of("show"), ev.log);
    }

    @Test
    public void imageFailureNullContainerAndClicksWithoutUrls() throws Exception {
        // A missing image gives renderFail; clicking still sends the click track but has no url to
        // open.
        ButtonAdImpl button = new ButtonAdImpl(activity, new BxmAdParam(), data(9, "imageUrl", "/missing.png"));
        button.setButtonInteractionListener(ev);
        button.render();
        TestServer.await(() -> ev.log.contains("renderFail"));
        ((BxmButtonView) button.getButtonView()).getIvButton().performClick();
        // Float icon data with no web or deep-link url: the click is tracked and nothing is
        // started.
        FloatIconAdImpl icon = new FloatIconAdImpl(activity, data(6), new BxmAdParam());
        ((BxmIconView) icon.getFloatIconView()).getAdImageView().performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("click", track());
        assertEquals("click", track());
        assertEquals(List.of("renderFail", "click"), ev.log);

        // Type 0 data has no ad view, and a null container is rejected with the exact message
        // checked below.
        FeedAdImpl feed = new FeedAdImpl(activity, data(0), new BxmAdParam());
        assertNull(feed.getAdView());
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> feed.registerViewForInteraction(null, new ArrayList<>(), ev));
        assertEquals("container不能为null", e.getMessage());
    }

    /** Ad data of the given type with an image, a show and a click url; values starting with "/" are on the server. */
    private AdData data(int type, String... keyValues) throws Exception {
        // Every ad gets the image, one show url and one click url; the pairs after the type add or
        // override keys, so "imageUrl", "/missing.png" replaces the image.
        JSONObject json = new JSONObject().put("interactionType", type)
                .put("imageUrl", server.url("/img.png"))
                .put("showUrls", new JSONArray().put(server.url("/t/show")))
                .put("clickUrls", new JSONArray().put(server.url("/t/click")));
        for (int i = 0; i < keyValues.length; i += 2) {
            String value = keyValues[i + 1];
            json.put(keyValues[i], value.startsWith("/") ? server.url(value) : value);
        }
        return new AdData(json);
    }

    private void attach(View view) {
        // Adds the view to the activity at 100 by 100 pixels and idles the looper so work posted
        // on attach runs before the test goes on.
        activity.addContentView(view, new ViewGroup.LayoutParams(100, 100));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next tracking request's name ("show" for /t/show), skipping image and download requests. */
    private String track() throws InterruptedException {
        // Waits up to 5000 ms for each request; substring(7) drops "GET /t/", so "GET /t/show"
        // gives "show", and a timeout returns null.
        for (String request; (request = server.next(5000)) != null; ) {
            if (request.startsWith("GET /t/")) {
                return request.substring(7);
            }
        }
        return null;
    }

    private Intent assertWebPage(String url) {
        // Takes the next started activity and checks that it is BxmWebActivity with the expected
        // url extra.
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(BxmWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(url, web.getStringExtra("url"));
        return web;
    }


    /**
     * One object for all listener interfaces, so every callback lands in a single ordered log;
     * view, source and file keep the last values passed in.
     */
    static class Events implements BxmButtonAd.ButtonAdInteractionListener,
            BxmFloatIconAd.FloatIconAdInteractionListener, BxmInteractionAd.AdInteractionListener,
            BxmFeedAd.AdInteractionListener, BxmFullScreenVideoAd.FullVideoAdInteractionListener,
            BxmRewardVideoAd.RewardVideoInteractionListener, BxmDownloadListener {
        final List<String> log = new ArrayList<>();
        View view;
        BxmFeedAd source;
        File file;

        public void onRenderSuccess(View v) { view = v; log.add("render"); }
        public void onRenderSuccess() { log.add("render"); }
        public void onRenderFail() { log.add("renderFail"); }
        public void onAdShow() { log.add("show"); }
        public void onAdClicked() { log.add("click"); }
        public void onActivityClosed() { log.add("closed"); }
        public void onAdDismiss() { log.add("dismiss"); }
        public void onAdShow(BxmFeedAd ad) { source = ad; log.add("show"); }
        public void onAdClicked(View v, BxmFeedAd ad) { view = v; source = ad; log.add("click"); }
        public void onVideoComplete() { log.add("complete"); }
        public void onAdClose() { log.add("close"); }
        public void onDownloadStart() { log.add("start"); }
        /**
         * Progress is not logged, keeping the log to start and finish.
         */
        public void onDownloadProgress(long current, long total) { }
        public void onDownloadFinish(File f) { file = f; log.add("finish"); }
        public void onDownloadFailure(String msg) { log.add("fail " + msg); }
    }
}
