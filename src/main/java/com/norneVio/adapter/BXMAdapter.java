/*
 * Registers the bianxianmao SDK as the "bxm" ad source and sends "msg" requests to a BXMAgent.
 * init creates the agent and signals completion right away. loadAdSource configures the SDK and
 * initializes it with the source's app id. loadAD and openAD pass only the msg type to the agent
 * and fail every other type. setActivity depends on init having run first, because it forwards the
 * activity to the agent that init creates.
 */
package com.norneVio.adapter;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.bianxianmao.sdk.manager.BDAdvanceConfig;
import com.bianxianmao.sdk.manager.BDManager;
import com.norneVio.ADAgents.BXMAgent;
import com.norneVio.ADParam;
import com.norneVio.ADSourceParam;
import com.norneVio.BaseAdapter;
import com.selnoVio.VigameLoader;
import com.selnoVio.VigameLog;

public class BXMAdapter extends BaseAdapter {

    private String TAG = "BXMAdapter";

    private static final String adapterName = "bxm";

    private BXMAgent mBXMAgent;

    @Override
    public boolean init(Activity activity) {
        super.init(activity);

        mBXMAgent = new BXMAgent();

        onInitFinish();// 需要初始化完成后调用
        return true;
    }

    @Override
    public void setActivity(Activity activity) {
        super.setActivity(activity);
        mBXMAgent.setActivity(activity);
    }

    @Override
    public void loadAdSource(ADSourceParam adSourceParam) {
        // The app name comes from the package label; debug and audit are turned off before the SDK
        // is initialized with the application context of the base class's activity.
        BDAdvanceConfig.getInstance().setAppName(getAppName()).setDebug(false).enableAudit(false);
        BDManager.getStance().init(mActivity.getApplicationContext(), adSourceParam.getAppId());
    }

    @Override
    public void loadAD(ADParam adParam) {
        String adType = adParam.getType();
        VigameLog.i(TAG, "loadAD type "+adType);
        if(adType.equals("msg")) {
            mBXMAgent.loadMsg(adParam);
        }else{
            adParam.setStatusLoadFail();
        }
    }

    @Override
    public void openAD(ADParam adParam) {
        String adType = adParam.getType();
        VigameLog.i(TAG, "openAD type "+adType+",openType="+adParam.getOpenType());
        // Both the ad type and the open type must be "msg"; a msg ad with any other open type
        // fails.
        if(adType.equals("msg")&&adParam.getOpenType().equals("msg")) {
            mBXMAgent.openMsg(adParam);
        }else{
            adParam.openFail();
        }
    }
    @Override
    public void checkAd(ADParam adParam) {
    }
    @Override
    //关闭交互
    public void closeAD(ADParam adParam) {
        // Every close goes to closeMsg whatever the type, since msg is the only type openAD passes
        // to the agent.
        mBXMAgent.closeMsg(adParam);
    }


    @Override
    public String getName() {
        return adapterName;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    private String getAppName() {
        String appName = "";
        PackageManager packageManager = null;
        ApplicationInfo applicationInfo = null;
        try {
            // Looks up the package label through VigameLoader's activity, not the one set on this
            // adapter.
            packageManager = VigameLoader.mActivity.getPackageManager();
            applicationInfo = packageManager.getApplicationInfo(
                    VigameLoader.mActivity.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            applicationInfo = null;
        }
        appName = packageManager.getApplicationLabel(applicationInfo).toString();
        return appName;
    }
}
