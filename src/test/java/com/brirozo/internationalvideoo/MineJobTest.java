/*
 * Robolectric tests with native graphics drive the account screens against a local AppServer that
 * is started and stopped around every test. They cover the mine page inside HomeActivity, the
 * profile editor (avatar, nickname, signature) and the settings screen with its cache, update,
 * suggestion, logout, deletion and linked pages. Most tests sign in through TestHost.login first,
 * then check both the UI and the user record the server holds. Helpers find the added
 * DialogFragment and wait for its view, read texts, click by label, and take started activities
 * from the application shadow in order, so each opened() or next() consumes one intent.
 */
package com.brirozo.internationalvideoo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brirozo.internationalvideoo.pop.PopBuyVipDialog;
import com.brirozo.internationalvideoo.view.activity.AboutActivity;
import com.brirozo.internationalvideoo.view.activity.AuthorHomeActivity;
import com.brirozo.internationalvideoo.view.activity.HomeActivity;
import com.brirozo.internationalvideoo.view.activity.LoginActivity;
import com.brirozo.internationalvideoo.view.activity.ServiceActivity;
import com.brirozo.internationalvideoo.view.activity.SetNameActivity;
import com.brirozo.internationalvideoo.view.activity.SettingActivity;
import com.brirozo.internationalvideoo.view.activity.ShowWebActivity;
import com.brirozo.internationalvideoo.view.activity.UpdateUserInfoActivity;
import com.brirozo.internationalvideoo.view.activity.WalletActivity;
import com.brirozo.internationalvideoo.view.fragment.MineFragment;
import com.plugin.mylibrary.utils.AppUtil;
import com.plugin.mylibrary.utils.RequestUtil;
import com.plugin.mylibrary.utils.SPSearchUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import server.AppServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineJobTest {
    /**
     * The nickname asserted after sign-in ends in the same four digits as this number.
     */
    private static final String PHONE = "13800000007";
    /**
     * View ids from the library's layouts: the general dialog's confirm and cancel buttons, and
     * the input dialog's text field and confirm button.
     */
    private static final int OK = com.example.mylibrary.R.id.general_dialog_determine;
    private static final int CANCEL = com.example.mylibrary.R.id.general_dialog_cancel;
    private static final int CONTENT = com.example.mylibrary.R.id.content;
    private static final int CONFIRM = com.example.mylibrary.R.id.confirm;
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = TestHost.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void mineShowsUserAndPagesWorks() throws Exception {
        TestHost.login(server, PHONE);
        View mine = openMine();
        float dp = mine.getResources().getDisplayMetrics().density;
        // The top bar's height must be 48 dp, rounded to pixels, plus the status bar height; at
        // density 2 that is 96 plus the status bar.
        assertEquals(Math.round(48 * dp) + AppUtil.getStatusBarHeight(mine.getContext()), mine.findViewById(R.id.top).getHeight());
        assertTrue(mine.findViewById(R.id.user_info).getHeight() > 0);
        assertEquals("用户0007", text(mine, R.id.name));
        assertEquals("ID:" + server.user(PHONE).get("id").getAsInt(), text(mine, R.id.user_id));
        assertEquals("还没编辑个性签名呢~", text(mine, R.id.user_spec));
        // A new user has no works, so the empty view appears once the list request returns.
        assertTrue(TestHost.idleUntil(() -> mine.findViewById(R.id.nodata).isShown(), 5000));

        Map<String, Object> map = new HashMap<>();
        map.put("sign", "天天开心");
        // Changes are made through the app's request API while the page is open, so only a refresh
        // can show the new signature and the ten works.
        TestHost.data(RequestUtil.createRequest().updateSign(AppUtil.getRequestBodyJson(map)));
        map.clear();
        map.put("image", server.baseUrl() + "/slide/1.png");
        map.put("cate", "生活");
        for (int i = 1; i <= 10; i++) {
            map.put("title", "作品" + i);
            TestHost.data(RequestUtil.createRequest().publish(AppUtil.getRequestBodyJson(map)));
        }
        RecyclerView list = mine.findViewById(R.id.list);
        SmartRefreshLayout refresh = mine.findViewById(R.id.refresh);
        // Pulling down 300 pixels refreshes the page. The first page holds 9 works, so the tenth
        // can only come from loading more.
        drag(refresh, 300);
        assertTrue(TestHost.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 9, 10000));
        assertEquals("天天开心", text(mine, R.id.user_spec));
        assertEquals(View.GONE, mine.findViewById(R.id.nodata).getVisibility());
        assertTrue(TestHost.idleUntil(() -> refresh.getState() == RefreshState.None && list.getHeight() > 0, 5000));
        // Each upward drag scrolls the list, and once it is at the end, a further drag loads the
        // next page. Up to five tries are made, and the loop stops as soon as 10 items are
        // present; the inner wait's result is ignored and the final assert decides.
        for (int i = 0; i < 5 && list.getAdapter().getItemCount() == 9; i++) { // scrolls to the end, then pulls
            drag(refresh, -300);
            TestHost.idleUntil(() -> list.getAdapter().getItemCount() == 10, 2000);
        }
        assertEquals(10, list.getAdapter().getItemCount());
        // Freshly published works count as under review, so clicking one gives the review toast
        // instead of opening it.
        list.getChildAt(0).performClick();
        assertEquals("当前作品审核中", ShadowToast.getTextOfLatestToast());

        // While signed in, the settings label and the user header open their own screens;
        // signedOutMineOpensLogin shows both leading to login instead.
        click(mine, "设置");
        opened(SettingActivity.class);
        mine.findViewById(R.id.user_info).performClick();
        opened(UpdateUserInfoActivity.class);
    }

    @Test
    public void signedOutMineOpensLogin() throws Exception {
        View mine = openMine();
        assertEquals("未登录", text(mine, R.id.name));
        click(mine, "设置");
        opened(LoginActivity.class);
        mine.findViewById(R.id.user_info).performClick();
        opened(LoginActivity.class);
    }

    @Test
    public void avatarIsPickedCompressedAndUploaded() throws Exception {
        TestHost.login(server, PHONE);
        // A solid 200×200 PNG is placed in the external DCIM folder for the picker to list;
        // isPhoto later recognizes its red 0x33 and blue 0xCC.
        File photo = new File(Environment.getExternalStorageDirectory(), "DCIM/photo.png");
        photo.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The permission is granted in advance so that the picker opens instead of a permission
        // request, unlike avatarWithoutPermissionOffersSettings.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        UpdateUserInfoActivity activity = Robolectric.buildActivity(UpdateUserInfoActivity.class).setup().get();
        assertEquals(PHONE, text(activity, R.id.phone));
        assertEquals("还没有编辑个性签名呢", text(activity, R.id.desc));

        // a sign-in the server no longer knows: the upload is refused, and the wait ends with its message
        String token = SPSearchUtil.getString("token", "");
        // A token the server doesn't know gets the upload refused. The loading dialog must still
        // close, and the stored image stays empty.
        SPSearchUtil.put("token", "expired");
        pickPhoto(activity);
        assertTrue(TestHost.idleUntil(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()), 10000));
        Dialog loading = ShadowDialog.getLatestDialog();
        assertEquals("上传图片...", ((TextView) loading.findViewById(com.example.mylibrary.R.id.id_tv_loading_dialog_text)).getText().toString());
        assertFalse(loading.isShowing());
        assertEquals("", server.user(PHONE).get("image").getAsString());

        // With the real token back, the same pick must upload and replace the avatar.
        SPSearchUtil.put("token", token);
        pickPhoto(activity);
        assertTrue(TestHost.idleUntil(() -> isPhoto(activity.findViewById(R.id.img)), 10000));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        String image = server.user(PHONE).get("image").getAsString();
        assertTrue(SPSearchUtil.getString("userInfo", "").contains(image));
        try (InputStream in = new URL(image).openStream()) {
            // FF D8 is the JPEG start-of-image marker, so the PNG that was picked was converted
            // before upload.
            assertEquals(0xFF, in.read());  // compressed to JPEG
            assertEquals(0xD8, in.read());
        }
    }

    /**
     * Clicks the avatar row (the image's parent), waits until the picker list shows exactly the
     * one test photo, then picks it.
     */
    private static void pickPhoto(UpdateUserInfoActivity activity) throws InterruptedException {
        ((View) activity.findViewById(R.id.img).getParent()).performClick();
        RecyclerView photos = dialogView(activity).findViewById(R.id.list);
        assertTrue(TestHost.idleUntil(() -> photos.getChildCount() == 1 && isPhoto(photos.getChildAt(0).findViewById(R.id.img)), 10000));
        photos.getChildAt(0).performClick();
    }

    @Test
    public void avatarWithoutPermissionOffersSettings() throws Exception {
        TestHost.login(server, PHONE);
        UpdateUserInfoActivity activity = Robolectric.buildActivity(UpdateUserInfoActivity.class).setup().get();
        ((View) activity.findViewById(R.id.img).getParent()).performClick();
        // Without a grant, the click asks for READ_MEDIA_IMAGES; a denial is then delivered by
        // calling onRequestPermissionsResult directly with the recorded request code.
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, asked[0]);
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode, asked,
                new int[]{PackageManager.PERMISSION_DENIED});
        View tips = dialogView(activity);
        assertNotNull(TestHost.find(tips, "你可以前往设置-权限-打开图片权限！"));
        // Confirming the tip sends the user to the app's details page in the system settings.
        tips.findViewById(OK).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next().getAction());
    }

    @Test
    public void nicknameChangeRefusesEmpty() throws Exception {
        TestHost.login(server, PHONE);
        UpdateUserInfoActivity info = Robolectric.buildActivity(UpdateUserInfoActivity.class).setup().get();
        ((View) info.findViewById(R.id.name).getParent()).performClick();
        // The name screen is built from the intent that the row click started, so it receives
        // whatever the editor passed.
        SetNameActivity setName = Robolectric.buildActivity(SetNameActivity.class, next()).setup().get();
        EditText name = setName.findViewById(R.id.name);
        assertEquals("用户0007", name.getText().toString());
        // Whitespace only counts as empty: the field shows an error and the server keeps the old
        // nickname.
        name.setText("   ");
        click(setName, "保存");
        assertEquals("请填写您要修改的昵称", name.getError().toString());
        assertEquals("用户0007", server.user(PHONE).get("nickname").getAsString());

        name.setText("小明");
        click(setName, "保存");
        // Success finishes the screen, and the editor that is still open later shows the new name.
        assertTrue(TestHost.idleUntil(setName::isFinishing, 10000));
        assertEquals("昵称修改成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("小明", server.user(PHONE).get("nickname").getAsString());
        assertTrue(TestHost.idleUntil(() -> "小明".equals(text(info, R.id.name)), 10000));
    }

    @Test
    public void signatureChangeRefusesEmpty() throws Exception {
        TestHost.login(server, PHONE);
        ActivityController<UpdateUserInfoActivity> controller = Robolectric.buildActivity(UpdateUserInfoActivity.class).setup();
        UpdateUserInfoActivity activity = controller.get();
        ((View) activity.findViewById(R.id.desc).getParent()).performClick();
        View dialog = dialogView(activity);
        assertEquals("个性签名", text(dialog, R.id.title));
        // Confirming with the field still empty is refused with an error on the field.
        dialog.findViewById(CONFIRM).performClick();
        EditText content = dialog.findViewById(CONTENT);
        assertEquals("输入内容不能为空", content.getError().toString());

        content.setText("每天进步一点点");
        dialog.findViewById(CONFIRM).performClick();
        assertTrue(TestHost.idleUntil(() -> "每天进步一点点".equals(text(activity, R.id.desc)), 10000));
        assertEquals("个性签名修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("每天进步一点点", server.user(PHONE).get("sign").getAsString());

        // shown again: the empty field is refused, not the text sent before
        ((View) activity.findViewById(R.id.desc).getParent()).performClick();
        View again = dialogView(activity);
        EditText field = again.findViewById(CONTENT);
        assertEquals("", field.getText().toString());
        again.findViewById(CONFIRM).performClick();
        TestHost.idleUntil(() -> false, 300);
        assertNotNull(dialog(activity));
        assertEquals("输入内容不能为空", field.getError().toString());
        // what is typed stays when the app comes back to the front
        field.setText("明天更好");
        // A background and foreground cycle keeps the same dialog view along with its typed text.
        controller.pause().stop().restart().start().resume();
        assertEquals("明天更好", field.getText().toString());
        // after a rotation the dialog the system brings back only closes
        controller.recreate();
        View restored = dialogView(controller.get());
        ((EditText) restored.findViewById(CONTENT)).setText("明天更好");
        TestHost.idleUntil(() -> false, 100);
        restored.findViewById(CONFIRM).performClick();
        TestHost.idleUntil(() -> false, 300);
        assertNull(dialog(controller.get()));
        assertEquals("每天进步一点点", server.user(PHONE).get("sign").getAsString());
    }

    @Test
    public void settingClearsCacheChecksUpdateTakesSuggestion() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // One mebibyte of zeros is written to the cache directory, so the size label, filled in
        // after a wait, starts with "1".
        try (FileOutputStream out = new FileOutputStream(new File(app.getCacheDir(), "cached.bin"))) {
            out.write(new byte[1024 * 1024]);
        }
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("1.0.0", text(setting, R.id.ver_name));
        assertTrue(TestHost.idleUntil(() -> text(setting, R.id.cache_value).startsWith("1"), 3000));
        click(setting, "清除缓存");
        // Confirming clears the cache: the label becomes "0MB" and the directory is empty.
        dialogView(setting).findViewById(OK).performClick();
        assertTrue(TestHost.idleUntil(() -> "0MB".equals(text(setting, R.id.cache_value)), 5000));
        assertEquals(0, app.getCacheDir().listFiles().length);

        click(setting, "检查更新");
        // The update check answers with its toast at once, with no wait.
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
        click(setting, "投诉建议");
        View suggestion = dialogView(setting);
        ((EditText) suggestion.findViewById(CONTENT)).setText("希望多一些美食视频");
        suggestion.findViewById(CONFIRM).performClick();
        assertTrue(TestHost.idleUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
    }

    @Test
    public void logoutRemovesUserInfo() throws Exception {
        TestHost.login(server, PHONE);
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting, "退出登录");
        // Logging out finishes the screen and clears the local user info only; the server keeps
        // the account.
        assertTrue(setting.isFinishing());
        assertEquals("", SPSearchUtil.getString("userInfo", ""));
        assertNotNull(server.user(PHONE));
    }

    @Test
    public void deleteAccountOnlyAfterConfirm() throws Exception {
        TestHost.login(server, PHONE);
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting, "注销账号");
        // Cancel must leave the account; the 500 ms idle gives any stray request time to reach the
        // server before the check.
        dialogView(setting).findViewById(CANCEL).performClick();
        TestHost.idleUntil(() -> false, 500);
        assertNotNull(server.user(PHONE));

        click(setting, "注销账号");
        // Confirming deletes the user on the server and clears both the stored token and the user
        // info.
        dialogView(setting).findViewById(OK).performClick();
        assertTrue(TestHost.idleUntil(() -> "账号注销成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertNull(server.user(PHONE));
        assertEquals("", SPSearchUtil.getString("token", ""));
        assertEquals("", SPSearchUtil.getString("userInfo", ""));
    }

    @Test
    public void settingOpensItsScreens() throws Exception {
        TestHost.login(server, PHONE);
        SettingActivity root = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Each click on the settings screen starts one activity. Each screen is built from its
        // intent before the next click, so intents are taken in order.
        click(root, "我的钱包");
        opened(WalletActivity.class);
        click(root, "作者管理中心");
        AuthorHomeActivity author = Robolectric.buildActivity(AuthorHomeActivity.class, next()).setup().get();
        click(author, "立即开通");
        dialogView(author);
        assertTrue(dialog(author) instanceof PopBuyVipDialog);

        click(root, "关于我们");
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, next()).setup().get();
        assertEquals("1.0.0", text(about, R.id.version_code));
        // The links in About open ShowWebActivity with ids 0 and 1, the same ids the login screen
        // uses.
        click(about, "《用户协议》");
        assertEquals(0, next().getIntExtra("id", -1));
        click(about, "《隐私政策》");
        Intent web = next();
        assertEquals(ShowWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(1, web.getIntExtra("id", -1));

        click(root, "客服中心");
        ServiceActivity service = Robolectric.buildActivity(ServiceActivity.class, next()).setup().get();
        // The wx button copies the service account text to the clipboard and confirms with a
        // toast.
        service.findViewById(R.id.wx).performClick();
        ClipboardManager clipboard = (ClipboardManager) service.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("ServiceWx01", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    /** Home as Guide leaves it (the config stored), switched to its fourth page */
    private View openMine() throws Exception {
        TestHost.config();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Waits until the MineFragment is added and has a view, then clicks the tab around
        // mine_img and idles 300 ms for the switch.
        assertTrue(TestHost.idleUntil(() -> mine(home) != null && mine(home).getView() != null, 10000));
        ((View) home.findViewById(R.id.mine_img).getParent()).performClick();
        TestHost.idleUntil(() -> false, 300);
        return mine(home).requireView();
    }

    /** A finger moved dy pixels down (up when negative) across the middle of v, slowly */
    private static void drag(View v, int dy) throws InterruptedException {
        long t = SystemClock.uptimeMillis();
        // Centres the path on the view: with height 800 and dy 300 the finger goes from 250 to
        // 550, and with dy −300 from 550 to 250.
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f - dy / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Twenty steps of dy/20 (15 pixels for 300), with an idle before each, so time advances
        // and the layout handles every step.
        for (int i = 1; i <= 20; i++) {
            TestHost.idleUntil(() -> false, 0);
            v.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y + dy * i / 20f, 0));
        }
        TestHost.idleUntil(() -> false, 0);
        v.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    private static MineFragment mine(FragmentActivity home) {
        // Returns the first MineFragment found, or null before home has added it.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) return (MineFragment) f;
        }
        return null;
    }

    private static DialogFragment dialog(FragmentActivity activity) {
        // Only an added DialogFragment counts, so null means the dialog has closed.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.isAdded()) return (DialogFragment) f;
        }
        return null;
    }

    private static View dialogView(FragmentActivity activity) throws InterruptedException {
        // Fails if no dialog with a view appears within 5 seconds.
        assertTrue(TestHost.idleUntil(() -> dialog(activity) != null && dialog(activity).getView() != null, 5000));
        return dialog(activity).requireView();
    }

    /** whether the image view shows the blue test photo */
    private static boolean isPhoto(ImageView view) {
        if (view.getDrawable() == null) return false;
        // Draws the drawable into a 20×20 bitmap and samples the centre. Red and blue must be
        // within 10 of the test colour, so small colour shifts still match; green isn't checked.
        Bitmap b = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        view.getDrawable().setBounds(0, 0, 20, 20);
        view.getDrawable().draw(new Canvas(b));
        int p = b.getPixel(10, 10);
        return Math.abs(Color.red(p) - 0x33) < 10 && Math.abs(Color.blue(p) - 0xCC) < 10;
    }

    private static void opened(Class<?> screen) {
        // Consumes the next started intent and checks which screen it targets.
        assertEquals(screen.getName(), next().getComponent().getClassName());
    }

    private static Intent next() {
        // The application shadow records activities started from any screen, in order; this
        // returns null when none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String text(Object in, int id) {
        // Accepts either a View or a FragmentActivity as the place to search.
        View v = in instanceof View ? ((View) in).findViewById(id) : ((FragmentActivity) in).findViewById(id);
        return ((TextView) v).getText().toString();
    }

    /** Clicks the view showing text, or the nearest clickable view around it */
    private static void click(Object in, String text) {
        View v = TestHost.find(in instanceof View ? (View) in : ((FragmentActivity) in).getWindow().getDecorView(), text);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
    }
}
