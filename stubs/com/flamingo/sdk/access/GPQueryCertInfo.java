package com.flamingo.sdk.access;

/** Stand-in for the channel's SDK, which no registry serves (see README). */
public class GPQueryCertInfo {
    public boolean mHasCertified;
    public int mAge;

    GPQueryCertInfo(boolean certified, int age) {
        mHasCertified = certified;
        mAge = age;
    }
}
