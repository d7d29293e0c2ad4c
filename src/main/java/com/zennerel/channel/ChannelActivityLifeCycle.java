/*
 * Writes one fixed debug line per Activity lifecycle callback that the channel proxy forwards
 * here, so the log shows which callbacks reached this class and in what order. Every override
 * ignores its arguments and does nothing else.
 */
package com.zennerel.channel;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.PersistableBundle;

import com.zennerel.sdk.channel.ChannelProxyActivityLifeCycle;
import com.zennerel.sdk.utils.Logger;

/**
 *
 * 渠道Activity生命周期代理
 */
public class ChannelActivityLifeCycle extends ChannelProxyActivityLifeCycle {

    /**
     * requestCode, resultCode and data are never read, so results for any request code produce the
     * same log line.
     */
    @Override
    public void onProxyActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Logger.debug("SdkVendor --> 调用渠道ActivityLifeCycle , onProxyActivityResult");
    }

    @Override
    public void onProxyConfigurationChanged(Activity activity, Configuration newConfig) {
        Logger.debug("SdkVendor --> 调用渠道ActivityLifeCycle , onProxyConfigurationChanged");
    }

    @Override
    public void onProxyCreate(Activity activity) {
        // Unlike the platform onCreate, this callback receives only the Activity and no
        // saved-state Bundle.
        Logger.debug("SdkVendor --> 调用渠道ActivityLifeCycle , onProxyCreate");
    }

    @Override
    public void onProxyDestroy(Activity activity) {
        Logger.debug("SdkVendor --> 调用渠道ActivityLifeCycle , onProxyDestroy");
    }

    @Override
    public void onProxyNewIntent(Activity activity, Intent intent) {
        Logger.debug("SdkVendor --> 调用渠道ActivityLifeCycle , onProxyNewIntent");
    }

    @Override
    public void onProxyPause(Activity activity) {
        Logger.debug("SdkVendor --> 调用渠道ActivityLifeCycle , onProxyPause");
    }

    @Override
    public void onProxyRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        // The permissions and grantResults arrays are not inspected, so no grant or denial is
        // recorded here.
        Logger.debug("SdkVendor --> 调用渠道ActivityLifeCycle , onProxyRequestPermissionsResult");
    }

    @Override
    public void onProxyRestart(Activity activity) {
        Logger.debug("SdkVendor --> 调用渠道ActivityLifeCycle , onProxyRestart");
    }


    /**
     * Both bundles are ignored, so a null savedInstanceState or persistentState changes nothing.
     */
    @Override
    public void onProxyRestoreInstanceState(Activity activity, Bundle savedInstanceState, PersistableBundle persistentState) {
        Logger.debug("SdkVendor --> 调用渠道ActivityLifeCycle , onProxyRestoreInstanceState");
    }

    @Override
    public void onProxyResume(Activity activity) {
        Logger.debug("SdkVendor --> 调用渠道ActivityLifeCycle , onProxyResume");
    }

    /**
     * outState is left untouched, so this class adds nothing to the saved state.
     */
    @Override
    public void onProxySaveInstanceState(Activity activity, Bundle outState) {
        Logger.debug("SdkVendor --> 调用渠道ActivityLifeCycle , onProxySaveInstanceState");
    }


    @Override
    public void onProxyStart(Activity activity) {
        Logger.debug("SdkVendor --> 调用渠道ActivityLifeCycle , onProxyStart");
    }

    @Override
    public void onProxyStop(Activity activity) {
        Logger.debug("SdkVendor --> 调用渠道ActivityLifeCycle , onProxyStop");
    }

    @Override
    public void onProxyWindowFocusChanged(Activity activity, boolean hasFocus) {
        // hasFocus is not part of the message, so gaining and losing focus log identical text.
        Logger.debug("SdkVendor --> 调用渠道ActivityLifeCycle , onProxyWindowFocusChanged");
    }
}
