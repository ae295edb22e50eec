/*
 * Prepares each Robolectric test. start boots a new AppServer on a free port and publishes its
 * URLs as the system properties api.url, manager.url and download.url. It then registers
 * MediaStoreStandIn, nulls the listed static fields and clears preferences. login and config then
 * store config, token and user info the way the app would. data runs a Retrofit call synchronously
 * and unwraps its data, while find and idleUntil let tests look up shown views and wait for
 * answers that arrive from other threads.
 */
package com.brirozo.internationalvideoo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.plugin.mylibrary.base.BaseApi;
import com.plugin.mylibrary.utils.AppUtil;
import com.plugin.mylibrary.utils.RequestUtil;
import com.plugin.mylibrary.utils.ResUtil;
import com.plugin.mylibrary.utils.SPSearchUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.ResponseBody;
import retrofit2.Call;

import host.MediaStoreStandIn;
import server.AppServer;

/** The host's part: the server stand-in on this machine, the media store stand-in, fresh statics per run. */
public final class TestHost {
    /** singletons that would outlive the activities of an earlier test in the same sandbox */
    private static final String[] STATICS = {"com.plugin.mylibrary.utils.SPSearchUtil.spf", "org.greenrobot.eventbus.EventBus.defaultInstance",
            "com.plugin.mylibrary.utils.ADUtil.instance", "com.plugin.mylibrary.pop.MyTipsDialog.instance",
            "com.plugin.mylibrary.pop.EditInfoDialog.instance", "com.plugin.mylibrary.pop.FirstStartDialog.instance",
            "com.plugin.mylibrary.pop.UpdateDialog.instance", "com.brirozo.internationalvideoo.pop.PopJiangLiDialog.instance",
            "com.brirozo.internationalvideoo.pop.SelectImageDialog.instance",
            "com.brirozo.internationalvideoo.pop.SelectVideoDialog.instance"};

    private TestHost() {
    }

    public static AppServer start() throws Exception {
        // On a device Retrofit sees the Dalvik VM and answers on the main thread: let it see the same here
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        Class.forName("retrofit2.Platform", true, TestHost.class.getClassLoader());
        // Restored at once; forName with initialize true has already run Platform's static setup
        // under the Dalvik name.
        System.setProperty("java.vm.name", vm);
        // Port 0 lets the system pick a free port; baseUrl reports the one taken.
        AppServer server = new AppServer(0);
        server.start();
        System.setProperty("api.url", server.baseUrl() + "/api/");
        System.setProperty("manager.url", server.baseUrl() + "/api/");
        System.setProperty("download.url", server.baseUrl() + "/");
        // Registered under the media authority, so media store queries reach MediaStoreStandIn.
        Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
        for (String name : STATICS) {
            // Each entry is split at its last dot into class and field. For example,
            // MyTipsDialog.instance gives class com.plugin.mylibrary.pop.MyTipsDialog and field
            // instance, which is then set to null. A renamed field makes getDeclaredField throw
            // and start fail.
            int dot = name.lastIndexOf('.');
            Field f = Class.forName(name.substring(0, dot)).getDeclaredField(name.substring(dot + 1));
            f.setAccessible(true);
            f.set(null, null);
        }
        // a new device: no preferences left by an earlier test
        ResUtil.getInstance(RuntimeEnvironment.getApplication());
        // commit rather than apply, so the clear has finished before the test stores config and
        // token.
        SPSearchUtil.getInstance(RuntimeEnvironment.getApplication()).edit().clear().commit();
        return server;
    }

    /** Stores the config as Guide does, then signs phone in through the server (captcha, SMS code, login) and
     *  stores token and userInfo as the app does. */
    public static void login(AppServer server, String phone) throws IOException {
        config();
        BaseApi api = RequestUtil.createRequest();
        Map<String, Object> map = new HashMap<>();
        // The captcha answer x is taken from the server's record of the last captcha rather than
        // worked out.
        map.put("captcha_id", data(api.getCaptcha(new HashMap<>())).get("captcha_id").getAsString());
        map.put("x", server.lastCaptchaX());
        map.put("phone", phone);
        data(api.checkCaptcha(AppUtil.getRequestBodyJson(map)));
        // Cleared so the captcha fields are not sent along with the login.
        map.clear();
        map.put("phone", phone);
        map.put("code", server.lastSmsCode(phone));
        SPSearchUtil.put("token", data(api.loginByMsg(AppUtil.getRequestBodyJson(map))).get("token").getAsString());
        SPSearchUtil.put("userInfo", data(api.getUserInfo(new HashMap<>())).toString());
    }

    /** Stores the server's config as Guide does. */
    public static void config() throws IOException {
        // start nulls SPSearchUtil.spf, so both helpers are bound to the application before put
        // runs.
        ResUtil.getInstance(RuntimeEnvironment.getApplication());
        SPSearchUtil.getInstance(RuntimeEnvironment.getApplication());
        SPSearchUtil.put("configData", data(RequestUtil.getAppConfig().getAppConfig(new HashMap<>())).toString());
    }

    /** Runs a call to the server stand-in and returns the answer's data (it must succeed). */
    public static JsonObject data(Call<ResponseBody> call) throws IOException {
        // execute runs on the calling thread, and the body can be read only once.
        JsonObject answer = JsonParser.parseString(call.execute().body().string()).getAsJsonObject();
        // Any non-zero code throws IllegalStateException carrying msg, so a failing setup step
        // stops the test at that point.
        if (answer.get("code").getAsInt() != 0) {
            throw new IllegalStateException(answer.get("msg").getAsString());
        }
        // Data that is null, an array or a primitive yields an empty object, so callers that only
        // need success can ignore it.
        return answer.get("data").isJsonObject() ? answer.getAsJsonObject("data") : new JsonObject();
    }

    /** The shown TextView under v whose text is text, or null. */
    public static View find(View v, String text) {
        // isShown leaves out texts under hidden parents. The matched TextView itself is returned,
        // never the row that holds it.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs the main looper (and its clock) until the condition holds (network answers come from other threads). */
    public static boolean idleUntil(BooleanSupplier done, long millis) throws InterruptedException {
        // The deadline is wall-clock time, while idleFor moves the looper's own clock 20 ms per
        // round. The condition is checked at least once even when millis is 0.
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) {
                return true;
            }
            // The sleep gives background network threads real time to post their answers to the
            // main looper.
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        return false;
    }
}
