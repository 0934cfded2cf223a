/*
 * Drives the loading screen the way a player reaches it: from MainActivity's Play button, through
 * the ad load, the countdown and the Start button. The ad and survey stubs read the shadow
 * connectivity state and post their callbacks to the main looper, so each step idles the looper or
 * moves its clock before checking views. Online, Start leads to the survey message, and Play
 * follows only its OK; offline, Start goes straight to PlayActivity. Scenarios that depend on the
 * ad kind run once per entry in SCREENS.
 */
package com.melsavo.fakegame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LoadingActivityTest {

    /** Opens the loading screen from the main menu's Play button and runs its ads to the Start button. */
    private LoadingActivity playUntilStart(Class<? extends LoadingActivity> screen) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.buttonPlay).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        LoadingActivity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Progress reads 1 once the posted load callback has run, whether the ad loaded or failed
        // offline.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, progress(activity));
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.start).getVisibility());

        // Moving the clock on by the countdown length finishes it and shows the Start panel.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(LoadingActivity.MILLIS_IN_FUTURE));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.start).getVisibility());
        activity.findViewById(R.id.buttonStart).performClick();
        return activity;
    }

    /** Either ad kind: interstitials, as shipped, or rewarded videos in their place. */
    private static final List<Class<? extends LoadingActivity>> SCREENS =
            List.of(LoadingActivity.class, RewardedLoadingActivity.class);

    /**
     * Answers false for use_interstitial_instead_of_rewarded and passes every other boolean
     * through, so the same screen takes its rewarded-video path with no second resource set.
     */
    public static class RewardedLoadingActivity extends LoadingActivity {
        @Override
        public Resources getResources() {
            Resources base = super.getResources();
            return new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
                @Override
                public boolean getBoolean(int id) {
                    return id != R.bool.use_interstitial_instead_of_rewarded && super.getBoolean(id);
                }
            };
        }
    }

    private static int progress(LoadingActivity activity) {
        return ((ProgressBar) activity.findViewById(R.id.progressBar)).getProgress();
    }

    private void assertPlayStarted(LoadingActivity activity) {
        assertTrue(activity.isFinishing());
        assertEquals(PlayActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void onlineShowsAdsThenSurveyThenPlay() {
        LoadingActivity activity = playUntilStart(LoadingActivity.class);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.start).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.surveyMsg).getVisibility());
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.buttonOkSurvey).performClick();
        // What the OK click sets off is posted, so the looper is drained before PlayActivity is
        // looked for.
        shadowOf(Looper.getMainLooper()).idle();
        assertPlayStarted(activity);
    }

    @Test
    public void offlineGoesFromStartStraightToPlay() {
        Context app = RuntimeEnvironment.getApplication();
        // A null active network makes the ad and survey stubs fail, which gives the offline path
        // for both screen kinds.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        for (Class<? extends LoadingActivity> screen : SCREENS) {
            assertPlayStarted(playUntilStart(screen));
        }
    }

    @Test
    public void adLoadedWhilePausedIsShownOnResume() {
        for (Class<? extends LoadingActivity> screen : SCREENS) {
            ActivityController<? extends LoadingActivity> controller =
                    Robolectric.buildActivity(screen).create().start().resume().pause();
            shadowOf(Looper.getMainLooper()).idle();
            // The load callback ran during the pause, yet progress stays 0; the screen applies the
            // result only on resume.
            assertEquals(0, progress(controller.get()));
            controller.resume();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, progress(controller.get()));
        }
    }

    @Test
    public void backPressStaysOnScreen() {
        LoadingActivity activity = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
    }
}
