/*
 * Robolectric tests that drive GuoPanUser and GuoPanPay against GPApiStandIn and check what
 * reaches a recording ChannelListener. setUp puts a fresh GPApiStandIn into GPApiFactory.api,
 * inits both adapters and clears the event log, so each test starts from the api's default
 * answers. take() then returns, as one string, everything reported since its last call. Tests
 * steer each outcome by setting result codes on the api object. They then compare the joined event
 * text and the objects the api kept.
 */
package com.zennerel.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.flamingo.sdk.access.GPApiFactory;
import com.flamingo.sdk.access.GPApiStandIn;
import com.flamingo.sdk.access.GPSDKGamePayment;
import com.flamingo.sdk.access.GPSDKPlayerInfo;
import com.zennerel.channel.guopan.GuoPanPay;
import com.zennerel.channel.guopan.GuoPanUser;
import com.zennerel.sdk.channel.ChannelListener;
import com.zennerel.sdk.models.MergePayParams;
import com.zennerel.sdk.models.MergeUserExtraData;
import com.zennerel.sdk.models.MergeUserExtraData.DataType;
import com.zennerel.sdk.utils.Logger;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GuoPanTest {

    /**
     * Both keys the adapter reads from the config; initSetsUpTheSdkAndReportsInit checks that they
     * reach initSdk as appId and appKey.
     */
    private static final String CONFIG = "{\"appid\":\"id1\",\"appkey\":\"key1\"}";

    /**
     * Each listener callback appends one string here, in call order, until take() joins and clears
     * the list.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * Each callback is turned into text so that a whole sequence can be checked with one
     * assertEquals; a failure, for example, becomes its code, a space and its message.
     */
    private final ChannelListener listener = new ChannelListener() {
        public void onInit() { events.add("init"); }

        public void onResult(int code, String msg) { events.add(code + " " + msg); }

        public void onLogin(JSONObject data) { events.add("login " + data); }

        public void onLogout() { events.add("logout"); }

        public void onSubmitGameInfo() { events.add("submit"); }

        public void onExitGame() { events.add("exit"); }

        public void onRealName(JSONObject data) { events.add("realName " + data); }

        public void onPay(String mergeOrderId) { events.add("pay " + mergeOrderId); }
    };
    /**
     * Obtained through getInstance rather than new; setUp re-inits it before each test.
     */
    private final GuoPanUser user = GuoPanUser.getInstance();
    private final GuoPanPay pay = new GuoPanPay();
    private Activity activity;
    private GPApiStandIn api;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A fresh api for each test. It is stored in GPApiFactory.api so that the factory's calls
        // return it, and kept in a field so tests can set codes and read back what the adapters
        // handed over.
        api = GPApiFactory.api = new GPApiStandIn();
        // The pay adapter gets the same listener, so onPay and pay errors land in the same event
        // log.
        pay.init(activity, listener);
        init(CONFIG);
        // Drops setUp's own init event, so that take() in a test sees only what that test caused.
        events.clear();
    }

    private void init(String config) throws Exception {
        user.init(activity, new JSONObject(config), listener);
    }

    /** What reached the listener since the last look. */
    private String take() {
        // Events are joined with " | "; an empty log yields the empty string, which tests use to
        // assert that nothing was reported.
        String taken = String.join(" | ", events);
        events.clear();
        return taken;
    }

    @Test
    public void initSetsUpTheSdkAndReportsInit() throws Exception {
        init(CONFIG);
        assertEquals("init", take());
        assertEquals("id1", api.appId);
        assertEquals("key1", api.appKey);
        // Init is expected to switch SDK logging off, close the game tool and register an
        // inner-event observer.
        assertTrue(!api.logOpen && api.gameToolClosed && api.observer != null);
    }

    @Test
    public void initFailureCodesReport404101() throws Exception {
        // Init codes 1, 2 and 3 each map to a fixed message, and any other nonzero code maps to
        // "code : " plus the number; all of them report 404101.
        String[] expected = {"404101 初始化网络错误", "404101 初始化配置错误", "404101 游戏需要更新", "404101 code : 9"};
        int[] codes = {1, 2, 3, 9};
        for (int i = 0; i < codes.length; i++) {
            api.initCode = codes[i];
            init(CONFIG);
            assertEquals(expected[i], take());
        }
    }

    @Test
    public void withoutApiEveryJobReportsItsCode() throws Exception {
        // Clears the static mIGPApi by reflection, leaving the adapter with no API; null works as
        // the target because the field is static.
        Field field = GuoPanUser.class.getDeclaredField("mIGPApi");
        field.setAccessible(true);
        field.set(null, null);
        // With appid missing from the config and the API cleared, init is expected to report
        // 404101 and write an error-level log line.
        init("{\"appkey\":\"key1\"}");
        assertEquals("404101 初始化配置错误", take());
        assertTrue(ShadowLog.getLogsForTag(Logger.TAG).stream().anyMatch(l -> l.type == Log.ERROR));

        user.login();
        user.logout();
        user.submitExtraData(new MergeUserExtraData());
        user.exitGame(activity);
        user.realName(new JSONObject());
        pay.pay(new MergePayParams());
        // Each call reports "IGPApi NULL" under its own code, in call order: login, logout,
        // submit, exit, real name and pay.
        assertEquals("404103 IGPApi NULL | 404106 IGPApi NULL | 404108 IGPApi NULL | 404000 IGPApi NULL | "
                + "404107 IGPApi NULL | 404104 IGPApi NULL", take());
    }

    @Test
    public void loginHandsOnTheSignedInAccount() {
        // Setting uin makes GPApiStandIn.login answer 0, and the adapter then reads uin, account
        // name and token into uid, name and token.
        api.uin = "u1";
        api.accountName = "n1";
        api.token = "t1";
        user.login();
        assertEquals("login {\"uid\":\"u1\",\"name\":\"n1\",\"token\":\"t1\"}", take());
    }

    @Test
    public void loginRefusedReports404103AndOtherCodesNothing() {
        user.login();
        assertEquals("404103 登录失败", take());
        // Code 1 is reported as 404103, while code 5 is expected to produce no callback at all.
        api.loginCode = 5;
        user.login();
        assertEquals("", take());
    }

    @Test
    public void sdkLogoutReachesTheListenerAndSwitchAccountIsIgnored() {
        api.uin = "u1";
        // logout clears uin through the api, which then calls the observer's onSdkLogout; that
        // notice is what must reach the listener.
        user.logout();
        assertNull(api.uin);
        assertEquals("logout", take());
        // Fired directly on the registered observer; no event is expected from it.
        api.observer.onSdkSwitchAccount();
        assertEquals("", take());
    }

    private MergeUserExtraData roleData(DataType type) {
        MergeUserExtraData data = new MergeUserExtraData();
        data.setDataType(type);
        data.setRoleLevel("10");
        data.setRoleId("r1");
        data.setRoleName("hero");
        data.setServerId("s1");
        data.setServerName("server one");
        return data;
    }

    @Test
    public void submitExtraDataUploadsPlayerInfo() {
        user.submitExtraData(roleData(DataType.CreateRole));
        assertEquals("submit", take());
        GPSDKPlayerInfo info = api.playerInfo;
        // The role fields map one to one. Balance, VIP level and party name have no counterpart in
        // MergeUserExtraData, so fixed values 0f, "0" and "" are expected.
        assertEquals(Arrays.asList(102, "10", "r1", "hero", "s1", "server one", 0f, "0", ""),
                Arrays.asList(info.mType, info.mGameLevel, info.mPlayerId, info.mPlayerNickName,
                        info.mServerId, info.mServerName, info.mBalance, info.mGameVipLevel, info.mPartyName));
    }

    @Test
    public void submitExtraDataTypesAndUploadFailure() {
        DataType[] types = {DataType.LevelUp, DataType.EnterGame, DataType.ExitGame};
        // The expected type codes line up with the types by index.
        int[] expected = {101, 100, 103};
        for (int i = 0; i < types.length; i++) {
            user.submitExtraData(roleData(types[i]));
            assertEquals(expected[i], api.playerInfo.mType);
        }
        // A nonzero upload code makes the fourth submit report 404108 instead of "submit".
        api.uploadCode = 1;
        user.submitExtraData(roleData(DataType.LevelUp));
        assertEquals("submit | submit | submit | 404108 渠道上报失败", take());
    }

    @Test
    public void exitGameReportsExit() {
        user.exitGame(activity);
        assertEquals("exit", take());
    }

    @Test
    public void exitDialogFailureReports404000AndCloseOnlyLogs() {
        // Exit code 6 is reported as 404000, code 7 is expected to produce no event, and the
        // default code 1 gives "exit".
        api.exitCode = 6;
        user.exitGame(activity);
        assertEquals("404000 调用退出弹框失败", take());
        api.exitCode = 7;
        user.exitGame(activity);
        assertEquals("", take());
    }

    @Test
    public void realNameOfCertifiedPlayerFillsCallersData() throws Exception {
        api.certified = true;
        api.age = 20;
        JSONObject data = new JSONObject("{\"uid\":\"u1\"}");
        user.realName(data);
        // The adapter adds isRealName and age to the caller's own object, which is why uid stays
        // first in the output.
        assertEquals("realName {\"uid\":\"u1\",\"isRealName\":true,\"age\":20}", take());
    }

    private String realNameAnswer() {
        user.realName(new JSONObject());
        return take();
    }

    @Test
    public void realNameCertWindowCodesAndQueryFailure() {
        // With the default certWindowCode 1 and an uncertified player, the cert window path is
        // taken. Codes 1 and 0 each map to their own 404107 message. So does code 2 while
        // certifiedByWindow is false.
        assertEquals("404107 玩家本次取消实名认证", realNameAnswer());
        api.certWindowCode = 0;
        assertEquals("404107 调起实名弹窗失败", realNameAnswer());
        api.certWindowCode = 2;
        assertEquals("404107 认证失败", realNameAnswer());
        // Window code 2 now certifies the player, so the follow-up answer carries isRealName and
        // an age of 30.
        api.certifiedByWindow = true;
        api.age = 30;
        assertEquals("realName {\"isRealName\":true,\"age\":30}", realNameAnswer());
        // A failed query is reported even though the player is now certified.
        api.queryCertCode = 1;
        assertEquals("404107 查询实名信息失败，可能是未登录或发行关系的三方sdk未支持", realNameAnswer());
    }

    @Test
    public void payHandsTheParamsToTheChannel() {
        MergePayParams params = new MergePayParams();
        params.setProductName("gems");
        params.setProductDesc("60 gems");
        params.setPrice(6f);
        params.setBuyNum(2);
        params.setMergeOrderId("order1");
        params.setProductId("p1");
        params.setExtension("ext");
        params.setRoleId("r1");
        params.setRoleName("hero");
        params.setServerId("s1");
        params.setServerName("server one");
        params.setRatio(10);
        // Code 0 means success; GPApiStandIn otherwise defaults to 4.
        api.payCode = 0;
        pay.pay(params);
        assertEquals("pay order1", take());
        GPSDKGamePayment p = api.payment;
        // The payment must carry the Activity given to pay.init.
        assertSame(activity, p.mCurrentActivity);
        // Price is expected in both the item price and the original price, extension in both
        // reserved and ext, and ratio 10 as the rate.
        assertEquals(Arrays.asList("gems", "60 gems", 6f, 6f, 2, "order1", "p1", "ext", "ext", "r1", "hero", "s1", "server one", 10),
                Arrays.asList(p.mItemName, p.mPaymentDes, p.mItemPrice, p.mItemOrigPrice, p.mItemCount, p.mSerialNumber,
                        p.mItemId, p.mReserved, p.mExt, p.mPlayerId, p.mPlayerNickName, p.mServerId, p.mServerName, p.mRate));
    }

    private String payAnswer(int code) {
        api.payCode = code;
        pay.pay(new MergePayParams());
        return take();
    }

    @Test
    public void payCancelFailureSilentAndUnknownCodes() {
        // Code 4 reports 4041041 and code 2 reports under 404104. Code 6 stays silent. The unknown
        // code 42 reports the result's toString.
        assertEquals("4041041 用户取消", payAnswer(4));
        assertEquals("404104 余额不足", payAnswer(2));
        assertEquals("", payAnswer(6));
        assertEquals("404104 支付回调:未知错误 GPPayResult{mErrCode=42}", payAnswer(42));
    }

    @Test
    public void lifecycleCallsWriteTheirDebugLines() {
        ChannelActivityLifeCycle lifeCycle = new ChannelActivityLifeCycle();
        // Clears earlier log lines, so that only these fourteen calls are counted.
        ShadowLog.clear();
        lifeCycle.onProxyActivityResult(activity, 1, 0, null);
        lifeCycle.onProxyConfigurationChanged(activity, new Configuration());
        lifeCycle.onProxyCreate(activity);
        lifeCycle.onProxyDestroy(activity);
        lifeCycle.onProxyNewIntent(activity, new Intent());
        lifeCycle.onProxyPause(activity);
        lifeCycle.onProxyRequestPermissionsResult(activity, 1, new String[0], new int[0]);
        lifeCycle.onProxyRestart(activity);
        lifeCycle.onProxyRestoreInstanceState(activity, new Bundle(), null);
        lifeCycle.onProxyResume(activity);
        lifeCycle.onProxySaveInstanceState(activity, new Bundle());
        lifeCycle.onProxyStart(activity);
        lifeCycle.onProxyStop(activity);
        lifeCycle.onProxyWindowFocusChanged(activity, true);
        List<String> lines = new ArrayList<>();
        // Keeps the text after the first ", " of each message, which must be the hook's name;
        // whatever precedes it is ignored.
        ShadowLog.getLogsForTag(Logger.TAG).forEach(l -> lines.add(l.msg.substring(l.msg.indexOf(", ") + 2)));
        assertEquals(Arrays.asList("onProxyActivityResult", "onProxyConfigurationChanged", "onProxyCreate",
                "onProxyDestroy", "onProxyNewIntent", "onProxyPause", "onProxyRequestPermissionsResult", "onProxyRestart",
                "onProxyRestoreInstanceState", "onProxyResume", "onProxySaveInstanceState", "onProxyStart",
                "onProxyStop", "onProxyWindowFocusChanged"), lines);
    }

    @Test
    public void channelSupportsExitLogoutAndRealName() {
        // All three flags must be overridden to true, unlike ChannelProxyUser's false defaults.
        assertTrue(user.supportExitGameMethod() && user.supportLogoutMethod() && user.supportRealNameMethod());
    }
}
