/*
 * A template card whose layout depends on the ad's style, built on TemplateExpressView. The style
 * is read once in the constructor and used both to pick the layout and to decide which text fields
 * to bind. Wiring matches the other cards: taps go to notifyClick, the close button goes to
 * notifyClose, and a BxmEmptyView child drives notifyShow and releaseDownloader. Render success or
 * failure follows the main image load.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.bxm.sdk.ad.BxmAdParam;
import com.bxm.sdk.ad.advance.BxmEmptyView;

import unnamed.ImageLoadTask.ImageLoadCallback;

public class TemplateExpressAd extends BaseExpressAd {

    private TemplateExpressView expressView;
    private BxmAdParam adParam;
    /**
     * Must be set before initViews, which passes it to the view.
     */
    private int style;

    public TemplateExpressAd(Context context, BxmAdParam adParam, AdData ad) {
        super(context, ad);
        this.adParam = adParam;
        style = ad.getStyle();
        initViews();
    }

    private void initViews() {
        // 广告容器
        expressView = new TemplateExpressView(context, adParam, style);
        expressView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                notifyClick();
            }
        });
        expressView.getCloseButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                notifyClose();
            }
        });

        // Reuses an empty view among the direct children, and adds one only if none is found.
        BxmEmptyView emptyView = findEmptyView(expressView);
        if (emptyView == null) {
            emptyView = new BxmEmptyView(context, expressView);
            expressView.addView(emptyView);
        }

        emptyView.setViewMonitorListener(new BxmEmptyView.ViewMonitorListener() {
            @Override
            public void onViewShow(View view) {
                notifyShow();
            }

            @Override
            public void onViewDetached() {
                releaseDownloader();
            }

            @Override
            public void onWindowFocusChanged(boolean isWindowFocused) {

            }
        });
    }

    @Override
    public View getExpressAdView() {
        return expressView;
    }

    @Override
    public void render() {
        bindData();
    }

    private void bindData() {
        // Only styles 7 and 8 have a title view; for any other style getTitleView returns null. In
        // these styles the title view shows the ad's description, while the subtitle view below
        // shows the ad's title.
        if (style == 7 || style == 8) {
            // 标题
            expressView.getTitleView().setText(ad.getDescription());
        }
        // 描述
        expressView.getSubtitleView().setText(ad.getTitle());
        // 图片
        ImageLoader.getInstance().load(new ImageLoadCallback() {
            @Override
            public void onSuccess() {
                if (expressInteractionListener != null) {
                    expressInteractionListener.onRenderSuccess(expressView);
                }
            }

            @Override
            public void onFail() {
                if (expressInteractionListener != null) {
                    expressInteractionListener.onRenderFail(expressView);
                }
            }
        }).into(context, ad.getImageUrl(), expressView.getImage());
    }
}
