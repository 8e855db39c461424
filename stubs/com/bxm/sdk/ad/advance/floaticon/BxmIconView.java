// Stand-in for the aggregator SDK's float-icon view (com.bxm.sdk.ad.advance.floaticon.BxmIconView):
// a frame holding the icon image.
package com.bxm.sdk.ad.advance.floaticon;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bxm.sdk.ad.BxmAdParam;

public class BxmIconView extends FrameLayout {

    private ImageView adImageView;
    private BxmAdParam adParam;

    public BxmIconView(Context context, BxmAdParam adParam) {
        super(context);
        this.adParam = adParam;
        adImageView = new ImageView(context);
        adImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(adImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ImageView getAdImageView() {
        return adImageView;
    }
}
