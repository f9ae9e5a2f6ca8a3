// Stand-in for the game SDK's report-proxy base class: every hook does nothing until overridden.
package com.ralrirex.mobile.thirdSDK;

import android.content.Context;

import java.util.HashMap;

public abstract class ADProxyAdapter {
    public void onAppAttachCreate(Context context, HashMap<String, String> extendParams) {}
    public void onCreate() {}
    public void initComplete() {}
    public void onResume() {}
    public void onPause() {}
    public void onStop() {}
    public void onDestroy() {}
    public void onRegister(String type, String username, boolean success) {}
    public void onLogin(String uid) {}
    public void onPay(String orderId, float callbackAmount, boolean isOk, boolean isFirst) {}
}
