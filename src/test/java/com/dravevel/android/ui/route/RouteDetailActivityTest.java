/*
 * Robolectric tests of booking a travel line from its detail screen. They run as city 平山 because
 * the 乌鲁木齐 setting hides booking; tearDown restores 乌鲁木齐. openLine waits for the eight cells of
 * the day strip. The helper day picks a running or a non-running day from the first seven cells,
 * and the eighth cell opens the full calendar. One booking passes the intent from the line screen
 * to the order form, then to the payment screen. It then checks the order the server stored for
 * the signed-in phone. Another test checks that a bookmark keeps the right line's name.
 */
package com.dravevel.android.ui.route;

import static com.dravevel.android.StartApp.open;
import static com.dravevel.android.StartApp.run;
import static com.dravevel.android.StartApp.texts;
import static com.dravevel.android.StartApp.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.dravevel.android.Config;
import com.dravevel.android.StartApp;
import com.dravevel.android.ui.Screens;
import com.dravevel.android.ui.mine.TestAccounts;
import com.dravevel.android.ui.scenic.ScenicOrderChooseActivity;
import com.dravevel.android.ui.scenic.ScenicOrderEditActivity;
import com.dravevel.android.view.orderCalendar.CalendarActivity;
import com.dravevel.android.view.orderCalendar.util.DateInfo;
import com.dravevel.common.wlmq.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.List;
import java.util.Map;

/**
 * Booking a line from its page, in a build that books lines there (乌鲁木齐's hides it): a day of
 * the coming week picked with its price, adults and children counted, ordered up to the payment;
 * a day the line does not run (天山天池一日游 does not run on Mondays) is refused.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h1400dp")
public class RouteDetailActivityTest {

    @Before
    public void setUp() throws Exception {
        StartApp.startServer();
        StartApp.resetClicks();
        // Config.CITY_NAME is a static shared by all tests, so tearDown must restore it or later
        // test classes would run as 平山.
        Config.CITY_NAME = "平山";
    }

    @After
    public void tearDown() {
        Config.CITY_NAME = "乌鲁木齐";
    }

    private static double number(Object value) {
        // Stored numbers may come back as a Double or a String, so they are read through their
        // text. For example, 2.0 and "2" both parse to 2.0.
        return Double.parseDouble(String.valueOf(value));
    }

    private static List<String> shown(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The line as the line list opens it, with its days of the coming week. */
    private static RouteDetailActivity openLine() throws Exception {
        RouteDetailActivity line = open(new Intent(RuntimeEnvironment.getApplication(), RouteDetailActivity.class).putExtra("id", "101"));
        RecyclerView days = line.findViewById(R.id.rv_route_day);
        // Eight cells means the seven days of the coming week plus the all-dates cell at position
        // 7 that the last test taps.
        assertTrue(until(() -> days.getAdapter().getItemCount() == 8));
        return line;
    }

    /** The cell of the coming week's first day whose price is (or is not) 已下架. */
    private static View day(RouteDetailActivity line, boolean runs) {
        RecyclerView days = line.findViewById(R.id.rv_route_day);
        for (int i = 0; i < 7; i++) {
            View cell = days.findViewHolderForAdapterPosition(i).itemView;
            // The price test is compared against runs. With runs true the first cell whose price
            // is not 已下架 is returned; with runs false, the first cell that is 已下架. Only positions
            // 0 to 6 are searched, so the all-dates cell is never returned.
            if ("已下架".equals(((TextView) cell.findViewById(R.id.tv_price)).getText().toString()) != runs) {
                return cell;
            }
        }
        // Fails the test when the coming week has no day of the asked kind.
        throw new AssertionError("no such day");
    }

    @Test
    public void aDayIsPickedAndTheLineOrderedForAdultsAndAChildUpToThePayment() throws Exception {
        String phone = TestAccounts.signIn("123456");
        RouteDetailActivity line = openLine();
        // the introduction names where the line starts and what kind it is
        TextView type = line.findViewById(R.id.tv_line_type);
        assertTrue(until(() -> "自然风光".equals(type.getText().toString())));
        assertEquals("乌鲁木齐", ((TextView) line.findViewById(R.id.tv_line_city)).getText().toString());
        // Picks the first running day, whose price must be 198.
        View day = day(line, true);
        assertEquals("198", ((TextView) day.findViewById(R.id.tv_price)).getText().toString());
        day.performClick();
        line.findViewById(R.id.tv_line_pay).performClick();
        Intent order = Screens.started();
        // The order form is opened with payType 2, which marks a line order, not a ticket order.
        assertEquals(2, order.getIntExtra("payType", 0));
        String date = order.getStringExtra("time");
        // The date cell shows only the end of the full date, so the intent's date must end with
        // it.
        assertTrue(date.endsWith(((TextView) day.findViewById(R.id.tv_date)).getText().toString()));

        ScenicOrderEditActivity edit = open(order);
        edit.findViewById(R.id.iv_line_order_num_plus).performClick();
        run(500);
        edit.findViewById(R.id.iv_line_order_num_plus_child).performClick();
        // The total of 495 is checked after one more adult (2 in all) and one child; the stored
        // quantity, child count and amount are checked below.
        assertTrue(until(() -> shown(edit).contains("￥495")));
        ((EditText) edit.findViewById(R.id.et_item_name)).setText("李四");
        ((EditText) edit.findViewById(R.id.et_item_phone)).setText("13800001111");
        edit.findViewById(R.id.tv_scenic_order_pay).performClick();
        assertTrue(until(() -> shadowOf(edit).peekNextStartedActivity() != null));
        assertEquals(ScenicOrderChooseActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());

        Map<String, Object> stored = null;
        for (Map<String, Object> o : StartApp.records("orders")) {
            // Later matches overwrite earlier ones, so the last order in the collection for this
            // phone is checked.
            if (phone.equals(o.get("account"))) {
                stored = o;
            }
        }
        assertEquals("line", stored.get("type"));
        assertEquals(date, stored.get("date"));
        assertEquals(2, number(stored.get("quantity")), 0);
        assertEquals(1, number(stored.get("child")), 0);
        assertEquals(495, number(stored.get("amount")), 0);
        assertEquals("unpaid", stored.get("status"));
    }

    @Test
    public void aLineKeptAfterOpeningAnotherIsKeptUnderItsOwnName() throws Exception {
        String phone = TestAccounts.signIn("123456");
        RouteDetailActivity line = openLine();
        RouteDetailActivity other = open(new Intent(RuntimeEnvironment.getApplication(), RouteDetailActivity.class).putExtra("id", "102"));
        assertTrue(until(() -> shown(other).contains("吐鲁番火焰山、葡萄沟、坎儿井二日游")));
        line.findViewById(R.id.iv_subscribe).performClick();
        assertTrue(until(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast())));
        Map<String, Object> kept = null;
        for (Map<String, Object> mark : StartApp.records("enshrines")) {
            // An account can hold bookmarks for several lines, so both the account and the line id
            // 101 must match.
            if (phone.equals(mark.get("account")) && "101".equals(mark.get("reId"))) {
                kept = mark;
            }
        }
        assertEquals("天山天池一日游（含门票、区间车）", kept.get("target"));
    }

    @Test
    public void aDayTheLineDoesNotRunIsRefused() throws Exception {
        RouteDetailActivity line = openLine();
        day(line, false).performClick();
        line.findViewById(R.id.tv_line_pay).performClick();
        run(100);
        // A day priced 已下架 gets a toast and starts nothing.
        assertEquals("无门票数据", ShadowToast.getTextOfLatestToast());
        assertNull(Screens.started());

        // all dates: a Monday of next month in the calendar is refused, the Tuesday after it taken
        RecyclerView days = line.findViewById(R.id.rv_route_day);
        // Position 7 is the all-dates cell; it starts the calendar, whose result is then passed
        // back to the line screen by hand.
        days.findViewHolderForAdapterPosition(7).itemView.performClick();
        Intent request = Screens.started();
        CalendarActivity calendar = open(request);
        // The first Monday of next month, a day the line does not run.
        LocalDate monday = LocalDate.now().plusMonths(1).with(TemporalAdjusters.firstInMonth(DayOfWeek.MONDAY));
        tap(calendar, monday);
        assertEquals("当前票已告罄，请重新选择", ShadowToast.getTextOfLatestToast());
        // A refused day leaves the calendar open for another choice.
        assertFalse(calendar.isFinishing());
        tap(calendar, monday.plusDays(1));
        shadowOf(line).receiveResult(request, shadowOf(calendar).getResultCode(), shadowOf(calendar).getResultIntent());
        Intent order = Screens.started();
        assertEquals(ScenicOrderEditActivity.class.getName(), order.getComponent().getClassName());
        // The date reaches the order form in ISO form, as LocalDate.toString gives it.
        assertEquals(monday.plusDays(1).toString(), order.getStringExtra("time"));
    }

    /** Taps the day in the second month of the order calendar. */
    private static void tap(CalendarActivity calendar, LocalDate day) throws Exception {
        ListView months = calendar.findViewById(R.id.lvdate);
        // Adapter position 1 is the second month. Subtracting the first visible position turns it
        // into a child index of the ListView.
        GridView grid = months.getChildAt(1 - months.getFirstVisiblePosition()).findViewById(R.id.gv_calendar_days);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Each grid item carries its date as an ISO string, so it is matched against
            // day.toString().
            if (day.toString().equals(((DateInfo.Days) grid.getAdapter().getItem(i)).getDay())) {
                // The grid cell is clicked through performItemClick, passing the item position as
                // both position and id.
                grid.performItemClick(grid.getChildAt(i - grid.getFirstVisiblePosition()), i, i);
                run(100);
                return;
            }
        }
        throw new AssertionError("no cell for " + day);
    }
}
