/*
 * Checks what ApplicationListener and BaiduProxy hand to Baidu by reading back the lines that the
 * BaiduAction and LogUtil stubs log. Before each test the TfzSDK singleton gets app id 12345, key
 * key-1 and user-1. The static beforeInit is also set back to true, so every test starts with the
 * proxy not yet ready.
 */
package com.ralrirex.baidu;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Bundle;

import com.ralrirex.game.sdk.TfzSDK;
import com.ralrirex.mobile.utils.sp.SpHelperUtil;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BaiduPluginTest {
    private SpHelperUtil sp;
    private final BaiduProxy proxy = new BaiduProxy();

    @Before
    public void setUp() throws Exception {
        Bundle params = new Bundle();
        params.putInt("TFZ_BAIDU_APPID", 12345);
        params.putString("TFZ_BAIDU_APPKEY", "key-1");
        TfzSDK.getInstance().init(RuntimeEnvironment.getApplication(), params);
        TfzSDK.getInstance().setSDKUserID("user-1");
        sp = SpHelperUtil.getInstance(RuntimeEnvironment.getApplication());
        // beforeInit is static and stays false in this JVM once any test has run initComplete.
        Field first = BaiduProxy.class.getDeclaredField("beforeInit");
        first.setAccessible(true);
        first.setBoolean(null, true);
    }

    /** The lines logged under the tag since the last call, one per line. */
    private static String logged(String tag) {
        StringBuilder lines = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) lines.append(item.msg).append('\n');
        // Clears every tag, not only this one, so the next read sees only lines logged after this
        // one.
        ShadowLog.clear();
        return lines.toString();
    }

    @Test
    public void startUpHandsStoredOaidAndParamsToBaidu() {
        new ApplicationListener().onProxyCreate();
        // With no OAID stored, the first line is setOaid followed by an empty value rather than
        // null; the substring checks only those nine characters.
        assertEquals("setOaid \n", logged("BaiduAction").substring(0, 9));
        sp.put("OAID", "oaid-1");
        new ApplicationListener().onProxyCreate();
        // The stored OAID is set before init, and init gets the int app id and the key from the
        // Bundle.
        assertEquals("setOaid oaid-1\ninit 12345 key-1\nsetActivateInterval 7\nsetPrintLog true\n", logged("BaiduAction"));
    }

    @Test
    public void readyReportsPermissionAndLeavesRegisterOffWithoutChannelCallback() {
        proxy.initComplete();
        proxy.onRegister("phone", "user-1", true);
        // Without channel_callback, initComplete reports privacy status 1 and READ_PHONE_STATE as
        // granted (result 0) under code 1024, and onRegister logs nothing.
        assertEquals("setPrivacyStatus 1\nonRequestPermissionsResult 1024 [android.permission.READ_PHONE_STATE] [0]\n",
                logged("BaiduAction"));
    }

    @Test
    public void registerReportsOnceWithChannelCallback() {
        sp.put("channel_callback", true);
        proxy.initComplete();
        // Drops initComplete's two lines so that only register reports remain.
        ShadowLog.clear();
        proxy.onRegister("phone", "user-1", true);
        proxy.onRegister("phone", "user-1", true);
        assertEquals("logAction REGISTER\n", logged("BaiduAction"));
    }

    @Test
    public void payReportsFirstPaymentPerUserBeforeReadyAndEveryPaymentAfter() {
        // Before ready, the failed order-0 logs nothing and order-1 logs 6.5 × 100 = 650. Order-2
        // is not first and logs nothing, and order-3 under user-2 logs 100.
        proxy.onPay("order-0", 3f, false, true);
        proxy.onPay("order-1", 6.5f, true, true);
        proxy.onPay("order-2", 6.5f, true, false);
        TfzSDK.getInstance().setSDKUserID("user-2");
        proxy.onPay("order-3", 1f, true, true);
        assertEquals("logAction PURCHASE {\"purchase_money\":650}\nlogAction PURCHASE {\"purchase_money\":100}\n",
                logged("BaiduAction"));
        proxy.initComplete();
        ShadowLog.clear();
        // Once ready, a successful payment is reported even when it is not first (2 becomes 200),
        // while the failed order-5 is not.
        proxy.onPay("order-4", 2f, true, false);
        proxy.onPay("order-5", 3f, false, false);
        assertEquals("logAction PURCHASE {\"purchase_money\":200}\n", logged("BaiduAction"));
    }

    @Test
    public void runCacheReplaysLifecycleInOrderAndEmptiesQueue() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        BaiduProxy.cache("onPause", activity);
        BaiduProxy.cache("onStart", activity);
        BaiduProxy.cache("onResume", activity);
        // Replay keeps the queue order and skips onStart. The second runCache logs nothing because
        // the first one emptied the queue.
        proxy.runCache();
        proxy.runCache();
        assertEquals("TeaAgent: runCache onPause \nTeaAgent: runCache onResume \n", logged("LogUtil"));
    }
}
