package com.flamingo.sdk.access;

/** Stand-in for the channel's SDK, which no registry serves (see README). */
public class GPOpenCertWindowResult {
    public int mErrCode;

    GPOpenCertWindowResult(int code) {
        mErrCode = code;
    }
}
