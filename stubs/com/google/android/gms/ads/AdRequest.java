// Stand-in for the Google Mobile Ads SDK; see README.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.function.IntConsumer;

public final class AdRequest {
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    /** The stand-in's own: an ad loads when the device has an active network, else fails. */
    public static void load(Context context, Runnable loaded, IntConsumer failed) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        if (network != null && network.isConnected()) {
            post(loaded);
        } else {
            post(() -> failed.accept(ERROR_CODE_NETWORK_ERROR));
        }
    }

    /** The stand-in's own: callbacks arrive on the main thread. */
    public static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
