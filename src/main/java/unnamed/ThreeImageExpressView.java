/*
 * The view holder for the three-image card. It inflates one fixed layout into itself and keeps the
 * three picture slots, close button, title and subtitle for the ad class to fill.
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

import java.util.Arrays;
import java.util.List;

/**
 * 视图样式8：三图视图
 */
class ThreeImageExpressView extends FrameLayout {

    private ImageView image1;
    private ImageView image2;
    private ImageView image3;
    private ImageView closeButton;
    private TextView titleView;
    private TextView subtitleView;
    private int width = 0;
    private int height = 0;
    private BxmAdParam adParam;

    ThreeImageExpressView(@NonNull Context context, BxmAdParam adParam) {
        super(context);
        this.adParam = adParam;
        initSize();
        initView();
    }

    /**
     * Runs before initView, so the card gets its parent's full width and a content-based height
     * rather than a 0 by 0 size.
     */
    private void initSize() {
        width = LayoutParams.MATCH_PARENT;
        height = LayoutParams.WRAP_CONTENT;
    }

    private void initView() {
        this.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        View layout = LayoutInflater.from(getContext()).inflate(R.layout.bxm_native_express_view_eight, this);
        image1 = layout.findViewById(R.id.bxm_iv_express_ad1);
        image2 = layout.findViewById(R.id.bxm_iv_express_ad2);
        image3 = layout.findViewById(R.id.bxm_iv_express_ad3);
        closeButton = layout.findViewById(R.id.bxm_iv_express_close);
        titleView = layout.findViewById(R.id.bxm_tv_express_title);
        subtitleView = layout.findViewById(R.id.bxm_tv_express_subtitle);
    }

    /**
     * Builds a new fixed-size list on each call, in slot order 1, 2, 3; adding or removing entries
     * throws UnsupportedOperationException.
     */
    public List<ImageView> getImages() {
        return Arrays.asList(image1, image2, image3);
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
