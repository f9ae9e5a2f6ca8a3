/*
 * Reports registration and purchase events to BaiduAction as a channel adapter of the game SDK.
 * initComplete clears the static beforeInit flag, reads the channel_callback preference into
 * isOpen and sets the privacy status. onRegister reports only when isOpen is true and the
 * is_register preference is still false. onPay reports successful payments with the amount scaled
 * by 100. Lifecycle calls queued through cache are replayed by runCache, but the onResume and
 * onPause methods it calls are empty here.
 */
package com.ralrirex.baidu;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.baidu.mobads.action.BaiduAction;
import com.ralrirex.game.sdk.TfzSDK;
import com.ralrirex.mobile.thirdSDK.ADProxyAdapter;
import com.ralrirex.mobile.utils.LogUtil;
import com.ralrirex.mobile.utils.sp.SpHelperUtil;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

/**
 *
 * @ Description : 百度统计
 *
 */
public class BaiduProxy extends ADProxyAdapter {
    /**
     * Static, so it stays true for every instance until some instance's initComplete runs; onPay
     * reads it.
     */
    private static boolean beforeInit = true;
    private boolean isOpen;
    /**
     * Shared by all instances and not synchronized; cache appends to it and runCache drains it.
     */
    private static final ArrayList<Cache> caches = new ArrayList<>();

    @Override
    public void onAppAttachCreate(Context context, HashMap<String,String> extendParams) {

    }

    @Override
    public void onCreate() {


    }

    public static void cache(String mMethod, Activity mContext) {
        caches.add(new Cache(mMethod, mContext));
    }

    public void runCache() {
        // Removing from the front replays entries in the order they were cached; names other than
        // onResume and onPause are dropped with no effect.
        while (caches.size() > 0) {
            Cache cache = caches.remove(0);
            if (TextUtils.equals(cache.mMethod, "onResume")) {
                onResume();
                LogUtil.i("TeaAgent: runCache onResume ");
            }else if (TextUtils.equals(cache.mMethod, "onPause")) {
                onPause();
                LogUtil.i("TeaAgent: runCache onPause ");
            }
        }
    }

    static class Cache {
        String mMethod;
        Activity mContext;
        public Cache(String mMethod, Activity mContext) {
            this.mMethod = mMethod;
            this.mContext = mContext;
        }
    }

    @Override
    public void initComplete() {
        beforeInit = false;
        // Defaults to false when the preference is absent, which turns off register reporting.
        isOpen =  SpHelperUtil.getInstance(TfzSDK.getInstance().getApplication()).get("channel_callback",false);
        // The ID and key read here are only logged; BaiduAction is initialized with them in the
        // application listener.
        int bdUserActionID = TfzSDK.getInstance().getSDKParams().getInt("TFZ_BAIDU_APPID");
        String bdAppSecretKey = TfzSDK.getInstance().getSDKParams().getString("TFZ_BAIDU_APPKEY");
        LogUtil.i("bd init = "+ bdUserActionID+" isOpen "+isOpen+"  ");
        BaiduAction.setPrivacyStatus(1);
        // Report READ_PHONE_STATE to the SDK as granted
        String[] permissions = {Manifest.permission.READ_PHONE_STATE};
        int[] grantResults = {PackageManager.PERMISSION_GRANTED};
        BaiduAction.onRequestPermissionsResult(1024, permissions, grantResults);
        LogUtil.i("BaiduAction = onCreate");
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onRegister(String type,String username,boolean success) {
        // If this runs before initComplete, isOpen is still false and nothing is reported.
        if(isOpen) {
            SpHelperUtil spHelperUtil = SpHelperUtil.getInstance(TfzSDK.getInstance().getApplication());
            LogUtil.i("setRegister userid:"+TfzSDK.getInstance().getSDKUserID());
            // The flag is set only after reporting, so a later register on the same preferences
            // reports nothing; the type, username and success arguments are not consulted.
            if (!SpHelperUtil.getInstance(TfzSDK.getInstance().getApplication()).get("is_register", false)){
                BaiduAction.logAction("REGISTER");
                LogUtil.i("BaiduAction REGISTER");
                spHelperUtil.put("is_register",true);
            }
        }
    }

    @Override
    public void onLogin(String uid) {

    }

    @Override
    public void onPay(String orderId,float callbackAmount,boolean isOk,boolean isFirst) {
        // One flag per SDK user ID, e.g. user ID 42 gives the key "key42".
        String key = "key"+TfzSDK.getInstance().getSDKUserID();
        // Only successful payments report. Once initComplete has run, each one reports. Before
        // that, only the first per SDK user ID reports.
        if (isOk && (beforeInit == false || SpHelperUtil.getInstance(TfzSDK.getInstance().getApplication()).get(key, false) == false)) {
            // Written on every reported payment, even after init, when the flag is no longer
            // checked.
            SpHelperUtil.getInstance(TfzSDK.getInstance().getApplication()).put(key,true);
            LogUtil.i("onPay = "+orderId+" "+callbackAmount+" "+isOk+" "+orderId);
            try {
                JSONObject actionParam = new JSONObject();
                // For example, a callbackAmount of 6.0 gives a purchase_money of 600.0.
                actionParam.put("purchase_money", 100f * callbackAmount);
                BaiduAction.logAction("PURCHASE", actionParam);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
