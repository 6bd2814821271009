package com.dravevel.android.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravevel.android.Config;
import com.dravevel.android.StartApp;
import com.dravevel.common.wlmq.R;


import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;

/** What the tests of the tabs and the city screens do on a screen as a user does. */
public final class Screens {

    private Screens() {
    }

    /**
     * Runs each test of a class as the build of another city (Config.CITY_NAME, set back after),
     * with the server started and clicks switched on.
     */
    public static TestRule city(final String name) {
        return new ExternalResource() {
            @Override
            protected void before() throws Throwable {
                StartApp.startServer();
                StartApp.resetClicks();
                Config.CITY_NAME = name;
            }

            @Override
            protected void after() {
                Config.CITY_NAME = "乌鲁木齐";
            }
        };
    }

    /** The shown view with the id (screens with fragments hold hidden copies of an id). */
    @SuppressWarnings("unchecked")
    public static <T extends View> T shown(View root, int id) {
        if (root.getId() == id && root.isShown()) {
            return (T) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = shown(((ViewGroup) root).getChildAt(i), id);
                if (found != null) {
                    return (T) found;
                }
            }
        }
        return null;
    }

    /** The shown text view with exactly this text. */
    public static View text(View root, String text) {
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the text: the view holding it or the row around it that takes the tap. */
    public static void click(View root, String text) {
        View view = text(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" in " + StartApp.texts(root));
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen the app opened last (null if none), forgetting any opened before it. */
    public static Intent started() {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return intent;
    }

    /**
     * Makes the screen again, as when the device turns (the fragment manager brings its tabs back
     * by itself), and counts the fragments in the tabs' container: {all, shown}.
     */
    public static int[] tabsMadeAgain(ActivityController<? extends FragmentActivity> screen, int container) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        screen.recreate();
        StartApp.run(1000);
        int[] tabs = new int[2];
        for (Fragment fragment : screen.get().getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == container) {
                tabs[0]++;
                tabs[1] += fragment.isVisible() ? 1 : 0;
            }
        }
        return tabs;
    }

    /**
     * The shown list (rv_list) asks for its next page, as at the end of a full page, while the
     * network is gone: each request the app makes then fails to connect.
     */
    public static void nextPageFails(View root) throws Exception {
        RecyclerView list = shown(root, R.id.rv_list);
        ProxySelector online = ProxySelector.getDefault();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return Collections.singletonList(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", 1)));
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
        try {
            ((BaseQuickAdapter<?, ?>) list.getAdapter()).notifyLoadMoreToLoading();
            StartApp.run(1000);
        } finally {
            ProxySelector.setDefault(online);
        }
    }

    /** Types the text into the box and presses the keyboard's enter, then waits for the reply. */
    public static void enter(Activity activity, EditText box, String text) throws Exception {
        box.setText(text);
        box.requestFocus();
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        StartApp.run(1000);
    }

    /**
     * The text a user reads in a web screen (WebActivity): the page its web view loaded, as the
     * server serves it (a browser asks without the "#" part), cut to the part the "#" names: the
     * texts of its body.
     */
    public static String webText(Activity web) throws Exception {
        String url = shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl();
        int hash = url.indexOf('#');
        String html;
        try (InputStream in = new URL(hash < 0 ? url : url.substring(0, hash)).openStream()) {
            html = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
        if (hash >= 0) {
            int at = html.indexOf("id=\"" + url.substring(hash + 1) + "\"");
            html = at < 0 ? "" : html.substring(html.indexOf('>', at) + 1, html.indexOf("</section>", at));
        }
        return html.replaceAll("(?s)<head>.*</head>|<[^>]*>", " ").replaceAll("\\s+", " ").trim();
    }

    /** Picks the option with this text in the pop-up window shown last, then waits for the reply. */
    public static void pick(String text) throws Exception {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        content.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1400, View.MeasureSpec.AT_MOST));
        content.layout(0, 0, 720, content.getMeasuredHeight());
        click(content, text);
        StartApp.run(1000);
    }
}
