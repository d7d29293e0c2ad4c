package com.flamingo.sdk.access;

/** Stand-in for the channel's SDK, which no registry serves (see README). */
public class GPUserResult {
    public int mErrCode;

    GPUserResult(int code) {
        mErrCode = code;
    }
}
