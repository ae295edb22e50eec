/*
 * Robolectric tests that drive the tools tab through its UI. Each test reaches the tools fragment
 * via the guide and home screens, taps a tile, builds the screen that tile starts, and then checks
 * what a user would see: texts, images, toasts, dialogs and the clipboard. setUp starts a local
 * server through TestHost before every test, and tearDown stops it. The tools field is filled
 * lazily by openTools and reused by open, so a test may call open straight away and the home
 * screens are built at most once per test. Small helpers find and tap views by their text, read
 * dialogs and the clipboard, write images to external storage, and make or read QR codes with
 * ZXing.
 */
package com.brirozo.internationalvideoo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.brirozo.internationalvideoo.view.activity.GuideActivity;
import com.brirozo.internationalvideoo.view.activity.HomeActivity;
import com.brirozo.internationalvideoo.view.fragment.ToolsFragment;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;
import com.huawei.hms.hmsscankit.ScanKitActivity;
import com.plugin.mylibrary.utils.SPSearchUtil;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import server.AppServer;

/**
 * Native graphics mode gives Bitmaps real pixels and makes PNG compression and BitmapFactory
 * decoding real. The QR round-trip and the Base64 size checks depend on this.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ToolsJobTest {
    private AppServer server;
    private Application app;
    /**
     * This stays null until openTools finds the fragment, and open() uses null to decide whether
     * the guide and home screens must be built first. JUnit 4 creates a new test instance per
     * method, so every test starts with null.
     */
    private ToolsFragment tools;

    @Before
    public void setUp() throws Exception {
        server = TestHost.start();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void bannerShowsSlidesAndTapShowsFeed() throws Exception {
        HomeActivity home = openTools();
        Banner banner = tools.getView().findViewById(R.id.homeBanner);
        // The test waits until the banner holds exactly two image children, both with a drawable,
        // so that both slides have loaded before anything is measured.
        assertTrue(TestHost.idleUntil(() -> banner.getChildCount() == 2
                && ((ImageView) banner.getChildAt(0)).getDrawable() != null && ((ImageView) banner.getChildAt(1)).getDrawable() != null, 10000));
        // This is the index of the visible slide, 0 or 1. If none is visible it is -1, so 1 -
        // first becomes 2 and the next assert fails.
        int first = shown(banner);
        // Advancing the main looper clock by 3 seconds lets the banner's timed switch run. The
        // test expects exactly one switch in that time, so with first = 0 the visible slide must
        // become 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1 - first, shown(banner));
        assertEquals(1, ((ViewGroup) tools.getView().findViewById(R.id.bottom)).getChildCount());
        // This taps the slide that is now on show; after idle, the pager is expected to be on page
        // 0.
        banner.getChildAt(1 - first).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((ViewPager2) home.findViewById(R.id.view_pager)).getCurrentItem());
    }

    @Test
    public void scanShowsAndCopiesTheUrl() throws Exception {
        String url = "https://example.com/tools/scan";
        // A 300×300 QR image of the URL is written to external storage, and its path goes into the
        // hms.scan.image system property before the scan screen and its kit activity are built.
        System.setProperty("hms.scan.image", picture(qr(url, 300), "qr.png").getPath());
        // The camera permission is granted up front, so the scan screen does not stop at a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Activity scan = open("扫一扫");
        scanned(scan);
        assertEquals(url, ((TextView) scan.findViewById(R.id.result)).getText().toString());
        click(scan, "复制");
        assertEquals(url, clip());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void scanWithoutCodeClosesAndRefusedCameraShowsTips() throws Exception {
        // A freshly created 200×200 bitmap holds no code, so scanning it is expected to give no
        // result and the scan screen should finish.
        System.setProperty("hms.scan.image", picture(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888), "blank.png").getPath());
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Activity scan = open("扫一扫");
        scanned(scan);
        assertTrue(scan.isFinishing());

        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        Activity refused = open("扫一扫");
        // Robolectric records permission requests but never answers them. The test therefore takes
        // the recorded request and feeds back a denial itself, with the same request code.
        ShadowActivity.PermissionsRequest request = shadowOf(refused).getLastRequestedPermission();
        refused.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("您已拒绝相机权限，前往设置相机权限后方可使用功能",
                ((TextView) dialog(refused).findViewById(com.example.mylibrary.R.id.general_dialog_message)).getText().toString());
    }

    @Test
    public void encodeAfterAnInterruptedPermissionRequestShowsTips() throws Exception {
        Activity encode = open("图片转Base64");
        click(encode, "选择图片");
        ShadowActivity.PermissionsRequest request = shadowOf(encode).getLastRequestedPermission();
        // Empty permission and result arrays are what Android delivers when a permission request
        // is interrupted. The screen is expected to treat that as a refusal and show its tips
        // dialog.
        encode.onRequestPermissionsResult(request.requestCode, new String[0], new int[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("你可以前往设置-权限-打开图片权限！",
                ((TextView) dialog(encode).findViewById(com.example.mylibrary.R.id.general_dialog_message)).getText().toString());
    }

    @Test
    public void makeQrCodeOfLongEnoughText() throws Exception {
        Activity make = open("生成二维码");
        EditText content = make.findViewById(R.id.content);
        // This five-character text must be rejected: an error is set on the field and no image is
        // drawn.
        content.setText("short");
        click(make, "生成");
        assertNotNull(content.getError());
        assertNull(((ImageView) make.findViewById(R.id.qr_code_img)).getDrawable());

        content.setText("https://example.com/made");
        click(make, "生成");
        // The accepted text yields a 400×400 bitmap, which read() decodes back with ZXing to prove
        // the code holds the same text.
        Bitmap qr = ((BitmapDrawable) ((ImageView) make.findViewById(R.id.qr_code_img)).getDrawable()).getBitmap();
        assertEquals(400, qr.getWidth());
        assertEquals(400, qr.getHeight());
        assertEquals("https://example.com/made", read(qr));
    }

    @Test
    public void encodePickedPhotoAndCopyIt() throws Exception {
        Bitmap photo = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        // A 60×40 red PNG is saved under DCIM in external storage, where the image picker is
        // expected to list it.
        picture(photo, "DCIM/photo.png");
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        FragmentActivity encode = (FragmentActivity) open("图片转Base64");
        click(encode, "选择图片");
        // pickable returns null until the first list item's thumbnail has loaded, so the click
        // below never hits an empty item.
        assertTrue(TestHost.idleUntil(() -> pickable(encode) != null, 10000));
        pickable(encode).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String shown = ((TextView) encode.findViewById(R.id.result_value)).getText().toString();
        click(encode, "复制");
        String text = clip();
        // The result view shows only the first 100 characters of the Base64 text plus "...". The
        // clipboard holds the full text, which decodes back to the 60×40 image.
        assertEquals(text.substring(0, 100) + "...", shown);
        byte[] bytes = Base64.decode(text, Base64.DEFAULT);
        Bitmap decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        assertEquals(60, decoded.getWidth());
        assertEquals(40, decoded.getHeight());
    }

    @Test
    public void decodePastedBase64ShowsImage() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        Activity decode = open("Base64转图片");
        ((EditText) decode.findViewById(R.id.content)).setText(Base64.encodeToString(out.toByteArray(), Base64.DEFAULT));
        click(decode, "解密");
        assertEquals("解密成功", ShadowToast.getTextOfLatestToast());
        assertEquals(30, ((BitmapDrawable) ((ImageView) decode.findViewById(R.id.img)).getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void decodeRefusesTextThatIsNoImage() throws Exception {
        Activity decode = open("Base64转图片");
        // There are two failure cases: text that is not Base64 at all, and valid Base64 whose
        // bytes ("hello") are not an image.
        for (String text : new String[]{"这不是密文", Base64.encodeToString("hello".getBytes(), Base64.DEFAULT)}) {
            ((EditText) decode.findViewById(R.id.content)).setText(text);
            click(decode, "解密");
            assertEquals("解密失败", ((TextView) dialog(decode).findViewById(com.example.mylibrary.R.id.general_dialog_title)).getText().toString());
            assertNull(((ImageView) decode.findViewById(R.id.img)).getDrawable());
            // The failure dialog is dismissed so that the next round's dialog() finds the new
            // dialog rather than this one, which would still be showing.
            click(dialog(decode), "确定");
        }
    }

    /** Guide fetches the config, then Home with the Tools tab shown. */
    private HomeActivity openTools() throws Exception {
        // The guide screen is built and its main looper is idled. The test then waits until the
        // fetched config is saved under configData, because the home screen is only built after
        // that.
        Robolectric.buildActivity(GuideActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(TestHost.idleUntil(() -> !SPSearchUtil.getString("configData", "").isEmpty(), 10000));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The tools tab is tapped only once the view pager has an adapter.
        assertTrue(TestHost.idleUntil(() -> ((ViewPager2) home.findViewById(R.id.view_pager)).getAdapter() != null, 10000));
        click(home, "工具");
        // The lambda assigns the tools field on every poll. The wait ends when a ToolsFragment
        // exists and has its view.
        assertTrue(TestHost.idleUntil(() -> (tools = toolsFragment(home)) != null && tools.getView() != null, 10000));
        return home;
    }

    private Activity open(String tile) throws Exception {
        if (tools == null) {
            openTools();
        }
        // Clearing the queue of started activities means the intent read below is the one started
        // by this tap, not one left over from earlier steps.
        shadowOf(app).clearNextStartedActivities();
        click(tools.getView(), tile);
        Intent intent = shadowOf(app).getNextStartedActivity();
        // The started screen is built from the class named in the intent and receives that same
        // intent, so its extras reach it. If the tile starts nothing, the intent is null and the
        // test fails here.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    private static ToolsFragment toolsFragment(FragmentActivity home) {
        // Only fragments added directly to the activity's support fragment manager are searched,
        // not child fragments. The method returns null when none is a ToolsFragment.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof ToolsFragment) {
                return (ToolsFragment) f;
            }
        }
        return null;
    }

    /** The camera screen of the scan kit runs and its answer goes back to the scan screen. */
    private void scanned(Activity scan) {
        // The scan screen must already have started an activity for result, or this is null. The
        // kit activity is built from that intent, and its result code and data are delivered back
        // as the scan screen's activity result.
        Intent started = shadowOf(scan).getNextStartedActivityForResult().intent;
        Activity kit = Robolectric.buildActivity(ScanKitActivity.class, started).setup().get();
        shadowOf(scan).receiveResult(started, shadowOf(kit).getResultCode(), shadowOf(kit).getResultIntent());
    }

    /**
     * This returns the index of the first visible child, or -1 when none is visible.
     */
    private static int shown(ViewGroup banner) {
        for (int i = 0; i < banner.getChildCount(); i++) {
            if (banner.getChildAt(i).getVisibility() == View.VISIBLE) {
                return i;
            }
        }
        return -1;
    }

    /**
     * This returns the first item of a showing dialog fragment's list, but only once that item's
     * image has a drawable. Until then it returns null, so the callers' polling keeps waiting.
     */
    private static View pickable(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.getView() != null) {
                ViewGroup list = f.getView().findViewById(com.example.mylibrary.R.id.list);
                View item = list == null ? null : list.getChildAt(0);
                if (item != null && ((ImageView) item.findViewById(com.example.mylibrary.R.id.img)).getDrawable() != null) {
                    return item;
                }
            }
        }
        return null;
    }

    /** The view of the dialog fragment showing on the screen. */
    private static View dialog(Activity activity) {
        // This returns the view of the first dialog fragment whose dialog is showing, or null.
        // Callers do not check for null, so a missing dialog fails the test with an exception.
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                return f.getView();
            }
        }
        return null;
    }

    private static void click(Activity activity, String text) {
        // Only the activity's own window is searched. Texts inside a dialog window are reached by
        // passing dialog(...) to the View overload instead.
        click(activity.getWindow().getDecorView(), text);
    }

    /** Clicks the view a user taps to reach the text: the text itself or the nearest clickable parent. */
    private static void click(View root, String text) {
        View v = TestHost.find(root, text);
        // The search climbs parents until it finds a clickable view. The text must therefore sit
        // in or under a clickable view, or the climb ends in a failed cast or null.
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
        // Idling the main looper runs the work the click posted before the caller's asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String clip() {
        // This reads the text of the first item of the primary clip. It throws when nothing has
        // been copied.
        return ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    private static File picture(Bitmap bitmap, String name) throws Exception {
        // Names are relative to external storage; a name with a folder, such as DCIM/photo.png,
        // has that folder created first.
        File file = new File(Environment.getExternalStorageDirectory(), name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static Bitmap qr(String text, int size) throws Exception {
        // ZXing fills a size×size matrix, quiet zone included. Each set module becomes a black
        // pixel and every other one white, so qr(url, 300) gives a 300×300 bitmap.
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                bitmap.setPixel(x, y, m.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return bitmap;
    }

    private static String read(Bitmap bitmap) throws Exception {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // The pixels are copied row by row (400×400 gives 160,000 ints), binarized, and decoded by
        // ZXing's QRCodeReader, which throws if no readable code is found.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
    }
}
