/*
 * Checks the 河北 build of the main screen. TabMainActivity is opened anew for each test, tabs are
 * reached by their fragment tags, and each list is checked by its visible texts and then clicked
 * to see which screen it starts and with which extras. The bottom bar's rb_community and rb_cart
 * switch to the found and product tabs, and each switch is followed by a wait so the fragment is
 * attached before tab looks it up. The activity-details screen is opened from the started intent
 * to check what it shows.
 */
package com.dravevel.android.ui.index.hebei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.dravevel.android.StartApp;
import com.dravevel.android.ui.Screens;
import com.dravevel.android.ui.TabMainActivity;
import com.dravevel.android.ui.found.TabFoundFragment;
import com.dravevel.android.ui.hebei.HeiBeiProductFragment;
import com.dravevel.android.ui.index.ActivityDetailsActivity;
import com.dravevel.android.ui.index.ScenicListActivity;
import com.dravevel.android.ui.product.SpecialtyListActivity;
import com.dravevel.android.ui.robot.RobotXqActivity;
import com.dravevel.android.ui.scenic.ScenicDetailActivity;
import com.dravevel.common.wlmq.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** 河北's build: its home, the found tab and its product tab show their lists and open their screens. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h1400dp")
public class HebeiIndexNewFragmentTest {

    /**
     * Sets 河北 as the city around each test, which decides which home fragment TabMainActivity puts
     * under the "index" tag.
     */
    @Rule
    public final TestRule city = Screens.city("河北");

    private TabMainActivity main;

    @Before
    public void setUp() throws Exception {
        main = StartApp.open(new Intent(RuntimeEnvironment.getApplication(), TabMainActivity.class));
    }

    /**
     * The view of the fragment under the tag. If no fragment with that tag is attached yet, this
     * throws NullPointerException, which is why the tab switches wait first.
     */
    private View tab(String tag) {
        return main.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    @Test
    public void theHomeShowsItsListsAndOpensThem() throws Exception {
        // The instanceof check shows that the 河北 home fragment is the one under "index".
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("index") instanceof HebeiIndexNewFragment);
        View home = tab("index");
        List<String> texts = StartApp.texts(home);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("景点门票", "燕赵古韵", "京畿山水", "天山天池", "沙依巴克区",
                "机场到市区怎么走最方便?")));
        Screens.click(home, "景点门票");
        assertEquals(ScenicListActivity.class.getName(), Screens.started().getComponent().getClassName());
        Screens.click(home, "天山天池");
        Intent scenic = Screens.started();
        assertEquals(ScenicDetailActivity.class.getName(), scenic.getComponent().getClassName());
        // The spot 天山天池 passes its id as the string "1", not as an int extra.
        assertEquals("1", scenic.getStringExtra("id"));
        // 住 shows hotels in the same list
        home.findViewById(R.id.tv_item_hotl).performClick();
        StartApp.run(1000);
        assertTrue(StartApp.texts(home).contains("乌鲁木齐海德酒店"));
    }

    @Test
    public void aChannelOfTheHomeOpensItsPage() throws Exception {
        Screens.click(tab("index"), "燕赵古韵");
        // A peek does not take the queued start off the queue, so Screens.started can still read
        // it. The wait covers a start that does not happen during the click itself.
        assertTrue(StartApp.until(() -> org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Intent page = Screens.started();
        assertEquals(RobotXqActivity.class.getName(), page.getComponent().getClassName());
        // The channel's HTML passes in the content extra with its tags included.
        assertEquals("<p>河北历史悠久，古城、古寺、古长城遍布燕赵大地。</p>", page.getStringExtra("content"));
    }

    @Test
    public void theFoundAndProductTabsShowTheirListsAndOpenThem() throws Exception {
        main.findViewById(R.id.rb_community).performClick();
        StartApp.run(1000);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("found") instanceof TabFoundFragment);
        View found = tab("found");
        assertTrue(StartApp.texts(found).containsAll(Arrays.asList("节庆活动", "大巴扎美食文化周", "南山牧场骑马记", "实景视频", "红山公园")));
        // Screens.text finds the title's view, and its parent row holds the image that is clicked
        // to open the details.
        View activity = Screens.text(found, "大巴扎美食文化周");
        ((View) activity.getParent()).findViewById(R.id.iv_item_activity_img).performClick();
        Intent details = Screens.started();
        assertEquals(ActivityDetailsActivity.class.getName(), details.getComponent().getClassName());
        // Opening the started intent builds the details screen, which shows both times in one text
        // with four spaces between them.
        ActivityDetailsActivity screen = StartApp.open(details);
        assertTrue(StartApp.texts(screen.getWindow().getDecorView()).contains("开始时间2024-09-01    结束时间2024-09-07"));

        main.findViewById(R.id.rb_cart).performClick();
        // A short wait lets the product fragment attach before tab reads it.
        StartApp.run(300);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("product") instanceof HeiBeiProductFragment);
        // img_ticket leads to the ticket list, and img_bestproduct leads to the specialty list.
        tab("product").findViewById(R.id.img_ticket).performClick();
        assertEquals(ScenicListActivity.class.getName(), Screens.started().getComponent().getClassName());
        tab("product").findViewById(R.id.img_bestproduct).performClick();
        assertEquals(SpecialtyListActivity.class.getName(), Screens.started().getComponent().getClassName());
    }
}
