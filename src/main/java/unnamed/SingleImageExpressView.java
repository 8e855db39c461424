/*
 * The view holder for the single-image card. It inflates one fixed layout into itself and keeps
 * references to the main image, close button, title, icon, subtitle and action button for the ad
 * class to fill.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bianxianmao.sdk.R;
import com.bxm.sdk.ad.BxmAdParam;

/**
 * 视图样式9：单图视图
 */
class SingleImageExpressView extends FrameLayout {

    private ImageView image;
    private ImageView closeButton;
    private TextView titleView;
    private ImageView iconView;
    private TextView subtitleView;
    private TextView actionButton;
    /**
     * Both start at 0 and are replaced in initSize. initSize must run before initView, or the
     * card's layout params would be a 0 by 0 pixel size.
     */
    private int width = 0;
    private int height = 0;
    private BxmAdParam adParam;

    SingleImageExpressView(@NonNull Context context, BxmAdParam adParam) {
        super(context);
        this.adParam = adParam;
        initSize();
        initView();
    }

    private void initSize() {
        // The card takes the full width of its parent, and its height comes from its content.
        width = LayoutParams.MATCH_PARENT;
        height = LayoutParams.WRAP_CONTENT;
    }

    private void initView() {
        this.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        // With this view as the root, inflate attaches the layout and returns this view, so the
        // lookups below search the card's own children.
        View layout = LayoutInflater.from(getContext()).inflate(R.layout.bxm_native_express_view_nine, this);
        image = layout.findViewById(R.id.bxm_iv_express_ad);
        closeButton = layout.findViewById(R.id.bxm_iv_express_close);
        titleView = layout.findViewById(R.id.bxm_tv_express_title);
        iconView = layout.findViewById(R.id.bxm_iv_express_icon);
        subtitleView = layout.findViewById(R.id.bxm_tv_express_subtitle);
        actionButton = layout.findViewById(R.id.bxm_tv_ad_btn);
    }

    public ImageView getImage() {
        return image;
    }

    public ImageView getCloseButton() {
        return closeButton;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getSubtitleView() {
        return subtitleView;
    }

    public TextView getActionButton() {
        return actionButton;
    }

    public ImageView getIconView() {
        return iconView;
    }
}
