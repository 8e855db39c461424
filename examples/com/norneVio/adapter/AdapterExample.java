/*
 * Opens a "msg" ad through BXMAdapter in a Robolectric activity and checks the container it adds.
 * The adapter is initialised and given a source, then the ad is loaded and opened with a position
 * and size. The test checks the container's layout params and that a tap on its first child counts
 * one click. It prints the "ADManager" log lines, then closes the ad and checks that the container
 * has been removed.
 */
package com.norneVio.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.norneVio.ADParam;
import com.norneVio.ADSourceParam;
import com.selnoVio.VigameLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The host opening a "msg" ad through the bxm adapter: run with mvn -B test -Dtest=AdapterExample -Dsurefire.failIfNoSpecifiedTests=false */
@RunWith(RobolectricTestRunner.class)
public class AdapterExample {

    @Test
    public void hostShowsMsgAd() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The activity is also set in the static VigameLoader.mActivity, as well as being passed
        // to init and setActivity.
        VigameLoader.mActivity = activity;
        BXMAdapter adapter = new BXMAdapter();
        adapter.init(activity);
        adapter.setActivity(activity);
        adapter.loadAdSource(new ADSourceParam("app1"));

        ADParam p = new ADParam("msg", "msg", "msg-code");
        p.setValue("x", "30");
        p.setValue("y", "40");
        p.setValue("width", "160");
        p.setValue("height", "120");
        adapter.loadAD(p);
        adapter.openAD(p);

        ViewGroup content = activity.findViewById(android.R.id.content);
        // The test expects the ad container to be the first child of the content view once openAD
        // returns.
        FrameLayout box = (FrameLayout) content.getChildAt(0);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) box.getLayoutParams();
        System.out.println("msg container: left=" + lp.leftMargin + " top=" + lp.topMargin
                + " width=" + lp.width + " height=" + lp.height + " icons=" + box.getChildCount());
        System.out.println("load=" + p.getLoadStatus() + " open=" + p.getOpenStatus());

        // One tap on the container's first child should raise the ADParam's click count from 0 to
        // 1. The assertion at the end checks this.
        box.getChildAt(0).performClick();
        System.out.println("clicks=" + p.getClickCount());
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ADManager")) {
            System.out.println("host: " + item.msg);
        }

        adapter.closeAD(p);
        System.out.println("closed=" + p.isClosed() + " container gone=" + (box.getParent() == null));

        // The "x" value of 30 should become the left margin, and the "width" value of 160 should
        // become the container width.
        assertEquals(30, lp.leftMargin);
        assertEquals(160, lp.width);
        assertEquals(1, p.getClickCount());
        // After closeAD the container should no longer have a parent.
        assertNull(box.getParent());
    }
}
