// Stand-in for the AppLovin SDK; see README.
package com.applovin.sdk;

public final class AppLovinAdService {
    private static final int NO_NETWORK = -1;
    private final AppLovinSdk sdk;

    AppLovinAdService(AppLovinSdk sdk) {
        this.sdk = sdk;
    }

    public void loadNextAd(AppLovinAdSize size, AppLovinAdLoadListener listener) {
        // Nothing is fetched in this stub; the real service requests an ad online.
        if (sdk.isOnline()) {
            AppLovinSdk.post(() -> listener.adReceived(new AppLovinAd()));
        } else {
            AppLovinSdk.post(() -> listener.failedToReceiveAd(NO_NETWORK));
        }
    }
}
