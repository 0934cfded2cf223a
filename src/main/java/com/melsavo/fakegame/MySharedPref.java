package com.melsavo.fakegame;

import android.content.Context;
import android.preference.PreferenceManager;

public class MySharedPref {
	public static final String REGION_PREF = "region@pref";

	public static int loadRegion(Context c)
	{
		return  PreferenceManager.getDefaultSharedPreferences(c).getInt(REGION_PREF, 2);

	}

	public static void editRegion(Context c,int position)
	{
		PreferenceManager.getDefaultSharedPreferences(c).edit().putInt(REGION_PREF, position).apply();
	}

}
