/*
 * Renders a TemplateExpressAd from JSON ad data inside a Robolectric activity, taps it, and prints
 * each request that the local TestServer received. The JSON points the image and the show and
 * click tracking urls at the server. The flow is to render, wait for either render callback, set
 * the ad view as the content view and click it. The server's requests are then drained and
 * printed.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.bxm.sdk.ad.BxmAdParam;
import com.bxm.sdk.ad.advance.nativeexpress.BxmNativeExpressAd;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Shows a template express ad built from JSON ad data in an activity, taps it, and prints what was
 * tracked on a local server.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryExample {

    @Test
    public void showAndTapAnExpressAd() throws Exception {
        // Try-with-resources closes the server when the test ends, whether it passes or fails.
        try (TestServer server = new TestServer()) {
            // This gives the ad a real 64×64 PNG to fetch, so the image load can succeed.
            server.servePng("/ad.png", 64, 64);
            // The keys follow AdData's getter names. The url lists are JSON arrays of single urls
            // on the test server.
            JSONObject json = new JSONObject()
                    .put("title", "Example ad")
                    .put("description", "Shown by LibraryExample")
                    .put("style", 7)
                    .put("imageUrl", server.url("/ad.png"))
                    .put("showUrls", new JSONArray().put(server.url("/track/show")))
                    .put("clickUrls", new JSONArray().put(server.url("/track/click")));

            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            TemplateExpressAd ad = new TemplateExpressAd(activity, new BxmAdParam(), new AdData(json));
            // The flag is a one-element array so that the anonymous listener can set it, because a
            // captured local must be effectively final.
            boolean[] rendered = {false};
            ad.setExpressInteractionListener(new BxmNativeExpressAd.ExpressAdInteractionListener() {
                public void onRenderSuccess(View view) {
                    rendered[0] = true;
                    System.out.println("rendered");
                }

                public void onRenderFail(View view) {
                    // A failed render also sets the flag, so the wait below ends in either case.
                    rendered[0] = true;
                    System.out.println("render failed");
                }

                public void onAdShow() {
                    System.out.println("shown");
                }

                public void onAdClicked() {
                    System.out.println("clicked");
                }

                public void onAdClose(View view) {
                    System.out.println("closed");
                }
            });
            ad.render();
            // The test holds here until one of the render callbacks has set the flag.
            TestServer.await(() -> rendered[0]);

            activity.setContentView(ad.getExpressAdView());
            ad.getExpressAdView().performClick();

            // The loop prints each request that the server received and stops once next(1000)
            // gives null.
            for (String request; (request = server.next(1000)) != null; ) {
                System.out.println("server got: " + request);
            }
        }
    }
}
