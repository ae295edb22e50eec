/*
 * Launches the app from its launcher intent and follows every activity it starts. On each pass it
 * builds a text snapshot of the current activity and its showing dialogs. A snapshot that differs
 * from the last one is printed, drawn to PNG and resets the quiet timer. The run ends after three
 * seconds of real time without a change.
 */
package com.brirozo.internationalvideoo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.AppServer;

/**
 * The start: the server stand-in on 127.0.0.1, then the app as Android starts it (the manifest's launcher
 * activity), following each screen it opens until one waits for the user. Each screen is printed and saved
 * as a PNG under target/screens/. Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * Sequence number put in front of each PNG name and padded to two digits, so the files sort in
     * capture order: the first save is 01-<name>.png.
     */
    private int shots;

    @Test
    public void start() throws Exception {
        AppServer server = TestHost.start();
        System.out.println("server stand-in at " + server.baseUrl());
        try {
            Application app = RuntimeEnvironment.getApplication();
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // launch loads the activity class named in the intent's component.
            Activity current = launch(intent);
            String last = "";
            // Printed once here. Since last starts empty, the first loop pass prints this screen
            // again and saves it.
            System.out.println(describe(current, new ArrayList<>()));
            long quiet = System.currentTimeMillis();
            while (System.currentTimeMillis() - quiet < 3000) {
                // idleFor moves the looper clock 50 ms so delayed posts fire, while the sleep
                // below gives network threads real time to answer.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                // Each call consumes one recorded start. The new screen replaces current, and the
                // old activity is left as it was.
                Intent next = shadowOf(app).getNextStartedActivity();
                if (next != null) {
                    current = launch(next);
                }
                List<Dialog> dialogs = new ArrayList<>();
                String screen = describe(current, dialogs);
                if (!screen.equals(last)) {
                    System.out.println(screen);
                    // The file is named after the activity, with a -dialog suffix for dialogs;
                    // shots keeps repeated names from overwriting each other.
                    save(current.getWindow().getDecorView(), current.getClass().getSimpleName());
                    for (Dialog d : dialogs) {
                        save(d.getWindow().getDecorView(), current.getClass().getSimpleName() + "-dialog");
                    }
                    last = screen;
                    quiet = System.currentTimeMillis();
                }
                Thread.sleep(50);
            }
            System.out.println("waiting for the user at " + current.getClass().getSimpleName());
        } finally {
            server.stop();
        }
    }

    @SuppressWarnings("unchecked")
    private Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    /**
     * Fills dialogs as a side effect for save. A plain Dialog from ShadowDialog is added only when
     * this activity owns it and it is not already listed, so a DialogFragment's dialog is not
     * reported twice.
     */
    private String describe(Activity activity, List<Dialog> dialogs) {
        StringBuilder b = new StringBuilder("== screen ").append(activity.getClass().getSimpleName())
                .append(activity.isFinishing() ? " (finishing)" : "").append('\n');
        texts(activity.getWindow().getDecorView(), b);
        if (activity instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                        && ((DialogFragment) f).getDialog().isShowing()) {
                    dialogs.add(((DialogFragment) f).getDialog());
                    dialog(f.getClass().getSimpleName(), ((DialogFragment) f).getDialog(), b);
                }
            }
        }
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing() && d.getOwnerActivity() == activity && !dialogs.contains(d)) {
            dialogs.add(d);
            dialog(d.getClass().getSimpleName(), d, b);
        }
        return b.toString();
    }

    private void dialog(String name, Dialog d, StringBuilder b) {
        b.append("-- dialog ").append(name).append('\n');
        texts(d.getWindow().getDecorView(), b);
    }

    private void texts(View v, StringBuilder b) {
        // Hidden subtrees are skipped, so the snapshot changes when visibility does.
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            // Newlines are flattened so that each text stays on one output line.
            b.append("  ").append(((TextView) v).getText().toString().replace('\n', ' ')).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), b);
            }
        }
    }

    private void save(View v, String name) {
        // A view that has not been laid out has zero size, and Bitmap.createBitmap rejects that,
        // so such a view is skipped.
        if (v.getWidth() == 0 || v.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        // Under GraphicsMode NATIVE, draw produces real pixels.
        v.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, String.format("%02d-%s.png", ++shots, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        System.out.println("  [saved " + file + "]");
    }
}
