package com.flamingo.sdk.access;

import android.app.Activity;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

/** Stand-in for the channel's SDK, which no registry serves (see README).
 * The channel's API: sign-in, billing, real name and the exit dialog. */
public interface IGPApi {

    void setLogOpen(boolean open);

    void closeGameTool();

    void setSDKInnerEventObserver(IGPSDKInnerEventObserver observer);

    void initSdk(Activity activity, String appId, String appKey, Consumer<GPSDKInitResult> callback);

    void login(Activity activity, Consumer<GPUserResult> callback);

    String getLoginUin();

    String getAccountName();

    String getLoginToken();

    void logout();

    void uploadPlayerInfo(GPSDKPlayerInfo info, Consumer<GPUploadPlayerInfoResult> callback);

    void exit(Consumer<GPExitResult> callback);

    void queryCertInfo(BiConsumer<GPQueryCertResult, GPQueryCertInfo> callback);

    void openCertWindow(Consumer<GPOpenCertWindowResult> callback);

    void buy(GPSDKGamePayment payment, Consumer<GPPayResult> callback);
}
