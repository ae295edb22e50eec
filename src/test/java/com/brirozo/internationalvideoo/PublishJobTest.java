/*
 * Drives the publish screen end to end against a local AppServer. Each test starts the server,
 * signs PHONE in, and writes a 2 MB and a 10 MB file with one registered frame. It also grants
 * video read permission before any screen is built. config sets the stored reward flag and runs
 * before open in both tests, because the flag decides whether a confirmation dialog sits between
 * the publish click and the upload. pick chooses a file by its formatted size in the picker, and
 * chooseTag selects one of eight categories. Success is read back as the server's works count for
 * the phone.
 */
package com.brirozo.internationalvideoo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brirozo.internationalvideoo.pop.SelectVideoDialog;
import com.brirozo.internationalvideoo.view.activity.PublishActivity;
import com.google.gson.JsonObject;
import com.plugin.mylibrary.pop.MyTipsDialog;
import com.plugin.mylibrary.utils.RequestUtil;
import com.plugin.mylibrary.utils.SPSearchUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.HashMap;

import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class PublishJobTest {
    /**
     * Phone signed in before every test; server.worksCount is read back for this same number.
     */
    private static final String PHONE = "13900139000";
    private AppServer server;
    private PublishActivity activity;
    private RecyclerView tags;
    /**
     * Only small can be published: pick(big) yields the size toast and leaves the cover hidden.
     */
    private File small, big;
    /**
     * 64x36 bitmap registered as the time-0 frame of both files; the cover check compares its
     * width, 64, with the shown cover's.
     */
    private final Bitmap frame = Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888);

    @Before
    public void setUp() throws Exception {
        // TestHost.start clears preferences and nulls singletons, so login must come after it or
        // the stored token would be wiped.
        server = TestHost.start();
        TestHost.login(server, PHONE);
        small = video("a.mp4", 2 * 1024 * 1024);
        big = video("b.mp4", 10 * 1024 * 1024);
        // Granted up front, because pick expects the picker to list both files without any prompt
        // in between.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
    }

    @After
    public void tearDown() {
        // Each test builds a new AppServer in start, so no works or users carry over between
        // tests.
        server.stop();
    }

    @Test
    public void publishAfterTheRewardedAd() throws Exception {
        // Reward on: the publish click first shows a tips dialog, and only confirming leads to the
        // upload.
        config(1);
        open();
        pick(small);
        ImageView cover = activity.findViewById(R.id.img);
        assertEquals(View.VISIBLE, cover.getVisibility());
        // Equal widths show that the cover bitmap came from the frame registered in video().
        assertEquals(frame.getWidth(), ((BitmapDrawable) cover.getDrawable()).getBitmap().getWidth());
        ((TextView) activity.findViewById(R.id.img_title)).setText("我的作品");
        chooseTag("美食");

        // cancel: no ad and nothing published
        text(activity.getWindow().getDecorView(), "发布").performClick();
        assertTrue(TestHost.idleUntil(() -> tips("发布作品") != null, 5000));
        tips("发布作品").getDialog().findViewById(com.example.mylibrary.R.id.general_dialog_cancel).performClick();
        // The never-true condition just runs the looper for a full second, so a wrongly started
        // upload would have time to reach the server before the count is checked.
        TestHost.idleUntil(() -> false, 1000);
        assertTrue(SPSearchUtil.getBoolean("csj", true)); // an ad that closes switches the network
        assertEquals(0, server.worksCount(PHONE));

        text(activity.getWindow().getDecorView(), "发布").performClick();
        assertTrue(TestHost.idleUntil(() -> tips("发布作品") != null, 5000));
        tips("发布作品").getDialog().findViewById(com.example.mylibrary.R.id.general_dialog_determine).performClick();
        // The success dialog appears only after the upload has finished, which is why the count is
        // then 1.
        assertTrue(TestHost.idleUntil(() -> tips("发布成功") != null, 10000));
        assertEquals(1, server.worksCount(PHONE));
        tips("发布成功").getDialog().findViewById(com.example.mylibrary.R.id.general_dialog_determine).performClick();
        // Confirming the success dialog finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusalsThenPublishWithoutAd() throws Exception {
        // Reward off. Every refusal below is a toast raised during the click itself, so the latest
        // toast is read straight after performClick without idling.
        config(0);
        open();
        View publish = text(activity.getWindow().getDecorView(), "发布");
        publish.performClick();
        assertEquals("请先选择要发布的作品", ShadowToast.getTextOfLatestToast());
        // The refused pick leaves the cover GONE, so the next publish click still finds no work
        // chosen.
        pick(big);
        assertEquals("上传文件大小不能超过10M", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.img).getVisibility());
        publish.performClick();
        assertEquals("请先选择要发布的作品", ShadowToast.getTextOfLatestToast());
        pick(small);
        // Checks run in a fixed order: work, then title, then category. None of them reaches the
        // server, so the count stays 0.
        publish.performClick();
        assertEquals("请填写作品标题", ShadowToast.getTextOfLatestToast());
        ((TextView) activity.findViewById(R.id.img_title)).setText("我的作品");
        publish.performClick();
        assertEquals("请选择发布分类", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.worksCount(PHONE));

        chooseTag("旅行");
        // a sign-in the server no longer knows: the cover upload is refused with its message
        String token = SPSearchUtil.getString("token", "");
        // The saved token is put back afterwards, so the same screen can publish without signing
        // in again.
        SPSearchUtil.put("token", "expired");
        publish.performClick();
        assertTrue(TestHost.idleUntil(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // the upload's wait
        SPSearchUtil.put("token", token);
        publish.performClick();
        // The retry succeeds with the restored token and the category chosen earlier, which shows
        // that the refusal kept the form's state.
        assertTrue(TestHost.idleUntil(() -> tips("发布成功") != null, 10000));
        assertEquals(1, server.worksCount(PHONE));
    }

    /**
     * Makes a sparse file of exactly size bytes, so File.length and the picker's formatted size
     * match the text pick searches for. addFrame makes the metadata retriever return frame at time
     * 0 for this path.
     */
    private File video(String name, int size) throws Exception {
        File f = new File(Environment.getExternalStorageDirectory(), name);
        f.getParentFile().mkdirs();
        try (RandomAccessFile r = new RandomAccessFile(f, "rw")) {
            r.setLength(size);
        }
        ShadowMediaMetadataRetriever.addFrame(f.getPath(), 0, frame);
        return f;
    }

    /** Stores the server's config with the given reward setting, as the first run does. */
    private void config(int reward) throws Exception {
        // Fetches the config through the app's own request, sets config.reward, and overwrites the
        // configData that login stored.
        JsonObject c = TestHost.data(RequestUtil.getAppConfig().getAppConfig(new HashMap<>()));
        c.getAsJsonObject("config").addProperty("reward", reward);
        SPSearchUtil.put("configData", c.toString());
    }

    private void open() throws Exception {
        // setup() runs create through resume. The category list fills asynchronously, so open
        // waits for an adapter with 8 items.
        activity = Robolectric.buildActivity(PublishActivity.class).setup().get();
        tags = activity.findViewById(R.id.list);
        assertTrue(TestHost.idleUntil(() -> tags.getAdapter() != null && tags.getAdapter().getItemCount() == 8, 5000));
    }

    private void chooseTag(String tag) throws Exception {
        View header = text(activity.getWindow().getDecorView(), "作品分类");
        ((View) header.getParent()).performClick();
        assertEquals(View.VISIBLE, tags.getVisibility());
        // The adapter can count 8 before the rows are laid out. The result is not asserted, so a
        // missing row instead fails on the click below.
        TestHost.idleUntil(() -> tags.getChildCount() == 8, 2000);
        text(tags, tag).performClick();
        // Choosing copies the tag into type_name and hides the list again.
        assertEquals(tag, ((TextView) activity.findViewById(R.id.type_name)).getText().toString());
        assertEquals(View.GONE, tags.getVisibility());
    }

    private void pick(File video) throws Exception {
        activity.findViewById(R.id.select_img).performClick();
        // Two rows are expected, one per file from video(). A row is found by
        // Formatter.formatFileSize of the file length, and its thumbnail must be loaded before the
        // click.
        assertTrue(TestHost.idleUntil(() -> videos() != null && videos().getChildCount() == 2, 5000));
        String size = Formatter.formatFileSize(activity, video.length());
        View item = text(videos(), size);
        assertTrue(((ImageView) item.findViewById(R.id.img)).getDrawable() != null);
        item.performClick();
        // The result is unchecked, so a pick that leaves the dialog open only costs two seconds.
        TestHost.idleUntil(() -> videos() == null, 2000);
    }

    /**
     * Returns null unless a SelectVideoDialog is attached and showing; pick polls it both to wait
     * for the list and to wait for the close.
     */
    private RecyclerView videos() {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof SelectVideoDialog && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                return ((DialogFragment) f).getDialog().findViewById(R.id.list);
            }
        }
        return null;
    }

    /**
     * Returns null until a showing MyTipsDialog contains the exact title, which lets idleUntil
     * poll on it.
     */
    private MyTipsDialog tips(String title) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyTipsDialog && ((MyTipsDialog) f).getDialog() != null && ((MyTipsDialog) f).getDialog().isShowing()
                    && text(((MyTipsDialog) f).getDialog().getWindow().getDecorView(), title) != null) {
                return (MyTipsDialog) f;
            }
        }
        return null;
    }

    /** The view that shows s (or holds a TextView that does), for clicking. */
    private static View text(View v, String s) {
        if (v instanceof TextView && s.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = text(((ViewGroup) v).getChildAt(i), s);
                // Inside a RecyclerView the whole row is returned, because the row holds the click
                // listener; elsewhere the match itself is returned. Visibility is never checked
                // here.
                if (f != null) return v instanceof RecyclerView ? ((ViewGroup) v).getChildAt(i) : f;
            }
        }
        return null;
    }
}
