package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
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
 * Downloads an ad's app file (AdData.getDownloadUrl()) on a background thread into the app's
 * external files dir, or its cache dir without one. Start, progress, finish and failure reach the
 * listener on the main thread. After a finished download an install receiver (package added) is
 * registered until unregisterInstallReceiver.
 */
public class AppUpdateManager {

    private static final String TAG = "AppUpdateManager";
    private static final int TIMEOUT_MS = 15000;
    private static final long PROGRESS_INTERVAL_MS = 200;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile BxmDownloadListener listener;
    private volatile boolean downloading;
    /**
     * Cleared by unregisterInstallReceiver, so a download finishing after it adds no receiver.
     */
    private boolean receiverWanted;
    private BroadcastReceiver installReceiver;
    private Context receiverContext;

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
     * A call while a download of this manager is running does nothing.
     */
    public void startDownload(final Context context, AdData adData) {
        if (downloading) {
            return;
        }
        final String url = adData == null ? null : adData.getDownloadUrl();
        if (TextUtils.isEmpty(url)) {
            postFailure("download url is empty");
            return;
        }
        downloading = true;
        receiverWanted = true;
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    download(context, url);
                } finally {
                    downloading = false;
                }
            }
        }, "app-download");
        thread.setDaemon(true);
        thread.start();
    }

    private void download(final Context context, String url) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                BxmDownloadListener l = listener;
                if (l != null) {
                    l.onDownloadStart();
                }
            }
        });

        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = context.getCacheDir();
        }
        String name = Uri.parse(url).getLastPathSegment();
        final File file = new File(dir, TextUtils.isEmpty(name) ? "download.apk" : name);
        File partFile = new File(dir, file.getName() + ".part");

        HttpURLConnection connection = null;
        try {
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            int status = connection.getResponseCode();
            if (status < 200 || status >= 300) {
                throw new IOException("HTTP " + status + " for " + url);
            }
            long total = connection.getContentLength();
            long current = 0;
            long lastPost = 0;
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(partFile);
            try {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    current += read;
                    long now = SystemClock.uptimeMillis();
                    if (now - lastPost >= PROGRESS_INTERVAL_MS) {
                        lastPost = now;
                        postProgress(current, total);
                    }
                }
            } finally {
                out.close();
                in.close();
            }
            postProgress(current, total < 0 ? current : total);
            if (file.exists() && !file.delete() || !partFile.renameTo(file)) {
                throw new IOException("cannot write " + file);
            }
        } catch (Exception e) {
            Log.w(TAG, "download of " + url + " failed", e);
            partFile.delete();
            postFailure(e.getMessage() != null ? e.getMessage() : e.toString());
            return;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }

        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (receiverWanted) {
                    registerInstallReceiver(context.getApplicationContext(), file);
                }
                BxmDownloadListener l = listener;
                if (l != null) {
                    l.onDownloadFinish(file);
                }
            }
        });
    }

    private void postProgress(final long current, final long total) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                BxmDownloadListener l = listener;
                if (l != null) {
                    l.onDownloadProgress(current, total);
                }
            }
        });
    }

    private void postFailure(final String msg) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                BxmDownloadListener l = listener;
                if (l != null) {
                    l.onDownloadFailure(msg);
                }
            }
        });
    }

    /**
     * Listens for installs; once the downloaded app's package is added, the receiver drops itself.
     */
    private void registerInstallReceiver(Context context, File file) {
        if (installReceiver != null) {
            return;
        }
        PackageInfo info = context.getPackageManager().getPackageArchiveInfo(file.getPath(), 0);
        final String downloadedPackage = info != null ? info.packageName : null;
        installReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                String installed = intent.getData() != null ? intent.getData().getSchemeSpecificPart() : null;
                Log.i(TAG, "package added: " + installed);
                if (installed != null && installed.equals(downloadedPackage)) {
                    unregisterInstallReceiver(c);
                }
            }
        };
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        filter.addDataScheme("package");
        context.registerReceiver(installReceiver, filter);
        receiverContext = context;
    }

    /**
     * Drops the install receiver from the context it was registered with; safe when none is
     * registered.
     */
    public void unregisterInstallReceiver(Context context) {
        receiverWanted = false;
        if (installReceiver == null) {
            return;
        }
        try {
            receiverContext.unregisterReceiver(installReceiver);
        } catch (IllegalArgumentException e) {
            Log.w(TAG, "install receiver was not registered", e);
        }
        installReceiver = null;
        receiverContext = null;
    }
}
