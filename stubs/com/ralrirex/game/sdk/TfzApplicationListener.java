// Stand-in for the game SDK's start-up hook interface.
package com.ralrirex.game.sdk;

import android.content.Context;
import android.content.res.Configuration;

public interface TfzApplicationListener {
    void onProxyCreate();
    void onProxyAttachBaseContext(Context context);
    void onProxyConfigurationChanged(Configuration newConfig);
}
