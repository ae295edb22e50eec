/*
 * Covers the task centre, coin-to-cash conversion, cash-out and certification against a local
 * AppServer, with every test starting signed in. earn and toCash build balances by calling the API
 * directly and then storing the reloaded user info that the screens read. Screens opened
 * afterwards therefore start from known numbers. tap drives each screen like a user would.
 * Outcomes are read from the shared MyTipsDialog, toasts, view texts and the server's user record.
 */
package com.brirozo.internationalvideoo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brirozo.internationalvideoo.data.UserInfoBean;
import com.brirozo.internationalvideoo.view.activity.CashOutActivity;
import com.brirozo.internationalvideoo.view.activity.TaskCenterActivity;
import com.brirozo.internationalvideoo.view.activity.UserCertifyActivity;
import com.plugin.mylibrary.data.AppConfigBean;
import com.plugin.mylibrary.pop.MyTipsDialog;
import com.plugin.mylibrary.utils.AppUtil;
import com.plugin.mylibrary.utils.RequestUtil;
import com.plugin.mylibrary.utils.ResUtil;
import com.plugin.mylibrary.utils.SPSearchUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class TaskCashJobTest {
    /**
     * Phone signed in before every test; server.user reads this record back.
     */
    private static final String PHONE = "13800138000";
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = TestHost.start();
        TestHost.login(server, PHONE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void convertsCoinsAfterTheAdAndOpensCashOut() throws Exception {
        earn(4);
        TaskCenterActivity a = Robolectric.buildActivity(TaskCenterActivity.class).setup().get();
        // Each reward is worth 100 coins, so four give 400; the progress bar is full at that
        // balance.
        assertTrue(TestHost.idleUntil(() -> text(a, R.id.total_coin).equals("累计已赚400金币"), 5000));
        assertEquals("400", text(a, R.id.coin));
        assertEquals("0.0", text(a, R.id.cash));
        assertEquals(100, ((ProgressBar) a.findViewById(R.id.progress)).getProgress());

        // Converting takes 300 of the 400 coins, leaving 100. Server cash rises by 30, which the
        // screen shows as 0.3, so server cash is kept in hundredths of the shown amount.
        tap(a, "金币转现金");
        assertTrue(TestHost.idleUntil(() -> "金币转现金".equals(tipsTitle()), 5000));
        confirmTips();
        assertTrue(TestHost.idleUntil(() -> text(a, R.id.cash).equals("0.3"), 5000));
        assertEquals("100", text(a, R.id.coin));
        assertEquals("金币转换成功", tipsTitle());
        assertEquals(100, server.user(PHONE).get("coin").getAsInt());
        assertEquals(30, server.user(PHONE).get("cash").getAsInt());

        tap(a, "提现");
        // Cash-out is only started, not built; the recorded intent names its class.
        assertEquals(CashOutActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void closedTaskCenterAndCashOutStopHearingUserInfo() {
        // Each screen must be registered with EventBus once set up and unregistered by destroy, or
        // a closed screen would keep receiving user info.
        for (Class<? extends Activity> screen : Arrays.asList(TaskCenterActivity.class, CashOutActivity.class)) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
            assertTrue(EventBus.getDefault().isRegistered(controller.get()));
            controller.pause().stop().destroy();
            assertFalse(EventBus.getDefault().isRegistered(controller.get()));
        }
    }

    @Test
    public void tooFewCoinsFailWithoutRequest() throws Exception {
        // Two rewards give only 200 coins, fewer than the 300 a conversion takes, so confirming
        // brings up the failure title and the server's coins stay 200.
        earn(2);
        TaskCenterActivity a = Robolectric.buildActivity(TaskCenterActivity.class).setup().get();
        tap(a, "金币转现金");
        assertTrue(TestHost.idleUntil(() -> "金币转现金".equals(tipsTitle()), 5000));
        confirmTips();
        assertTrue(TestHost.idleUntil(() -> "金币转换失败".equals(tipsTitle()), 5000));
        assertEquals(200, server.user(PHONE).get("coin").getAsInt());
    }

    @Test
    public void bindsCertifiesAndWithdraws() throws Exception {
        earn(3);
        // Three rewards give 300 coins, which become exactly 30 cash with 0 coins left;
        // openCashOut then waits for one withdrawal left.
        toCash();
        CashOutActivity a = openCashOut("剩余1次");
        // The 0.3 amount label must be drawn in R.color.red.
        assertEquals(ResUtil.getColor(R.color.red), ((TextView) TestHost.find(a.getWindow().getDecorView(), "0.3元")).getCurrentTextColor());
        assertTrue(TestHost.find(a.getWindow().getDecorView(), "不限次数") != null);
        assertEquals("0.3", text(a, R.id.cash));
        assertEquals("未绑定", text(a, R.id.zfb_status));

        tap(a, "支付宝");
        assertTrue(TestHost.idleUntil(() -> text(a, R.id.zfb_status).equals("已绑定"), 5000));
        // Binding is recorded on the server as ali_is_binding 1, not just shown on screen.
        assertEquals(1, server.user(PHONE).get("ali_is_binding").getAsInt());

        // Withdrawing before certification opens a tips dialog. Confirming it starts
        // UserCertifyActivity, which is built here by hand from the recorded intent.
        tap(a, "立即提现");
        assertTrue(TestHost.idleUntil(() -> "实名认证".equals(tipsTitle()), 5000));
        confirmTips();
        Intent certify = shadowOf(a).getNextStartedActivity();
        assertEquals(UserCertifyActivity.class.getName(), certify.getComponent().getClassName());
        UserCertifyActivity c = Robolectric.buildActivity(UserCertifyActivity.class, certify).setup().get();
        ((EditText) c.findViewById(R.id.name)).setText("张三");
        ((EditText) c.findViewById(R.id.code)).setText("11010519491231002X");
        tap(c, "开始认证");
        // Success is detected through the UserInfoBean singleton, which is set once certification
        // goes through.
        assertTrue(TestHost.idleUntil(() -> UserInfoBean.getInstance().getAli_is_certify() == 1, 5000));
        assertTrue(c.isFinishing());
        assertEquals("实名认证成功", ShadowToast.getTextOfLatestToast());

        tap(a, "立即提现");
        // With binding and certification done, the withdrawal takes all 30 cash and the remaining
        // count falls to 0.
        assertTrue(TestHost.idleUntil(() -> text(a, R.id.cash).equals("0.0") && TestHost.find(a.getWindow().getDecorView(), "剩余0次") != null, 5000));
        assertEquals("提现成功", tipsTitle());
        assertEquals(0, server.user(PHONE).get("cash").getAsInt());

        // Rebuilding 30 cash shows the count used up: the withdrawal is refused by a toast and the
        // server keeps its 30.
        earn(3);
        toCash();
        CashOutActivity again = openCashOut("剩余0次");
        tap(again, "立即提现");
        assertEquals("该金额可提现次数已用完", ShadowToast.getTextOfLatestToast());
        assertEquals(30, server.user(PHONE).get("cash").getAsInt());
    }

    @Test
    public void withdrawNeedsCashThenBinding() throws Exception {
        // The checks run in order, balance first and binding second. Both are toasts raised during
        // the click, and neither spends cash.
        CashOutActivity a = openCashOut("剩余1次");
        tap(a, "立即提现");
        assertEquals("您的余额不足", ShadowToast.getTextOfLatestToast());

        earn(3);
        toCash();
        CashOutActivity b = openCashOut("剩余1次");
        tap(b, "立即提现");
        assertEquals("请先绑定支付宝", ShadowToast.getTextOfLatestToast());
        assertEquals(30, server.user(PHONE).get("cash").getAsInt());
    }

    @Test
    public void certifyNeedsNameAndEighteenCharacterId() throws Exception {
        UserCertifyActivity c = Robolectric.buildActivity(UserCertifyActivity.class).setup().get();
        EditText name = c.findViewById(R.id.name);
        EditText code = c.findViewById(R.id.code);
        // The name is checked before the code, so an 18-character code with an empty name still
        // only errors on the name.
        code.setText("11010519491231002X");
        tap(c, "开始认证");
        assertEquals("请输出姓名", String.valueOf(name.getError()));

        name.setText("张三");
        // 17 characters instead of 18 puts the error on the code field.
        code.setText("11010519491231002");
        tap(c, "开始认证");
        assertEquals("证件号码长度错误", String.valueOf(code.getError()));
        // The half second runs out with no toast, and the screen neither finishes nor changes the
        // server record.
        assertFalse(TestHost.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null, 500));
        assertFalse(c.isFinishing());
        assertEquals(0, server.user(PHONE).get("ali_is_certify").getAsInt());
    }

    /**
     * Counter shared by every earn call in a test, so trans_id_self stays distinct even when earn
     * runs twice.
     */
    private int rewards;

    /** Rewards as the app claims them after an ad, then user info as the app reloads it. */
    private void earn(int times) throws IOException {
        for (int i = 0; i < times; i++) {
            Map<String, Object> map = new HashMap<>();
            map.put("trans_id_self", "reward" + rewards++);
            map.put("type", 1);
            map.put("action", 1);
            TestHost.data(RequestUtil.createRequest().getReward(AppUtil.getRequestBodyJson(map)));
        }
        // Screens read user info from preferences, so the reloaded record is stored after the
        // claims and before any screen is built.
        SPSearchUtil.put("userInfo", TestHost.data(RequestUtil.createRequest().getUserInfo(new HashMap<>())).toString());
    }

    /** Coins to cash as the task centre asks for it. */
    private void toCash() throws IOException {
        Map<String, Object> map = new HashMap<>();
        // The count is config.coin2cash, the amount the task centre asks for; the tests above show
        // it as 300 coins.
        map.put("count", AppConfigBean.getInstance().getConfig().getCoin2cash());
        TestHost.data(RequestUtil.createRequest().coinToCash(AppUtil.getRequestBodyJson(map)));
        SPSearchUtil.put("userInfo", TestHost.data(RequestUtil.createRequest().getUserInfo(new HashMap<>())).toString());
    }

    /** Opens cash-out and waits until its amounts show the given count left. */
    private static CashOutActivity openCashOut(String remaining) throws InterruptedException {
        CashOutActivity cashOut = Robolectric.buildActivity(CashOutActivity.class).setup().get();
        assertTrue(TestHost.idleUntil(() -> TestHost.find(cashOut.getWindow().getDecorView(), remaining) != null, 5000));
        return cashOut;
    }

    /**
     * Returns null while no dialog is showing, so idleUntil can poll on it.
     */
    private static String tipsTitle() {
        MyTipsDialog d = MyTipsDialog.getInstance();
        if (d.getDialog() == null || !d.getDialog().isShowing()) {
            return null;
        }
        return ((TextView) d.getDialog().findViewById(com.example.mylibrary.R.id.general_dialog_title)).getText().toString();
    }

    private static void confirmTips() {
        // Expects the dialog to be showing; every call follows a tipsTitle match.
        MyTipsDialog.getInstance().getDialog().findViewById(com.example.mylibrary.R.id.general_dialog_determine).performClick();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps a label as a user would: the clickable view that holds it gets the click. */
    private static void tap(Activity a, String label) {
        View v = TestHost.find(a.getWindow().getDecorView(), label);
        // Climbs from the label to the first ancestor with a click listener. A label that isn't
        // shown makes find return null, and the test fails here.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }
}
