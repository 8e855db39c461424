// Stand-in for the ad framework host: the base class of its ad adapter plug-ins.
package com.norneVio;

import android.app.Activity;

import com.selnoVio.VigameLog;

/**
 * init only stores the activity and returns true; onInitFinish only logs getName().
 */
public abstract class BaseAdapter {

    private static final String TAG = "BaseAdapter";

    protected Activity mActivity;

    public boolean init(Activity activity) {
        mActivity = activity;
        return true;
    }

    public void setActivity(Activity activity) {
        mActivity = activity;
    }

    protected void onInitFinish() {
        VigameLog.i(TAG, "onInitFinish " + getName());
    }

    public abstract void loadAdSource(ADSourceParam adSourceParam);

    public abstract void loadAD(ADParam adParam);

    public abstract void openAD(ADParam adParam);

    public abstract void checkAd(ADParam adParam);

    public abstract void closeAD(ADParam adParam);

    public abstract String getName();

    public abstract boolean onBackPressed();
}
