// Stand-in for the Pollfish SDK; see README.
package com.pollfish.main;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.pollfish.constants.Position;
import com.pollfish.interfaces.PollfishClosedListener;
import com.pollfish.interfaces.PollfishSurveyNotAvailableListener;
import com.pollfish.interfaces.PollfishSurveyReceivedListener;

public final class PollFish {
    private static ParamsBuilder params;
    private static boolean surveyReceived;

    /** Asks for a survey: there is one when the device has an active network. */
    public static void initWith(Activity activity, ParamsBuilder paramsBuilder) {
        params = paramsBuilder;
        surveyReceived = false;
        NetworkInfo network = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        final boolean online = network != null && network.isConnected();
        new Handler(Looper.getMainLooper()).post(() -> {
            surveyReceived = online;
            if (online) {
                // Always reports a non-playful survey priced 0, unlike the real SDK, which passes
                // the survey's own values.
                paramsBuilder.surveyReceivedListener.onPollfishSurveyReceived(false, 0);
            } else {
                paramsBuilder.surveyNotAvailableListener.onPollfishSurveyNotAvailable();
            }
        });
    }

    /** Shows the received survey; the stand-in's survey closes at once. */
    public static void show() {
        if (!surveyReceived) return;
        surveyReceived = false;
        new Handler(Looper.getMainLooper()).post(params.closedListener::onPollfishClosed);
    }

    /** Hides the survey indicator; the stand-in draws none. */
    public static void hide() {}

    public static final class ParamsBuilder {
        private PollfishSurveyReceivedListener surveyReceivedListener;
        private PollfishClosedListener closedListener;
        private PollfishSurveyNotAvailableListener surveyNotAvailableListener;

        /**
         * The key is ignored in this stub; the real SDK needs a valid one.
         */
        public ParamsBuilder(String apiKey) {}

        /**
         * The position is ignored in this stub; the real SDK draws its indicator there.
         */
        public ParamsBuilder indicatorPosition(Position position) {
            return this;
        }

        public ParamsBuilder pollfishSurveyReceivedListener(PollfishSurveyReceivedListener listener) {
            surveyReceivedListener = listener;
            return this;
        }

        public ParamsBuilder pollfishClosedListener(PollfishClosedListener listener) {
            closedListener = listener;
            return this;
        }

        public ParamsBuilder pollfishSurveyNotAvailableListener(PollfishSurveyNotAvailableListener listener) {
            surveyNotAvailableListener = listener;
            return this;
        }

        public ParamsBuilder build() {
            return this;
        }
    }
}
