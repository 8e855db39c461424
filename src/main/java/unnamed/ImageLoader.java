package unnamed;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads an image url into an ImageView off the main thread. With a callback:
 * {@code ImageLoader.getInstance().load(callback).into(context, url, imageView)}; without one:
 * {@code ImageLoader.getInstance().into(context, url, imageView)}.
 */
public class ImageLoader {

    private static final ImageLoader instance = new ImageLoader(null);

    private final ImageLoadTask.ImageLoadCallback callback;

    private ImageLoader(ImageLoadTask.ImageLoadCallback callback) {
        this.callback = callback;
    }

    public static ImageLoader getInstance() {
        return instance;
    }

    /**
     * Returns a loader whose next into() reports to this callback; the shared instance is left
     * unchanged.
     */
    public ImageLoader load(ImageLoadTask.ImageLoadCallback callback) {
        return new ImageLoader(callback);
    }

    public void into(Context context, String url, ImageView imageView) {
        new ImageLoadTask(url, imageView, null, callback).start();
    }
}
