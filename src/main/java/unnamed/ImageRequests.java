/*
 * Collects a url and optional options through chained calls and starts one ImageLoadTask for the
 * view in into; the context given to with is not kept.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

/**
 * {@code ImageRequests.with(context).load(url).apply(options).into(imageView)}: the same load as
 * ImageLoader, with the options' transform applied and no callback.
 */
public class ImageRequests {

    private String url;
    private ImageOptions options;

    private ImageRequests() {
    }

    public static ImageRequests with(Context context) {
        return new ImageRequests();
    }

    public ImageRequests load(String url) {
        this.url = url;
        return this;
    }

    public ImageRequests apply(ImageOptions options) {
        this.options = options;
        return this;
    }

    public void into(ImageView imageView) {
        // No options means a null transform, and no callback is passed.
        new ImageLoadTask(url, imageView, options == null ? null : options.getTransform(), null).start();
    }
}
