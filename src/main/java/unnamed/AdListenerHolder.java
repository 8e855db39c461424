/*
 * Lazily created singleton that carries a video ad's data and its reward, full-screen and download
 * listeners across to the video activity through plain getters and setters. Setters overwrite
 * whatever was stored before. clearAll gives a caller a clean slate before it stores the values of
 * a new ad.
 */
package unnamed;

import com.bxm.sdk.ad.advance.fullvideo.BxmFullScreenVideoAd;
import com.bxm.sdk.ad.advance.rewardvideo.BxmRewardVideoAd;
import com.bxm.sdk.ad.download.BxmDownloadListener;

/**
 * 保存全屏视频与激励视频广告的数据和监听器
 */
public class AdListenerHolder {

    private AdData adData;
    private BxmRewardVideoAd.RewardVideoInteractionListener rewardVideoListener;
    private BxmFullScreenVideoAd.FullVideoAdInteractionListener fullVideoListener;
    private BxmDownloadListener downloadListener;

    /**
     * Null until the first getInstance call creates it; every later call returns that same
     * instance.
     */
    private static AdListenerHolder instance;

    private AdListenerHolder() {
    }

    public static AdListenerHolder getInstance() {
        if (instance == null) {
            instance = new AdListenerHolder();
        }
        return instance;
    }

    public AdData getAdData() {
        return adData;
    }

    public void setAdData(AdData adData) {
        this.adData = adData;
    }

    public BxmFullScreenVideoAd.FullVideoAdInteractionListener getFullVideoListener() {
        return fullVideoListener;
    }

    public void setFullVideoListener(BxmFullScreenVideoAd.FullVideoAdInteractionListener fullVideoListener) {
        this.fullVideoListener = fullVideoListener;
    }

    public BxmRewardVideoAd.RewardVideoInteractionListener getRewardVideoListener() {
        return rewardVideoListener;
    }

    public void setRewardVideoListener(BxmRewardVideoAd.RewardVideoInteractionListener rewardVideoListener) {
        this.rewardVideoListener = rewardVideoListener;
    }

    public BxmDownloadListener getDownloadListener() {
        return downloadListener;
    }

    public void setDownloadListener(BxmDownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    /**
     * Nulls all four fields, so each getter returns null until its matching setter runs again.
     */
    public void clearAll() {
        rewardVideoListener = null;
        fullVideoListener = null;
        downloadListener = null;
        adData = null;
    }
}
