/*
 * Robolectric tests of BXMAdapter's "msg" ads. setUp initialises the adapter against a real
 * activity and its content view. Each test loads and opens an ADParam, then checks the statuses,
 * the container the adapter adds to the content view and the onADTJ reports logged under the
 * "ADManager" tag. Only "msg" params are expected to load and open; other types fail at both
 * steps.
 */
package com.norneVio.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bianxianmao.sdk.manager.BDAdvanceConfig;
import com.norneVio.ADParam;
import com.norneVio.ADSourceParam;
import com.selnoVio.VigameLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BXMAdapterTest {

    private ViewGroup content;
    private BXMAdapter adapter;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VigameLoader.mActivity = activity;
        content = activity.findViewById(android.R.id.content);
        adapter = new BXMAdapter();
        adapter.init(activity);
        adapter.setActivity(activity);
        adapter.loadAdSource(new ADSourceParam("app1"));
    }

    /**
     * Builds a "msg" param with the given code, sets values from alternating key and value
     * arguments, then loads and opens it; an odd count of values would throw at the last key.
     */
    private ADParam open(String code, String... values) {
        ADParam p = new ADParam("msg", "msg", code);
        for (int i = 0; i < values.length; i += 2) {
            p.setValue(values[i], values[i + 1]);
        }
        adapter.loadAD(p);
        adapter.openAD(p);
        return p;
    }

    /**
     * Joins the part of each onADTJ log line from " event=" onward, each followed by ';', so a
     * sequence such as " event=0 result=1; event=1 result=1;" can be compared as one string.
     */
    private String adtj() {
        StringBuilder s = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ADManager")) {
            if (item.msg.startsWith("onADTJ")) {
                s.append(item.msg.substring(item.msg.indexOf(" event="))).append(';');
            }
        }
        return s.toString();
    }

    @Test
    public void msgAdIsPlacedClickedAndClosed() {
        ADParam p = open("c1", "x", "10", "y", "20", "width", "200", "height", "100");
        assertEquals("BXM Ads", BDAdvanceConfig.getInstance().getAppName());
        assertEquals("success", p.getLoadStatus());
        assertEquals("success", p.getOpenStatus());
        // Exactly one box is added to the content view, with x and y as its left and top margins
        // and width and height applied as given, without unit conversion.
        assertEquals(1, content.getChildCount());
        FrameLayout box = (FrameLayout) content.getChildAt(0);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) box.getLayoutParams();
        assertEquals(10, lp.leftMargin);
        assertEquals(20, lp.topMargin);
        assertEquals(200, lp.width);
        assertEquals(100, lp.height);
        assertEquals(1, box.getChildCount());
        // Two reports with result 1 follow the load and open; the click below adds a third, event
        // 2.
        assertEquals(" event=0 result=1; event=1 result=1;", adtj());

        box.getChildAt(0).performClick();
        assertEquals(1, p.getClickCount());
        assertEquals(" event=0 result=1; event=1 result=1; event=2 result=1;", adtj());

        // Closing marks the param closed and detaches the box from the content view.
        adapter.closeAD(p);
        assertTrue(p.isClosed());
        assertNull(box.getParent());
    }

    @Test
    public void otherTypesFailAtLoadAndOpen() {
        ADParam p = new ADParam("banner", "banner", "c1");
        adapter.loadAD(p);
        adapter.openAD(p);
        assertEquals("fail", p.getLoadStatus());
        assertEquals("fail", p.getOpenStatus());
        // Mixing "msg" and "banner" in the first two arguments, and opening without a load, still
        // fails and adds nothing to the content view.
        ADParam q = new ADParam("msg", "banner", "c1");
        adapter.openAD(q);
        assertEquals("fail", q.getOpenStatus());
        assertEquals(0, content.getChildCount());
    }

    @Test
    public void emptyWidthKeepsDefault() {
        // An empty width string leaves the default MATCH_PARENT, while the parsed height is
        // applied.
        open("c1", "width", "", "height", "90");
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) content.getChildAt(0).getLayoutParams();
        assertEquals(FrameLayout.LayoutParams.MATCH_PARENT, lp.width);
        assertEquals(90, lp.height);
    }

    @Test
    public void failedLoadReportsOpenFailAndRemovesContainer() {
        // An empty code fails the load; opening then reports failure, marks the param closed and
        // leaves no box, with a single report of result 0.
        ADParam p = open("", "x", "10", "y", "20");
        assertEquals("fail", p.getOpenStatus());
        assertTrue(p.isClosed());
        assertEquals(0, content.getChildCount());
        assertEquals(" event=0 result=0;", adtj());
    }
}
