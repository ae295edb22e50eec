package com.brirozo.internationalvideoo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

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
        AppServer server = new AppServer(0);
        server.start();
        System.setProperty("api.url", server.baseUrl() + "/api/");
        System.setProperty("manager.url", server.baseUrl() + "/api/");
        System.setProperty("download.url", server.baseUrl() + "/");
        Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
        for (String name : STATICS) {
            int dot = name.lastIndexOf('.');
            Field f = Class.forName(name.substring(0, dot)).getDeclaredField(name.substring(dot + 1));
            f.setAccessible(true);
            f.set(null, null);
        }
        return server;
    }

    /** Runs the main looper (and its clock) until the condition holds (network answers come from other threads). */
    public static boolean idleUntil(BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        return false;
    }
}
