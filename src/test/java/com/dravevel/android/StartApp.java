package com.dravevel.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravevel.android.helps_gdmap.HelpMaps;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import server.StandInServer;

/**
 * The app's host: runs the app under Robolectric against the stand-in server. Started by
 * `mvn -B test -Dtest=StartApp` (see README): opens the manifest's launcher, or the screen named
 * by -Dscreen=CLASS with -Dextras=key=value,..., follows each screen the app opens, prints each
 * screen's class and visible texts and writes its picture to target/screens/. Its static helpers
 * are what the tests use to run the app the same way.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        startServer();
        String screen = System.getProperty("screen", "");
        Intent intent;
        if (screen.isEmpty()) {
            intent = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage("com.dravevel.common.wlmq");
        } else {
            // the user's place, as the splash stores it for the screens
            HelpMaps.startLocation();
            intent = new Intent().setClassName("com.dravevel.common.wlmq", screen);
        }
        for (String extra : System.getProperty("extras", "").split(",")) {
            int eq = extra.indexOf('=');
            if (eq > 0) {
                intent.putExtra(extra.substring(0, eq), extra.substring(eq + 1));
            }
        }
        Activity activity = open(intent);
        int count = 0;
        while (activity != null && count < Integer.getInteger("screens", 8)) {
            show(activity, ++count);
            Intent next = nextStarted(activity);
            activity = next == null ? null : open(next);
        }
    }

    public static void startServer() throws Exception {
        StandInServer.start();
    }

    /** The records of a collection as the stand-in server holds them now. */
    public static List<Map<String, Object>> records(String collection) throws Exception {
        try (InputStream in = new URL(Config.BASEURL + "/stand-in/records?name=" + collection).openStream()) {
            JsonObject reply = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            return new Gson().fromJson(reply.get("datas"), new TypeToken<List<Map<String, Object>>>() {
            }.getType());
        }
    }

    /**
     * Switches ButterKnife's clicks back on: it does so from a task the looper runs, and a test
     * that ended before that ran would leave them off for the next one.
     */
    public static void resetClicks() {
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    /** Starts the screen of the intent and lets it load. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) throws Exception {
        resetClicks();
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        run(1500);
        return activity;
    }

    /**
     * The screen the activity opens next: the looper runs until it starts one (a splash opens the
     * tabs when its countdown ends), or null when it starts none within the wait of until().
     */
    public static Intent nextStarted(Activity activity) throws Exception {
        until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Lets the main looper run for ms of real time, with the clock going on as well. */
    public static void run(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        do {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        } while (System.currentTimeMillis() < end);
    }

    /** Runs the main looper until the condition holds (or 10 s pass), and says whether it holds. */
    public static boolean until(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call() && System.currentTimeMillis() < end) {
            run(50);
        }
        return condition.call();
    }

    /** The texts a user sees on the screen, in order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString().trim();
            if (!text.isEmpty()) {
                texts.add(text);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static void show(Activity activity, int count) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== screen " + count + ": " + activity.getClass().getName());
        System.out.println("   texts: " + texts(root));
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("   dialog: " + texts(dialog.getWindow().getDecorView()));
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("   toast: " + ShadowToast.getTextOfLatestToast());
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        File png = new File(dir, count + "-" + activity.getClass().getSimpleName() + ".png");
        picture(root, png);
        System.out.println("   picture: " + png.getPath());
    }

    /** Draws the view, laid out at the screen's size, into a PNG. */
    public static void picture(View root, File png) throws Exception {
        int width = root.getResources().getDisplayMetrics().widthPixels;
        int height = root.getResources().getDisplayMetrics().heightPixels;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
