// Stand-in for the Pollfish SDK; see README.
package com.pollfish.constants;

public enum Position {
    /**
     * Only MIDDLE_RIGHT exists in this stub; the real enum has other positions.
     */
    MIDDLE_RIGHT
}
