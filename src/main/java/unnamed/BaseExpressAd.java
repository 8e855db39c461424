/*
 * Common behaviour for the express ad cards: it keeps the ad data and the two caller listeners,
 * and each subclass builds a view and calls notifyShow, notifyClick and notifyClose from that
 * view's events. A click picks its action from the ad's interaction type: 2 downloads, 9 opens a
 * deep link, 6 opens the in-app web page, and anything else only reports. Every click is tracked,
 * while the show is tracked once per instance through the shown flag. The download helper is
 * created on the first download click and dropped by releaseDownloader, after which the next click
 * builds a fresh one.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.bxm.sdk.ad.activity.BxmWebActivity;
import com.bxm.sdk.ad.advance.BxmEmptyView;
import com.bxm.sdk.ad.advance.nativeexpress.BxmNativeExpressAd;
import com.bxm.sdk.ad.download.BxmDownloadListener;
import com.bxm.sdk.ad.util.BxmLog;

import java.io.File;

public abstract class BaseExpressAd implements BxmNativeExpressAd {

    protected Context context;
    protected AdData ad;
    protected BxmNativeExpressAd.ExpressAdInteractionListener expressInteractionListener;
    protected BxmDownloadListener downloadListener;
    /**
     * Null until the first download click, and reset to null by releaseDownloader.
     */
    private DownloadHelper downloader;
    /**
     * Guards reportShow so that repeated visibility events send the show URLs only once.
     */
    boolean shown = false;

    BaseExpressAd(Context context, AdData ad) {
        this.context = context;
        this.ad = ad;
    }

    @Override
    public int getAdInteractionType() {
        return ad.getInteractionType();
    }

    @Override
    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.expressInteractionListener = listener;
    }

    @Override
    public void setDownloadListener(BxmDownloadListener listener) {
        this.downloadListener = listener;
    }

    protected void notifyShow() {
        if (expressInteractionListener != null) {
            expressInteractionListener.onAdShow();
        }
        reportShow();
    }

    /**
     * The listener gets the view while it is still attached, and removal follows. An exception
     * while detaching, such as a parent that cannot be cast to ViewGroup, is logged and not
     * rethrown.
     */
    protected void notifyClose() {
        if (expressInteractionListener != null) {
            expressInteractionListener.onAdClose(getExpressAdView());
        }
        try {
            View expressAdView = getExpressAdView();
            ViewGroup parent = (ViewGroup) expressAdView.getParent();
            if (parent != null) {
                parent.removeView(expressAdView);
            }
        } catch (Exception e) {
            BxmLog.printException(e);
        }
    }

    protected void notifyClick() {
        if (expressInteractionListener != null) {
            expressInteractionListener.onAdClicked();
        }
        // E.g. type 2 runs handleDownload and reportClick still fires afterwards; an unknown type
        // goes straight to reportClick.
        int interactionType = getAdInteractionType();
        if (interactionType == 2) {
            handleDownload();
        } else if (interactionType == 9) {
            openDeepLink();
        } else if (interactionType == 6) {
            openWebPage();
        }

        reportClick();
    }

    protected void releaseDownloader() {
        if (downloader != null) {
            downloader.clearDownloadListener();
            // The listener and the install receiver are both let go before the field is nulled, so
            // a later handleDownload starts with a new helper.
            downloader.unregisterInstallReceiver(context);
            downloader = null;
        }
    }

    void reportShow() {
        if (shown) {
            return;
        }
        shown = true;
        AdTracker.getInstance().track(context, ad.getShowUrls());
    }

    /**
     * Unlike reportShow there is no guard, so each click sends the click URLs again.
     */
    void reportClick() {
        AdTracker.getInstance().track(context, ad.getClickUrls());
    }

    void handleDownload() {
        if (downloader == null) {
            downloader = new DownloadHelper();
            // The forwarder reads downloadListener at event time. A listener set after the
            // download began still receives progress and results, and a null one drops them.
            downloader.setDownloadListener(new BxmDownloadListener() {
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
                public void onDownloadFailure(String error) {
                    if (downloadListener != null) {
                        downloadListener.onDownloadFailure(error);
                    }
                }

                @Override
                public void onDownloadProgress(long progress, long total) {
                    if (downloadListener != null) {
                        downloadListener.onDownloadProgress(progress, total);
                    }
                }
            });
        }
        // The application context is passed rather than the card's own context.
        downloader.startDownload(context.getApplicationContext(), ad);
    }

    void openDeepLink() {
        // Does nothing unless the ad carries a deep link.
        if (!ad.hasDeepLink()) {
            return;
        }
        DeepLinkOpener.open(context, ad.getDeepLinkUrl(), ad.getWebUrl());
    }

    void openWebPage() {
        if (!ad.hasWebPage()) {
            return;
        }
        Intent intent = new Intent(context, BxmWebActivity.class);
        // The page address travels as the "url" extra.
        intent.putExtra("url", ad.getWebUrl());
        context.startActivity(intent);
    }

    /**
     * Looks only at direct children and returns the first match, or null when no child is an empty
     * view.
     */
    BxmEmptyView findEmptyView(ViewGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View view = viewGroup.getChildAt(i);
            if (view instanceof BxmEmptyView) {
                return (BxmEmptyView) view;
            }
        }
        return null;
    }
}
