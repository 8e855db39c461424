// Stand-in for the ad network SDK's dislike (com.bytedance.sdk.openadsdk.TTAdDislike), written
// from this project's callers only: the reasons of one ad and the callback told of the user's
// pick.
package com.bytedance.sdk.openadsdk;

import java.util.List;

public class TTAdDislike {
    private final List<FilterWord> filterWords;
    private DislikeInteractionCallback callback;

    TTAdDislike(List<FilterWord> filterWords) {
        this.filterWords = filterWords;
    }

    void setCallback(DislikeInteractionCallback callback) {
        this.callback = callback;
    }

    /** The user picked reason position: the callback hears the position and the reason's name. */
    void select(int position) {
        if (callback != null) {
            callback.onSelected(position, filterWords.get(position).getName());
        }
    }

    public interface DislikeInteractionCallback {
        void onSelected(int position, String value);

        void onCancel();

        void onRefuse();
    }
}
