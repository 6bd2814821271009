/*
 * Opens the line list with title 线路, narrows it to the 自然风光 theme from a popup, and opens one
 * line. It then switches the line's detail screen between the trip and the buy rules. The list and
 * the popup appear only after replies, so the waits use until.
 */
package com.dravevel.android.ui.index;

import static com.dravevel.android.StartApp.open;
import static com.dravevel.android.StartApp.texts;
import static com.dravevel.android.StartApp.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.dravevel.android.StartApp;
import com.dravevel.android.ui.Screens;
import com.dravevel.android.ui.route.RouteDetailActivity;
import com.dravevel.common.wlmq.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Lines as the 订 tab's 线路 entry opens them (title 线路): chosen by theme, one opened and read in
 * its trip and its buy rules; this build (乌鲁木齐) books no line there.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h1400dp")
public class LineActivityTest {

    @Before
    public void setUp() throws Exception {
        StartApp.startServer();
        StartApp.resetClicks();
    }

    private static List<String> shown(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    @Test
    public void linesOfAThemeAreListedAndOneReadInItsTripAndBuyRules() throws Exception {
        LineActivity lines = open(new Intent(RuntimeEnvironment.getApplication(), LineActivity.class).putExtra("title", "线路"));
        // If the line is missing, the failure message lists every shown text.
        assertTrue(shown(lines).toString(), shown(lines).contains("吐鲁番火焰山、葡萄沟、坎儿井二日游"));

        lines.findViewById(R.id.filter_line_theme).performClick();
        // The theme popup appears only after a reply, so until polls for it.
        assertTrue(until(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null));
        PopupWindow themes = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Screens.text(themes.getContentView(), "自然风光").performClick();
        // Choosing a theme reloads the list. The wait ends once a line outside the theme is gone.
        assertTrue(until(() -> !shown(lines).contains("吐鲁番火焰山、葡萄沟、坎儿井二日游")));
        assertTrue(shown(lines).contains("天山天池一日游（含门票、区间车）"));

        Screens.click(lines.getWindow().getDecorView(), "南山牧场骑马一日游");
        Intent opened = Screens.started();
        assertEquals(RouteDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The detail screen receives the line's id as a string extra, 103 here.
        assertEquals("103", opened.getStringExtra("id"));
        RouteDetailActivity line = open(opened);
        String trip = "D1  乌鲁木齐—南山牧场—乌鲁木齐";
        assertTrue(shown(line).toString(), shown(line).contains(trip));
        // The pay button is hidden in this build, so the line can be read but not booked here.
        assertEquals(View.GONE, line.findViewById(R.id.tv_line_pay).getVisibility());

        // The buy-rule tab replaces the trip with the rules, and the intro tab brings the trip
        // back; only one of them is shown at a time.
        line.findViewById(R.id.ll_route_buy_rule).performClick();
        StartApp.run(100);
        assertTrue(shown(line).toString(), shown(line).contains("出发前1天可免费退改。"));
        assertFalse(shown(line).contains(trip));
        line.findViewById(R.id.ll_route_intro).performClick();
        StartApp.run(100);
        assertTrue(shown(line).contains(trip));
        assertFalse(shown(line).contains("出发前1天可免费退改。"));
    }
}
