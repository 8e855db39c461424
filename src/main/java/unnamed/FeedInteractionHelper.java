/*
 * Carries the interaction logic for one feed ad. register attaches a monitoring empty view to the
 * caller's container, reusing one already there, and routes clicks on each given view to
 * onAdClicked. Show callbacks notify the listener and track the show URLs once. Clicks notify the
 * listener, run the download, deep link or web page action chosen by the interaction type, and
 * track the click URLs. Detaching the container releases the download helper and the feed ad's
 * video.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.bxm.sdk.ad.activity.BxmWebActivity;
import com.bxm.sdk.ad.advance.BxmEmptyView;
import com.bxm.sdk.ad.advance.feed.BxmFeedAd;
import com.bxm.sdk.ad.download.BxmDownloadListener;

import java.io.File;
import java.util.List;

/**
 * feed广告交互的帮助类
 */
class FeedInteractionHelper implements View.OnClickListener, View.OnTouchListener {

    private BxmFeedAd.AdInteractionListener interactionListener;
    private Context context;
    private AdData adData;
    private BxmDownloadListener downloadListener;
    private FeedAdImpl feedAd;
    private DownloadHelper downloadHelper;

    /**
     * Once true, reportShowOnce skips tracking, so shows are tracked once per helper however often
     * the container reappears.
     */
    boolean reportedShow = false;

    FeedInteractionHelper(Context context, FeedAdImpl feedAd, AdData adData) {
        this.context = context;
        this.feedAd = feedAd;
        this.adData = adData;
    }

    void register(ViewGroup container, List<View> clickViews, BxmFeedAd.AdInteractionListener interactionListener) {
        // Stored first, so the show callback and click handlers set up below report to this newest
        // listener.
        this.interactionListener = interactionListener;

        // Reusing an empty view already in the container avoids adding a second one when the same
        // container is registered again; the monitor listener below is set on that view either
        // way.
        BxmEmptyView emptyView = findEmptyView(container);
        if (emptyView == null) {
            emptyView = new BxmEmptyView(context, container);
            container.addView(emptyView);
        }
        emptyView.setViewMonitorListener(new BxmEmptyView.ViewMonitorListener() {
            @Override
            public void onViewShow(View view) {
                onAdShow();
            }

            @Override
            public void onViewDetached() {
                onAdClosed();
            }

            @Override
            public void onWindowFocusChanged(boolean isWindowFocused) {

            }
        });

        // Views bound by an earlier registration but missing from this list keep routing their
        // clicks here.
        bindClickListeners(clickViews);
    }

    /**
     * Stops the helper's callbacks and install receiver once the container is detached; a later
     * click builds a fresh helper. The video is released in the same step.
     */
    protected void onAdClosed() {
        if (downloadHelper != null) {
            downloadHelper.clearDownloadListener();
            downloadHelper.unregisterInstallReceiver(context);
            downloadHelper = null;
        }
        feedAd.releaseVideo();
    }

    /**
     * 绑定监听器
     */
    private void bindClickListeners(List<View> clickViews) {
        for (View clickView : clickViews) {
            clickView.setOnClickListener(this);
            // The touch listener returns false, so touches are not consumed and the click listener
            // still fires.
            clickView.setOnTouchListener(this);
        }
    }


    public void setDownloadListener(BxmDownloadListener listener) {
        this.downloadListener = listener;
    }

    protected void onAdShow() {
        if (interactionListener != null) {
            interactionListener.onAdShow(feedAd);
        }
        reportShowOnce();
    }

    protected void onAdClicked(View view) {
        if (interactionListener != null) {
            interactionListener.onAdClicked(view, feedAd);
        }

        // Read straight from the ad data. Types other than 2, 9 and 6 run no action, but the click
        // is still reported.
        int interactionType = adData.getInteractionType();
        if(interactionType == 2) {
            // 开始下载
            startDownload();
        } else if(interactionType == 9) {
            // 打开deeplink
            openDeepLink();
        } else if (interactionType == 6) {
            // 打开网页
            openWebPage();
        }

        reportClick();

    }

    /**
     * 上报展示事件
     */
    private void reportShowOnce() {
        if(reportedShow) {
            return;
        }
        reportedShow = true;
        AdTracker.getInstance().track(context, adData.getShowUrls());
    }

    /**
     * 上报点击事件
     */
    void reportClick() {
        AdTracker.getInstance().track(context, adData.getClickUrls());
    }

    /**
     * 开始下载
     */
    void startDownload() {
        // Built once and reused. The forwarding listener reads downloadListener at call time, so
        // one set after the first click still receives events.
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
        downloadHelper.startDownload(context.getApplicationContext(), adData);
    }

    /**
     * 打开deeplink
     */
    void openDeepLink() {
        if (!adData.hasDeepLink()) {
            return;
        }
        DeepLinkOpener.open(context, adData.getDeepLinkUrl(), adData.getWebUrl());
    }

    /**
     * 打开内置网页
     */
    void openWebPage() {
        if (!adData.hasWebPage()) {
            return;
        }
        // No close listener is registered with the dispatcher here, so closing this page produces
        // no close callback from this helper.
        Intent intent = new Intent(context, BxmWebActivity.class);
        intent.putExtra("url", adData.getWebUrl());
        context.startActivity(intent);
    }

    /**
     * Scans direct children only, returning the first empty view found or null; one nested deeper
     * in the hierarchy is not found.
     */
    BxmEmptyView findEmptyView(ViewGroup container) {
        BxmEmptyView emptyView = null;
        int size = container.getChildCount();
        for (int i = 0; i < size; i++) {
            View view = container.getChildAt(i);
            if (view instanceof BxmEmptyView) {
                emptyView = (BxmEmptyView) view;
                break;
            }
        }
        return emptyView;
    }

    @Override
    public void onClick(View v) {
        onAdClicked(v);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves the event to the view's normal handling, which is what lets
        // onClick fire.
        return false;
    }
}
