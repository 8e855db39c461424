// Stand-in for the ad network SDK's base of a custom dislike dialog
// (com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract): a dialog an app subclasses.
package com.bytedance.sdk.openadsdk;

import android.app.Dialog;
import android.content.Context;

public abstract class TTDislikeDialogAbstract extends Dialog {
    public TTDislikeDialogAbstract(Context context) {
        super(context);
    }
}
