/*
 * Exercises the home screen against the local AppServer. Covered are the progress ring that counts
 * laps while the feed plays, the reward dialog it opens after three laps, bottom tabs and
 * FragmentEvent page switching, entries gated by login, the language switch and the double-back
 * exit. open logs in or loads config through TestHost, builds HomeActivity and waits for its pager
 * adapter. play advances the main looper in 250 ms steps; with the choreographer paused and set to
 * 250 ms frames in setUp, each step yields one frame. Coins are checked both in the server's user
 * record and on the on-screen counter.
 */
package com.brirozo.internationalvideoo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.brirozo.internationalvideoo.data.FragmentEvent;
import com.brirozo.internationalvideoo.databinding.ActivityMainBinding;
import com.brirozo.internationalvideoo.pop.PopJiangLiDialog;
import com.brirozo.internationalvideoo.utils.MyAppUtil;
import com.brirozo.internationalvideoo.view.activity.HomeActivity;
import com.brirozo.internationalvideoo.view.activity.LoginActivity;
import com.brirozo.internationalvideoo.view.activity.PublishActivity;
import com.brirozo.internationalvideoo.view.activity.TaskCenterActivity;
import com.brirozo.internationalvideoo.view.fragment.MineFragment;
import com.brirozo.internationalvideoo.view.fragment.ToolsFragment;
import com.bytedance.sdk.dp.DPWidgetFragment;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;

import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class HomeJobTest {
    /**
     * Signed-in account; server.user(PHONE) reads this account's record for the coin check.
     */
    private static final String PHONE = "13800000002";
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = TestHost.start();
        // frames only as the looper clock moves, so the ring's laps take looper time, not machine time
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(250));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void threeLapsThenTheRewardedVideoAddsCoins() throws Exception {
        ActivityMainBinding b = binding(open(PHONE, null));
        play(46_000);
        // 46 s of looper time is enough for three laps, which shows the finish badge and opens the
        // reward dialog clicked next.
        assertEquals(3, b.progress.getCircleCount());
        assertEquals(View.VISIBLE, b.finishPar.getVisibility());
        click(PopJiangLiDialog.getInstance().getView(), "看视频领取");
        // The toast 任务完成 marks the reward as accepted; the server then holds 100 coins and the
        // counter catches up.
        assertTrue(TestHost.idleUntil(() -> "任务完成".equals(ShadowToast.getTextOfLatestToast()), 20_000));
        assertEquals(100, server.user(PHONE).get("coin").getAsInt());
        assertTrue(TestHost.idleUntil(() -> "100".contentEquals(b.coin.getText()), 20_000));
        assertEquals(View.GONE, b.finishPar.getVisibility());
        // The csj flag flips on each reward: the default true becomes false here, and the other
        // reward test sees false become true.
        assertFalse(SPSearchUtil.getBoolean("csj", true));
        play(16_000);
        // The lap count restarts after the reward, so 16 s gives one lap.
        assertEquals(1, b.progress.getCircleCount());
    }

    @Test
    public void theRingWaitsWhileTheChosenAdIsRewarded() throws Exception {
        ActivityMainBinding b = binding(open(PHONE, null));
        play(46_000);
        assertEquals(3, b.progress.getCircleCount());
        // With the server stopped the reward gets no answer, and the ring holds at three through
        // another 46 s instead of counting on.
        server.stop(); // the reward is not answered
        click(PopJiangLiDialog.getInstance().getView(), "看视频领取");
        play(46_000);
        assertEquals(3, b.progress.getCircleCount());
    }

    @Test
    public void aRingOffTheScreenAndAClosedHomeStopListening() throws Exception {
        TestHost.login(server, PHONE);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        ActivityMainBinding b = binding(home);
        assertTrue(TestHost.idleUntil(() -> b.viewPager.getAdapter() != null, 30_000));
        play(1000);
        ((ViewGroup) b.progress.getParent()).removeView(b.progress);
        play(46_000);
        assertEquals(0, b.progress.getCircleCount());

        Fragment mine = home.getSupportFragmentManager().findFragmentByTag("f3");
        // Home and the page tagged f3 are EventBus subscribers while alive; destroying home
        // unregisters both.
        assertTrue(EventBus.getDefault().isRegistered(home) && EventBus.getDefault().isRegistered(mine));
        controller.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(home));
        assertFalse(EventBus.getDefault().isRegistered(mine));
    }

    @Test
    public void ringCountsOnlyWhileTheFeedPlaysAndTheBadgeWaitsForThreeLaps() throws Exception {
        ActivityMainBinding b = binding(open(PHONE, null));
        // Tapping the badge before three laps only toasts that the progress is not done.
        b.hbPar.performClick();
        assertEquals("进度未完成，请继续观看视频吧", ShadowToast.getTextOfLatestToast());
        // On the second tab the ring does not count; back on the home tab, 46 s gives three laps.
        tab(b.typeText);
        play(46_000);
        assertEquals(0, b.progress.getCircleCount());
        tab(b.homeText);
        play(46_000);
        assertEquals(3, b.progress.getCircleCount());
        PopJiangLiDialog.getInstance().dismiss();
        play(500);
        // After the dialog is dismissed, tapping the badge reopens it once the laps are complete.
        b.hbPar.performClick();
        play(500);
        // csj is forced false before 看广告领取; afterwards it must read true.
        SPSearchUtil.put("csj", false);
        click(PopJiangLiDialog.getInstance().getView(), "看广告领取");
        assertTrue(TestHost.idleUntil(() -> "任务完成".equals(ShadowToast.getTextOfLatestToast()), 20_000));
        assertEquals(100, server.user(PHONE).get("coin").getAsInt());
        assertTrue(SPSearchUtil.getBoolean("csj", false));
    }

    @Test
    public void tabsAndFragmentEventsSwitchPages() throws Exception {
        HomeActivity home = open(null, null);
        ActivityMainBinding b = binding(home);
        // The selected tab label turns red and the others do not.
        int red = ResUtil.getColor(R.color.red);
        tab(b.typeText);
        assertEquals(1, b.viewPager.getCurrentItem());
        assertEquals(red, b.typeText.getCurrentTextColor());
        assertTrue(red != b.homeText.getCurrentTextColor());
        // ybParent and changeLanguage show only while page 0 is selected.
        assertEquals(View.GONE, b.ybParent.getVisibility());
        assertEquals(View.GONE, b.changeLanguage.getVisibility());
        tab(b.mineText);
        assertEquals(red, b.mineText.getCurrentTextColor());
        // A FragmentEvent posted on EventBus selects page 2 as its tab would; one second of play
        // lets the change run.
        EventBus.getDefault().post(new FragmentEvent(2));
        play(1000);
        assertEquals(2, b.viewPager.getCurrentItem());
        assertEquals(red, b.quanziText.getCurrentTextColor());
        tab(b.homeText);
        assertEquals(0, b.viewPager.getCurrentItem());
        assertEquals(View.VISIBLE, b.ybParent.getVisibility());
        assertEquals(View.VISIBLE, b.changeLanguage.getVisibility());
        // The pager's fragments are tagged f plus their position: two feed pages, then tools, then
        // mine.
        Class<?>[] pages = {DPWidgetFragment.class, DPWidgetFragment.class, ToolsFragment.class, MineFragment.class};
        for (int i = 0; i < 4; i++) {
            assertEquals(pages[i], home.getSupportFragmentManager().findFragmentByTag("f" + i).getClass());
        }
    }

    @Test
    public void signedOutShowsNoCoinsAndEveryRewardOrPageAsksForLogin() throws Exception {
        HomeActivity home = open(null, null);
        ActivityMainBinding b = binding(home);
        // Signed out, the counter shows 0, and the coins, the middle bottom button and both reward
        // buttons each start LoginActivity.
        assertEquals("0", b.coin.getText().toString());
        ((View) b.coin.getParent()).performClick();
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
        b.bottom.getChildAt(1).performClick();
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
        // Even signed out, the ring fills and opens the reward dialog after 46 s.
        play(46_000);
        click(PopJiangLiDialog.getInstance().getView(), "看视频领取");
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
        play(500);
        b.hbPar.performClick();
        play(500);
        click(PopJiangLiDialog.getInstance().getView(), "看广告领取");
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void signedInCoinsOpenTaskCenterPublishOpensPublishAndUserInfoRefreshesTheCounter() throws Exception {
        HomeActivity home = open(PHONE, null);
        ActivityMainBinding b = binding(home);
        ((View) b.coin.getParent()).performClick();
        assertEquals(TaskCenterActivity.class.getName(), started().getComponent().getClassName());
        b.bottom.getChildAt(1).performClick();
        assertEquals(PublishActivity.class.getName(), started().getComponent().getClassName());
        // hbClose hides both the badge and itself.
        b.hbClose.performClick();
        assertEquals(View.GONE, b.hbPar.getVisibility());
        assertEquals(View.GONE, b.hbClose.getVisibility());
        HashMap<String, Object> map = new HashMap<>();
        map.put("trans_id_self", "");
        // The reward is claimed through the request API directly, so the counter change can only
        // come from the getUserInfo call that follows.
        TestHost.data(RequestUtil.createRequest().getReward(AppUtil.getRequestBodyJson(map)));
        MyAppUtil.getUserInfo(home);
        assertTrue(TestHost.idleUntil(() -> "100".contentEquals(b.coin.getText()), 20_000));
    }

    @Test
    public void languageSwitchRestartsHomeInEnglishAndBack() throws Exception {
        HomeActivity home = open(null, null);
        binding(home).changeLanguage.performClick();
        // changeLanguage flips isCHN and restarts home as a new task that clears the old one; the
        // restarted home shows English labels, and switching again brings Chinese back.
        assertFalse(SPSearchUtil.getBoolean("isCHN", true));
        Intent restart = started();
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags());
        HomeActivity english = open(null, restart);
        assertEquals("Home", binding(english).homeText.getText().toString());
        binding(english).changeLanguage.performClick();
        assertTrue(SPSearchUtil.getBoolean("isCHN", false));
        assertEquals("首页", binding(open(null, started())).homeText.getText().toString());
    }

    @Test
    public void backTwiceWithinTwoSecondsCloses() throws Exception {
        HomeActivity home = open(null, null);
        // isCHN is set to false to show that one back press leaves the language alone, while a
        // second press within 2 s closes home and sets isCHN to true.
        SPSearchUtil.put("isCHN", false);
        back(home);
        assertEquals("再次点击退出国际视频", ShadowToast.getTextOfLatestToast());
        assertFalse(SPSearchUtil.getBoolean("isCHN", true)); // still English while it stays
        assertFalse(home.isFinishing());
        // The two-second window runs on wall-clock time, not looper time, so a real 2.1 s sleep
        // lets the first press lapse; the next press starts a new window.
        Thread.sleep(2100); // the window is wall-clock time

        back(home);
        assertFalse(home.isFinishing());
        back(home);
        assertTrue(home.isFinishing());
        assertTrue(SPSearchUtil.getBoolean("isCHN", true));
    }

    /**
     * Opens home in one of three ways: with no intent and a phone it logs in first, with neither
     * it only loads config, and with an intent (a restart) it does neither.
     */
    private HomeActivity open(String phone, Intent intent) throws Exception {
        if (intent == null && phone != null) {
            TestHost.login(server, phone);
        } else if (intent == null) {
            TestHost.config();
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        // Waits up to 30 s for the pager to get its adapter, then plays one more second before the
        // test goes on.
        assertTrue(TestHost.idleUntil(() -> binding(home).viewPager.getAdapter() != null, 30_000));
        play(1000);
        return home;
    }

    private static ActivityMainBinding binding(HomeActivity home) {
        // The data-binding root is the first child of the content frame, and the binding is looked
        // up from it.
        return DataBindingUtil.getBinding(((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static Intent started() {
        // Robolectric records activity starts in one place, so the application's shadow also sees
        // starts made by home.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void tab(TextView label) {
        ((View) label.getParent()).performClick();
        play(1000);
    }

    private static void back(HomeActivity home) {
        // Down and up are both dispatched, forming one full back press.
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /** Runs the looper clock a frame at a time (the ring's animator moves once a frame). */
    private static void play(long millis) {
        // Example: play(1000) runs four 250 ms steps and play(46_000) runs 184; a value that is
        // not a multiple of 250 rounds up, so 600 gives three.
        for (long t = 0; t < millis; t += 250) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
    }

    private static void click(View root, String text) {
        // Clicks every TextView under root whose text equals the given text, depth first; when
        // nothing matches, nothing is clicked and nothing fails.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            root.performClick();
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                click(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }
}
