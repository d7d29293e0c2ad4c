/*
 * Declares the hooks a channel adapter gets from the game's Activity lifecycle. Every hook is
 * abstract, so a subclass must implement all fourteen, even those it leaves empty. Each hook takes
 * the Activity that raised it, so the base class stores no state of its own.
 */
package com.zennerel.sdk.channel;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.PersistableBundle;

/**
 * Base of a channel's Activity lifecycle proxy: the game's Activity forwards each of its calls.
 */
public abstract class ChannelProxyActivityLifeCycle {

    public abstract void onProxyActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    public abstract void onProxyConfigurationChanged(Activity activity, Configuration newConfig);

    public abstract void onProxyCreate(Activity activity);

    public abstract void onProxyDestroy(Activity activity);

    public abstract void onProxyNewIntent(Activity activity, Intent intent);

    public abstract void onProxyPause(Activity activity);

    public abstract void onProxyRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults);

    public abstract void onProxyRestart(Activity activity);

    /**
     * Carries both bundles so that one hook serves either restore path; the test passes null for
     * persistentState, so an implementation must accept null there.
     */
    public abstract void onProxyRestoreInstanceState(Activity activity, Bundle savedInstanceState, PersistableBundle persistentState);

    public abstract void onProxyResume(Activity activity);

    public abstract void onProxySaveInstanceState(Activity activity, Bundle outState);

    public abstract void onProxyStart(Activity activity);

    public abstract void onProxyStop(Activity activity);

    public abstract void onProxyWindowFocusChanged(Activity activity, boolean hasFocus);
}
