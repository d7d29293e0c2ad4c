package com.flamingo.sdk.access;

import android.app.Activity;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

/**
 * Stand-in for the channel's SDK, which no registry serves (see README): no sign-in, billing or
 * real-name service stands behind it. Each callback answers at once with the code that a test set
 * here. Unset, init, upload and exit are done; login refuses until a test names the signed-in
 * account; the player is not certified and cancels the cert window; buy answers unpaid (cancelled).
 * It keeps what the adapter handed it.
 */
public class GPApiStandIn implements IGPApi {

    public int initCode, uploadCode, exitCode = 1, queryCertCode, certWindowCode = 1, payCode = 4;
    /** Login's code while no account is signed in. */
    public int loginCode = 1;
    /** The signed-in account; login answers 0 while uin is set. */
    public String uin, accountName, token;
    /** Whether the player is certified, and whether the cert window's code 2 certifies. */
    public boolean certified, certifiedByWindow;
    public int age;

    public boolean logOpen = true, gameToolClosed;
    public String appId, appKey;
    public IGPSDKInnerEventObserver observer;
    public GPSDKPlayerInfo playerInfo;
    public GPSDKGamePayment payment;

    @Override
    public void setLogOpen(boolean open) {
        logOpen = open;
    }

    @Override
    public void closeGameTool() {
        gameToolClosed = true;
    }

    @Override
    public void setSDKInnerEventObserver(IGPSDKInnerEventObserver observer) {
        this.observer = observer;
    }

    @Override
    public void initSdk(Activity activity, String appId, String appKey, Consumer<GPSDKInitResult> callback) {
        this.appId = appId;
        this.appKey = appKey;
        callback.accept(new GPSDKInitResult(initCode));
    }

    @Override
    public void login(Activity activity, Consumer<GPUserResult> callback) {
        callback.accept(new GPUserResult(uin == null ? loginCode : 0));
    }

    @Override
    public String getLoginUin() {
        return uin;
    }

    @Override
    public String getAccountName() {
        return accountName;
    }

    @Override
    public String getLoginToken() {
        return token;
    }

    /** Ends the sign-in and, as the channel's SDK does, tells the inner-event observer. */
    @Override
    public void logout() {
        uin = accountName = token = null;
        if (observer != null) {
            observer.onSdkLogout();
        }
    }

    @Override
    public void uploadPlayerInfo(GPSDKPlayerInfo info, Consumer<GPUploadPlayerInfoResult> callback) {
        playerInfo = info;
        callback.accept(new GPUploadPlayerInfoResult(uploadCode));
    }

    @Override
    public void exit(Consumer<GPExitResult> callback) {
        callback.accept(new GPExitResult(exitCode));
    }

    @Override
    public void queryCertInfo(BiConsumer<GPQueryCertResult, GPQueryCertInfo> callback) {
        callback.accept(new GPQueryCertResult(queryCertCode), new GPQueryCertInfo(certified, age));
    }

    @Override
    public void openCertWindow(Consumer<GPOpenCertWindowResult> callback) {
        if (certWindowCode == 2) {
            certified = certifiedByWindow;
        }
        callback.accept(new GPOpenCertWindowResult(certWindowCode));
    }

    @Override
    public void buy(GPSDKGamePayment payment, Consumer<GPPayResult> callback) {
        this.payment = payment;
        callback.accept(new GPPayResult(payCode));
    }
}
