// Stand-in for the OneAudience SDK; see README. It keeps its arguments, nothing more.
package com.oneaudience.sdk;

import android.content.Context;

public final class OneAudience {
    private static Context context;
    private static String appKey;
    private static boolean askPermissions;

    public static void init(Context context, String appKey, boolean askPermissions) {
        OneAudience.context = context.getApplicationContext();
        OneAudience.appKey = appKey;
        OneAudience.askPermissions = askPermissions;
    }
}
