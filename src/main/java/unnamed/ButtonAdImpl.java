/*
 * Implements a button-style ad. The constructor builds the button view, wires its click handler
 * and attaches an empty monitor view. render loads the ad image into the button, then reports
 * success or failure to the interaction listener. Showing is tracked once, while each click
 * notifies the listener, runs the action chosen by the interaction type (download, deep link or
 * built-in web page) and reports a click. Opening the web page registers this ad with the close
 * dispatcher so the page's closing reaches the listener, and detaching the view releases any
 * download helper.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bxm.sdk.ad.BxmAdParam;
import com.bxm.sdk.ad.activity.BxmWebActivity;
import com.bxm.sdk.ad.advance.BxmEmptyView;
import com.bxm.sdk.ad.advance.button.BxmButtonAd;
import com.bxm.sdk.ad.advance.button.BxmButtonView;
import com.bxm.sdk.ad.download.BxmDownloadListener;
import com.bxm.sdk.ad.util.BxmLog;

import java.io.File;

public class ButtonAdImpl implements BxmButtonAd, ActivityCloseCallback {

    private Context context;
    private AdData adData;
    private BxmAdParam adParam;
    private BxmButtonView buttonView;
    private BxmDownloadListener downloadListener;
    private ButtonAdInteractionListener interactionListener;
    private DownloadHelper downloadHelper;

    /**
     * Guards reportShowOnce, so the show URLs are tracked at most once per instance even when the
     * view is shown repeatedly.
     */
    private boolean reportedShow = false;

    public ButtonAdImpl(Context context, BxmAdParam adParam, AdData adData) {
        this.context = context;
        this.adParam = adParam;
        this.adData = adData;
        // Runs inside the constructor, so getButtonView already returns a wired view before render
        // is called.
        initView();
    }

    private void initView() {
        buttonView = new BxmButtonView(context);
        buttonView.getIvButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleClick();
            }
        });
        // The monitor view is placed inside the button view; its show callback drives show
        // reporting and its detach callback releases downloads.
        BxmEmptyView emptyView = new BxmEmptyView(context, buttonView);
        buttonView.addView(emptyView);
        emptyView.setViewMonitorListener(new BxmEmptyView.ViewMonitorListener() {
            @Override
            public void onViewShow(View view) {
                notifyAdShow();
            }

            @Override
            public void onViewDetached() {
                // Detaching stops the download helper's callbacks and receiver; a later click
                // creates a new helper.
                releaseDownloadHelper();
            }

            @Override
            public void onWindowFocusChanged(boolean isWindowFocused) {

            }
        });
    }

    @Override
    public int getAdInteractionType() {
        // Returns 0 when there is no ad data, a value that selects no action in handleClick.
        return adData != null ? adData.getInteractionType() : 0;
    }

    @Override
    public View getButtonView() {
        return buttonView;
    }

    @Override
    public void render() {
        // Success is reported only after the image has loaded into the button. If onRenderSuccess
        // throws, the exception is logged and onRenderFail is sent instead, so one render can
        // produce both calls.
        ImageLoader.getInstance().load(new ImageLoadTask.ImageLoadCallback() {
            @Override
            public void onSuccess() {
                if (interactionListener != null) {
                    try {
                        interactionListener.onRenderSuccess(buttonView);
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
        }).into(context, adData.getImageUrl(), buttonView.getIvButton());
    }

    @Override
    public void setButtonInteractionListener(ButtonAdInteractionListener listener) {
        this.interactionListener = listener;
    }

    @Override
    public void setDownloadListener(BxmDownloadListener listener) {
        this.downloadListener = listener;
    }

    private void notifyAdShow() {
        if (interactionListener != null) {
            interactionListener.onAdShow();
        }
        // The listener hears about every show callback, but tracking happens only on the first.
        reportShowOnce();
    }

    private void handleClick() {
        if (interactionListener != null) {
            interactionListener.onAdClicked();
        }

        // Types other than 2, 9 and 6 run no action, but the click is still reported below.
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

        // Reported after the action, on every click, unlike the one-time show tracking.
        reportClick();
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
     * 释放下载服务
     */
    private void releaseDownloadHelper() {
        if (downloadHelper != null) {
            downloadHelper.clearDownloadListener();
            downloadHelper.unregisterInstallReceiver(context);
            downloadHelper = null;
        }
    }

    /**
     * 开始下载
     */
    private void startDownload() {
        // The helper and its forwarding listener are created once and then reused. Each forwarding
        // call reads downloadListener when it fires, so a listener set after the first click is
        // still reached.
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
        // The application context is passed, so the download is not tied to the context the ad was
        // built with.
        downloadHelper.startDownload(context.getApplicationContext(), adData);
    }

    /**
     * 打开deeplink
     */
    private void openDeepLink() {
        // Without a deep link this click does nothing; the web URL is handed to DeepLinkOpener
        // together with the deep link.
        if (!adData.hasDeepLink()) {
            return;
        }
        DeepLinkOpener.open(context, adData.getDeepLinkUrl(), adData.getWebUrl());
    }

    /**
     * 打开内置网页
     */
    private void openWebPage() {
        if (!adData.hasWebPage()) {
            return;
        }
        // Registered before the activity starts. The dispatcher keeps only one listener, so this
        // replaces any ad registered earlier and is dropped after the first close.
        ActivityCloseDispatcher.getInstance().setCloseListener(this);
        Intent intent = new Intent(context, BxmWebActivity.class);
        intent.putExtra("url", adData.getWebUrl());
        context.startActivity(intent);
    }

    @Override
    public void onActivityClosed() {
        if (interactionListener != null) {
            interactionListener.onActivityClosed();
        }
    }
}
