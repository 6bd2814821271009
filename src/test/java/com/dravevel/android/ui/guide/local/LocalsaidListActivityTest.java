/*
 * Checks the locals' tips screen, whose ViewPager holds one list per kind. The page helper finds
 * the page in view by matching a child's left edge to the pager's scroll offset. The first test
 * reads the all-tips page, moves to the tab at index 2, and taps a tip's source to open its scenic
 * detail. The second test rebuilds the screen with recreate and checks that the tips still load.
 */
package com.dravevel.android.ui.guide.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.dravevel.android.StartApp;
import com.dravevel.android.ui.guide.Screens;
import com.dravevel.android.ui.scenic.ScenicDetailActivity;
import com.dravevel.common.wlmq.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;

/** 当地人说: the locals' tips, all of them newest first, then those of one kind, each naming what it is about. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class LocalsaidListActivityTest {

    /** The page the pager shows now. */
    static View page(ViewPager pager) {
        // ViewPager keeps neighbouring pages as children too, so the one whose left edge equals
        // scrollX is the page shown.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        // Null when no child lines up, as before layout, which is why the waits check for null
        // first.
        return null;
    }

    @Before
    public void setUp() throws Exception {
        StartApp.startServer();
        StartApp.resetClicks();
    }

    @Test
    public void localTipsAllThenOneKind() throws Exception {
        LocalsaidListActivity local = Screens.show(new Intent(RuntimeEnvironment.getApplication(), LocalsaidListActivity.class));
        ViewPager pager = local.findViewById(R.id.viewPager);
        StartApp.until(() -> page(pager) != null && StartApp.texts(page(pager)).contains("傍晚上红山看城市夜景，远眺楼拍照角度最好。"));
        List<String> all = StartApp.texts(page(pager));
        // Newest first: the newest tip must be the second text on the page.
        assertEquals(all.toString(), "傍晚上红山看城市夜景，远眺楼拍照角度最好。", all.get(1));
        // a travel note shows the note it comes from
        assertTrue(all.contains("乌鲁木齐三日游：天池、大巴扎、红山"));
        assertTrue(all.contains("大盘鸡最后一定要加皮带面，拌着汤汁吃才地道。"));

        // false jumps without a smooth scroll, so scrollX lines up with the new page at once and
        // page() finds it.
        pager.setCurrentItem(2, false);
        StartApp.until(() -> StartApp.texts(page(pager)).contains("来自 景区-"));
        List<String> scenic = StartApp.texts(page(pager));
        assertTrue(scenic.toString(), scenic.contains("早上八点前进山人少，坐区间车到湖边，再走马牙山栈道看全景。"));
        assertFalse(scenic.contains("大盘鸡最后一定要加皮带面，拌着汤汁吃才地道。"));
        assertTrue(scenic.contains("来自 景区-"));

        // row finds the tip's row by the place name 天山天池, and its from-name view is the tap
        // target.
        Screens.row(page(pager), "天山天池").findViewById(R.id.txt_from_name).performClick();
        Intent detail = shadowOf(local).getNextStartedActivity();
        assertEquals(ScenicDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The id extra must be "1", the scenic spot that tip is from.
        assertEquals("1", detail.getStringExtra("id"));
    }

    @Test
    public void theTipsLoadAfterTheScreenTurns() throws Exception {
        ActivityController<LocalsaidListActivity> controller = Robolectric.buildActivity(LocalsaidListActivity.class).setup();
        StartApp.run(100);
        // turning the phone builds the screen again, and its tabs come back from the saved state
        controller.recreate();
        ViewPager pager = controller.get().findViewById(R.id.viewPager);
        assertTrue(StartApp.until(() -> page(pager) != null && StartApp.texts(page(pager)).contains("傍晚上红山看城市夜景，远眺楼拍照角度最好。")));
    }
}
