package com.flamingo.sdk.access;

/** Stand-in for the channel's SDK, which no registry serves (see README). */
public class GPPayResult {
    public int mErrCode;

    GPPayResult(int code) {
        mErrCode = code;
    }

    @Override
    public String toString() {
        return "GPPayResult{mErrCode=" + mErrCode + "}";
    }
}
