/*
 * Tests the bus query screens against StartApp's server, which is started before each test. The
 * query helper fills only the end field and taps query, so every query starts from 我的位置. One test
 * follows a route from the list to its steps and then opens the nearby stops. The other checks the
 * empty and same-place rejections, the not-found message, and the history list (newest first, no
 * repeats) with its replay and clear.
 */
package com.dravevel.android.ui.bus;

import static com.dravevel.android.ui.guide.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.dravevel.android.StartApp;
import com.dravevel.android.ui.guide.Screens;
import com.dravevel.common.wlmq.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** 公交查询: the routes from the user's place to another, one route's steps, the stops nearby, and the queries kept. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class BusInquiryActivityTest {

    /**
     * Both tests depend on the server's data, so the server is started for each one, and
     * resetClicks puts StartApp's click state back first.
     */
    @Before
    public void setUp() throws Exception {
        StartApp.startServer();
        StartApp.resetClicks();
    }

    /**
     * Checking the input and starting the list both happen on the button click. The short run lets
     * the toast or the started activity settle before the caller looks.
     */
    static void query(BusInquiryActivity form, String end) throws Exception {
        ((EditText) form.findViewById(R.id.et_bus_end)).setText(end);
        form.findViewById(R.id.btn_bus_query).performClick();
        StartApp.run(100);
    }

    @Test
    public void busRouteToAPlaceItsStepsAndTheStopsNearby() throws Exception {
        BusInquiryActivity form = Screens.show(new Intent(RuntimeEnvironment.getApplication(), BusInquiryActivity.class));
        query(form, "新疆国际大巴扎");
        BusInquiryListActivity routes = Screens.next(form);
        // Routes load from the server, so the test waits for a route summary before it reads the
        // texts.
        StartApp.until(() -> texts(routes).toString().contains("分钟 | 步行"));
        List<String> texts = texts(routes);
        assertTrue(texts.toString(), texts.contains("我的位置  →  新疆国际大巴扎"));
        String lines = null;
        // A route's summary starts with 约 and contains 分钟 | 步行, and the text just before it is
        // that route's lines. For example, [..., "7路", "约40分钟 | 步行…"] gives "7路". This relies on
        // texts keeping layout order.
        for (String text : texts) {
            if (text.startsWith("约") && text.contains("分钟 | 步行")) {
                lines = texts.get(texts.indexOf(text) - 1);
                break;
            }
        }
        assertTrue(texts.toString(), lines != null);

        // The lines text identifies the row, and tapping it opens that route's steps.
        Screens.row(routes.getWindow().getDecorView(), lines).performClick();
        BusInquiryXqActivity route = Screens.next(routes);
        List<String> steps = texts(route);
        assertTrue(steps.toString(), steps.contains("起点：我的位置"));
        assertTrue(steps.contains("到达终点：新疆国际大巴扎"));
        boolean rides = false;
        // The flag is OR-ed so that any single ride step is enough. A ride step starts with 在 and
        // contains both 乘坐 and 下车（首班.
        for (String step : steps) {
            rides |= step.startsWith("在") && step.contains("乘坐") && step.contains("下车（首班");
        }
        assertTrue(steps.toString(), rides);

        form.findViewById(R.id.tv_bus_nearby).performClick();
        NearbyBusActivity nearby = Screens.next(form);
        // The header 附近公交 is there at once, so waiting for more than one text waits for the loaded
        // stops.
        StartApp.until(() -> texts(nearby).size() > 1);
        // the stops within reach of the user's place, with their distance and the lines stopping there
        assertEquals(java.util.Arrays.asList("附近公交", "南湖北路", "85米", "7路;52路"), texts(nearby));
    }

    @Test
    public void queriesAreCheckedAndKept() throws Exception {
        BusInquiryActivity form = Screens.show(new Intent(RuntimeEnvironment.getApplication(), BusInquiryActivity.class));
        // An empty end and an end equal to the start are each refused with a toast, and neither
        // starts an activity, as the null check shows.
        query(form, "");
        assertEquals("请输入终点", ShadowToast.getTextOfLatestToast());
        query(form, "我的位置");
        assertEquals("起点和终点不能相同", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(form).getNextStartedActivity());

        // 红山公园 is queried twice around 月球, so the history must hold it once and first: [红山公园, 月球].
        // moon keeps the intent started for 月球.
        query(form, "红山公园");
        query(form, "月球");
        Intent moon = shadowOf(form).getNextStartedActivity();
        query(form, "红山公园");
        BusInquiryListActivity unknown = Screens.show(moon);
        assertTrue(StartApp.until(() -> texts(unknown).contains("没有找到“月球”，请换个地名试试")));

        // kept newest first, each once; a tap asks it again
        BusInquiryActivity again = Screens.show(new Intent(RuntimeEnvironment.getApplication(), BusInquiryActivity.class));
        List<String> history = StartApp.texts(again.findViewById(R.id.rv_bus_history));
        assertEquals(java.util.Arrays.asList("我的位置  →  红山公园", "我的位置  →  月球"), history);
        Screens.row(again.findViewById(R.id.rv_bus_history), "我的位置  →  月球").performClick();
        // Replaying a history row starts the list with that row's end in the END extra.
        assertEquals("月球", shadowOf(again).getNextStartedActivity().getStringExtra("END"));

        again.findViewById(R.id.tv_bus_clear).performClick();
        // Clear empties the history adapter to zero rows.
        assertEquals(0, ((RecyclerView) again.findViewById(R.id.rv_bus_history)).getAdapter().getItemCount());
    }
}
