/*
 * Covers the app's start. SplashActivity, found through the package manager's launch intent, shows
 * a three-second countdown on splash_tv_time, then starts TabMainActivity and finishes. The
 * countdown runs on the main looper, so seconds() advances that looper's clock rather than
 * sleeping; a pause holds the countdown and a tap on the countdown text skips it. When
 * Config.SPLASH_HTML is set, the splash instead clears the stored login and starts
 * WebSplashActivity, whose web view loads that page and whose content text leads on to the tabs.
 * Config and SpFile values are static, so the tests that change them restore them in finally.
 */
package com.dravevel.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.dravevel.android.Config;
import com.dravevel.android.StartApp;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.ui.mine.TabMineFragment;
import com.dravevel.common.wlmq.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

/**
 * The start: the manifest's launcher (SplashActivity) counts down into TabMainActivity, a tap
 * skips at once, and with a web splash configured it logs out and opens WebSplashActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        StartApp.startServer();
        StartApp.resetClicks();
    }

    @Test
    public void theStartCountsDownIntoTheTabs() throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Checks the manifest wiring, so the countdown below starts from the same intent the
        // launcher would use.
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        TextView time = splash.findViewById(R.id.splash_tv_time);
        assertEquals("3s 跳过", time.getText().toString());
        seconds(1);
        assertEquals("2s 跳过", time.getText().toString());
        seconds(1);
        assertEquals("1s 跳过", time.getText().toString());
        // After two of the three seconds nothing has started; only the third second triggers the
        // switch.
        assertNull(shadowOf(app).getNextStartedActivity());
        seconds(1);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(TabMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        TabMainActivity main = StartApp.open(next);
        // The home tab, found by its "index" tag, must show its six entry labels once the tabs are
        // open.
        List<String> home = StartApp.texts(main.getSupportFragmentManager().findFragmentByTag("index").getView());
        assertTrue(home.toString(), home.containsAll(java.util.Arrays.asList("美食", "住宿", "交通", "景区", "购物", "娱乐")));
    }

    @Test
    public void leavingAndComingBackStillOpensTheTabsOnce() throws Exception {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // e.g. a call comes in: the countdown waits while the screen is away
        splash.pause();
        // Four seconds pass while paused, more than the whole countdown, and still nothing starts.
        seconds(4);
        assertNull(shadowOf(app).getNextStartedActivity());
        splash.resume();
        seconds(4);
        assertEquals(TabMainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The second null shows the tabs were started once after resuming, not once for every
        // elapsed tick.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void skipOpensTheTabsAtOnceAndKeepsTheLogin() throws Exception {
        // A web splash is configured so the test can show that skipping bypasses it, including its
        // logout.
        Config.SPLASH_HTML = Config.HTMLURL + "advert.html";
        SpFile.putString("token", "token-seed1");
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            splash.findViewById(R.id.splash_tv_time).performClick();
            assertEquals(TabMainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
            assertTrue(splash.isFinishing());
            // the countdown is dropped: nothing else opens, and the web splash's logout never runs
            seconds(4);
            assertNull(shadowOf(app).getNextStartedActivity());
            assertEquals("token-seed1", SpFile.getString("token"));
        } finally {
            Config.SPLASH_HTML = "";
            SpFile.putString("token", "");
        }
    }

    @Test
    public void theWebSplashClearsTheStoredLoginAndLeadsToTheTabs() throws Exception {
        Config.SPLASH_HTML = Config.HTMLURL + "advert.html";
        Config.SPLASH_CONTENT = "点击进入";
        SpFile.putString("token", "token-seed1");
        SpFile.putString("account", "seed1");
        // isLogin is a static flag, set here so that the web splash path's reset of it can be
        // seen.
        TabMineFragment.isLogin = true;
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // With SPLASH_HTML set, one second is enough to leave the splash, unlike the
            // three-second countdown without it.
            seconds(1);
            Intent next = shadowOf(app).getNextStartedActivity();
            assertEquals(WebSplashActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(splash.isFinishing());
            assertEquals("", SpFile.getString("token"));
            assertEquals("", SpFile.getString("account"));
            assertFalse(TabMineFragment.isLogin);

            WebSplashActivity web = Robolectric.buildActivity(WebSplashActivity.class, next).setup().get();
            // The web splash loads SPLASH_HTML itself into its web_filechooser view.
            assertEquals(Config.SPLASH_HTML, shadowOf((WebView) web.findViewById(R.id.web_filechooser)).getLastLoadedUrl());
            TextView content = web.findViewById(R.id.web_splash_content);
            assertEquals("点击进入", content.getText().toString());
            content.performClick();
            assertEquals(TabMainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
            assertTrue(web.isFinishing());
        } finally {
            Config.SPLASH_HTML = "";
            // Puts both static values back so later tests see no web splash.
            Config.SPLASH_CONTENT = "";
        }
    }

    /**
     * Advances the main looper's clock by n seconds and runs every task that falls due, so
     * timer-driven code runs without real waiting.
     */
    private static void seconds(int n) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(n));
    }
}
