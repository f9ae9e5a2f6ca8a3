// Stand-in for the game SDK's preference helper, on the app's real SharedPreferences.
package com.ralrirex.mobile.utils.sp;

import android.content.Context;
import android.content.SharedPreferences;

public class SpHelperUtil {
    private final SharedPreferences sp;

    private SpHelperUtil(Context context) { sp = context.getSharedPreferences("tfz_sdk", Context.MODE_PRIVATE); }

    public static SpHelperUtil getInstance(Context context) { return new SpHelperUtil(context); }
    public String get(String key, String def) { return sp.getString(key, def); }
    public boolean get(String key, boolean def) { return sp.getBoolean(key, def); }
    public void put(String key, String value) { sp.edit().putString(key, value).apply(); }
    public void put(String key, boolean value) { sp.edit().putBoolean(key, value).apply(); }
}
