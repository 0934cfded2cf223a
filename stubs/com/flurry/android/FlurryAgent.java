// Stand-in for the Flurry Analytics SDK; see README.
package com.flurry.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class FlurryAgent {
    private static final String TAG = "FlurryAgent";

    public static final class Builder {
        private boolean logEnabled;
        private int logLevel = Log.WARN;
        private FlurryAgentListener listener;

        public Builder withLogEnabled(boolean enabled) {
            logEnabled = enabled;
            return this;
        }

        /**
         * Ignored in this stub, where the real agent reports uncaught exceptions.
         */
        public Builder withCaptureUncaughtExceptions(boolean capture) {
            return this;
        }

        public Builder withContinueSessionMillis(long millis) {
            return this;
        }

        public Builder withLogLevel(int level) {
            logLevel = level;
            return this;
        }

        public Builder withListener(FlurryAgentListener listener) {
            this.listener = listener;
            return this;
        }

        /** Starts a session; the stand-in sends nothing anywhere. */
        public void build(Context context, String apiKey) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (logEnabled) Log.println(logLevel, TAG, "Session started");
                if (listener != null) listener.onSessionStarted();
            });
        }
    }
}
