// Stand-in for the ad network SDK's image description (com.bytedance.sdk.openadsdk.TTImage): the
// size of an ad's image.
package com.bytedance.sdk.openadsdk;

public class TTImage {
    private final int width;
    private final int height;

    TTImage(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
