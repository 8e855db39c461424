/*
 * A feed card built on VideoExpressView. The constructor creates the view and wires it, and
 * render() fills it with the ad's text and main image. Taps on the card go to notifyClick and taps
 * on the close button go to notifyClose. A BxmEmptyView child watches the card: the card becoming
 * visible turns into notifyShow, and its detaching turns into releaseDownloader.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.bxm.sdk.ad.BxmAdParam;
import com.bxm.sdk.ad.advance.BxmEmptyView;

import unnamed.ImageLoadTask.ImageLoadCallback;

/**
 * Feed express ad. The ad's style is handed to VideoExpressView, and render follows the main image
 * load.
 */
public class FeedExpressAd extends BaseExpressAd {

    private VideoExpressView expressView;
    private BxmAdParam adParam;

    public FeedExpressAd(Context context, BxmAdParam adParam, AdData ad) {
        super(context, ad);
        this.adParam = adParam;
        // Views are built in the constructor, so getExpressAdView returns a ready view even before
        // render().
        initViews();
    }

    private void initViews() {
        // 广告容器
        expressView = new VideoExpressView(context, adParam, ad.getStyle());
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

        // An empty view already among the card's direct children is reused; otherwise one is
        // added, so the card is not given a second monitor.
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

            // Focus changes are ignored.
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
        // Each call binds again and starts another image load, so render callbacks can arrive once
        // per call.
        bindData();
    }

    private void bindData() {
        // 标题
        expressView.getTitleView().setText(ad.getTitle());
        // 描述
        expressView.getSubtitleView().setText(ad.getDescription());
        // 图片
        ImageLoader.getInstance().load(new ImageLoadCallback() {
            // Render success or failure follows the main image load into getImage().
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
