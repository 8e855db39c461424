/*
 * Builds a form-encoded body on the caller's thread and logs it. The POST is queued to a single
 * daemon thread, so reports go out one at a time in the order they were made.
 * AdConstants.getBatchCountUrl() is read on that thread when the report is sent. A non-2xx status
 * or an exception is only logged.
 */
package unnamed;

import android.content.Context;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Counts ad events: each report is a form POST of event, source, slotId and code to
 * AdConstants.getBatchCountUrl(), sent on a background thread. The report is logged when it is
 * made; failures are logged and never reach the caller.
 */
public class EventReporter {
    private static final int TIMEOUT_MS = 10000;
    private static final EventReporter INSTANCE = new EventReporter();

    /**
     * There is one daemon thread, so reports are sent in order and a pending report does not keep
     * the process alive.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "EventReporter");
            thread.setDaemon(true);
            return thread;
        }
    });

    public static EventReporter getInstance() {
        return INSTANCE;
    }

    public void reportCountAsync(Context context, int event, int source, String slotId, int code) {
        try {
            // For example, event 1, source 2, slotId "a b" and code 0 give
            // "event=1&source=2&slotId=a+b&code=0". A null slotId is sent as an empty value.
            final String body = "event=" + event
                    + "&source=" + source
                    + "&slotId=" + URLEncoder.encode(slotId == null ? "" : slotId, "UTF-8")
                    + "&code=" + code;
            AdLogger.log("report " + body);
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    post(AdConstants.getBatchCountUrl(), body);
                }
            });
        } catch (Throwable e) {
            AdLogger.log("report not sent: " + e);
        }
    }

    private void post(String url, String body) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            // Output has to be enabled before getOutputStream can write the body.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            OutputStream out = connection.getOutputStream();
            try {
                out.write(body.getBytes("UTF-8"));
            } finally {
                out.close();
            }
            // Reading the status completes the exchange. A non-2xx answer is only logged.
            int status = connection.getResponseCode();
            if (status < 200 || status >= 300) {
                AdLogger.log("report failed: HTTP " + status + " for " + body);
            }
        } catch (Throwable e) {
            AdLogger.log("report failed: " + e + " for " + body);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
