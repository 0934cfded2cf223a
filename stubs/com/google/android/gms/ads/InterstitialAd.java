// Stand-in for the Google Mobile Ads SDK; see README.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    private final Context context;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    /**
     * The id is dropped in this stub; the real class requires one before loadAd.
     */
    public void setAdUnitId(String adUnitId) {}

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        final AdListener l = listener;
        AdRequest.load(context, () -> { loaded = true; l.onAdLoaded(); }, l::onAdFailedToLoad);
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Shows a loaded ad; the stand-in's ad closes at once. */
    public void show() {
        if (!loaded) return;
        loaded = false;
        final AdListener l = listener;
        AdRequest.post(() -> { l.onAdOpened(); l.onAdClosed(); });
    }
}
