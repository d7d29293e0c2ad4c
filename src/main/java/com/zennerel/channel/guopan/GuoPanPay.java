/*
 * Starts a channel purchase. It first checks that the shared API handle held by the GuoPanUser
 * singleton exists, then copies the merged order parameters into a GPSDKGamePayment and passes it
 * to buy. The asynchronous error code is then turned into one report to the base class. The handle
 * is only set once GuoPanUser's channel init has run, so pay must be called after it.
 */
package com.zennerel.channel.guopan;

import com.flamingo.sdk.access.GPSDKGamePayment;
import com.zennerel.sdk.channel.ChannelProxyPay;
import com.zennerel.sdk.models.MergePayParams;
import com.zennerel.sdk.utils.Logger;

public class GuoPanPay extends ChannelProxyPay {

    @Override
    public void pay(MergePayParams params) {
        // Without an initialized handle the purchase fails at once with 404104, and no request is
        // sent to the channel.
        if (GuoPanUser.getInstance().getIGPApi() == null) {
            this.onChannelResult(404104, "IGPApi NULL");
            return;
        }
        GPSDKGamePayment payData = new GPSDKGamePayment();
        payData.mItemName = params.getProductName();
        payData.mPaymentDes = params.getProductDesc();
        // Current and original price both come from getPrice. The extension string likewise fills
        // both the reserved and ext fields.
        payData.mItemPrice = params.getPrice();
        payData.mItemOrigPrice = params.getPrice();
        payData.mItemCount = params.getBuyNum();
        payData.mCurrentActivity = mActivity; // 当前Activity
        // The merged order id is sent to the channel as the serial number. It is also what the
        // success branch reports back, which ties the callback to this order.
        payData.mSerialNumber = params.getMergeOrderId(); // 游戏侧的支付流水号
        payData.mItemId = params.getProductId();
        payData.mReserved = params.getExtension();
        payData.mExt = params.getExtension();// 游戏扩展字段
        payData.mPlayerId = params.getRoleId();
        payData.mPlayerNickName = params.getRoleName();
        payData.mServerId = params.getServerId();
        payData.mServerName = params.getServerName();
        payData.mRate = params.getRatio();

        GuoPanUser.getInstance().getIGPApi().buy(payData, gpPayResult -> {
            Logger.debug("GuoPan --> onPayFinish , GPPayResult : " + gpPayResult);
            // Every failure reports 404104 except cancellation (code 4), which uses 4041041. Codes
            // 6, 7 and 8 are only logged, so for them this callback sends no result to the base
            // class.
            switch (gpPayResult.mErrCode) {
                case 1000:
                    onChannelResult(404104, "其他错误");
                    break;
                case 0:
                    onChannelPayResult(params.getMergeOrderId());
                    break;
                case 1:
                    onChannelResult(404104, "用户被限制");
                    break;
                case -2:
                    onChannelResult(404104, "参数错误");
                    break;
                case 2:
                    onChannelResult(404104, "余额不足");
                    break;
                case 4:
                    onChannelResult(4041041, "用户取消");
                    break;
                case 3:
                    onChannelResult(404104, "该订单已经完成");
                    break;
                case 5:
                    onChannelResult(404104, "服务器错误");
                    break;
                case 6:
                    Logger.debug("GuoPan -->支付回调:后台正在轮循购买");
                    break;
                case 7:
                    Logger.debug("GuoPan -->支付回调:后台购买成功");
                    break;
                case 8:
                    Logger.debug("GuoPan -->支付回调:后台购买超时");
                    break;
                case 9:
                    onChannelResult(404104, "登录态失效");
                    break;
                case -1:
                    onChannelResult(404104, "无登陆");
                    break;
                default:
                    onChannelResult(404104, "支付回调:未知错误 " + gpPayResult.toString());
                    break;
            }
        });
    }
}
