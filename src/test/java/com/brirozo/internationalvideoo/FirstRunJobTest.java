/*
 * Drives the first-launch path end to end under Robolectric against a local AppServer that
 * TestHost starts fresh before each test and that is stopped after it. The path runs from the
 * splash screen to the guide screen that fetches config, then the consent dialog with its tips
 * dialog, the update dialog with its APK download, and the hand-off to home. Each test builds its
 * activities, advances the main looper, and polls with TestHost.idleUntil until the network answer
 * opens the expected dialog. Dialogs are reached through their shared getInstance objects, and the
 * stored values "first" and "configData" record consent and the fetched config.
 */
package com.brirozo.internationalvideoo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.brirozo.internationalvideoo.view.activity.GuideActivity;
import com.brirozo.internationalvideoo.view.activity.HomeActivity;
import com.brirozo.internationalvideoo.view.activity.ShowWebActivity;
import com.brirozo.internationalvideoo.view.activity.SplashActivity;
import com.plugin.mylibrary.pop.FirstStartDialog;
import com.plugin.mylibrary.pop.MyTipsDialog;
import com.plugin.mylibrary.pop.UpdateDialog;
import com.plugin.mylibrary.utils.SPSearchUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class FirstRunJobTest {
    private AppServer server;
    /**
     * The Robolectric application, used to grant permissions and to build the default guide
     * intent.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = TestHost.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void firstRunSkipsAdAndOpensHomeAfterConsent() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // On a first run the splash finishes at once and puts no ad view in its container; the
        // later-run test expects one child there.
        assertTrue(splash.isFinishing());
        assertEquals(0, ((ViewGroup) splash.findViewById(R.id.splash_container)).getChildCount());
        // The guide is built from the intent the splash started, then the helper waits for the
        // consent dialog.
        GuideActivity guide = guide(shadowOf(splash).getNextStartedActivity());
        // The config answer is stored as JSON text that contains the server's agreement link.
        assertTrue(SPSearchUtil.getString("configData", "").contains(server.baseUrl() + "/agreement.html"));
        View dialog = FirstStartDialog.getInstance().getView();
        // status is clicked before the consent button; the disagree test shows that without it,
        // 同意并进入 leaves the dialog open and "first" unchanged.
        click(dialog.findViewById(com.example.mylibrary.R.id.status));
        click(text(dialog, "同意并进入"));
        assertFalse(SPSearchUtil.getBoolean("first", true));
        // fade runs the guide's 1.5 s fade and then waits for the guide to finish before the home
        // intent is checked.
        assertTrue(fade(guide));
        assertEquals(HomeActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void disagreeShowsTipsThatReopenConsentOrExit() throws Exception {
        GuideActivity guide = guide(null);
        View dialog = FirstStartDialog.getInstance().getView();
        // No status click here, so consent is refused: the dialog stays and "first" is still true.
        click(text(dialog, "同意并进入"));
        assertTrue(showing(FirstStartDialog.getInstance()));
        assertTrue(SPSearchUtil.getBoolean("first", true));
        // 不同意 swaps the consent dialog for the tips dialog, which offers 再次查看 to reopen consent
        // and 退出应用 to finish the guide.
        click(text(dialog, "不同意"));
        assertFalse(showing(FirstStartDialog.getInstance()));
        assertTrue(showing(MyTipsDialog.getInstance()));
        click(text(MyTipsDialog.getInstance().getView(), "再次查看"));
        assertTrue(showing(FirstStartDialog.getInstance()));
        click(text(FirstStartDialog.getInstance().getView(), "不同意"));
        click(text(MyTipsDialog.getInstance().getView(), "退出应用"));
        assertTrue(guide.isFinishing());
        // Exiting starts no further activity.
        assertNull(shadowOf(guide).getNextStartedActivity());
    }

    @Test
    public void consentLinksShowAgreementAndPrivacy() throws Exception {
        GuideActivity guide = guide(null);
        TextView more = FirstStartDialog.getInstance().getView().findViewById(com.example.mylibrary.R.id.first_more);
        Spanned text = (Spanned) more.getText();
        // The spans are expected in text order: the agreement link first, then the privacy link.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        String[][] expected = {{"《用户协议》", "/agreement.html"}, {"《隐私政策》", "/privacy.html"}};
        for (int i = 0; i < 2; i++) {
            assertEquals(expected[i][0], text.subSequence(text.getSpanStart(links[i]), text.getSpanEnd(links[i])).toString());
            links[i].onClick(more);
            // Each link click starts ShowWebActivity; built from that intent, it shows the link
            // text as its title and loads the server URL with the matching path.
            ShowWebActivity web = Robolectric.buildActivity(ShowWebActivity.class,
                    shadowOf(guide).getNextStartedActivity()).setup().get();
            assertEquals(expected[i][0], ((TextView) web.findViewById(R.id.title)).getText().toString());
            assertEquals(server.baseUrl() + expected[i][1], shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        }
    }

    @Test
    public void newerVersionDownloadsApkAndInstallsIt() throws Exception {
        // Version code 2 on the server makes the config answer open the update dialog instead of
        // consent.
        server.setVersionCode(2);
        // Storage is granted up front, so 立即更新 starts the download without the permission prompt
        // that updateCancelOrRefusedStorage goes through.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        GuideActivity guide = guide(null, UpdateDialog.getInstance());
        View dialog = UpdateDialog.getInstance().getView();
        // text() fails the test when no view shows the string, so these bare calls check the
        // version name and the notes.
        text(dialog, "V1.1.0");
        text(dialog, "1.修复已知问题\n2.优化使用体验");
        click(text(dialog, "立即更新"));
        // The guide finishes only after the download completes and the installer is started, so
        // this waits out the whole download.
        assertTrue(TestHost.idleUntil(guide::isFinishing, 10000));
        // The 32768-byte file is reported as text, as the progress value, and as the length of the
        // cached APK.
        text(dialog, "32768/32768B");
        ProgressBar progress = dialog.findViewById(com.example.mylibrary.R.id.pop_update_progress);
        assertTrue(progress.isShown());
        assertEquals(32768, progress.getProgress());
        File apk = new File(guide.getExternalCacheDir(), "ttkkvideo.apk");
        assertEquals(32768, apk.length());
        Intent install = shadowOf(guide).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The install intent points at the FileProvider URI of the cached APK and grants read
        // access to the receiving installer.
        assertEquals("content://com.brirozo.internationalvideoo.fileprovider/apk/ttkkvideo.apk", install.getData().toString());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void failedDownloadIsToldAndGoesOnToConsent() throws Exception {
        server.setVersionCode(2);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        GuideActivity guide = guide(null, UpdateDialog.getInstance());
        // Stopping the server after the dialog is up makes the download itself fail rather than
        // the config fetch.
        server.stop();
        click(text(UpdateDialog.getInstance().getView(), "立即更新"));
        // After the failure the flow goes on to consent, with a toast, the update dialog closed
        // and no partial APK left behind.
        assertTrue(TestHost.idleUntil(() -> showing(FirstStartDialog.getInstance()), 10000));
        assertEquals("更新下载失败，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertFalse(showing(UpdateDialog.getInstance()));
        assertFalse(new File(guide.getExternalCacheDir(), "ttkkvideo.apk").exists());
    }

    @Test
    public void consentBroughtBackAfterRotationOnlyCloses() throws Exception {
        // The controller is kept, not just the activity, so the activity can be recreated.
        ActivityController<GuideActivity> controller = Robolectric.buildActivity(GuideActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(TestHost.idleUntil(() -> showing(FirstStartDialog.getInstance()), 10000));
        // recreate() makes the fragment manager restore a new FirstStartDialog, distinct from the
        // shared getInstance object.
        controller.recreate();
        FirstStartDialog restored = null;
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            // Picks out the restored copy; if none exists, restored stays null and the click below
            // fails.
            if (f instanceof FirstStartDialog && f != FirstStartDialog.getInstance()) restored = (FirstStartDialog) f;
        }
        // 不同意 on the restored copy only closes it; no tips dialog appears.
        click(text(restored.getView(), "不同意"));
        assertFalse(showing(restored));
        assertFalse(showing(MyTipsDialog.getInstance()));
    }

    @Test
    public void updateCancelOrRefusedStorage() throws Exception {
        server.setVersionCode(2);
        guide(null, UpdateDialog.getInstance());
        // 以后再说 skips the update and moves straight on to consent.
        click(text(UpdateDialog.getInstance().getView(), "以后再说"));
        assertTrue(TestHost.idleUntil(() -> showing(FirstStartDialog.getInstance()), 5000));

        // Storage is not granted in this test, so 立即更新 on a second guide asks for
        // WRITE_EXTERNAL_STORAGE.
        GuideActivity guide = guide(null, UpdateDialog.getInstance());
        click(text(UpdateDialog.getInstance().getView(), "立即更新"));
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(guide).getLastRequestedPermission().requestedPermissions[0]);
        // The denial is fed back by calling onRequestPermissionsResult with the request code
        // Robolectric recorded.
        guide.onRequestPermissionsResult(shadowOf(guide).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(TestHost.idleUntil(() -> showing(MyTipsDialog.getInstance()), 5000));
        View tips = MyTipsDialog.getInstance().getView();
        text(tips, "请前往设置-权限-打开存储权限！");
        // 设置 opens the app's details page in system settings.
        click(text(tips, "设置"));
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(guide).getNextStartedActivity().getAction());
    }

    @Test
    public void laterRunShowsSplashAdThenGuideFadesToHome() throws Exception {
        // "first" set to false marks a later run; SPSearchUtil.getInstance(app) is called ahead of
        // put.
        SPSearchUtil.getInstance(app);
        SPSearchUtil.put("first", false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(TestHost.idleUntil(splash::isFinishing, 5000));
        // A later run places one ad view in the splash container before moving on.
        assertEquals(1, ((ViewGroup) splash.findViewById(R.id.splash_container)).getChildCount());
        Intent next = shadowOf(splash).getNextStartedActivity();
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Waits for the config to be stored; this path ends at home without the consent dialog.
        assertTrue(TestHost.idleUntil(() -> !SPSearchUtil.getString("configData", "").isEmpty(), 10000));
        assertTrue(fade(guide));
        assertFalse(showing(FirstStartDialog.getInstance()));
        assertEquals(HomeActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void configFetchFailureLeavesGuideWaiting() throws Exception {
        // With the server down from the start the config fetch fails and the guide waits: nothing
        // stored, no dialog, no next activity.
        server.stop();
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // The condition is never true, so this runs the looper for the full 2000 ms; the false
        // result is ignored on purpose.
        TestHost.idleUntil(() -> false, 2000);
        assertFalse(guide.isFinishing());
        assertEquals("", SPSearchUtil.getString("configData", ""));
        assertFalse(showing(FirstStartDialog.getInstance()) || showing(UpdateDialog.getInstance()));
        assertNull(shadowOf(guide).getNextStartedActivity());
    }

    private GuideActivity guide(Intent intent) throws Exception {
        return guide(intent, FirstStartDialog.getInstance());
    }

    /** Starts Guide and waits for the config answer to open the given dialog. */
    private GuideActivity guide(Intent intent, DialogFragment dialog) throws Exception {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class,
                intent != null ? intent : new Intent(app, GuideActivity.class)).setup().get();
        // idleFor moves Robolectric's main-looper clock one second so delayed posts run; idleUntil
        // then polls up to 10 s for the dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(TestHost.idleUntil(() -> showing(dialog), 10000));
        return guide;
    }

    /** Runs Guide's 1.5 s fade; true once it has finished. */
    private static boolean fade(GuideActivity guide) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        return TestHost.idleUntil(guide::isFinishing, 10000);
    }

    private static boolean showing(DialogFragment f) {
        // A dialog fragment counts as showing only when its Dialog exists and is on screen;
        // getDialog is null before the first show.
        return f.getDialog() != null && f.getDialog().isShowing();
    }

    private static void click(View v) throws InterruptedException {
        // performClick returns false when no click listener is set, so this also proves the view
        // reacts to clicks.
        assertTrue(v.performClick());
        TestHost.idleUntil(() -> true, 0);
    }

    /** The view under root that shows this text (fails if none). */
    private static View text(View root, String text) {
        View found = TestHost.find(root, text);
        assertTrue("no view shows " + text, found != null);
        return found;
    }
}
