package com.flamingo.sdk.access;

/** Stand-in for the channel's SDK, which no registry serves (see README). */
public class GPExitResult {
    public int mResultCode;

    GPExitResult(int code) {
        mResultCode = code;
    }
}
