// Stand-in for the aggregator SDK's button ad view (com.bxm.sdk.ad.advance.button.BxmButtonView):
// a frame holding the button image.
package com.bxm.sdk.ad.advance.button;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class BxmButtonView extends FrameLayout {

    private ImageView ivButton;

    public BxmButtonView(Context context) {
        super(context);
        ivButton = new ImageView(context);
        ivButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(ivButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public ImageView getIvButton() {
        return ivButton;
    }
}
