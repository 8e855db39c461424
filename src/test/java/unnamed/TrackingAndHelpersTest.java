/*
 * Robolectric tests for ad event tracking, the web page close dispatcher,
 * ScreenUtils.getCenteredRect and BaseExpressAdItem. Tracking tests give AdData one TestServer URL
 * per list key and read back "GET path?code=N" requests to check which list each event type hits
 * and with which code. The 360x640 dp mdpi configuration makes dp equal px, so rect values can be
 * checked exactly.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import com.bianxianmao.sdk.BDAdvanceNativeExpressAdItem;
import com.bxm.sdk.ad.activity.BxmWebActivity;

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
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-mdpi")
public class TrackingAndHelpersTest {

    private TestServer srv;
    private Context context;

    @Before
    public void setUp() throws Exception {
        srv = new TestServer();
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        srv.close();
    }

    /**
     * Arguments alternate key and path, so an odd count runs past the array end.
     */
    private JSONObject urls(String... keysAndPaths) throws Exception {
        JSONObject o = new JSONObject();
        for (int i = 0; i < keysAndPaths.length; i += 2) {
            o.put(keysAndPaths[i], new JSONArray().put(srv.url(keysAndPaths[i + 1])));
        }
        return o;
    }

    @Test
    public void eventTypes2To7TrackTheirOwnUrlsWithTheirCodes() throws Exception {
        JSONObject o = urls("downloadStartUrls", "/e2", "downloadFinishUrls", "/e3", "installUrls", "/e4",
                "videoPauseUrls", "/e5", "playStartUrls", "/e6", "playEndUrls", "/e7");
        // Indexed by type - 2: type 2 expects 15101 and type 7 expects 15106.
        int[] codes = {15101, 15109, 15110, 15108, 15105, 15106};
        AdEventReporter reporter = new AdEventReporter(context, new AdData(o));
        for (int type = 2; type <= 7; type++) {
            reporter.reportEvent(type, 0, 0);
            assertEquals("GET /e" + type + "?code=" + codes[type - 2], srv.next(5000));
        }
        // None of the three calls should send anything: type 9, a null context, and null data with
        // type 8. The 300 ms null poll covers all three.
        reporter.reportEvent(9, 0, 0);
        new AdEventReporter(null, new AdData(o)).reportEvent(2, 0, 0);
        new AdEventReporter(context, null).reportEvent(8, 80, 100);
        assertNull(srv.next(300));
    }

    @Test
    public void progressBandIsTrackedOnceAndCleared() throws Exception {
        JSONObject o = urls("progress25Urls", "/p25", "progress50Urls", "/p50", "progress75Urls", "/p75");
        AdData jump = new AdData(o);
        AdEventReporter reporter = new AdEventReporter(context, jump);
        // 10% reports nothing, and the jump to 80% reports only the 75 band, not 25 or 50. That
        // band's list is then set to null so 90% sends nothing, while the 25 list keeps its one
        // URL.
        reporter.reportEvent(8, 10, 100);
        reporter.reportEvent(8, 80, 100);
        reporter.reportEvent(8, 90, 100);
        assertEquals("GET /p75?code=15102", srv.next(5000));
        assertNull(jump.getProgress75Urls());
        assertEquals(1, jump.getProgress25Urls().size());
        // A fresh AdData is needed because the first one's 75 list was cleared. Here 30% sends the
        // 25 band, 40% sends nothing new, and 60% sends the 50 band.
        reporter = new AdEventReporter(context, new AdData(o));
        reporter.reportEvent(8, 30, 100);
        reporter.reportEvent(8, 40, 100);
        reporter.reportEvent(8, 60, 100);
        assertEquals("GET /p25?code=15103", srv.next(5000));
        assertEquals("GET /p50?code=15104", srv.next(5000));
        assertNull(srv.next(300));
    }

    @Test
    public void webPageCloseReachesOnlyTheLastRegisteredAdOnce() {
        int[] calls = new int[2];
        // Of the two registered listeners, only the second is expected to be called. A recreate
        // does not count as a close; finishing and destroying the page calls it once; and a later
        // page's close does not call it again.
        ActivityCloseDispatcher.getInstance().setCloseListener(() -> calls[0]++);
        ActivityCloseDispatcher.getInstance().setCloseListener(() -> calls[1]++);
        ActivityController<BxmWebActivity> page = Robolectric.buildActivity(BxmWebActivity.class).setup();
        page.recreate();
        assertArrayEquals(new int[] {0, 0}, calls);
        page.get().finish();
        page.destroy();
        page = Robolectric.buildActivity(BxmWebActivity.class).setup();
        page.get().finish();
        page.destroy();
        assertArrayEquals(new int[] {0, 1}, calls);
    }

    @Test
    public void centeredRectFollowsOrientation() {
        // Portrait is 360 wide, so (360-100)/2 = 130 gives Rect(130,0,230,50). Landscape gives the
        // same 130 offset on the vertical axis, with width 50 and height 100.
        assertEquals(new Rect(130, 0, 230, 50), ScreenUtils.getCenteredRect(context, 100, 50));
        RuntimeEnvironment.setQualifiers("+land");
        assertEquals(new Rect(0, 130, 50, 230), ScreenUtils.getCenteredRect(context, 100, 50));
    }

    @Test
    public void expressItemReachesTheCallersHooks() throws Exception {
        ThreeImageExpressAd ad = new ThreeImageExpressAd(context, null,
                new AdData(new JSONObject("{title:'T',interactionType:6}")));
        int[] renders = {0};
        // The test expects render() to call renderAd once, getExpressAdView to return
        // createExpressView's view, and getAdType to return resolveAdType's value, which is 6 here
        // from interactionType.
        BDAdvanceNativeExpressAdItem item = new BaseExpressAdItem() {
            public void renderAd() {
                renders[0]++;
                ad.render();
            }

            public View createExpressView() {
                return ad.getExpressAdView();
            }

            public int resolveAdType() {
                return ad.getAdInteractionType();
            }
        };
        item.render();
        assertEquals(1, renders[0]);
        assertEquals("T", ((ThreeImageExpressView) item.getExpressAdView()).getTitleView().getText().toString());
        assertEquals(6, item.getAdType());
    }
}
