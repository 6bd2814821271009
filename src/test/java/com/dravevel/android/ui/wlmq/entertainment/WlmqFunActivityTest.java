/*
 * Checks WlmqFunActivity through its two tabs. On the rb_buy tab, the area and type pickers narrow
 * the list together, and a combination with no match switches food_va to its empty child. The web
 * tab loads Constant.HTML_FUN, and its "android" interface opens FunWlmqActivity with one theme's
 * places, where picking a type replaces the theme's list. Further tests rebuild the screen to
 * count its tabs and make a later page fail.
 */
package com.dravevel.android.ui.wlmq.entertainment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ViewAnimator;

import com.dravevel.android.StartApp;
import com.dravevel.android.common.Constant;
import com.dravevel.android.http.RequestHtmlData;
import com.dravevel.android.ui.Screens;
import com.dravevel.common.wlmq.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/** 娱乐: places filtered by area and type, and the recommended page's themes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class WlmqFunActivityTest {

    /**
     * Opened anew in setUp for each test.
     */
    private WlmqFunActivity fun;

    @Before
    public void setUp() throws Exception {
        StartApp.startServer();
        StartApp.resetClicks();
        fun = StartApp.open(new Intent(RuntimeEnvironment.getApplication(), WlmqFunActivity.class));
    }

    private static List<String> texts(android.app.Activity activity) {
        return StartApp.texts(activity.getWindow().getDecorView());
    }

    @Test
    public void placesAreFilteredByAreaAndType() throws Exception {
        // rb_buy switches to the list tab, and StartApp.run is called before the first texts are
        // read.
        fun.findViewById(R.id.rb_buy).performClick();
        StartApp.run(1000);
        View root = fun.getWindow().getDecorView();
        assertTrue(texts(fun).containsAll(Arrays.asList("新疆大剧院《千回西域》", "红山欢唱KTV", "水磨沟温泉")));
        // The filters stack. Picking 天山区 drops places in other areas, then picking KTV keeps the
        // two KTV rows in that area, and switching the area to 米东区 with KTV still chosen matches
        // nothing.
        Screens.shown(root, R.id.tv_adress).performClick();
        Screens.pick("天山区");
        assertTrue(texts(fun).containsAll(Arrays.asList("红山欢唱KTV", "天山区麦霸KTV")));
        assertFalse(texts(fun).contains("水磨沟温泉"));
        Screens.shown(root, R.id.tv_fun_type).performClick();
        Screens.pick("KTV");
        assertTrue(texts(fun).containsAll(Arrays.asList("红山欢唱KTV", "天山区麦霸KTV")));
        // KTV in 米东区: nothing, and the empty view shows
        Screens.shown(root, R.id.tv_adress).performClick();
        Screens.pick("米东区");
        // An empty result is shown by food_va displaying child 1 together with the empty text,
        // rather than by a list with no rows.
        assertEquals(1, ((ViewAnimator) Screens.shown(root, R.id.food_va)).getDisplayedChild());
        assertTrue(texts(fun).contains("暂无数据"));
    }

    @Test
    public void theRecommendedPageOpensThePlacesOfItsTheme() throws Exception {
        WebView page = Screens.shown(fun.getWindow().getDecorView(), R.id.webview_food);
        assertEquals(Constant.HTML_FUN, shadowOf(page).getLastLoadedUrl());
        ((RequestHtmlData) shadowOf(page).getJavascriptInterface("android")).goToPage("3", "night", "夜生活");
        Intent intent = Screens.started();
        assertEquals(FunWlmqActivity.class.getName(), intent.getComponent().getClassName());
        FunWlmqActivity night = StartApp.open(intent);
        assertTrue(texts(night).containsAll(Arrays.asList("夜生活", "新疆大剧院《千回西域》", "红山欢唱KTV")));
        assertFalse(texts(night).contains("水磨沟温泉"));
        // On the themed screen, picking 温泉洗浴 brings in a place the night theme had left out and
        // drops the KTV. So the type pick replaces the theme's list rather than narrowing it.
        night.findViewById(R.id.tv_fun_type).performClick();
        Screens.pick("温泉洗浴");
        assertTrue(texts(night).contains("水磨沟温泉"));
        assertFalse(texts(night).contains("红山欢唱KTV"));
    }

    @Test
    public void theTabsComeBackOnceWhenTheScreenIsMadeAgain() throws Exception {
        // The screen is built with a controller so that Screens.tabsMadeAgain can remake it, after
        // rb_buy was picked on the first instance.
        ActivityController<WlmqFunActivity> screen = Robolectric.buildActivity(WlmqFunActivity.class, new Intent(RuntimeEnvironment.getApplication(), WlmqFunActivity.class)).setup();
        screen.get().findViewById(R.id.rb_buy).performClick();
        assertArrayEquals(new int[]{2, 1}, Screens.tabsMadeAgain(screen, R.id.fl_container));
    }

    @Test
    public void aLaterPageThatFailsKeepsThePlacesShown() throws Exception {
        fun.findViewById(R.id.rb_buy).performClick();
        StartApp.run(1000);
        // After the next page fails, the loaded places must stay and the retry text must show.
        Screens.nextPageFails(fun.getWindow().getDecorView());
        assertTrue(texts(fun).toString(), texts(fun).containsAll(Arrays.asList("红山欢唱KTV", "加载失败，请点我重试")));
    }
}
