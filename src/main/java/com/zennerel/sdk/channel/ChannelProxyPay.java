/*
 * A subclass implements pay for its channel and calls onChannelPayResult with the merge order id,
 * which reaches the listener's onPay.
 */
package com.zennerel.sdk.channel;

import com.zennerel.sdk.models.MergePayParams;

/**
 * Base of a channel's pay adapter.
 */
public abstract class ChannelProxyPay extends ChannelProxy {

    public abstract void pay(MergePayParams params);

    protected void onChannelPayResult(String mergeOrderId) {
        mListener.onPay(mergeOrderId);
    }
}
