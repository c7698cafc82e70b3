// Plain stand-in for the AdMob ad service (ads are not rebuilt): the banner's view takes its place
// and stays empty, and every LoadAd raises eventName_FailedToReceiveAd with the reason.
package anywheresoftware.b4a.admobwrapper;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<View> {
    public static final String SIZE_BANNER = "BANNER";
    static final String NO_AD = "No ad service in this build";

    public void Initialize2(BA ba, String eventName, String adUnitId, Object size) {
        Initialize(ba, eventName);
    }

    @Override
    protected View createView(BA ba) {
        return new View(ba.context);
    }

    public void LoadAd() {
        ba.raiseEventFromUI(getObject(), eventName + "_failedtoreceivead", NO_AD);
    }

    public static class InterstitialAdWrapper {
        private BA ba;
        private String eventName;

        public void Initialize(BA ba, String eventName, String adUnitId) {
            this.ba = ba;
            this.eventName = eventName.toLowerCase(BA.cul);
        }

        public boolean IsInitialized() {
            return ba != null;
        }

        public void LoadAd() {
            ba.raiseEventFromUI(this, eventName + "_failedtoreceivead", NO_AD);
        }

        /** No ad is ever loaded. */
        public boolean getReady() {
            return false;
        }

        public void Show() {
            BA.LogInfo("Interstitial not shown: " + NO_AD);
        }
    }
}
