/*
 * Opens the panorama list, waits for the 新疆国际大巴扎 row to load, taps it and checks that a
 * WebActivity is started. It then shows that WebActivity from the recorded intent and checks its
 * title text and the URL its WebView loaded. Finally it fetches that URL over HTTP to confirm the
 * page served there has the panorama's title.
 */
package com.dravevel.android.ui.guide.panorama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.dravevel.android.StartApp;
import com.dravevel.android.base.WebActivity;
import com.dravevel.android.ui.guide.Screens;
import com.dravevel.common.wlmq.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

/** 720虚拟体验: a panorama in the list opens its web page, which the stand-in server serves. */
@RunWith(RobolectricTestRunner.class)
public class PanoramaListActivityTest {

    @Before
    public void setUp() throws Exception {
        StartApp.startServer();
        StartApp.resetClicks();
    }

    @Test
    public void panoramaOpensItsWebPage() throws Exception {
        PanoramaListActivity list = Screens.show(new Intent(RuntimeEnvironment.getApplication(), PanoramaListActivity.class));
        // The rows arrive asynchronously, so the test polls until Screens.row stops returning
        // null.
        StartApp.until(() -> Screens.row(list.getWindow().getDecorView(), "新疆国际大巴扎") != null);
        Screens.row(list.getWindow().getDecorView(), "新疆国际大巴扎").performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());

        WebActivity web = Screens.show(intent);
        assertTrue(StartApp.texts(web.getWindow().getDecorView()).contains("新疆国际大巴扎"));
        // The WebView renders nothing under Robolectric, but its shadow records the URL passed to
        // loadUrl.
        String url = shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertEquals("http://127.0.0.1:18080/html/panorama/bazaar.html", url);
        try (InputStream in = new URL(url).openStream()) {
            // The \A delimiter makes the Scanner return the whole response as a single token.
            assertTrue(new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next().contains("<title>新疆国际大巴扎 720°全景</title>"));
        }
    }
}
