/*
 * Holds the channel SDK handle for the app and runs the account features on it: init, login,
 * logout, role data upload, exit and real-name checks. initChannelSdk reads appid and appkey and
 * obtains the IGPApi, through a callback on Android M and later or directly before that. It stores
 * the handle in a static field and then calls initSdk. Until that field is set, each feature
 * method, and GuoPanPay through getIGPApi, reports an IGPApi NULL error. Each SDK callback is
 * mapped to an onChannel report on the base class, with error codes grouped per feature (404101
 * for init, 404103 for login, and so on).
 */
package com.zennerel.channel.guopan;

import android.app.Activity;
import android.os.Build;

import com.flamingo.sdk.access.GPApiFactory;
import com.flamingo.sdk.access.GPSDKPlayerInfo;
import com.flamingo.sdk.access.IGPApi;
import com.flamingo.sdk.access.IGPSDKInnerEventObserver;
import com.zennerel.sdk.channel.ChannelProxyUser;
import com.zennerel.sdk.models.MergeUserExtraData;
import com.zennerel.sdk.utils.Logger;

import org.json.JSONObject;

public class GuoPanUser extends ChannelProxyUser {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance. The
     * lock is only taken while instance is still null.
     */
    private static volatile GuoPanUser instance;
    /**
     * The handle is static, so it is shared by every GuoPanUser and also read by GuoPanPay. It
     * stays null until initChannelSdk assigns it.
     */
    private static IGPApi mIGPApi;

    public static GuoPanUser getInstance() {
        if (instance == null) {
            synchronized (GuoPanUser.class) {
                if (instance == null) {
                    instance = new GuoPanUser();
                }
            }
        }
        return instance;
    }

    /**
     * Must run only after mIGPApi is assigned, since every step dereferences it. The logout
     * observer is registered before the SDK's own initSdk is called.
     */
    private void initSdk(String appId, String appKey) {
        Logger.debug("GuoPan --> initSdk , AppId : " + appId + " , " + Thread.currentThread().getName());
        mIGPApi.setLogOpen(false);//不开启log
        mIGPApi.closeGameTool();//关闭游戏工具栏
        // Logouts started inside the SDK arrive through this observer and are forwarded as
        // onChannelLogoutResult. Account switches are ignored.
        mIGPApi.setSDKInnerEventObserver(new IGPSDKInnerEventObserver() {
            @Override
            public void onSdkSwitchAccount() {
            }

            @Override
            public void onSdkLogout() {
                Logger.debug("GuoPan --> onSdkLogout");
                onChannelLogoutResult();
            }
        });//监听SDK内部登出事件
        mIGPApi.initSdk(mActivity, appId, appKey, gpsdkInitResult -> {
            Logger.debug("GuoPan --> onInitFinish , GPSDKInitResult : " + gpsdkInitResult);
            // Only code 0 reports init success. Codes 1 to 3 and any unknown code report 404101
            // with a message, and the unknown case carries the raw code.
            switch (gpsdkInitResult.mInitErrCode) {
                case 0://success
                    onChannelInit();
                    break;
                case 1://网络错误
                    onChannelResult(404101, "初始化网络错误");
                    break;
                case 2://配置错误
                    onChannelResult(404101, "初始化配置错误");
                    break;
                case 3://需要更新
                    onChannelResult(404101, "游戏需要更新");
                    break;
                default:
                    onChannelResult(404101, "code : " + gpsdkInitResult.mInitErrCode);
                    break;
            }
        });
    }

    @Override
    protected void initChannelSdk(JSONObject json) {
        try {
            // getString throws when a key is absent: init then reports a config error and mIGPApi
            // stays null, so later calls report "IGPApi NULL".
            final String appId = json.getString("appid");
            final String appKey = json.getString("appkey");
            Logger.debug("AppId : " + appId);
            // On API level 23 and above the handle arrives asynchronously, so initSdk runs inside
            // the callback. Until then mIGPApi stays null, and calls made in between get the
            // IGPApi NULL error.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                GPApiFactory.getGPApiForMarshmellow(mActivity, gpApi -> {
                    Logger.debug("GuoPan --> onCallBack , IGPApi : " + gpApi);
                    mIGPApi = gpApi;
                    initSdk(appId, appKey);
                });
            } else {
                mIGPApi = GPApiFactory.getGPApi();
                initSdk(appId, appKey);
            }
        } catch (Exception e) {
            Logger.error(e);
            onChannelResult(404101, "初始化配置错误");
        }
    }

    @Override
    public void login() {
        if (mIGPApi == null) {
            this.onChannelResult(404103, "IGPApi NULL");
            return;
        }
        // Only codes 0 and 1 are handled, and any other login code produces no report. On success
        // the uid, name and token are read from the handle, not from result.
        mIGPApi.login(mActivity, result -> {
            Logger.debug("GuoPan --> onFinish , GPUserResult : " + result);
            switch (result.mErrCode) {
                case 0: {
                    try {
                        JSONObject data = new JSONObject();
                        data.put("uid", mIGPApi.getLoginUin());
                        data.put("name", mIGPApi.getAccountName());
                        data.put("token", mIGPApi.getLoginToken());
                        onChannelLoginResult(data);
                    } catch (Exception e) {
                        // A JSON failure is only logged, so that login ends without any report.
                        Logger.error(e);
                    }
                    break;
                }
                case 1: {
                    onChannelResult(404103, "登录失败");
                    break;
                }
            }
        });
    }

    /**
     * GuoPanPay uses this to reach the shared handle. It returns null until the channel init has
     * assigned it.
     */
    public IGPApi getIGPApi() {
        Logger.debug("GuoPan --> IGPApi : " + mIGPApi);
        return mIGPApi;
    }

    @Override
    public void logout() {
        if (mIGPApi == null) {
            onChannelResult(404106, "IGPApi NULL");
            return;
        }
        // Nothing is reported here. onChannelLogoutResult is only called from the logout observer
        // registered in initSdk.
        mIGPApi.logout();
    }

    @Override
    public void submitExtraData(MergeUserExtraData data) {
        Logger.debug("GuoPan --> submitExtraData , " + data);
        if (mIGPApi == null) {
            onChannelResult(404108, "IGPApi NULL");
            return;
        }

        GPSDKPlayerInfo playerInfo = new GPSDKPlayerInfo();
        // Data types other than the four listed leave mType at its default, and the info is still
        // uploaded.
        switch (data.getDataType()) {
            case CreateRole: {//创建角色
                playerInfo.mType = 102;
                break;
            }
            case LevelUp: {//角色升级
                playerInfo.mType = 101;
                break;
            }
            case EnterGame: {//进入游戏
                playerInfo.mType = 100;
                break;
            }
            case ExitGame: {//退出游戏
                playerInfo.mType = 103;
                break;
            }
        }

        playerInfo.mGameLevel = data.getRoleLevel();// 角色等级
        playerInfo.mPlayerId = data.getRoleId();//角色id
        playerInfo.mPlayerNickName = data.getRoleName();//角色名字
        playerInfo.mServerId = data.getServerId();//服务器id
        playerInfo.mServerName = data.getServerName();//服务器名字

        // Balance, VIP level and party name are fixed values rather than taken from data.
        playerInfo.mBalance = 0;//游戏钱数
        playerInfo.mGameVipLevel = "0";//vip等级
        playerInfo.mPartyName = "";//帮派名字

        mIGPApi.uploadPlayerInfo(playerInfo, uploadPlayerInfoResult -> {
            Logger.debug("GuoPan --> onUploadFinish , GPUploadPlayerInfoResult : " + uploadPlayerInfoResult);
            // Only result code 0 counts as success, and anything else reports 404108.
            if (uploadPlayerInfoResult.mResultCode == 0) {//上报成功
                onChannelSubmitGameInfoResult();
            } else {
                onChannelResult(404108, "渠道上报失败");
            }
        });
    }

    @Override
    public void exitGame(Activity activity) {
        if (mIGPApi == null) {
            onChannelResult(404000, "IGPApi NULL");
            return;
        }
        mIGPApi.exit(gpExitResult -> {
            Logger.debug("GuoPan --> onExitFinish , GPExitResult : " + gpExitResult);
            // Only code 1 reports the exit. Code 6 reports 404000, code 7 is only logged, and any
            // other code produces no report.
            switch (gpExitResult.mResultCode) {
                case 6:
                    onChannelResult(404000, "调用退出弹框失败");
                    break;
                case 7:
                    Logger.debug("GuoPan --> onExitFinish , 退出回调:调用关闭退出弹框");
                    break;
                case 1://退出
                    this.onChannelExitGameResult();
                    break;
            }
        });
    }

    @Override
    public void realName(JSONObject data) {
        if (mIGPApi == null) {
            onChannelResult(404107, "IGPApi NULL");
            return;
        }
        mIGPApi.queryCertInfo((gpQueryCertResult, gpQueryCertInfo) -> {
            Logger.debug("GuoPan --> onQueryCertInfoFinish , GPQueryCertResult : " + gpQueryCertResult + " , GPQueryCertInfo : " + gpQueryCertInfo);
            if (gpQueryCertResult.mErrCode == 0) {//成功
                // The caller's data object is filled in place with isRealName and age and passed
                // back as the result.
                boolean isRealName = gpQueryCertInfo.mHasCertified;
                if (isRealName) {//查到玩家已经完成了实名认证
                    try {
                        data.put("isRealName", isRealName);
                        data.put("age", gpQueryCertInfo.mAge);
                        onChannelRealNameResult(data);
                    } catch (Exception e) {
                        Logger.error(e);
                    }
                } else {//查到玩家没有实名，调起OpenCertWindow
                    // Uncertified players get the certification window, whose handle here comes
                    // from GPApiFactory.getGPApi() rather than mIGPApi. Code 2 triggers a second
                    // query, codes 0 and 1 report 404107, and any other code reports nothing.
                    GPApiFactory.getGPApi().openCertWindow(gpOpenCertWindowResult -> {
                        switch (gpOpenCertWindowResult.mErrCode) {
                            case 0:
                                onChannelResult(404107, "调起实名弹窗失败");
                                break;
                            case 1:
                                onChannelResult(404107, "玩家本次取消实名认证");
                                break;
                            case 2://重新查询实名信息
                                // Success is reported only if this second query succeeds and the
                                // player is now certified. The return skips the failure report
                                // that follows, which covers both a failed query and a player who
                                // is still uncertified.
                                GPApiFactory.getGPApi().queryCertInfo((gpQueryCertResult1, gpQueryCertInfo1) -> {
                                    if (gpQueryCertResult1.mErrCode == 0) {//成功
                                        boolean isRealName1 = gpQueryCertInfo1.mHasCertified;
                                        if (isRealName1) {//查到玩家已经完成了实名认证
                                            try {
                                                data.put("isRealName", isRealName1);
                                                data.put("age", gpQueryCertInfo1.mAge);
                                                onChannelRealNameResult(data);
                                            } catch (Exception e) {
                                                Logger.error(e);
                                            }
                                            return;
                                        }
                                    }
                                    onChannelResult(404107, "认证失败");
                                });
                                break;
                        }
                    });

                }
            } else {
                // A failed first query reports 404107 and does not open the certification window.
                onChannelResult(404107, "查询实名信息失败，可能是未登录或发行关系的三方sdk未支持");
            }
        });
    }

    /**
     * All three support flags return true unconditionally.
     */
    @Override
    public boolean supportExitGameMethod() {
        return true;
    }

    @Override
    public boolean supportLogoutMethod() {
        return true;
    }

    @Override
    public boolean supportRealNameMethod() {
        return true;
    }
}
