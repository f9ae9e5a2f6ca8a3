// Stand-in for the game SDK's logger: writes through android.util.Log while SWITCH is on.
package com.ralrirex.mobile.utils;

import android.util.Log;

public class LogUtil {
    public static boolean SWITCH = true;

    public static void i(String msg) { if (SWITCH) Log.i("LogUtil", msg); }
}
