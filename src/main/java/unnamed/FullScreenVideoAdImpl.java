/*
 * Launches the full-screen video activity for one ad, passing the ad data and its listeners
 * through the shared holder rather than through the intent. Listeners must be set before
 * showFullVideoAd, because the values current at that moment are the ones the holder receives.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.bxm.sdk.ad.activity.BxmFullVideoAdActivity;
import com.bxm.sdk.ad.advance.fullvideo.BxmFullScreenVideoAd;
import com.bxm.sdk.ad.download.BxmDownloadListener;

public class FullScreenVideoAdImpl implements BxmFullScreenVideoAd {

    private Context context;
    private AdData adData;
    private FullVideoAdInteractionListener fullVideoListener;
    private BxmDownloadListener downloadListener;
    private boolean shown;

    public FullScreenVideoAdImpl(Context context, AdData adData) {
        this.context = context;
        this.adData = adData;
    }

    @Override
    public void showFullVideoAd(Context context) {
        // A repeat call is ignored. The flag is set only after startActivity returns, so a call
        // that throws leaves the ad showable.
        if(shown) {
            return;
        }
        Intent intent = new Intent(context, BxmFullVideoAdActivity.class);
        // Cleared first, so listeners left over from a previous ad cannot remain in the holder.
        AdListenerHolder.getInstance().clearAll();
        AdListenerHolder.getInstance().setAdData(adData);
        AdListenerHolder.getInstance().setDownloadListener(downloadListener);
        AdListenerHolder.getInstance().setFullVideoListener(fullVideoListener);
        context.startActivity(intent);
        shown = true;
    }

    @Override
    public void setFullVideoAdInteractionListener(FullVideoAdInteractionListener fullVideoListener) {
        this.fullVideoListener = fullVideoListener;
    }

    @Override
    public void setDownloadListener(BxmDownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    @Override
    public int getAdInteractionType() {
        return adData.getInteractionType();
    }
}
