/*
 * Checks WlmqBuyActivity through its two tabs. The first tab's WebView loads
 * Constant.HTML_SHOPPING, and calling its "android" JavaScript interface opens BuyWlmqActivity
 * with only that kind's shops. The rb_buy tab lists shops, refuses an empty search with a toast,
 * filters by typed name, and keeps its rows when a later page fails. Another test rebuilds the
 * screen to count how its tabs come back.
 */
package com.dravevel.android.ui.wlmq.buy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.EditText;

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
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** 特产: the recommended page's kinds of goods and the shops searched by name. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class WlmqBuyActivityTest {

    /**
     * Opened anew in setUp, so each test starts on the web tab with no earlier clicks.
     */
    private WlmqBuyActivity buy;

    @Before
    public void setUp() throws Exception {
        StartApp.startServer();
        StartApp.resetClicks();
        buy = StartApp.open(new Intent(RuntimeEnvironment.getApplication(), WlmqBuyActivity.class));
    }

    private List<String> texts() {
        return StartApp.texts(buy.getWindow().getDecorView());
    }

    @Test
    public void theRecommendedPageOpensTheShopsOfItsKind() throws Exception {
        WebView page = Screens.shown(buy.getWindow().getDecorView(), R.id.webview_food);
        assertEquals(Constant.HTML_SHOPPING, shadowOf(page).getLastLoadedUrl());
        ((RequestHtmlData) shadowOf(page).getJavascriptInterface("android")).goToPage("2", "dried_fruit", "干果");
        Intent intent = Screens.started();
        assertEquals(BuyWlmqActivity.class.getName(), intent.getComponent().getClassName());
        BuyWlmqActivity shops = StartApp.open(intent);
        List<String> texts = StartApp.texts(shops.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("干果", "国际大巴扎特产超市", "楼兰干果行")));
        // A shop of another kind must not appear in the dried fruit list.
        assertFalse(texts.contains("昆仑和田玉专卖"));
    }

    @Test
    public void theShopsAreSearchedByNameAndAnEmptySearchIsRefused() throws Exception {
        buy.findViewById(R.id.rb_buy).performClick();
        StartApp.run(1000);
        assertTrue(texts().containsAll(Arrays.asList("国际大巴扎特产超市", "昆仑和田玉专卖", "楼兰干果行")));
        EditText search = Screens.shown(buy.getWindow().getDecorView(), R.id.index_et_search);
        // The toast record is reset first, so the latest toast read back can only come from this
        // Enter press.
        ShadowToast.reset();
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        // With text entered, the same Enter key runs the search, and only shops whose names match
        // the text remain.
        search.setText("干果");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        StartApp.run(1000);
        assertTrue(texts().contains("楼兰干果行"));
        assertFalse(texts().contains("昆仑和田玉专卖"));
    }

    @Test
    public void theTabsComeBackOnceWhenTheScreenIsMadeAgain() throws Exception {
        // The screen is built with its own controller rather than StartApp.open, because
        // Screens.tabsMadeAgain needs the controller to remake the screen. The int array it
        // returns for fl_container is compared as a whole.
        ActivityController<WlmqBuyActivity> screen = Robolectric.buildActivity(WlmqBuyActivity.class, new Intent(RuntimeEnvironment.getApplication(), WlmqBuyActivity.class)).setup();
        screen.get().findViewById(R.id.rb_buy).performClick();
        assertArrayEquals(new int[]{2, 1}, Screens.tabsMadeAgain(screen, R.id.fl_container));
    }

    @Test
    public void aLaterPageThatFailsKeepsTheShopsShown() throws Exception {
        buy.findViewById(R.id.rb_buy).performClick();
        StartApp.run(1000);
        // After the next page fails, the first page's shops must still show alongside the retry
        // text.
        Screens.nextPageFails(buy.getWindow().getDecorView());
        assertTrue(texts().toString(), texts().containsAll(Arrays.asList("国际大巴扎特产超市", "加载失败，请点我重试")));
    }
}
