// Stand-in for the aggregator SDK's download listener (com.bxm.sdk.ad.download.BxmDownloadListener):
// the four callbacks the first-commit ads relay.
package com.bxm.sdk.ad.download;

import java.io.File;

public interface BxmDownloadListener {

    void onDownloadStart();

    void onDownloadProgress(long current, long total);

    void onDownloadFinish(File file);

    void onDownloadFailure(String msg);
}
