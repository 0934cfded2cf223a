package com.melsavo.fakegame;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;

public class FontsUtils {
    public static Typeface getCustomFont(Context context)
    {
        AssetManager am = context.getApplicationContext().getAssets();
        return Typeface.createFromAsset(am, "font.ttf");
    }
}
