// Stand-in for the ad network SDK's express ad (com.bytedance.sdk.openadsdk.TTNativeExpressAd),
// written from this project's callers only. render() makes a plain view (the ad's title and a small
// close control) sized from the slot's accepted size in dp. Show is reported the first time that
// view is attached to a window, a click by a tap on it, and a tap on the close control tells the
// dislike callback (first reason) and dismisses the interstitial dialog (onAdDismiss).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

public class TTNativeExpressAd {
    private static final String TAG = "TTNativeExpressAd";
    /** onRenderFail code of a slot whose accepted size is not positive. */
    private static final int ERROR_CODE_RENDER_SIZE = 40002;

    private final Context context;
    private final AdSlot adSlot;
    private final String title;
    private final int interactionType;
    private final List<FilterWord> filterWords;
    private ExpressAdInteractionListener listener;
    private TTAdDislike dislike;
    private View expressView;
    private Dialog dialog;
    private boolean shown;

    TTNativeExpressAd(Context context, AdSlot adSlot, int index) {
        this.context = context;
        this.adSlot = adSlot;
        this.title = adSlot.getCodeId() + " #" + (index + 1);
        this.interactionType = index % 2 == 0
                ? TTAdConstant.INTERACTION_TYPE_BROWSER : TTAdConstant.INTERACTION_TYPE_DOWNLOAD;
        this.filterWords = Collections.singletonList(new FilterWord("not interested in " + title));
    }

    /** Takes either form; an AdInteractionListener also hears onAdDismiss. */
    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislike = new TTAdDislike(filterWords);
        dislike.setCallback(callback);
    }

    /** A download-type ad tells the listener it is idle: this stand-in starts no download. */
    public void setDownloadListener(TTAppDownloadListener listener) {
        if (interactionType == TTAdConstant.INTERACTION_TYPE_DOWNLOAD && listener != null) {
            listener.onIdle();
        }
    }

    public int getInteractionType() {
        return interactionType;
    }

    public void render() {
        float widthDp = adSlot.getExpressViewAcceptedWidth();
        float heightDp = adSlot.getExpressViewAcceptedHeight();
        if (widthDp <= 0 || heightDp <= 0) {
            if (listener != null) {
                listener.onRenderFail(null, "accepted size " + widthDp + "x" + heightDp + " is not positive",
                        ERROR_CODE_RENDER_SIZE);
            }
            return;
        }
        float density = context.getResources().getDisplayMetrics().density;
        FrameLayout view = new FrameLayout(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(Math.round(widthDp * density), Math.round(heightDp * density)));

        TextView titleView = new TextView(context);
        titleView.setText(title);
        view.addView(titleView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView closeView = new TextView(context);
        closeView.setText("×");
        view.addView(closeView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAdClicked(v, interactionType);
                }
            }
        });
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dislike != null) {
                    dislike.select(0);
                }
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (!shown) {
                    shown = true;
                    if (listener != null) {
                        listener.onAdShow(v, interactionType);
                    }
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        expressView = view;
        if (listener != null) {
            listener.onRenderSuccess(view, widthDp, heightDp);
        }
    }

    /** Shows the rendered view in a dialog over activity, once; dismissing it is onAdDismiss. */
    public void showInteractionExpressAd(Activity activity) {
        if (expressView == null || dialog != null) {
            Log.d(TAG, "showInteractionExpressAd ignored: " + (expressView == null ? "not rendered" : "already shown"));
            return;
        }
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(expressView, expressView.getLayoutParams());
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (listener instanceof AdInteractionListener) {
                    ((AdInteractionListener) listener).onAdDismiss();
                }
            }
        });
        dialog.show();
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }
}
