// Stand-in for the AppLovin SDK; see README.
package com.applovin.sdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public final class AppLovinSdk {
    private final Context context;

    private AppLovinSdk(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Empty in this stub; the real call initializes the SDK.
     */
    public static void initializeSdk(Context context) {}

    /**
     * Gives a new object on every call, unlike the real shared instance.
     */
    public static AppLovinSdk getInstance(Context context) {
        return new AppLovinSdk(context);
    }

    public AppLovinAdService getAdService() {
        return new AppLovinAdService(this);
    }

    /** The stand-in's own: an ad loads when the device has an active network. */
    boolean isOnline() {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /** The stand-in's own: callbacks arrive on the main thread. */
    public static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
