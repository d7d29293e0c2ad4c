package com.flamingo.sdk.access;

/** Stand-in for the channel's SDK, which no registry serves (see README). */
public interface IGPSDKInnerEventObserver {

    void onSdkSwitchAccount();

    void onSdkLogout();
}
