/*
 * The view holder for template cards. The style passed in picks which layout is inflated into this
 * FrameLayout, and the matching views are looked up for the ad class to fill. The image, close
 * button and subtitle are found for every style, and the title only for the styles whose layout
 * carries one.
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
 * 模板视图：样式7、8带标题，其他样式使用布局七
 */
class TemplateExpressView extends FrameLayout {

    private ImageView image;
    private ImageView closeButton;
    private TextView titleView;
    private TextView subtitleView;
    private int width = 0;
    private int height = 0;
    private BxmAdParam adParam;
    /**
     * Assigned in the constructor before initView, which reads it through getLayoutRes.
     */
    private final int style;

    TemplateExpressView(@NonNull Context context, BxmAdParam adParam, int style) {
        super(context);
        this.adParam = adParam;
        this.style = style;
        initSize();
        initView();
    }

    private void initSize() {
        width = LayoutParams.MATCH_PARENT;
        height = LayoutParams.WRAP_CONTENT;
    }

    private void initView() {
        this.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        int layoutId = getLayoutRes();
        // With this view as the root, inflate attaches the layout and returns this view, so the
        // lookups search the card itself.
        View layout = LayoutInflater.from(getContext()).inflate(layoutId, this);
        image = layout.findViewById(R.id.bxm_iv_express_ad);
        closeButton = layout.findViewById(R.id.bxm_iv_express_close);
        subtitleView = layout.findViewById(R.id.bxm_tv_express_subtitle);
        // For other styles titleView stays null, so callers must check the style before using it.
        if (style == 7 || style == 8) {
            titleView = layout.findViewById(R.id.bxm_tv_express_title);
        }
    }

    /**
     * E.g. style 7 gives layout five, style 8 gives layout six, and 3 or any other value falls
     * through to layout seven.
     */
    private int getLayoutRes() {
        if (style == 7) {
            return R.layout.bxm_native_express_view_five;
        } else if (style == 8) {
            return R.layout.bxm_native_express_view_six;
        }
        return R.layout.bxm_native_express_view_seven;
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
}
