package com.flamingo.sdk.access;

/** Stand-in for the channel's SDK, which no registry serves (see README). */
public class GPQueryCertResult {
    public int mErrCode;

    GPQueryCertResult(int code) {
        mErrCode = code;
    }
}
