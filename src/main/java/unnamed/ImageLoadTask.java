package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * One image load: the url (http(s), file:// or a plain path) is read and decoded on a background
 * thread, then the bitmap is set and the callback told on the main thread. An empty url, an IO
 * error or a decode that gives null count as a failure.
 */
public class ImageLoadTask implements Runnable {

    private static final String TAG = "ImageLoadTask";
    private static final int TIMEOUT_MS = 10000;

    /**
     * All tasks share this pool, so at most three images load at once and the others wait in its
     * queue.
     */
    private static final ExecutorService executor = Executors.newFixedThreadPool(3, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "image-loader");
            thread.setDaemon(true);
            return thread;
        }
    });

    private final String url;
    private final ImageView imageView;
    private final CircleTransform transform;
    private final ImageLoadCallback callback;

    /**
     * The transform and the callback may be null.
     */
    ImageLoadTask(String url, ImageView imageView, CircleTransform transform, ImageLoadCallback callback) {
        this.url = url;
        this.imageView = imageView;
        this.transform = transform;
        this.callback = callback;
    }

    void start() {
        executor.execute(this);
    }

    @Override
    public void run() {
        Bitmap bitmap = null;
        try {
            bitmap = decode();
            if (bitmap != null && transform != null) {
                // The transform is skipped when decoding gave null, so it always receives a
                // bitmap.
                bitmap = transform.transform(bitmap);
            }
        } catch (Exception e) {
            Log.w(TAG, "loading " + url + " failed", e);
        }
        final Bitmap result = bitmap;
        // The ImageView is only touched on the main thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // A missing ImageView is also reported as a failure, even when the bitmap decoded.
                if (result == null || imageView == null) {
                    if (callback != null) {
                        callback.onFail();
                    }
                    return;
                }
                imageView.setImageBitmap(result);
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    private Bitmap decode() throws IOException {
        if (url == null || url.isEmpty()) {
            return null;
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                connection.setConnectTimeout(TIMEOUT_MS);
                connection.setReadTimeout(TIMEOUT_MS);
                int status = connection.getResponseCode();
                // A non-2xx answer becomes an IOException, which run logs and reports as a
                // failure.
                if (status < 200 || status >= 300) {
                    throw new IOException("HTTP " + status);
                }
                return decode(connection.getInputStream());
            } finally {
                // The stream has already been decoded and closed when the connection is
                // disconnected.
                connection.disconnect();
            }
        }
        String path = url.startsWith("file://") ? Uri.parse(url).getPath() : url;
        return decode(new FileInputStream(path));
    }

    private static Bitmap decode(InputStream in) throws IOException {
        try {
            // decodeStream gives null when the data is not an image it can decode.
            return BitmapFactory.decodeStream(in);
        } finally {
            // The stream is closed whether or not decoding succeeds.
            in.close();
        }
    }

    public interface ImageLoadCallback {
        void onSuccess();

        void onFail();
    }
}
