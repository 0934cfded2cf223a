/*
 * Checks PlayActivity's toasts, its close button and the layout transitions that a first tap
 * starts. The choreographer is paused and the clock is moved 16 ms at a time, so the never-ending
 * transitions advance only as a test lets them. The vertical bias of the icMan icon shows which
 * layout is on screen.
 */
package com.melsavo.fakegame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlayActivityTest {

    /**
     * JUnit makes a new instance per test, so each test gets its own started activity.
     */
    private final PlayActivity activity = start();

    /** The screen's transitions never stop, so frames run only as a test moves the clock on. */
    private static PlayActivity start() {
        ShadowChoreographer.setPaused(true);
        PlayActivity activity = Robolectric.buildActivity(PlayActivity.class).setup().get();
        idle(100);
        return activity;
    }

    /** Moves the clock on a frame at a time. */
    private static void idle(long millis) {
        // Rounds up to whole 16 ms frames: idle(100) runs 7 steps, or 112 ms, and idle(1000) runs
        // 63 steps, or 1008 ms.
        for (long frame = 0; frame < millis; frame += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    private float iconBias() {
        View icon = activity.findViewById(R.id.icMan);
        return ((ConstraintLayout.LayoutParams) icon.getLayoutParams()).verticalBias;
    }

    @Test
    public void toastsOnShowAndOnEachTap() {
        assertEquals("TAP ON THEM!", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.icLauncher).performClick();
        assertEquals("+99 POINTS!", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.icMan).performClick();
        assertEquals("+150 POINTS!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void firstTapStartsTransitionsThatAlternateLayouts() {
        assertEquals(0.75f, iconBias(), 0f);
        activity.findViewById(R.id.icLauncher).performClick();
        idle(1000);
        assertEquals(0.25f, iconBias(), 0f);
        // Each idle(1800), which is 113 frames or 1808 ms, is long enough for the layout to switch
        // once more.
        idle(1800);
        assertEquals(0.75f, iconBias(), 0f);
        idle(1800);
        assertEquals(0.25f, iconBias(), 0f);
    }

    @Test
    public void closeFinishes() {
        activity.findViewById(R.id.closeBtn).performClick();
        assertTrue(activity.isFinishing());
    }
}
