/*
 * The view holder for video or image cards. The style chooses one of two layouts, which is
 * inflated into this FrameLayout, and references to the player, image, close button, title and
 * subtitle are kept for the ad class. getVisiblePercent reports how much of the card is on screen.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bianxianmao.sdk.R;
import com.bxm.sdk.ad.BxmAdParam;
import com.bxm.sdk.ad.third.jcvideo.JCVideoPlayerStandard;

/**
 * 视频或图片视图：样式1使用布局一，其他样式使用布局二
 */
class VideoExpressView extends FrameLayout {
    /**
     * Assigned before initView, which reads it to pick the layout.
     */
    private final int layoutStyle;
    private JCVideoPlayerStandard videoPlayer;
    private ImageView image;
    private ImageView closeButton;
    private TextView titleView;
    private TextView subtitleView;
    private int width = 0;
    private int height = 0;
    private BxmAdParam adParam;
    boolean playable = true;
    int index;

    VideoExpressView(@NonNull Context context, BxmAdParam adParam, int style) {
        super(context);
        this.adParam = adParam;
        this.layoutStyle = style;
        initSize();
        initView();
    }

    private void initSize() {
        width = LayoutParams.MATCH_PARENT;
        height = LayoutParams.WRAP_CONTENT;
    }

    private void initView() {
        this.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        // E.g. style 1 inflates layout one, while 2, 7 or any other value inflates layout two.
        int layoutId = layoutStyle == 1 ? R.layout.bxm_native_express_view_one :
                R.layout.bxm_native_express_view_two;
        View layout = LayoutInflater.from(getContext()).inflate(layoutId, this);
        // findViewById returns null when the chosen layout has no player.
        videoPlayer = layout.findViewById(R.id.bxm_video_player);
        image = layout.findViewById(R.id.bxm_iv_express_ad);
        closeButton = layout.findViewById(R.id.bxm_iv_express_close);
        titleView = layout.findViewById(R.id.bxm_tv_express_title);
        subtitleView = layout.findViewById(R.id.bxm_tv_express_subtitle);
    }

    public JCVideoPlayerStandard getVideoPlayer() {
        return videoPlayer;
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

    /**
     * Returns the share of the card's area that lies inside its visible rect, as a truncated
     * percent. E.g. a 1000 by 400 pixel card with 1000 by 100 visible gives 100000 / 400000 * 100
     * = 25. It returns -1 when the rect's top is not above 0 or its left edge is at or past the
     * screen width, so a card whose visible part starts at the very top also gets -1.
     */
    public int getVisiblePercent() {
        int screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        Rect rect = new Rect();
        getGlobalVisibleRect(rect);
        if (rect.top > 0 && rect.left < screenWidth) {
            int visibleArea = rect.width() * rect.height();
            int totalArea = getWidth() * getHeight();
            return (int) ((double) visibleArea / totalArea * 100);
        } else {
            return -1;
        }
    }
}
