package unnamed;

/**
 * The network SDK's app id and the ad slot's code id that a loader requests with.
 */
public class AdConfig {
    public String appId;
    public String codeId;

    public AdConfig(String appId, String codeId) {
        this.appId = appId;
        this.codeId = codeId;
    }
}
