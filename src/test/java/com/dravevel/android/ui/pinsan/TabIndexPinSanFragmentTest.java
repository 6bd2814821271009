/*
 * Robolectric tests for the home and product tabs of TabMainActivity in the 平山 build. setUp opens
 * a new TabMainActivity for each test, and the tests find its fragments by the tags "index" and
 * "product". After each tap, the test reads the started intent from Screens.started() and checks
 * its component class. Where the next screen's text matters, it opens that intent with
 * StartApp.open and reads its texts.
 */
package com.dravevel.android.ui.pinsan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.dravevel.android.StartApp;
import com.dravevel.android.ui.Screens;
import com.dravevel.android.ui.TabMainActivity;
import com.dravevel.android.ui.foodorder.FoodOrderListActivity;
import com.dravevel.android.ui.index.ScenicListActivity;
import com.dravevel.android.ui.product.TabProductFragment;
import com.dravevel.common.qdl.UnityPlayerActivity;
import com.dravevel.common.wlmq.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** 平山's build: its home (travel agencies, the AR entry) and its product tab. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h1400dp")
public class TabIndexPinSanFragmentTest {

    /**
     * The rule is built from the city name and applies to every test here, so the assertions below
     * expect the 平山 home fragment.
     */
    @Rule
    public final TestRule city = Screens.city("平山");

    private TabMainActivity main;

    @Before
    public void setUp() throws Exception {
        // A new activity is opened before each test, so a tab switched by one test does not carry
        // over to the next.
        main = StartApp.open(new Intent(RuntimeEnvironment.getApplication(), TabMainActivity.class));
    }

    @Test
    public void theHomeShowsItsListsAndOpensTheAgenciesAndTheArScene() throws Exception {
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("index") instanceof TabIndexPinSanFragment);
        View home = main.getWindow().getDecorView();
        assertTrue(StartApp.texts(home).containsAll(Arrays.asList("打开平山的正确方式", "导游助手", "天山天池", "新疆国际大巴扎")));
        // in 平山 the guide tile lists the travel agencies
        Screens.click(home, "导游助手");
        // The guide tile's intent must name TraveListActivity; opening it lets the test read the
        // agencies that list shows.
        Intent agencies = Screens.started();
        assertEquals(TraveListActivity.class.getName(), agencies.getComponent().getClassName());
        TraveListActivity list = StartApp.open(agencies);
        assertTrue(StartApp.texts(list.getWindow().getDecorView()).containsAll(Arrays.asList("新疆丝路国际旅行社", "乌鲁木齐天山旅行社")));

        // The AR tile is reached by its id rather than its text, and its intent is opened to read
        // the notice that screen shows.
        home.findViewById(R.id.index_two_ar).performClick();
        Intent ar = Screens.started();
        assertEquals(UnityPlayerActivity.class.getName(), ar.getComponent().getClassName());
        UnityPlayerActivity scene = StartApp.open(ar);
        assertTrue(StartApp.texts(scene.getWindow().getDecorView()).contains("AR 实景（Unity 场景）在此版本中不可用"));
    }

    @Test
    public void aPullShowsEachMapGuideOnce() throws Exception {
        TabIndexPinSanFragment index = (TabIndexPinSanFragment) main.getSupportFragmentManager().findFragmentByTag("index");
        // The banner container holds the pager as its first child, and the pager's adapter count
        // is the number of map guides.
        ViewPager guides = (ViewPager) ((ViewGroup) main.findViewById(R.id.tab_index_two_banner_map)).getChildAt(0);
        int count = guides.getAdapter().getCount();
        // A count above zero keeps the later equality from passing on two empty lists.
        assertTrue(count > 0);
        // The refresh is triggered by calling onRefresh on the fragment. The 1000 ms wait lets the
        // reload finish, and an equal count means the guides were replaced rather than appended.
        index.onRefresh();
        StartApp.run(1000);
        assertEquals(count, guides.getAdapter().getCount());
    }

    @Test
    public void theProductTabShowsNearbySpotsAndOpensItsEntries() throws Exception {
        // Tapping rb_cart switches to the product tab; the wait lets the fragment tagged "product"
        // be added before its view is read.
        main.findViewById(R.id.rb_cart).performClick();
        StartApp.run(1000);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("product") instanceof TabProductFragment);
        View product = main.getSupportFragmentManager().findFragmentByTag("product").getView();
        assertTrue(StartApp.texts(product).containsAll(Arrays.asList("周边推荐", "天山天池", "红山公园")));
        // Entries are clicked by their label text, and each click is checked only by the component
        // class of the intent it starts.
        Screens.click(product, "景区");
        assertEquals(ScenicListActivity.class.getName(), Screens.started().getComponent().getClassName());
        Screens.click(product, "订餐");
        assertEquals(FoodOrderListActivity.class.getName(), Screens.started().getComponent().getClassName());
    }
}
