package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Sends tracking urls: an HTTP GET of each url, one after another on a single background thread.
 * Failures are logged, never thrown.
 */
public class AdTracker {

    private static final String TAG = "AdTracker";
    private static final int TIMEOUT_MS = 10000;

    private static final AdTracker instance = new AdTracker();

    private final ExecutorService executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "ad-tracker");
            thread.setDaemon(true);
            return thread;
        }
    });

    private AdTracker() {
    }

    public static AdTracker getInstance() {
        return instance;
    }

    /**
     * A null or empty list sends nothing.
     */
    public void track(Context context, List<String> urls) {
        send(urls, null);
    }

    /**
     * Like track, with the event code added to each url as the query parameter "code".
     */
    public void trackEvent(Context context, List<String> urls, int code) {
        send(urls, "code=" + code);
    }

    private void send(List<String> urls, final String query) {
        if (urls == null || urls.isEmpty()) {
            return;
        }
        // Copied here, so a list the caller changes or clears later is sent as it was.
        final List<String> copy = new ArrayList<>(urls);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                for (String url : copy) {
                    if (url == null || url.isEmpty()) {
                        continue;
                    }
                    get(query == null ? url : url + (url.indexOf('?') < 0 ? '?' : '&') + query);
                }
            }
        });
    }

    private static void get(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            int status = connection.getResponseCode();
            if (status < 200 || status >= 300) {
                Log.w(TAG, "tracking " + url + " answered " + status);
                return;
            }
            InputStream in = connection.getInputStream();
            byte[] buffer = new byte[1024];
            while (in.read(buffer) != -1) {
                // The body is read to the end and dropped.
            }
            in.close();
        } catch (Exception e) {
            Log.w(TAG, "tracking " + url + " failed", e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
