/*
 * Checks that MainActivity asks for GET_ACCOUNTS only until it is granted. It also checks that the
 * Play, Settings and Quit buttons open LoadingActivity, open SettingsActivity and finish.
 */
package com.melsavo.fakegame;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void asksForAccountsOnlyWhenNotGranted() {
        // A fresh app holds no grant, so the first start requests exactly one permission.
        assertArrayEquals(new String[]{Manifest.permission.GET_ACCOUNTS},
                shadowOf(start()).getLastRequestedPermission().requestedPermissions);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.GET_ACCOUNTS);
        // A new activity started after the grant must make no request at all, so its last
        // requested permission is null.
        assertNull(shadowOf(start()).getLastRequestedPermission());
    }

    @Test
    public void buttonsOpenScreensAndQuit() {
        MainActivity activity = start();
        // The default of true passed here comes back only if nothing was stored, so start-up must
        // have written web as false.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("web", true));

        activity.findViewById(R.id.buttonPlay).performClick();
        assertEquals(LoadingActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.buttonSettings).performClick();
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Quit finishes this activity instead of starting another screen.
        activity.findViewById(R.id.buttonQuit).performClick();
        assertTrue(activity.isFinishing());
    }
}
