/*
 * Checks WlmqFoodActivity through three parts. The web tab loads Constant.HTML_FOOD, and its
 * "android" interface opens FoodWlmqActivity with one choice's restaurants. The wlmq_food_all tab
 * lists dishes, searches them by part of a name, and opens FoodDetailActivity with the row's id.
 * The wlmq_food_order tab lists restaurants with their average price, searches them, and shows the
 * empty child when nothing matches.
 */
package com.dravevel.android.ui.wlmq.food;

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
import com.dravevel.android.ui.food.FoodDetailActivity;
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

/** 吃美食: the recommended page's choices, all food searched by name, and the restaurants to order at. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class WlmqFoodActivityTest {

    /**
     * Opened anew in setUp, so each test starts on the web tab.
     */
    private WlmqFoodActivity food;

    @Before
    public void setUp() throws Exception {
        StartApp.startServer();
        StartApp.resetClicks();
        food = StartApp.open(new Intent(RuntimeEnvironment.getApplication(), WlmqFoodActivity.class));
    }

    private List<String> texts() {
        return StartApp.texts(food.getWindow().getDecorView());
    }

    @Test
    public void theRecommendedPageOpensTheFoodOfItsChoice() throws Exception {
        WebView page = Screens.shown(food.getWindow().getDecorView(), R.id.webview_food);
        assertEquals(Constant.HTML_FOOD, shadowOf(page).getLastLoadedUrl());
        // the page's link calls window.android.goToPage('1', tag, name)
        ((RequestHtmlData) shadowOf(page).getJavascriptInterface("android")).goToPage("1", "famous", "新疆名菜");
        // The started Intent targets FoodWlmqActivity, whose list must show the choice's title and
        // the restaurants tagged with it, but not the group dining centre.
        Intent intent = Screens.started();
        assertEquals(FoodWlmqActivity.class.getName(), intent.getComponent().getClassName());
        FoodWlmqActivity tagged = StartApp.open(intent);
        List<String> texts = StartApp.texts(tagged.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("新疆名菜", "沙湾大盘鸡（友好路店）", "海尔巴格餐厅")));
        assertFalse(texts.contains("丝路团餐中心"));
    }

    @Test
    public void allFoodIsSearchedByNameAndOpens() throws Exception {
        // Switching to the all-food tab loads its first page, and StartApp.run is called before
        // the four dishes are read.
        food.findViewById(R.id.wlmq_food_all).performClick();
        StartApp.run(1000);
        assertTrue(texts().containsAll(Arrays.asList("大盘鸡", "手抓饭", "烤包子", "馕")));
        // The search matches part of a name, not just its start: "鸡" keeps 大盘鸡, where it is the
        // last character, and drops 手抓饭.
        Screens.enter(food, Screens.shown(food.getWindow().getDecorView(), R.id.wlmq_all_food_search), "鸡");
        assertTrue(texts().contains("大盘鸡"));
        assertFalse(texts().contains("手抓饭"));
        // Clicking the dish opens FoodDetailActivity with its id passed as the string "1".
        Screens.click(food.getWindow().getDecorView(), "大盘鸡");
        Intent intent = Screens.started();
        assertEquals(FoodDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("id"));
    }

    @Test
    public void theRestaurantsToOrderAtAreSearchedAndNoMatchShowsTheEmptyView() throws Exception {
        food.findViewById(R.id.wlmq_food_order).performClick();
        StartApp.run(1000);
        // Each restaurant row carries an average price line such as "人均:68元" next to its name.
        assertTrue(texts().containsAll(Arrays.asList("沙湾大盘鸡（友好路店）", "海尔巴格餐厅", "丝路团餐中心", "人均:68元")));
        View root = food.getWindow().getDecorView();
        // The order tab's search box has the same id as the all-food tab's, and Screens.shown
        // finds it from the root.
        Screens.enter(food, Screens.shown(root, R.id.wlmq_all_food_search), "团餐");
        assertTrue(texts().contains("丝路团餐中心"));
        assertFalse(texts().contains("海尔巴格餐厅"));
        Screens.enter(food, Screens.shown(root, R.id.wlmq_all_food_search), "没有这家");
        // No match switches food_va to child 1, where the empty text is shown.
        assertEquals(1, ((ViewAnimator) Screens.shown(root, R.id.food_va)).getDisplayedChild());
        assertTrue(texts().contains("暂无数据"));
    }

    @Test
    public void theTabsComeBackOnceWhenTheScreenIsMadeAgain() throws Exception {
        // The screen is built with a controller so that Screens.tabsMadeAgain can remake it after
        // the all-food tab was picked.
        ActivityController<WlmqFoodActivity> screen = Robolectric.buildActivity(WlmqFoodActivity.class, new Intent(RuntimeEnvironment.getApplication(), WlmqFoodActivity.class)).setup();
        screen.get().findViewById(R.id.wlmq_food_all).performClick();
        assertArrayEquals(new int[]{2, 1}, Screens.tabsMadeAgain(screen, R.id.fl_container));
    }

    @Test
    public void aLaterPageThatFailsKeepsTheFoodShown() throws Exception {
        food.findViewById(R.id.wlmq_food_all).performClick();
        StartApp.run(1000);
        // After the next page fails, the first page's dishes must still show along with the retry
        // text.
        Screens.nextPageFails(food.getWindow().getDecorView());
        assertTrue(texts().toString(), texts().containsAll(Arrays.asList("大盘鸡", "加载失败，请点我重试")));
    }
}
