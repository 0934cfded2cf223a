// Stand-in for the AppLovin SDK; see README.
package com.applovin.adview;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;

public final class AppLovinInterstitialAdDialog {
    private AppLovinAdDisplayListener displayListener;

    AppLovinInterstitialAdDialog() {}

    public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
        displayListener = listener;
    }

    /**
     * Click and video listeners are dropped in this stub and never called, unlike the real dialog.
     */
    public void setAdClickListener(AppLovinAdClickListener listener) {}

    public void setAdVideoPlaybackListener(AppLovinAdVideoPlaybackListener listener) {}

    /** Shows the ad; the stand-in's ad is hidden again at once. */
    public void showAndRender(AppLovinAd ad) {
        final AppLovinAdDisplayListener l = displayListener;
        AppLovinSdk.post(() -> { l.adDisplayed(ad); l.adHidden(ad); });
    }
}
