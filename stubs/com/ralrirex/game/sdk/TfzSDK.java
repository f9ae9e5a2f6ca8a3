// Stand-in for the game SDK that loads the plugin: holds what the host sets, nothing more.
package com.ralrirex.game.sdk;

import android.app.Application;
import android.os.Bundle;

public class TfzSDK {
    private static final TfzSDK INSTANCE = new TfzSDK();
    private Application application;
    private Bundle params;
    private String userId;

    public static TfzSDK getInstance() { return INSTANCE; }

    public void init(Application application, Bundle params) {
        this.application = application;
        this.params = params;
    }

    public Application getApplication() { return application; }
    public Bundle getSDKParams() { return params; }
    public String getSDKUserID() { return userId; }
    public void setSDKUserID(String userId) { this.userId = userId; }
}
