/*
 * Implements a floating icon ad. The constructor builds an icon view from the ad parameters, makes
 * its image clickable and attaches an empty monitor view whose callbacks report showing and
 * release downloads on detach. render loads the ad image into the icon and tells the interaction
 * listener whether it worked. A click notifies the listener, reports the click first, and then
 * runs the download, deep link or web page action selected by the interaction type. Opening the
 * web page registers this ad with the close dispatcher, so the page's closing reaches the
 * listener.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bxm.sdk.ad.BxmAdParam;
import com.bxm.sdk.ad.activity.BxmWebActivity;
import com.bxm.sdk.ad.advance.BxmEmptyView;
import com.bxm.sdk.ad.advance.floaticon.BxmFloatIconAd;
import com.bxm.sdk.ad.advance.floaticon.BxmIconView;
import com.bxm.sdk.ad.download.BxmDownloadListener;
import com.bxm.sdk.ad.util.BxmLog;

import java.io.File;

public class FloatIconAdImpl implements BxmFloatIconAd, ActivityCloseCallback {

    private Context context;
    private BxmAdParam adParam;
    private AdData adData;
    private BxmIconView iconView;
    private BxmDownloadListener downloadListener;
    private FloatIconAdInteractionListener interactionListener;
    private DownloadHelper downloadHelper;

    /**
     * After the first show, later show callbacks still reach the listener but no longer track the
     * show URLs.
     */
    private boolean reportedShow = false;

    public FloatIconAdImpl(Context context, AdData adData, BxmAdParam adParam) {
        this.context = context;
        this.adData = adData;
        this.adParam = adParam;
        initView();
    }

    private void initView() {
        // Built during the constructor from the ad parameters, so getFloatIconView returns it
        // before render has run.
        iconView = new BxmIconView(context, adParam);
        iconView.getAdImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleClick();
            }
        });
        BxmEmptyView emptyView = new BxmEmptyView(context, iconView);
        // Added inside the icon view; the callbacks set below call onAdShow on show and
        // releaseDownloadHelper on detach.
        iconView.addView(emptyView);
        emptyView.setViewMonitorListener(new BxmEmptyView.ViewMonitorListener() {
            @Override
            public void onViewShow(View view) {
                onAdShow();
            }

            @Override
            public void onViewDetached() {
                releaseDownloadHelper();
            }

            @Override
            public void onWindowFocusChanged(boolean isWindowFocused) {

            }
        });
    }

    /**
     * 释放下载帮助类
     */
    private void releaseDownloadHelper() {
        // Clearing the reference lets the next click start over with a new helper and receiver.
        if (downloadHelper != null) {
            downloadHelper.clearDownloadListener();
            downloadHelper.unregisterInstallReceiver(context);
            downloadHelper = null;
        }
    }

    @Override
    public View getFloatIconView() {
        return iconView;
    }

    @Override
    public void render() {
        // An exception thrown by onRenderSuccess is logged and turned into onRenderFail, so the
        // listener can receive both calls.
        ImageLoader.getInstance().load(new ImageLoadTask.ImageLoadCallback() {
            @Override
            public void onSuccess() {
                if (interactionListener != null) {
                    try {
                        interactionListener.onRenderSuccess(iconView);
                    } catch (Exception e) {
                        BxmLog.logException(e);
                        interactionListener.onRenderFail();
                    }
                }
            }

            @Override
            public void onFail() {
                if (interactionListener != null) {
                    interactionListener.onRenderFail();
                }
            }
        }).into(context, adData.getImageUrl(), iconView.getAdImageView());
    }

    @Override
    public void setFloatIconAdInteractionListener(FloatIconAdInteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    @Override
    public void setDownloadListener(BxmDownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    @Override
    public int getAdInteractionType() {
        // Returns -1 when there is no ad data, which matches none of the click actions.
        return adData == null ? -1 : adData.getInteractionType();
    }

    private void onAdShow() {
        if (interactionListener != null) {
            interactionListener.onAdShow();
        }
        reportShowOnce();
    }

    private void handleClick() {
        if (interactionListener != null) {
            interactionListener.onAdClicked();
        }

        // Here the click is tracked before the action runs, so it is recorded even if the action
        // throws.
        reportClick();

        int interactionType = getAdInteractionType();
        if (interactionType == 2) {
            // 开始下载
            startDownload();
        } else if (interactionType == 9) {
            // 打开deeplink
            openDeepLink();
        } else if (interactionType == 6) {
            // 打开网页
            openWebPage();
        }
    }

    /**
     * 上报展示事件
     */
    private void reportShowOnce() {
        if (reportedShow) {
            return;
        }
        reportedShow = true;
        AdTracker.getInstance().track(context, adData.getShowUrls());
    }

    /**
     * 上报点击事件
     */
    private void reportClick() {
        AdTracker.getInstance().track(context, adData.getClickUrls());
    }

    /**
     * 开始下载
     */
    private void startDownload() {
        // Created on the first download click and reused. Each forwarded event reads
        // downloadListener when it fires, so a listener swapped in later is honoured.
        if (downloadHelper == null) {
            downloadHelper = new DownloadHelper();
            downloadHelper.setDownloadListener(new BxmDownloadListener() {
                @Override
                public void onDownloadStart() {
                    if (downloadListener != null) {
                        downloadListener.onDownloadStart();
                    }
                }

                @Override
                public void onDownloadFinish(File file) {
                    if (downloadListener != null) {
                        downloadListener.onDownloadFinish(file);
                    }
                }

                @Override
                public void onDownloadFailure(String msg) {
                    if (downloadListener != null) {
                        downloadListener.onDownloadFailure(msg);
                    }
                }

                @Override
                public void onDownloadProgress(long current, long total) {
                    if (downloadListener != null) {
                        downloadListener.onDownloadProgress(current, total);
                    }
                }
            });
        }

        // Uses the application context rather than the ad's own context for the download.
        downloadHelper.startDownload(context.getApplicationContext(), adData);
    }

    /**
     * 打开deeplink
     */
    private void openDeepLink() {
        // No deep link means the click ends here; the web URL is passed along with the deep link.
        if (!adData.hasDeepLink()) {
            return;
        }
        DeepLinkOpener.open(context, adData.getDeepLinkUrl(), adData.getWebUrl());
    }

    /**
     * 打开WebPage
     */
    private void openWebPage() {
        if (!adData.hasWebPage()) {
            return;
        }

        // Set just before launching. Since the dispatcher holds a single listener, opening another
        // ad's page afterwards replaces this one, and the dispatcher drops it after one close.
        ActivityCloseDispatcher.getInstance().setCloseListener(this);
        Intent intent = new Intent(context, BxmWebActivity.class);
        intent.putExtra("url", adData.getWebUrl());
        context.startActivity(intent);
    }

    @Override
    public void onActivityClosed() {
        // Only forwards to the listener; the download helper is left as it is.
        if(interactionListener != null) {
            interactionListener.onActivityClosed();
        }
    }
}
