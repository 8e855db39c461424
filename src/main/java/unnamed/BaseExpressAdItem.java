/*
 * Adapter base that fulfils the host's express-item interface by sending render, getExpressAdView
 * and getAdType to three abstract methods a subclass supplies.
 */
package unnamed;

import android.view.View;

import com.bianxianmao.sdk.BDAdvanceNativeExpressAdItem;

public abstract class BaseExpressAdItem implements BDAdvanceNativeExpressAdItem {

    @Override
    public void render() {
        renderAd();
    }

    @Override
    public View getExpressAdView() {
        return createExpressView();
    }

    @Override
    public int getAdType(){
        return resolveAdType();
    }

    public abstract void renderAd();

    public abstract View createExpressView();

    public abstract int resolveAdType();

}
