/*
 * Tries the deep link as an ACTION_VIEW intent first. If the link is empty, has no handling
 * activity or fails to start, it opens the fallback url in BxmWebActivity under the "url" extra.
 * If both strings are empty, nothing is started.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.bxm.sdk.ad.activity.BxmWebActivity;

/**
 * Opens an ad's deep link; where nothing handles it, its fallback url in the web activity.
 */
class DeepLinkOpener {

    private static final String TAG = "DeepLinkOpener";

    private DeepLinkOpener() {
    }

    static void open(Context context, String deepLink, String fallbackUrl) {
        if (!TextUtils.isEmpty(deepLink)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink));
            addNewTaskFlag(context, intent);
            // Checking for a resolving activity first means an unhandled link falls back to the
            // web page instead of throwing.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                try {
                    context.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    // Execution falls through to the fallback url.
                    Log.w(TAG, "no activity for " + deepLink, e);
                }
            }
        }
        if (!TextUtils.isEmpty(fallbackUrl)) {
            Intent intent = new Intent(context, BxmWebActivity.class);
            intent.putExtra("url", fallbackUrl);
            addNewTaskFlag(context, intent);
            context.startActivity(intent);
        }
    }

    private static void addNewTaskFlag(Context context, Intent intent) {
        // A non-Activity context, such as the application context, needs FLAG_ACTIVITY_NEW_TASK to
        // start an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
    }
}
