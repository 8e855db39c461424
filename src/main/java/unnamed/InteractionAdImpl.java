/*
 * Implements an interstitial ad shown in a closable dialog. The constructor builds the dialog and
 * wires its show and dismiss callbacks, its close button and its image click. render loads the ad
 * image into the dialog and then reports to the listener. showInteractionAd opens the dialog at
 * most once over the ad's life. Clicking the image notifies the listener, runs the download, deep
 * link or web page action for the interaction type and reports the click; dismissal notifies the
 * listener and releases the download helper.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bxm.sdk.ad.BxmAdParam;
import com.bxm.sdk.ad.activity.BxmWebActivity;
import com.bxm.sdk.ad.advance.interaction.BxmInteractionAd;
import com.bxm.sdk.ad.download.BxmDownloadListener;
import com.bxm.sdk.ad.util.BxmLog;

import java.io.File;

public class InteractionAdImpl implements BxmInteractionAd {

    private Context context;
    private AdData adData;
    private AdCloseDialog dialog;
    private BxmDownloadListener downloadListener;
    private AdInteractionListener interactionListener;
    /**
     * Set in the show callback and never reset, so the ad cannot be shown again after it is
     * dismissed.
     */
    private boolean shown;
    private BxmAdParam adParam;

    private DownloadHelper downloadHelper;

    /**
     * Separate from shown, although both are set in onDialogShow, so show tracking also happens
     * only once.
     */
    private boolean reportedShow = false;

    public InteractionAdImpl(Context context, AdData adData, BxmAdParam adParam) {
        this.context = context;
        this.adData = adData;
        this.adParam = adParam;
        initDialog();
    }

    /**
     * 初始化dialog
     */
    private void initDialog() {
        dialog = new AdCloseDialog(context, 300, 300);
        dialog.setListener(new AdCloseDialog.DialogListener() {
            @Override
            public void onShow() {
                onDialogShow();
            }

            @Override
            public void onDismiss() {
                onDialogDismiss();
            }
        });
        // The close button only cancels the dialog; the listener notice and download cleanup live
        // in the dismiss callback.
        dialog.getCloseView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 关闭按钮点击
                cancelDialog();
            }
        });
        dialog.getImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 广告点击
                handleClick();
            }
        });
    }

    /**
     * After this runs the download helper is gone, so a later download click would build a new
     * one.
     */
    private void onDialogDismiss() {
        if (interactionListener != null) {
            interactionListener.onAdDismiss();
        }

        if (downloadHelper != null) {
            downloadHelper.clearDownloadListener();
            downloadHelper.unregisterInstallReceiver(context);
            downloadHelper = null;
        }
    }

    @Override
    public void render() {
        // An exception from onRenderSuccess is logged and turned into onRenderFail. The image is
        // loaded into the dialog's image view whether or not the dialog is showing.
        ImageLoader.getInstance().load(new ImageLoadTask.ImageLoadCallback() {
            @Override
            public void onSuccess() {
                if (interactionListener != null) {
                    try {
                        interactionListener.onRenderSuccess();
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
        }).into(context, adData.getImageUrl(), dialog.getImageView());
    }

    @Override
    public void setAdInteractionListener(AdInteractionListener adInteractionListener) {
        this.interactionListener = adInteractionListener;
    }

    @Override
    public void setDownloadListener(BxmDownloadListener listener) {
        this.downloadListener = listener;
    }

    @Override
    public void showInteractionAd() {
        // Checking both the live state and the flag blocks a call while the dialog is up and every
        // call after it has once been shown.
        if (dialog.isShowing() || shown) {
            // 广告正在展示，或者广告已经展示过，则不能重复展示
            return;
        }

        dialog.show();
    }


    @Override
    public int getAdInteractionType() {
        return adData == null ? 0 : adData.getInteractionType();
    }

    /**
     * 广告展示回调
     */
    private void onDialogShow() {
        if (interactionListener != null) {
            interactionListener.onAdShow();
        }
        // Set after the listener is notified; the show URLs are then tracked at most once.
        shown = true;

        reportShowOnce();
    }

    /**
     * 关闭按钮，点击时
     */
    private void cancelDialog() {
        dialog.cancel();
    }

    /**
     * 广告点击
     */
    private void handleClick() {
        if (interactionListener != null) {
            interactionListener.onAdClicked();
        }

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

        // Reported on every click, after the action has been attempted.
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
    private void reportClick() {
        AdTracker.getInstance().track(context, adData.getClickUrls());
    }

    /**
     * 开始下载
     */
    private void startDownload() {
        // Created on the first download click and reused. The forwarder reads downloadListener at
        // call time, so a listener set later still gets events.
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
        // Passes the application context rather than the dialog's context.
        downloadHelper.startDownload(context.getApplicationContext(), adData);
    }

    /**
     * 打开deeplink
     */
    private void openDeepLink() {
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
        // No close listener is registered here, so closing this page triggers no close callback
        // for this ad.
        Intent intent = new Intent(context, BxmWebActivity.class);
        intent.putExtra("url", adData.getWebUrl());
        context.startActivity(intent);
    }
}
