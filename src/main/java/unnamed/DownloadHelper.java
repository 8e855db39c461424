/*
 * startDownload starts one worker thread, which fetches the url and streams it into the cache dir.
 * Progress is posted after each chunk that is read. Each event is posted to the main looper and
 * only delivered if a listener is still set at that time. The install receiver is registered in
 * the same posted step as onDownloadFinish, on the application context. unregisterInstallReceiver
 * then removes it through the application context.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.bxm.sdk.ad.download.BxmDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads an ad's app file (AdData.getDownloadUrl()) on a background thread into the cache dir.
 * Start, progress, finish and failure reach the listener on the main thread. After a finished
 * download an install receiver (package added) is registered until unregisterInstallReceiver, unless
 * the listener was cleared before it finished.
 */
public class DownloadHelper {

    private static final String TAG = "DownloadHelper";

    /**
     * This handler delivers every listener call on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The field is volatile because the worker thread posts events that read it, while the main
     * thread may clear it.
     */
    private volatile BxmDownloadListener listener;
    private volatile boolean downloading;
    private BroadcastReceiver installReceiver;

    public void setDownloadListener(BxmDownloadListener listener) {
        this.listener = listener;
    }

    /**
     * Events not yet delivered are dropped from now on.
     */
    public void clearDownloadListener() {
        this.listener = null;
    }

    /**
     * A call while a download of this helper is running does nothing.
     */
    public void startDownload(final Context context, final AdData adData) {
        if (downloading) {
            return;
        }
        downloading = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The application context is what download uses for the cache dir and for
                // registering the receiver.
                download(context.getApplicationContext(), adData.getDownloadUrl());
                // The flag is reset after both success and failure, because download returns
                // normally in both cases.
                downloading = false;
            }
        }, "app-download").start();
    }

    private void download(final Context context, String url) {
        post(new Runnable() {
            @Override
            public void run() {
                listener.onDownloadStart();
            }
        });
        // The file is named after the last path segment, without the query. For example,
        // ".../files/app.apk?x=1" gives "app.apk", and an empty segment gives "download.apk".
        String name = Uri.parse(url).getLastPathSegment();
        final File file = new File(context.getCacheDir(), TextUtils.isEmpty(name) ? "download.apk" : name);
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            // The value is -1 when the server sends no length, so the listener can receive a total
            // of -1.
            final long total = connection.getContentLength();
            long current = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                // Each read of up to 8192 bytes posts one progress event. done is a final copy of
                // the running count, so the posted runnable sees that chunk's value.
                for (int read; (read = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, read);
                    current += read;
                    final long done = current;
                    post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onDownloadProgress(done, total);
                        }
                    });
                }
            }
        } catch (final Exception e) {
            Log.w(TAG, "download of " + url + " failed", e);
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onDownloadFailure(e.toString());
                }
            });
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                // This runs inside post, so the receiver is only registered when a listener is
                // still set at delivery.
                registerInstallReceiver(context);
                listener.onDownloadFinish(file);
            }
        });
    }

    /**
     * Runs the listener call on the main thread, unless the listener is gone by then.
     */
    private void post(final Runnable call) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // The check is made when the event runs on the main thread, not when it is posted.
                if (listener != null) {
                    call.run();
                }
            }
        });
    }

    private void registerInstallReceiver(Context context) {
        // Only one receiver is kept, so a second finished download does not register another one.
        if (installReceiver != null) {
            return;
        }
        installReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                Log.i(TAG, "package added: " + intent.getData());
            }
        };
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        // PACKAGE_ADDED broadcasts carry a "package:" data uri, so the filter needs this scheme to
        // match them.
        filter.addDataScheme("package");
        context.registerReceiver(installReceiver, filter);
    }

    /**
     * Drops the install receiver; safe when none is registered.
     */
    public void unregisterInstallReceiver(Context context) {
        if (installReceiver != null) {
            // The receiver is removed through the application context, which is the context it was
            // registered on.
            context.getApplicationContext().unregisterReceiver(installReceiver);
            installReceiver = null;
        }
    }
}
