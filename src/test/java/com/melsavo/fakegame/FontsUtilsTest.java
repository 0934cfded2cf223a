/*
 * Checks only that FontsUtils.getCustomFont returns non-null for the application context.
 */
package com.melsavo.fakegame;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FontsUtilsTest {

    @Test
    public void loadsFontAsset() {
        assertNotNull(FontsUtils.getCustomFont(RuntimeEnvironment.getApplication()));
    }
}
