// Stand-in for the ad framework host: the parameters of one ad source (its app id).
package com.norneVio;

public class ADSourceParam {

    private final String appId;

    public ADSourceParam(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }
}
