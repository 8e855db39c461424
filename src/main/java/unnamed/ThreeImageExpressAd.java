/*
 * A three-image card built on ThreeImageExpressView, showing a title, a description and up to
 * three pictures taken by index from the ad. Construction wires taps to notifyClick, the close
 * button to notifyClose, and a BxmEmptyView child to notifyShow and releaseDownloader. Unlike the
 * other cards, render() reports onRenderSuccess right after starting the image loads, without
 * waiting for them, and never reports a render failure.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bxm.sdk.ad.BxmAdParam;
import com.bxm.sdk.ad.advance.BxmEmptyView;

import java.util.List;

public class ThreeImageExpressAd extends BaseExpressAd {

    private ThreeImageExpressView expressView;
    private BxmAdParam adParam;

    public ThreeImageExpressAd(Context context, BxmAdParam adParam, AdData ad) {
        super(context, ad);
        this.adParam = adParam;
        initViews();
    }

    private void initViews() {
        // 广告容器
        expressView = new ThreeImageExpressView(context, adParam);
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
        // 标题
        expressView.getTitleView().setText(ad.getTitle());
        // TextUtils.isEmpty treats null and "" alike, so either one hides the title.
        expressView.getTitleView().setVisibility(TextUtils.isEmpty(ad.getTitle()) ? View.GONE : View.VISIBLE);
        // 描述
        expressView.getSubtitleView().setText(ad.getDescription());
        // 图片
        List<ImageView> images = expressView.getImages();
        // Slot i takes the ad's image i. E.g. with two URLs, slots 0 and 1 load and slot 2 is set
        // GONE.
        for (int i = 0; i < images.size(); i ++) {
            ImageView imageView = images.get(i);
            String url = ad.getImageUrl(i);
            if (TextUtils.isEmpty(url)) {
                imageView.setVisibility(View.GONE);
            } else {
                loadImage(imageView, url);
            }
        }
        // Fires synchronously, whatever the loads do later.
        if (expressInteractionListener != null) {
            expressInteractionListener.onRenderSuccess(expressView);
        }
    }

    private void loadImage(ImageView imageView, String url) {
        // Called without a callback, so load results are not reported.
        ImageLoader.getInstance().into(context, url, imageView);
    }
}
