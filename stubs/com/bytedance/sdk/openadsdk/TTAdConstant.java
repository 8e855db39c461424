// Stand-in for the ad network SDK's constants (com.bytedance.sdk.openadsdk.TTAdConstant): the
// ones this project's callers use, plus the ones this stand-in itself hands out.
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    /** Interaction type of an ad whose click opens a web page. */
    public static final int INTERACTION_TYPE_BROWSER = 2;
    /** Interaction type of an ad whose click downloads an app. */
    public static final int INTERACTION_TYPE_DOWNLOAD = 4;

    /** Image mode of an ad whose image is wider than high. */
    public static final int IMAGE_MODE_LARGE_IMG = 3;
    /** Image mode of an ad whose image is at least as high as wide. */
    public static final int IMAGE_MODE_VERTICAL_IMG = 16;

    /** Orientation of a full-screen video played upright. */
    public static final int VERTICAL = 1;
}
