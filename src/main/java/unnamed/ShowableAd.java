/*
 * Contract for a loaded ad the host can show later, with a channel tag naming where it came from.
 */
package unnamed;

public interface ShowableAd {
    String getChannelName();
    void showAd();
}
