package unnamed;

/**
 * Told by ActivityCloseDispatcher when the web page it opened closes.
 */
public interface ActivityCloseCallback {
    void onActivityClosed();
}
