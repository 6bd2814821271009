/*
 * Drives the home tab of the main screen for the 西安 city on a tall 360 by 1400 dp screen. Each
 * test opens TabMainActivity anew, reaches fragments by their tags ("index", "product") and reads
 * the visible texts of a view tree with StartApp.texts. Clicks go through Screens.click by visible
 * text, or performClick by id, and the screen a click starts is read back with Screens.started.
 * StartApp.run waits a fixed number of milliseconds, and StartApp.until polls a condition, so each
 * assert follows the work its click scheduled.
 */
package com.dravevel.android.ui.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.dravevel.android.StartApp;
import com.dravevel.android.base.MyWebActivity;
import com.dravevel.android.common.Constant;
import com.dravevel.android.ui.Screens;
import com.dravevel.android.ui.TabMainActivity;
import com.dravevel.android.ui.guide.panorama.PanoramaListActivity;
import com.dravevel.common.wlmq.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** The home of any other city (here 西安): its two pages, its tiles and its product tab. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h1400dp")
public class TabIndexFragmentTest {

    /**
     * Sets the city to 西安 around each test, so the main screen built in setUp is that city's.
     */
    @Rule
    public final TestRule city = Screens.city("西安");

    private TabMainActivity main;

    @Before
    public void setUp() throws Exception {
        // A new main screen for each test, so clicks and pulls in one test do not carry into the
        // next.
        main = StartApp.open(new Intent(RuntimeEnvironment.getApplication(), TabMainActivity.class));
    }

    @Test
    public void aLongPullFlipsToThePageOfNews() throws Exception {
        // The fragment itself is needed, not only its view, so the test can reach its
        // swipeRefreshIndex field and call onRefresh.
        TabIndexFragment index = (TabIndexFragment) main.getSupportFragmentManager().findFragmentByTag("index");
        View root = main.getWindow().getDecorView();
        assertTrue(StartApp.texts(root).containsAll(Arrays.asList("打开西安的正确方式", "虚拟体验", "天气助手")));
        // 西安's own tiles: 虚拟体验 opens the 720° panoramas
        Screens.click(root, "虚拟体验");
        assertEquals(PanoramaListActivity.class.getName(), Screens.started().getComponent().getClassName());

        // the user lets go far down the screen: the pull flips to page one
        long now = SystemClock.uptimeMillis();
        // The release at y 900 is sent first and onRefresh second, the order a real pull gives, so
        // the refresh handler runs after the let-go far down the screen.
        index.swipeRefreshIndex.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 100, 900, 0));
        index.onRefresh();
        // A second and a half of scheduled work lets the flip to page one finish before the texts
        // are read.
        StartApp.run(1500);
        // The page-zero heading no longer showing is how the test knows the page changed.
        assertFalse(StartApp.texts(root).contains("打开西安的正确方式"));
        // The texts are the assert message, so a failure shows what page one held.
        assertTrue(StartApp.texts(root).toString(), StartApp.texts(root).containsAll(Arrays.asList("热门专题", "热门活动", "热门资讯",
                "红山公园灯光节", "新疆博物馆推出丝路文物特展")));
        root.findViewById(R.id.tab_hot_information_more).performClick();
        assertEquals(InformationActivity.class.getName(), Screens.started().getComponent().getClassName());
    }

    @Test
    public void theRecommendedScenicTabShowsTheMiddleAdvert() throws Exception {
        // page one's tabs of recommended scenic spots, hotels and lines
        ViewPager hot = main.findViewById(R.id.viewpager_tab_index_hot);
        // instantiateItem builds page 0 of the adapter directly, so the scenic tab's view is
        // reached without swiping, and until polls until its middle advert image is visible.
        View scenic = (View) hot.getAdapter().instantiateItem(hot, 0);
        assertTrue(StartApp.until(() -> scenic.findViewById(R.id.tab_index_vp_img).getVisibility() == View.VISIBLE));
    }

    @Test
    public void orderingFoodInXianAsksBeforeLeavingForTheThirdParty() throws Exception {
        // rb_cart switches the bottom bar to the product tab, and the second of waiting lets that
        // fragment attach before it is looked up by its tag.
        main.findViewById(R.id.rb_cart).performClick();
        StartApp.run(1000);
        View product = main.getSupportFragmentManager().findFragmentByTag("product").getView();
        assertTrue(StartApp.texts(product).containsAll(Arrays.asList("周边推荐", "天山天池")));
        Screens.click(product, "订餐");
        // The reminder is taken as the latest dialog, so it must be read right after the 订餐 click,
        // before anything else opens a dialog.
        Dialog reminder = ShadowDialog.getLatestDialog();
        assertTrue(StartApp.texts(reminder.getWindow().getDecorView()).contains("即将跳转第三方平台!"));
        Screens.click(reminder.getWindow().getDecorView(), "确定");
        Intent page = Screens.started();
        assertEquals(MyWebActivity.class.getName(), page.getComponent().getClassName());
        // The web screen gets its address from the htmlUrl extra, which must equal
        // Constant.ORDER_CAN.
        assertEquals(Constant.ORDER_CAN, page.getStringExtra("htmlUrl"));
    }
}
