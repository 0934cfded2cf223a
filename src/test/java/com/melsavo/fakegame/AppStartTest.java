/*
 * Starts the app from its manifest's launch intent. It then checks that the launcher turned out to
 * be MainActivity and that exactly one Flurry session was started, seen through the stub's log
 * line under the FlurryAgent tag.
 */
package com.melsavo.fakegame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Starts the app as a launcher does: the manifest's application, then its launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    @SuppressWarnings("unchecked")
    public void startsFlurrySessionThenLauncherActivity() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class is looked up from the launch intent rather than named here, so if the manifest
        // changes its launcher activity, the MainActivity check fails.
        Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // The Flurry stub posts its log line to the main looper, so the line exists only after
        // idling.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity instanceof MainActivity);
        assertEquals(1, ShadowLog.getLogsForTag("FlurryAgent").stream()
                .filter(log -> log.msg.equals("Session started")).count());
    }
}
