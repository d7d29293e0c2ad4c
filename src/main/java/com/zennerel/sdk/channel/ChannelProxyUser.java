/*
 * All of a user adapter's results reach the game through the shared ChannelListener, and each
 * onChannel* helper forwards to exactly one listener method. The support flags default to false. A
 * subclass overrides a flag to true when its channel offers exit, logout or real name.
 */
package com.zennerel.sdk.channel;

import android.app.Activity;

import com.zennerel.sdk.models.MergeUserExtraData;

import org.json.JSONObject;

/**
 * Base of a channel's user adapter. The game hands it its Activity, the channel's config and its
 * listener through init, which then inits the channel's SDK.
 */
public abstract class ChannelProxyUser extends ChannelProxy {

    public void init(Activity activity, JSONObject config, ChannelListener listener) {
        // This call must come first, because initChannelSdk may report at once through mListener,
        // which is null until the listener has been stored.
        init(activity, listener);
        initChannelSdk(config);
    }

    protected abstract void initChannelSdk(JSONObject json);

    public abstract void login();

    public abstract void logout();

    public abstract void submitExtraData(MergeUserExtraData data);

    public abstract void exitGame(Activity activity);

    public abstract void realName(JSONObject data);

    public boolean supportExitGameMethod() {
        return false;
    }

    public boolean supportLogoutMethod() {
        return false;
    }

    public boolean supportRealNameMethod() {
        return false;
    }

    protected void onChannelInit() {
        mListener.onInit();
    }

    protected void onChannelLoginResult(JSONObject data) {
        mListener.onLogin(data);
    }

    protected void onChannelLogoutResult() {
        mListener.onLogout();
    }

    protected void onChannelSubmitGameInfoResult() {
        mListener.onSubmitGameInfo();
    }

    protected void onChannelExitGameResult() {
        mListener.onExitGame();
    }

    protected void onChannelRealNameResult(JSONObject data) {
        mListener.onRealName(data);
    }
}
