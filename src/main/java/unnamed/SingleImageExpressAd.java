/*
 * A single-image card with title, description, action button text, a round icon and a main image,
 * built on SingleImageExpressView. The constructor creates and wires the view. Card taps reach
 * notifyClick, close taps reach notifyClose, and a BxmEmptyView child turns visibility into
 * notifyShow and detaching into releaseDownloader. render() binds the text and starts both image
 * loads.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.bxm.sdk.ad.BxmAdParam;
import com.bxm.sdk.ad.advance.BxmEmptyView;

import unnamed.ImageLoadTask.ImageLoadCallback;

public class SingleImageExpressAd extends BaseExpressAd {

    private SingleImageExpressView expressView;
    private BxmAdParam adParam;

    public SingleImageExpressAd(Context context, BxmAdParam adParam, AdData ad) {
        super(context, ad);
        this.adParam = adParam;
        initViews();
    }

    private void initViews() {
        // 广告容器
        expressView = new SingleImageExpressView(context, adParam);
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

        // Reuses an empty view found among the card's direct children, and adds one only when none
        // is there.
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

    /**
     * The icon goes through CircleTransform and has no callback, so only the main image load
     * decides between onRenderSuccess and onRenderFail. A failed icon load does not change the
     * render result.
     */
    private void bindData() {
        // 标题
        expressView.getTitleView().setText(ad.getTitle());
        // 描述
        expressView.getSubtitleView().setText(ad.getDescription());
        // 按钮
        expressView.getActionButton().setText(ad.getButtonText());
        // Icon
        ImageRequests.with(context)
                .load(ad.getIconUrl())
                .apply(ImageOptions.transform(new CircleTransform()))
                .into(expressView.getIconView());

        // 图片
        ImageLoader.getInstance().load(new ImageLoadCallback() {
            // Each render callback is skipped when no interaction listener has been set.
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
