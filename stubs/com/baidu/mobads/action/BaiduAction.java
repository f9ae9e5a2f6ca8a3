// Stand-in for Baidu's conversion-report SDK, a closed ad-tracking service: each call writes one
// log line under the tag "BaiduAction" and nothing is sent anywhere.
package com.baidu.mobads.action;

import android.content.Context;
import android.util.Log;

import java.util.Arrays;

import org.json.JSONObject;

public class BaiduAction {
    private static void log(String msg) { Log.i("BaiduAction", msg); }

    public static void setOaid(String oaid) { log("setOaid " + oaid); }
    public static void init(Context context, long id, String key) { log("init " + id + " " + key); }
    public static void setActivateInterval(Context context, int days) { log("setActivateInterval " + days); }
    public static void setPrintLog(boolean on) { log("setPrintLog " + on); }
    public static void setPrivacyStatus(int status) { log("setPrivacyStatus " + status); }
    public static void onRequestPermissionsResult(int code, String[] permissions, int[] results) {
        log("onRequestPermissionsResult " + code + " " + Arrays.toString(permissions) + " " + Arrays.toString(results));
    }
    public static void logAction(String type) { log("logAction " + type); }
    public static void logAction(String type, JSONObject params) { log("logAction " + type + " " + params); }
}
