/*
 * Checks that the region spinner opens on position 2 when nothing is stored, and that a pick
 * carries over into a newly opened settings screen.
 */
package com.melsavo.fakegame;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    private Spinner openRegions() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.spinnerRegion);
    }

    @Test
    public void freshInstallSelectsDefaultRegion() {
        assertEquals(2, openRegions().getSelectedItemPosition());
    }

    @Test
    public void pickedRegionIsSelectedNextTime() {
        openRegions().setSelection(0);
        // The selection callback that stores the pick is delivered only when the looper runs, so
        // the test idles before reopening.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, openRegions().getSelectedItemPosition());
    }
}
