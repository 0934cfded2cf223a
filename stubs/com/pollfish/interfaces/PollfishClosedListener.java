// Stand-in for the Pollfish SDK; see README.
package com.pollfish.interfaces;

public interface PollfishClosedListener {
    void onPollfishClosed();
}
