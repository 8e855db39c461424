// Stand-in for the ad network SDK's download controller
// (com.bytedance.sdk.openadsdk.DownloadStatusController). This project's callers only pass it on,
// so it has no members; download-type ads of this stand-in have one, others none.
package com.bytedance.sdk.openadsdk;

public class DownloadStatusController {
    DownloadStatusController() {
    }
}
