/*
 * Initializes the Baidu action-tracking SDK when the application proxy is created. It reads an
 * OAID stored in shared preferences and hands it to BaiduAction, then initializes BaiduAction with
 * the app ID and key taken from the SDK parameters. The attach and configuration callbacks do
 * nothing.
 */
package com.ralrirex.baidu;

import android.content.Context;
import android.content.res.Configuration;

import com.baidu.mobads.action.BaiduAction;
import com.ralrirex.game.sdk.TfzApplicationListener;
import com.ralrirex.game.sdk.TfzSDK;
import com.ralrirex.mobile.utils.LogUtil;
import com.ralrirex.mobile.utils.sp.SpHelperUtil;

/**
 * @ Description: Application初始化
 */
public class ApplicationListener implements TfzApplicationListener {
    @Override
    public void onProxyCreate() {
        LogUtil.i("ApplicationListener");
        // Falls back to an empty string when nothing is stored under the OAID key.
        String deviceOaid = SpHelperUtil.getInstance(TfzSDK.getInstance().getApplication()).get("OAID", "");
        BaiduAction.setOaid(deviceOaid);
        LogUtil.i("deviceId = "+deviceOaid);

        int bdUserActionID = TfzSDK.getInstance().getSDKParams().getInt("TFZ_BAIDU_APPID");
        String bdAppSecretKey = TfzSDK.getInstance().getSDKParams().getString("TFZ_BAIDU_APPKEY");
        LogUtil.i("bd init = "+ bdUserActionID+" isOpen   ");
        BaiduAction.init(TfzSDK.getInstance().getApplication(), bdUserActionID, bdAppSecretKey);
        BaiduAction.setActivateInterval(TfzSDK.getInstance().getApplication(), 7);
        // Baidu's own logging is switched on or off together with this SDK's LogUtil switch.
        BaiduAction.setPrintLog(LogUtil.SWITCH);
    }

    @Override
    public void onProxyAttachBaseContext(Context context) {

    }

    @Override
    public void onProxyConfigurationChanged(Configuration newConfig) {

    }
}
