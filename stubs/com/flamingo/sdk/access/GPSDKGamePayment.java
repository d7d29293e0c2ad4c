package com.flamingo.sdk.access;

import android.app.Activity;

/** Stand-in for the channel's SDK, which no registry serves (see README).
 * One payment handed to IGPApi.buy. */
public class GPSDKGamePayment {
    public String mItemName, mPaymentDes, mSerialNumber, mItemId, mReserved, mExt;
    public float mItemPrice, mItemOrigPrice;
    public int mItemCount, mRate;
    public Activity mCurrentActivity;
    public String mPlayerId, mPlayerNickName, mServerId, mServerName;
}
