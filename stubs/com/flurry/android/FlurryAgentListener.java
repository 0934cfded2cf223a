// Stand-in for the Flurry Analytics SDK; see README.
package com.flurry.android;

public interface FlurryAgentListener {
    void onSessionStarted();
}
