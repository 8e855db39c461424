/*
 * Robolectric tests for five express ad classes: each builds ad data from a JSON fragment, renders
 * the ad, then checks the view the ad built, the listener events it fires and the tracking
 * requests it sends. A local TestServer serves a 20x10 PNG for every image URL and records each
 * request, which lets the tests tell image fetches apart from show and click tracking. The shared
 * listener appends one tag per callback to a list, so each test can assert on the exact order and
 * count of render, fail, show, click and close.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bxm.sdk.ad.activity.BxmWebActivity;
import com.bxm.sdk.ad.advance.nativeexpress.BxmNativeExpressAd;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ExpressAdsTest {

    /**
     * Tests compare this list as a whole, so order and repeats both matter; a second show adds a
     * second "show" entry.
     */
    private final List<String> events = new ArrayList<>();
    private final BxmNativeExpressAd.ExpressAdInteractionListener listener =
            new BxmNativeExpressAd.ExpressAdInteractionListener() {
                public void onRenderSuccess(View view) {
                    events.add("render");
                }

                public void onRenderFail(View view) {
                    events.add("fail");
                }

                public void onAdShow() {
                    events.add("show");
                }

                public void onAdClicked() {
                    events.add("click");
                }

                public void onAdClose(View view) {
                    // The tag is "close-detached" when the view already has no parent at callback
                    // time, so the expected "close" in showClickClose means onAdClose must run
                    // before the ad removes its view.
                    events.add(view.getParent() != null ? "close" : "close-detached");
                }
            };
    private TestServer srv;
    private Activity activity;
    private ViewGroup content;

    @Before
    public void setUp() throws Exception {
        srv = new TestServer();
        // A single 20x10 image serves every IMG placeholder; the single-image test expects the
        // icon to come out 10x10 from it.
        srv.servePng("/img.png", 20, 10);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        content = activity.findViewById(android.R.id.content);
    }

    @After
    public void tearDown() {
        srv.close();
    }

    private AdData data(String json) throws Exception {
        JSONObject o = new JSONObject("{title:'T',description:'D'," + json.replace("IMG", srv.url("/img.png")) + "}");
        // One show URL and one click URL per ad, both on the test server, so tracking arrives as
        // "GET /show" and "GET /click".
        o.put("showUrls", new JSONArray().put(srv.url("/show")));
        o.put("clickUrls", new JSONArray().put(srv.url("/click")));
        return new AdData(o);
    }

    /**
     * The listener is set before render() so that ads which report synchronously, like the
     * three-image ad, still get their "render" recorded.
     */
    private <T extends BaseExpressAd> T render(T ad) {
        ad.setExpressInteractionListener(listener);
        ad.render();
        return ad;
    }


    /**
     * Image downloads run alongside tracking, so "GET /img" entries are skipped; a 5 second
     * timeout returns null, which then fails the caller's assertEquals.
     */
    private String request() throws InterruptedException {
        String r;
        do {
            r = srv.next(5000);
        } while (r != null && r.startsWith("GET /img"));
        return r;
    }

    /**
     * Expects the events list to hold only "render" on entry: attaching the view should send show
     * tracking, a click on the view sends click tracking, and the close button should detach the
     * view.
     */
    private void showClickClose(BaseExpressAd ad, View closeButton) throws Exception {
        View view = ad.getExpressAdView();
        content.addView(view);
        assertEquals("GET /show", request());
        view.performClick();
        assertEquals("GET /click", request());
        closeButton.performClick();
        assertNull(view.getParent());
        assertEquals(List.of("render", "show", "click", "close"), events);
    }

    @Test
    public void feedExpressAd() throws Exception {
        FeedExpressAd ad = render(new FeedExpressAd(activity, null,
                data("style:1,imageUrl:'IMG',interactionType:6,webUrl:'http://127.0.0.1/page'")));
        // await keeps running the main looper until the image has loaded and render has been
        // reported.
        TestServer.await(() -> events.contains("render"));
        VideoExpressView v = (VideoExpressView) ad.getExpressAdView();
        assertEquals("T", v.getTitleView().getText().toString());
        assertEquals("D", v.getSubtitleView().getText().toString());
        assertNotNull(v.getImage().getDrawable());
        showClickClose(ad, v.getCloseButton());
        // interactionType 6 with a webUrl is expected to open BxmWebActivity with that page in the
        // "url" extra.
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(BxmWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://127.0.0.1/page", web.getStringExtra("url"));
    }

    @Test
    public void singleImageExpressAd() throws Exception {
        SingleImageExpressAd ad = render(new SingleImageExpressAd(activity, null,
                data("buttonText:'Go',iconUrl:'IMG',imageUrl:'IMG'")));
        TestServer.await(() -> events.contains("render"));
        SingleImageExpressView v = (SingleImageExpressView) ad.getExpressAdView();
        assertEquals("T", v.getTitleView().getText().toString());
        assertEquals("D", v.getSubtitleView().getText().toString());
        assertEquals("Go", v.getActionButton().getText().toString());
        assertNotNull(v.getImage().getDrawable());
        // The icon loads separately from the main image, so the test waits for it on its own.
        TestServer.await(() -> v.getIconView().getDrawable() != null);
        Bitmap icon = ((BitmapDrawable) v.getIconView().getDrawable()).getBitmap();
        assertEquals(10, icon.getWidth());
        assertEquals(10, icon.getHeight());
        showClickClose(ad, v.getCloseButton());
    }

    @Test
    public void templateExpressAdSetsTitleOnlyForStyles7And8() throws Exception {
        // Styles 7 and 8 without an image are expected to put the description in the title view
        // and the title in the subtitle, and each of them reports "fail".
        for (int style : new int[] {7, 8}) {
            TemplateExpressView v = (TemplateExpressView) render(
                    new TemplateExpressAd(activity, null, data("style:" + style))).getExpressAdView();
            assertEquals("D", v.getTitleView().getText().toString());
            assertEquals("T", v.getSubtitleView().getText().toString());
        }
        // Failures arrive asynchronously, so the test waits for both before checking them.
        TestServer.await(() -> events.size() == 2);
        assertEquals(List.of("fail", "fail"), events);
        // Cleared so that showClickClose's expected list starts from this ad's "render".
        events.clear();
        TemplateExpressAd ad = render(new TemplateExpressAd(activity, null, data("style:3,imageUrl:'IMG'")));
        TestServer.await(() -> events.contains("render"));
        TemplateExpressView v = (TemplateExpressView) ad.getExpressAdView();
        // In style 3 the title view does not exist at all, and the title goes to the subtitle
        // view.
        assertNull(v.getTitleView());
        assertEquals("T", v.getSubtitleView().getText().toString());
        assertNotNull(v.getImage().getDrawable());
        showClickClose(ad, v.getCloseButton());
    }

    @Test
    public void threeImageExpressAdHidesEmptySlotsAndRendersAtOnce() throws Exception {
        // One URL and one empty string: slot 0 is shown, while the empty entry and the missing
        // third entry are both hidden. Render is reported at once, before any image arrives.
        ThreeImageExpressAd ad = render(new ThreeImageExpressAd(activity, null, data("imageUrls:['IMG','']")));
        assertEquals(List.of("render"), events);
        ThreeImageExpressView v = (ThreeImageExpressView) ad.getExpressAdView();
        List<ImageView> slots = v.getImages();
        assertEquals(View.VISIBLE, slots.get(0).getVisibility());
        assertEquals(View.GONE, slots.get(1).getVisibility());
        assertEquals(View.GONE, slots.get(2).getVisibility());
        TestServer.await(() -> slots.get(0).getDrawable() != null);
        assertEquals("T", v.getTitleView().getText().toString());
        showClickClose(ad, v.getCloseButton());
    }

    @Test
    public void videoExpressAdPutsCoverIntoPlayerThumbnail() throws Exception {
        VideoExpressAd ad = render(new VideoExpressAd(activity, null,
                data("videoUrl:'http://127.0.0.1/v.mp4',videoThumbUrl:'IMG'")));
        // When a cover is present, render waits for the thumbnail download, so no event exists
        // right after render().
        assertTrue(events.isEmpty());
        TestServer.await(() -> events.contains("render"));
        VideoExpressView v = (VideoExpressView) ad.getExpressAdView();
        assertEquals(View.VISIBLE, v.getVideoPlayer().getVisibility());
        assertNotNull(v.getVideoPlayer().getThumbImageView().getDrawable());
        assertNull(v.getImage().getDrawable());
        // Measure specs of 0 mean UNSPECIFIED. Laying out makes getTop valid, and the image is
        // expected to sit at the same top as the player.
        v.measure(0, 0);
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        assertEquals(v.getVideoPlayer().getTop(), v.getImage().getTop());
        showClickClose(ad, v.getCloseButton());
    }

    @Test
    public void videoWithoutCoverRendersAtOnceAndImageFormHidesPlayer() throws Exception {
        // Without a cover there is nothing to download, so "render" is already present on return.
        render(new VideoExpressAd(activity, null, data("videoUrl:'http://127.0.0.1/v.mp4'")));
        assertEquals(List.of("render"), events);
        // The image-only form hides the player and loads the image asynchronously, so the test
        // waits for its "render" as the second event.
        VideoExpressView v = (VideoExpressView) render(
                new VideoExpressAd(activity, null, data("imageUrl:'IMG'"))).getExpressAdView();
        assertEquals(View.GONE, v.getVideoPlayer().getVisibility());
        TestServer.await(() -> events.size() == 2);
        assertNotNull(v.getImage().getDrawable());
        assertNull(v.getVideoPlayer().getThumbImageView().getDrawable());
    }

    @Test
    public void showIsTrackedOnceAndCloseIsNoClick() throws Exception {
        // No image, so render comes at once. Attaching twice fires onAdShow twice, but only one
        // GET /show should reach the server; closing must add no click event and send no GET
        // /click, which the 300 ms null poll confirms.
        ThreeImageExpressAd ad = render(new ThreeImageExpressAd(activity, null, data("interactionType:1")));
        View view = ad.getExpressAdView();
        content.addView(view);
        content.removeView(view);
        content.addView(view);
        ((ThreeImageExpressView) view).getCloseButton().performClick();
        assertNull(view.getParent());
        assertEquals(List.of("render", "show", "show", "close"), events);
        assertEquals("GET /show", srv.next(5000));
        assertNull(srv.next(300));
    }
}
