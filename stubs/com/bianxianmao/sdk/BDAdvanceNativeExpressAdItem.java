// Stand-in for the aggregator SDK's native express ad item interface (com.bianxianmao.sdk),
// written from this project's callers only (unnamed.BaseExpressAdItem).
package com.bianxianmao.sdk;

import android.view.View;

public interface BDAdvanceNativeExpressAdItem {
    void render();

    View getExpressAdView();

    int getAdType();
}
