package com.zennerel.sdk.channel;

import org.json.JSONObject;

/**
 * Implemented by the game: receives every result of the channel's user and pay adapters.
 */
public interface ChannelListener {

    void onInit();

    /**
     * A failure or cancel, with the channel's result code and message.
     */
    void onResult(int code, String msg);

    void onLogin(JSONObject data);

    void onLogout();

    void onSubmitGameInfo();

    void onExitGame();

    void onRealName(JSONObject data);

    void onPay(String mergeOrderId);
}
