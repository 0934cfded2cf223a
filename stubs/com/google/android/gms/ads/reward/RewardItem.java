// Stand-in for the Google Mobile Ads SDK; see README.
package com.google.android.gms.ads.reward;

/**
 * Has no getType or getAmount in this stub, unlike the real reward.
 */
public interface RewardItem {
}
