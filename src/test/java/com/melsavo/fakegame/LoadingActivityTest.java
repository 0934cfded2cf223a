package com.melsavo.fakegame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoadingActivityTest {

    /** Opens the loading screen from the main menu's Play button and runs its ads to the Start button. */
    private LoadingActivity playUntilStart() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.buttonPlay).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        LoadingActivity activity = Robolectric.buildActivity(LoadingActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((ProgressBar) activity.findViewById(R.id.progressBar)).getProgress());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.start).getVisibility());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(LoadingActivity.MILLIS_IN_FUTURE));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.start).getVisibility());
        activity.findViewById(R.id.buttonStart).performClick();
        return activity;
    }

    private void assertPlayStarted(LoadingActivity activity) {
        assertTrue(activity.isFinishing());
        assertEquals(PlayActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void onlineShowsAdsThenSurveyThenPlay() {
        LoadingActivity activity = playUntilStart();
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.start).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.surveyMsg).getVisibility());
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.buttonOkSurvey).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertPlayStarted(activity);
    }

    @Test
    public void offlineGoesFromStartStraightToPlay() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        LoadingActivity activity = playUntilStart();
        assertPlayStarted(activity);
    }

    @Test
    public void backPressStaysOnScreen() {
        LoadingActivity activity = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
    }
}
