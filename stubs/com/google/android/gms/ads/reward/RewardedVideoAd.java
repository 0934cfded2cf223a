// Stand-in for the Google Mobile Ads SDK; see README.
package com.google.android.gms.ads.reward;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public final class RewardedVideoAd {
    private final Context context;
    private RewardedVideoAdListener listener;
    private boolean loaded;

    public RewardedVideoAd(Context context) {
        this.context = context;
    }

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    /**
     * adUnitId is ignored in this stub; the real ad loads that unit.
     */
    public void loadAd(String adUnitId, AdRequest request) {
        final RewardedVideoAdListener l = listener;
        AdRequest.load(context, () -> { loaded = true; l.onRewardedVideoAdLoaded(); },
                l::onRewardedVideoAdFailedToLoad);
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Shows a loaded video; the stand-in's video plays to its end at once. */
    public void show() {
        if (!loaded) return;
        loaded = false;
        final RewardedVideoAdListener l = listener;
        AdRequest.post(() -> {
            l.onRewardedVideoAdOpened();
            l.onRewardedVideoStarted();
            l.onRewardedVideoCompleted();
            l.onRewarded(new RewardItem() {});
            l.onRewardedVideoAdClosed();
        });
    }

    /**
     * The lifecycle calls do nothing in this stub, unlike the real ad.
     */
    public void resume(Context context) {}

    public void pause(Context context) {}

    public void destroy(Context context) {}
}
