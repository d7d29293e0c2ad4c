package com.zennerel.sdk.channel;

import android.app.Activity;

/**
 * What the user and pay adapters share: the game's Activity and its listener.
 */
public abstract class ChannelProxy {

    protected Activity mActivity;
    protected ChannelListener mListener;

    public void init(Activity activity, ChannelListener listener) {
        mActivity = activity;
        mListener = listener;
    }

    protected void onChannelResult(int code, String msg) {
        mListener.onResult(code, msg);
    }
}
