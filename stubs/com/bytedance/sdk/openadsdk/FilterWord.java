// Stand-in for the ad network SDK's dislike reason (com.bytedance.sdk.openadsdk.FilterWord): one
// reason the user can pick to dislike an ad.
package com.bytedance.sdk.openadsdk;

public class FilterWord {
    private final String name;

    FilterWord(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
