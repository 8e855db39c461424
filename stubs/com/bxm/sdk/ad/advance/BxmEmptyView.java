// Stand-in for the aggregator SDK's monitor view (com.bxm.sdk.ad.advance.BxmEmptyView): a 0x0 child
// that reports when its parent becomes shown (attached and visible), when it is detached, and
// window focus changes.
package com.bxm.sdk.ad.advance;

import android.content.Context;
import android.view.View;

public class BxmEmptyView extends View {

    private View parentView;
    private ViewMonitorListener listener;
    /**
     * True while the parent is shown and that has been reported; cleared when it is hidden or
     * detached, so the next show is reported again.
     */
    private boolean reportedShow;

    public BxmEmptyView(Context context, View parent) {
        super(context);
        this.parentView = parent;
    }

    public void setViewMonitorListener(ViewMonitorListener listener) {
        this.listener = listener;
        reportedShow = false;
        checkShown();
    }

    private void checkShown() {
        boolean shown = isShown() && (parentView == null || parentView.isShown());
        if (!shown) {
            reportedShow = false;
        } else if (!reportedShow && listener != null) {
            reportedShow = true;
            listener.onViewShow(parentView);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        checkShown();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        checkShown();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        checkShown();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        reportedShow = false;
        if (listener != null) {
            listener.onViewDetached();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (listener != null) {
            listener.onWindowFocusChanged(hasWindowFocus);
        }
    }

    public interface ViewMonitorListener {

        void onViewShow(View view);

        void onViewDetached();

        void onWindowFocusChanged(boolean isWindowFocused);
    }
}
