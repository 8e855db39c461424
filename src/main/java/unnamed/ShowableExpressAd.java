package unnamed;

/**
 * A ShowableAd backed by an express ad that the holder can destroy when done with it.
 */
public interface ShowableExpressAd extends ShowableAd {
    void destroyAd();
}
