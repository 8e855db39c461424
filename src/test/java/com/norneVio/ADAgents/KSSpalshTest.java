/*
 * Robolectric tests of the splash flow, where KSSpalsh.show starts KSSplashActivity. The activity
 * places the SDK's splash fragment in its container and reports open status, clicks and closing to
 * the ADParam sent as the "adparam" extra. Each test captures the started intent, builds the
 * activity from it, then drives clicks, back presses or the main looper. One test replaces the
 * static KSSpalsh.ksSplashScreenAd to force show errors.
 */
package com.norneVio.ADAgents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.kwad.sdk.R;
import com.kwad.sdk.api.KsSplashFragment;
import com.norneVio.ADParam;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class KSSpalshTest {

    private Activity host;
    private final ADParam p = new ADParam("splash", "splash", "s1");

    @Before
    public void setUp() {
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Calls show and returns the intent it started, or null when show started nothing.
     */
    private Intent load(String code, ADParam param) {
        KSSpalsh.show(host, code, param);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private KSSplashActivity open(Intent intent) {
        return Robolectric.buildActivity(KSSplashActivity.class, intent).setup().get();
    }

    private static Fragment shown(KSSplashActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.splash_fragment_container);
    }

    private static void idleEnd() {
        // Advances the main looper by the fragment's full show time so its end callback runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(KsSplashFragment.SHOW_MILLIS));
    }

    /**
     * Clicks the second child of the fragment's root view, which these tests use as the skip
     * control.
     */
    private static void skip(KSSplashActivity a) {
        ((ViewGroup) shown(a).getView()).getChildAt(1).performClick();
    }

    @Test
    public void splashShowsAndClosesAtItsEnd() {
        KSSplashActivity a = open(load("s1", p));
        Fragment f = shown(a);
        // The fragment's root must be a direct child of the activity's container.
        assertSame(a.findViewById(R.id.splash_fragment_container), f.getView().getParent());
        assertEquals("success", p.getOpenStatus());
        assertEquals(5, p.getEventStatus());
        f.getView().performClick();
        assertEquals(1, p.getClickCount());
        // Back presses are ignored while the splash runs: the activity stays open and the ad stays
        // unclosed until the show time elapses.
        a.onBackPressed();
        assertFalse(a.isFinishing());
        assertFalse(p.isClosed());
        idleEnd();
        assertTrue(p.isClosed());
        assertTrue(a.isFinishing());
    }

    @Test
    public void noLoadedAdFailsAndFinishes() {
        // An empty code loads nothing, so show starts no activity, with or without a param, and
        // marks the given param's open as failed.
        ADParam empty = new ADParam("splash", "splash", "");
        assertNull(load("", empty));
        assertNull(load("", null));
        assertEquals("fail", empty.getOpenStatus());
        assertNull(KSSpalsh.ksSplashScreenAd);
        // Opening the activity directly with no loaded ad still fails the open and finishes at
        // once.
        KSSplashActivity a = open(new Intent(host, KSSplashActivity.class).putExtra("adparam", p));
        assertEquals("fail", p.getOpenStatus());
        assertTrue(a.isFinishing());
    }

    @Test
    public void skipClosesOrReportsSplashResult() {
        KSSplashActivity a = open(load("s1", p));
        skip(a);
        assertTrue(p.isClosed());
        assertTrue(a.isFinishing());

        // Without a param, show puts no extra in the intent; the result then goes to the log
        // instead, once per activity, whether it ends by skip or by timeout.
        Intent bare = load("s1", null);
        assertFalse(bare.hasExtra("adparam"));
        KSSplashActivity b = open(bare);
        skip(b);
        // The same intent is reused for a second activity, ended by the timer rather than a skip,
        // so two result lines are expected.
        KSSplashActivity c = open(bare);
        idleEnd();
        assertTrue(b.isFinishing());
        assertTrue(c.isFinishing());
        assertEquals(2, ShadowLog.getLogsForTag("ADManagerNative").stream()
                .filter(l -> l.msg.equals("splashOnResult 1")).count());
    }

    @Test
    public void showErrorReportsOpenFail() {
        Intent intent = load("s1", p);
        // Swaps the static ad factory for one that reports a show error before returning a
        // fragment; the activity must treat that as an open failure and finish.
        KSSpalsh.ksSplashScreenAd = l -> {
            l.onAdShowError(2, "bad");
            return new Fragment();
        };
        KSSplashActivity a = open(intent);
        assertEquals("fail", p.getOpenStatus());
        assertTrue(a.isFinishing());
        ADParam q = new ADParam("splash", "splash", "s2");
        Intent nul = load("s2", q);
        // A factory that returns no fragment also fails the open and finishes.
        KSSpalsh.ksSplashScreenAd = l -> null;
        assertTrue(open(nul).isFinishing());
        assertEquals("fail", q.getOpenStatus());
    }
}
