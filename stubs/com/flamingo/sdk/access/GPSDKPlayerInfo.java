package com.flamingo.sdk.access;

/** Stand-in for the channel's SDK, which no registry serves (see README).
 * The role data uploaded to the channel. */
public class GPSDKPlayerInfo {
    public int mType;
    public float mBalance;
    public String mGameLevel, mPlayerId, mPlayerNickName, mServerId, mServerName, mGameVipLevel, mPartyName;
}
