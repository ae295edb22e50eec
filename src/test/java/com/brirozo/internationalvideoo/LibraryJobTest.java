/*
 * Calls library helpers as a caller would, from a fresh AboutActivity host, against the local
 * AppServer. Covered are plugin hosting through ProxyActivity, the head-image picker, PopShow, two
 * countdown helpers, the picker list adapters, typefaces, screen density, image decoding, the
 * status bar appearance, the loading dialog and the ad flows. Each test runs the main looper and
 * then checks the visible result on views, dialogs or display metrics. tearDown clears the ad.fail
 * system property the ad test sets to make one provider's ad fail.
 */
package com.brirozo.internationalvideoo;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsetsController;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brirozo.internationalvideoo.view.activity.AboutActivity;
import com.example.mylibrary.R;
import com.plugin.mylibrary.PluginBaseActivity;
import com.plugin.mylibrary.PluginManager;
import com.plugin.mylibrary.ProxyActivity;
import com.plugin.mylibrary.adapters.ImgsAdapter;
import com.plugin.mylibrary.adapters.VideosAdapter;
import com.plugin.mylibrary.data.ImgsBean;
import com.plugin.mylibrary.data.VideoBean;
import com.plugin.mylibrary.pop.PopShow;
import com.plugin.mylibrary.pop.SelectHeadImgDialog;
import com.plugin.mylibrary.utils.ADUtil;
import com.plugin.mylibrary.utils.CountDownTimerUtils;
import com.plugin.mylibrary.utils.ImageDeCodeUtil;
import com.plugin.mylibrary.utils.LoadingDialogUtil;
import com.plugin.mylibrary.utils.SPSearchUtil;
import com.plugin.mylibrary.utils.ScreenUtil;
import com.plugin.mylibrary.utils.StateBarUtils;
import com.plugin.mylibrary.utils.TimeDownUtils;
import com.plugin.mylibrary.utils.TypefaceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.AppServer;

/** Library parts no screen calls, each called as a caller would, from a plain screen of the app. */
@RunWith(RobolectricTestRunner.class)
public class LibraryJobTest {
    private AppServer server;
    /**
     * A plain screen built per test; the helpers use its fragment manager, resources and window.
     */
    private AboutActivity host;

    @Before
    public void setUp() throws Exception {
        server = TestHost.start();
        host = Robolectric.buildActivity(AboutActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Cleared in tearDown rather than in the test, so a failed assertion still removes it.
        System.clearProperty("ad.fail");
        server.stop();
    }

    /** A plugin's activities; the plugin APK is the app's own, so its classes and resources are at hand. */
    public static class FirstPlugin extends PluginBaseActivity {
        @Override
        public void onCreate(Bundle bundle) {
            super.onCreate(bundle);
            // Shows the loading layout with the intent's target extra as its text; the proxy test
            // reads this text back.
            setContentView(R.layout.loading_view);
            TextView text = findViewById(R.id.id_tv_loading_dialog_text);
            text.setText(getIntent().getStringExtra("target"));
            // The start goes through that; the proxy test expects the resulting intent to name
            // ProxyActivity.
            text.setOnClickListener(v -> startActivity(new Intent(that, SecondPlugin.class)));
        }
    }

    public static class SecondPlugin extends PluginBaseActivity {
        @Override
        public void onCreate(Bundle bundle) {
            super.onCreate(bundle);
            // Builds its view in code on that, so the proxy test finds "second" as the first child
            // of the content frame.
            TextView text = new TextView(that);
            text.setText("second");
            setContentView(text);
        }
    }

    @Test
    public void proxyHostsPluginActivities() {
        Application app = RuntimeEnvironment.getApplication();
        // The app's own APK path is loaded as the plugin, so the nested test classes act as the
        // plugin's activities.
        PluginManager.getInstance().loadPlugin(app, app.getPackageResourcePath());
        // ProxyActivity hosts the class named in the target extra; FirstPlugin then shows that
        // name.
        Intent intent = new Intent(app, ProxyActivity.class).putExtra("target", FirstPlugin.class.getName());
        ProxyActivity proxy = Robolectric.buildActivity(ProxyActivity.class, intent).setup().get();
        TextView text = proxy.findViewById(R.id.id_tv_loading_dialog_text);
        assertEquals(FirstPlugin.class.getName(), text.getText().toString());

        text.performClick();
        Intent next = shadowOf(proxy).getNextStartedActivity();
        // A start from inside a plugin leaves as an intent for ProxyActivity; a second proxy built
        // from it shows SecondPlugin.
        assertEquals(ProxyActivity.class.getName(), next.getComponent().getClassName());
        ProxyActivity second = Robolectric.buildActivity(ProxyActivity.class, next).setup().get();
        ViewGroup content = second.findViewById(android.R.id.content);
        assertEquals("second", ((TextView) content.getChildAt(0)).getText().toString());

        // Built directly rather than through the proxy, FirstPlugin still finishes on back.
        FirstPlugin alone = Robolectric.buildActivity(FirstPlugin.class).setup().get();
        alone.onBackPressed();
        assertTrue(alone.isFinishing());
    }

    @Test
    public void headImgDialogHandsOnEachOption() {
        List<Integer> picked = new ArrayList<>();
        // The options in this order must report 1, 2 and 0 to the listener, and each click closes
        // the dialog.
        for (String option : new String[]{"拍照", "从相册选择", host.getString(R.string.cancel)}) {
            SelectHeadImgDialog dialog = SelectHeadImgDialog.getInstance().setClickListener(picked::add);
            dialog.show(host.getSupportFragmentManager(), "head");
            shadowOf(getMainLooper()).idle();
            ArrayList<View> found = new ArrayList<>();
            dialog.getView().findViewsWithText(found, option, View.FIND_VIEWS_WITH_TEXT);
            found.get(0).performClick();
            shadowOf(getMainLooper()).idle();
            assertFalse(dialog.isAdded());
        }
        assertEquals(Arrays.asList(1, 2, 0), picked);
    }

    @Test
    public void popShowOpensItsSharedDialogAgain() {
        for (int i = 0; i < 2; i++) {
            // Shown twice under the same tag; the second show must open the shared dialog again.
            PopShow.getInstance().show(host.getSupportFragmentManager(), "pop");
            shadowOf(getMainLooper()).idle();
            assertTrue(PopShow.getInstance().getDialog().isShowing());
        }
    }

    @Test
    public void timeDownTicksThenFinishes() {
        TextView text = new TextView(host);
        boolean[] finished = {false};
        // 3000 ms with 1000 ms ticks: after 1 s the text reads 剩余00:00:02, and after 3 s more it
        // reads 剩余00:00:00 and the listener has run.
        TimeDownUtils.getInstance().onCreate(3000, 1000).setTipText("剩余").setTargetView(text)
                .setTimeDownFinishListener(() -> finished[0] = true).start();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("剩余00:00:02", text.getText().toString());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals("剩余00:00:00", text.getText().toString());
        assertTrue(finished[0]);

        // no tip text and no finish listener
        TimeDownUtils.getInstance().onCreate(1250, 500).setMs(true).setTargetView(text).start();
        shadowOf(getMainLooper()).idle();
        assertEquals("00:00:01.25", text.getText().toString());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("00:00:00.75", text.getText().toString());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("00:00:00", text.getText().toString());
    }

    @Test
    public void clockCountdownEndsOnItsClock() {
        TextView text = new TextView(host);
        // 2000 ms with 1000 ms ticks: it starts at 00:00:02, ends at 00:00:00 and leaves the view
        // unclickable.
        new CountDownTimerUtils(2000, text, 1000).start();
        shadowOf(getMainLooper()).idle();
        assertEquals("00:00:02", text.getText().toString());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals("00:00:00", text.getText().toString());
        assertFalse(text.isClickable());
    }

    @Test
    public void pickerAdaptersShowTheWholeNewList() {
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        host.setContentView(list);
        ImgsAdapter imgs = new ImgsAdapter(host, new ArrayList<>(Arrays.asList(new ImgsBean("/a.png", 1))), 1);
        list.setAdapter(imgs);
        shadowOf(getMainLooper()).idle();
        // update replaces the whole list: one image becomes three rows, and two videos become one.
        imgs.update(new ArrayList<>(Arrays.asList(new ImgsBean("/a.png", 1), new ImgsBean("/b.png", 2), new ImgsBean("/c.png", 3))));
        shadowOf(getMainLooper()).idle();
        assertEquals(3, list.getChildCount());

        VideosAdapter videos = new VideosAdapter(host, new ArrayList<>(Arrays.asList(new VideoBean("/a.mp4", 1, null), new VideoBean("/b.mp4", 2, null))));
        list.setAdapter(videos);
        shadowOf(getMainLooper()).idle();
        videos.update(new ArrayList<>(Arrays.asList(new VideoBean("/c.mp4", 3, null))));
        shadowOf(getMainLooper()).idle();
        assertEquals(1, list.getChildCount());
    }

    @Test
    public void typefaceLoadsTheAssetFonts() {
        TextView text = new TextView(host);
        TypefaceUtil.changeFontTypeFace(host, text, 0);
        // Index 0 and index 1 pick the two asset fonts by their file paths.
        assertEquals("fonts/font_qmh.ttf", shadowOf(text.getTypeface()).getFontDescription().getFamilyName());
        TypefaceUtil.changeFontTypeFace(host, text, 1);
        assertEquals("fonts/font_qmh1.TTC", shadowOf(text.getTypeface()).getFontDescription().getFamilyName());
    }

    @Test
    public void screenWidthBecomes360Dp() {
        // Density is rescaled so the screen width equals 360 dp, and scaledDensity is set to
        // match.
        ScreenUtil.setCustomDensity(host);
        DisplayMetrics metrics = host.getResources().getDisplayMetrics();
        assertEquals(360f, metrics.widthPixels / metrics.density, 0.01f);
        assertEquals(metrics.density, metrics.scaledDensity, 0.01f); // text in sp scales with the layout
    }

    @Test
    public void imageDecodesAtItsOwnSize() {
        // The camera icon comes back 64 pixels wide, the size the test expects when no density
        // scaling is applied.
        assertEquals(64, ImageDeCodeUtil.getBitmap(host, R.mipmap.icon_camera).getWidth());
    }

    @Test
    public void scrollingSwitchesStatusBarFont() {
        WindowInsetsController bar = host.getWindow().getInsetsController();
        // With arguments 100 and 0 the light-status-bar flag is set; with them swapped it is
        // cleared.
        StateBarUtils.changeStateBarByScrollView(100, 0, host);
        assertEquals(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                bar.getSystemBarsAppearance() & WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
        StateBarUtils.changeStateBarByScrollView(0, 100, host);
        assertEquals(0, bar.getSystemBarsAppearance() & WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    @Test
    public void loadingWithStyleClosesOnBack() {
        // The third argument names the indicator style; the dialog shows the message and closes on
        // back.
        LoadingDialogUtil.getInstance().showLoading(host, "上传中", "BallPulseIndicator");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("上传中", ((TextView) dialog.findViewById(R.id.id_tv_loading_dialog_text)).getText().toString());
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void adFlowsReachTheirListener() {
        List<Integer> sources = new ArrayList<>();
        ADUtil ad = ADUtil.getInstance();
        // The listener records the source of each finished ad; the dialog flows below must yield
        // 1, 1, 2.
        ad.setAdFinishListener((id, source) -> sources.add(source));
        FrameLayout box = new FrameLayout(host);
        // The splash ad puts one view into box.
        ad.initTTSplashAD(host, box);
        shadowOf(getMainLooper()).idle();
        assertEquals(1, box.getChildCount());

        // dialogAd 2: a GDT dialog that fails to render hands over to Pangle's; dialogAd 1: the other way round
        SPSearchUtil.put("configData", "{\"config\":{\"dialogAd\":2}}");
        System.setProperty("ad.fail", "gdt");
        ad.initDialogAD(host);
        shadowOf(getMainLooper()).idle();
        SPSearchUtil.put("configData", "{\"config\":{\"dialogAd\":1}}");
        System.setProperty("ad.fail", "csj");
        ad.initTTDialogAD(host);
        shadowOf(getMainLooper()).idle();
        assertEquals(Arrays.asList(1, 1, 2), sources);

        ad.initTTBanner(host, box);
        shadowOf(getMainLooper()).idle();
        assertEquals(1, box.getChildCount());
        // destroyADView removes the banner, leaving box empty.
        ad.destroyADView();
        assertEquals(0, box.getChildCount());
    }
}
