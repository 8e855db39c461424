package unnamed;

/**
 * Options of an ImageRequests load: the transform applied to the decoded bitmap.
 */
public class ImageOptions {

    private final CircleTransform transform;

    private ImageOptions(CircleTransform transform) {
        this.transform = transform;
    }

    public static ImageOptions transform(CircleTransform transform) {
        return new ImageOptions(transform);
    }

    CircleTransform getTransform() {
        return transform;
    }
}
