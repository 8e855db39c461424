package unnamed;

/**
 * Receives an ad's download, install and video events; current and total carry play progress.
 */
public interface AdEventCallback {
    void reportEvent(int eventType, int current, int total, Object... objects);
}
