/*
 * A fixed-size, centered dialog that shows one full-bleed image with a round close icon pinned to
 * its top-right corner. The constructor runs width and height through DisplayUtil.dpToPx, builds
 * the view tree and sizes the window in one pass. The package-level getters hand both image views
 * to the caller to fill and wire up. Back presses and outside touches are both ignored, so only an
 * explicit dismiss() closes it, and show() and dismiss() report to an optional DialogListener
 * after the base class has acted.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.bianxianmao.sdk.R;

public class AdCloseDialog extends Dialog {

    /**
     * Optional; when null, show and dismiss run without callbacks.
     */
    private DialogListener listener;
    private ImageView imageView;
    private ImageView closeView;

    AdCloseDialog(@NonNull Context context, int width, int height) {
        super(context, R.style.bxm_sdk_dialog);
        setupLayout(context, DisplayUtil.dpToPx(context, width), DisplayUtil.dpToPx(context, height));
    }

    private void setupLayout(Context context, int width, int height) {

        RelativeLayout layout = new RelativeLayout(context);

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        layout.setBackgroundColor(Color.TRANSPARENT);

        imageView = new ImageView(context);
        // FIT_XY stretches the picture to the window's exact size, ignoring its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

        closeView = new ImageView(context);
        // The close icon is a 28 dp square set 6 dp in from the right and top edges. Because it is
        // added after the main image, RelativeLayout draws it on top.
        int imageViewSize = DisplayUtil.dpToPx(context, 28f);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(imageViewSize, imageViewSize);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.rightMargin = params.topMargin = DisplayUtil.dpToPx(context, 6f);
        closeView.setLayoutParams(params);
        closeView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        closeView.setBackground(context.getResources().getDrawable(R.drawable.bxm_sdk_bg_circle));
        closeView.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_bxm_close_white));

        layout.removeAllViews();
        layout.addView(imageView);
        layout.addView(closeView);

        setContentView(layout, layoutParams);
        // Together with the empty onBackPressed below, this leaves dismiss() as the only way to
        // close the dialog.
        setCanceledOnTouchOutside(false);

        Window window = getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.gravity = Gravity.CENTER;
        // The window sets the real size; the MATCH_PARENT content fills whatever pixel size the
        // constructor computed.
        windowParams.width = width;
        windowParams.height = height;

        window.setAttributes(windowParams);
    }

    ImageView getImageView() {
        return imageView;
    }

    ImageView getCloseView() {
        return closeView;
    }

    @Override
    public void show() {
        // The listener hears onShow only after super.show() has returned.
        super.show();
        if (listener != null) {
            listener.onShow();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (listener != null) {
            listener.onDismiss();
        }
    }

    @Override
    public void onBackPressed() {
        // 取消返回键的执行
    }

    public void setListener(DialogListener listener) {
        this.listener = listener;
    }

    public interface DialogListener {
        void onShow();
        void onDismiss();
    }
}
