package com.flamingo.sdk.access;

/** Stand-in for the channel's SDK, which no registry serves (see README). */
public class GPSDKInitResult {
    public int mInitErrCode;

    GPSDKInitResult(int code) {
        mInitErrCode = code;
    }
}
