package com.zennerel.sdk.utils;

import android.util.Log;

/**
 * SDK log: every line goes to android.util.Log under one tag.
 */
public class Logger {

    public static final String TAG = "ZennerelSdk";

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void error(Throwable e) {
        Log.e(TAG, String.valueOf(e), e);
    }
}
