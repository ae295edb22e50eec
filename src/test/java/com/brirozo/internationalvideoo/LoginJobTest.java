/*
 * Robolectric tests drive LoginActivity against a local AppServer that setUp starts fresh for
 * every test and tearDown stops. They cover the captcha puzzle dialog opened by the get-code
 * button, the slider drag to the offset the server expects, the SMS countdown, the refusals for
 * bad input or an unaccepted agreement, and the token and user info stored after a login. The
 * helpers openPuzzle, drag and text find views in the activity or the dialog, and the test counts
 * UserInfoEvent posts through EventBus.
 */
package com.brirozo.internationalvideoo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.brirozo.internationalvideoo.data.UserInfoEvent;
import com.brirozo.internationalvideoo.view.activity.LoginActivity;
import com.brirozo.internationalvideoo.view.activity.ShowWebActivity;
import com.google.gson.JsonParser;
import com.plugin.mylibrary.pop.BlockPuzzleDialog;
import com.plugin.mylibrary.utils.SPSearchUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {
    /**
     * Eleven digits; the refusal test uses a ten-digit number to fail the format check.
     */
    private static final String PHONE = "13800138000";
    private AppServer server;
    private LoginActivity activity;
    private TextView phone, code, getCode;
    /**
     * Counts UserInfoEvent posts; it only grows in the test that registers this object with
     * EventBus.
     */
    private int events;

    @Before
    public void setUp() throws Exception {
        // The server is started before the activity is built, so any request the activity makes
        // during setup already reaches it.
        server = TestHost.start();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        phone = activity.findViewById(R.id.phone);
        code = activity.findViewById(R.id.msg_code);
        getCode = activity.findViewById(R.id.get_msg_code);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * EventBus delivers each UserInfoEvent here once register(this) has been called.
     */
    @Subscribe
    public void onUserInfo(UserInfoEvent e) {
        events++;
    }

    @Test
    public void loginWithCaptchaAndSmsCode() throws Exception {
        EventBus.getDefault().register(this);
        phone.setText(PHONE);
        BlockPuzzleDialog dialog = openPuzzle();
        // The server recorded where the last puzzle piece belongs, so dragging exactly there
        // passes; the failing test moves 60 pixels off it.
        drag(dialog, server.lastCaptchaX());
        assertTrue(TestHost.idleUntil(() -> "发送成功！".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertFalse(dialog.isShowing());
        assertTrue(getCode.getText().toString().matches("\\d+s后重新获取"));
        String sms = server.lastSmsCode(PHONE);
        // Running 61 seconds of main-looper time lets the countdown finish and bring back the
        // retry label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("重新获取", getCode.getText().toString());

        code.setText(sms);
        // Accepting the agreement first is required; without it the login is refused with the
        // agreement toast, as in badInputIsRefusedBeforeAnyRequest.
        activity.findViewById(R.id.status).performClick();
        text("登录").performClick();
        // One event means the login result reached the app exactly once.
        assertTrue(TestHost.idleUntil(() -> events == 1, 5000));
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // The stored user info is parsed as JSON and its id must equal the server's record for
        // this phone.
        assertEquals(server.user(PHONE).get("id"), JsonParser.parseString(SPSearchUtil.getString("userInfo", "")).getAsJsonObject().get("id"));
        assertFalse(SPSearchUtil.getString("token", "").isEmpty());
    }

    @Test
    public void failedCaptchaLoadsANewPuzzleAndSendsNoCode() throws Exception {
        phone.setText(PHONE);
        BlockPuzzleDialog dialog = openPuzzle();
        ImageView block = dialog.findViewById(com.example.mylibrary.R.id.drag_iv_block);
        Object first = block.getDrawable();
        int x = server.lastCaptchaX();
        // Shifts the target 60 pixels, downward when x is above 150, so it stays inside the range:
        // x = 200 gives 140, x = 100 gives 160.
        drag(dialog, x > 150 ? x - 60 : x + 60);
        // A new block drawable, compared by identity, shows that the puzzle was reloaded.
        assertTrue(TestHost.idleUntil(() -> block.getDrawable() != first, 5000));
        assertEquals("验证失败", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // No SMS code exists for the phone, because a failed puzzle sends none.
        assertNull(server.lastSmsCode(PHONE));
    }

    @Test
    public void badInputIsRefusedBeforeAnyRequest() throws Exception {
        phone.setText("1380013800");
        getCode.performClick();
        assertEquals("请输入正确的手机号码", phone.getError());
        assertNull(ShadowDialog.getLatestDialog());

        phone.setText(PHONE);
        // Three digits fail the code check. The four digits below pass it but still lack the
        // agreement.
        code.setText("123");
        text("登录").performClick();
        assertEquals("请输入正确的短信验证码", code.getError());

        code.setText("1234");
        text("登录").performClick();
        // A condition that is always false makes this a plain 300 ms idle, so the toast can
        // appear.
        TestHost.idleUntil(() -> false, 300);
        assertEquals("请先阅读并同意服务协议和隐私政策", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wrongCodeOrNoServerIsRefused() throws Exception {
        phone.setText(PHONE);
        code.setText("0000");
        activity.findViewById(R.id.status).performClick();
        text("登录").performClick();
        assertTrue(TestHost.idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertFalse(activity.isFinishing());
        assertEquals("", SPSearchUtil.getString("token", ""));
        // With the server gone, the same login fails at the network level; the wait is longer for
        // that.
        server.stop();
        text("登录").performClick();
        assertTrue(TestHost.idleUntil(() -> "网络连接失败，请检查网络".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertEquals("", SPSearchUtil.getString("token", ""));
    }

    @Test
    public void agreementLinksOpenShowWeb() {
        String[] links = {"《服务协议》", "《隐私政策》"};
        // The link index is also the expected "id" extra: 0 for the service agreement, 1 for the
        // privacy policy.
        for (int id = 0; id < 2; id++) {
            text(links[id]).performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(ShowWebActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(id, next.getIntExtra("id", -1));
        }
    }

    private BlockPuzzleDialog openPuzzle() throws Exception {
        getCode.performClick();
        BlockPuzzleDialog dialog = (BlockPuzzleDialog) ShadowDialog.getLatestDialog();
        ImageView block = dialog.findViewById(com.example.mylibrary.R.id.drag_iv_block);
        // drag reads the block's bitmap width, so it must wait until the puzzle image has loaded.
        assertTrue(TestHost.idleUntil(() -> block.getDrawable() != null, 5000));
        return dialog;
    }

    /** Drags the slider so that the block lands at x in the puzzle picture's pixels. */
    private void drag(BlockPuzzleDialog dialog, int x) {
        SeekBar bar = dialog.findViewById(com.example.mylibrary.R.id.drag_sb);
        ImageView cover = dialog.findViewById(com.example.mylibrary.R.id.drag_iv_cover);
        ImageView block = dialog.findViewById(com.example.mylibrary.R.id.drag_iv_block);
        // range is the cover width minus the block width, the furthest the block can move in
        // picture pixels.
        int range = ((BitmapDrawable) cover.getDrawable()).getBitmap().getWidth() - ((BitmapDrawable) block.getDrawable()).getBitmap().getWidth();
        // Maps x onto the track between the paddings: with range 260, bar width 600 and padding 20
        // on each side, x = 130 gives 20 + 560 * 130 / 260 = 300.
        float to = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * x / (float) range;
        float y = bar.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Presses at the start of the track, then moves and lifts at the target, 100 ms apart.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bar.getPaddingLeft(), y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, to, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, to, y, 0));
    }

    private View text(String s) {
        // Searches the whole decor view, so views anywhere in the window can be matched by their
        // text.
        return TestHost.find(activity.getWindow().getDecorView(), s);
    }
}
