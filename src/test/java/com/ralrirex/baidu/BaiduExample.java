/*
 * Runs the whole plugin flow once with no assertions, echoing every log line to standard output.
 * The SDK params and preferences are filled before start-up because ApplicationListener reads the
 * app id, key and OAID from them. onResume and onPause are queued before initComplete so that
 * runCache has something to replay. The user id is set before register and pay.
 */
package com.ralrirex.baidu;

import android.app.Activity;
import android.os.Bundle;

import com.ralrirex.game.sdk.TfzSDK;
import com.ralrirex.mobile.utils.sp.SpHelperUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The start: plays the game SDK's part, loading the plugin and calling its hooks. */
@RunWith(RobolectricTestRunner.class)
public class BaiduExample {
    @Test
    public void run() {
        ShadowLog.stream = System.out;
        Bundle params = new Bundle();
        params.putInt("TFZ_BAIDU_APPID", 12345);
        params.putString("TFZ_BAIDU_APPKEY", "example-key");
        TfzSDK sdk = TfzSDK.getInstance();
        sdk.init(RuntimeEnvironment.getApplication(), params);
        SpHelperUtil sp = SpHelperUtil.getInstance(sdk.getApplication());
        sp.put("OAID", "example-oaid");
        // Without this flag onRegister reports nothing, as BaiduPluginTest shows.
        sp.put("channel_callback", true);

        new ApplicationListener().onProxyCreate();

        Activity activity = Robolectric.buildActivity(Activity.class).get();
        BaiduProxy.cache("onResume", activity);
        BaiduProxy.cache("onPause", activity);
        BaiduProxy proxy = new BaiduProxy();
        proxy.initComplete();
        proxy.runCache();

        sdk.setSDKUserID("user-1");
        proxy.onRegister("phone", "player1", true);
        proxy.onPay("order-1", 6.5f, true, true);
    }
}
