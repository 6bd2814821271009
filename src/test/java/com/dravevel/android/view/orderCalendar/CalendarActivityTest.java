/*
 * Tests CalendarActivity, the month-list day picker, both as the ticket order screen opens it and
 * when started directly with prepared extras. The first test goes through StartApp's server with a
 * seeded token. There, the order screen's time row launches the calendar for result with code 100,
 * and the picked day travels back with code 200 into the order. The other tests put month price
 * entities or the stay flags in the intent. All of them find cells by matching each grid item's
 * date string and tap them through the GridView's item click.
 */
package com.dravevel.android.view.orderCalendar;

import static com.dravevel.android.StartApp.open;
import static com.dravevel.android.StartApp.run;
import static com.dravevel.android.StartApp.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.dravevel.android.StartApp;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.entity.SceneryMonthPriceEntity;
import com.dravevel.android.entity.SceneryMonthPriceEntity.DataPricesBean.DatePriceBean;
import com.dravevel.android.ui.scenic.ScenicOrderEditActivity;
import com.dravevel.android.view.orderCalendar.util.DateInfo;
import com.dravevel.android.view.orderCalendar.util.DateUtil;
import com.dravevel.common.wlmq.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * The order calendar: this month and the next as grids (Sunday first), each day with its price
 * from the ticket's month prices; a day before today or without a price is refused; one tap
 * returns the day and its price entry, or, for a stay, two taps return its begin and end.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class CalendarActivityTest {

    private final LocalDate today = LocalDate.now();
    /**
     * The 1st of next month; the calendar lists this month and that one.
     */
    private final LocalDate nextMonth = today.plusMonths(1).withDayOfMonth(1);

    @Before
    public void setUp() throws Exception {
        StartApp.startServer();
        SpFile.putString("token", "token-seed2");
    }

    /**
     * The ListView recycles its rows, so a month's row is found by its offset from the first
     * visible position, and the month must be on screen.
     */
    private static GridView grid(CalendarActivity calendar, int month) {
        ListView months = calendar.findViewById(R.id.lvdate);
        return months.getChildAt(month - months.getFirstVisiblePosition()).findViewById(R.id.gv_calendar_days);
    }

    private static String month(CalendarActivity calendar, int month) {
        ListView months = calendar.findViewById(R.id.lvdate);
        // Indexes children directly, so this holds only while the first month is the top visible
        // row.
        return ((TextView) months.getChildAt(month).findViewById(R.id.tv_calendar_month)).getText().toString();
    }

    /** The cell of the day in the month's grid, or null. */
    private static View cell(GridView grid, LocalDate day) {
        // LocalDate.toString gives yyyy-MM-dd, the form the grid items' days are compared in.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (day.toString().equals(((DateInfo.Days) grid.getAdapter().getItem(i)).getDay())) {
                // The adapter index becomes a child index by subtracting the grid's first visible
                // position; if that child is not laid out, this gives null.
                return grid.getChildAt(i - grid.getFirstVisiblePosition());
            }
        }
        return null;
    }

    private static void tap(GridView grid, View cell) throws Exception {
        // The click goes through performItemClick with the adapter position, which is what the
        // grid's item listener receives; the id passed is just the position again.
        int position = grid.getPositionForView(cell);
        grid.performItemClick(cell, position, position);
        run(100);
    }

    private static String text(View cell, int id) {
        return ((TextView) cell.findViewById(id)).getText().toString();
    }

    @Test
    public void aTicketsCalendarShowsTheServersPricesAndGivesTheDayPickedBackToTheOrder() throws Exception {
        ScenicOrderEditActivity order = open(new Intent(RuntimeEnvironment.getApplication(), ScenicOrderEditActivity.class)
                .putExtra("id", "3001").putExtra("payType", 0));
        TextView total = order.findViewById(R.id.tv_scenic_order_pay_money);
        // Waits for the total to appear, which shows the order screen has loaded its data before
        // the time row is used.
        assertTrue(until(() -> total.getText().length() > 0));
        order.findViewById(R.id.ll_scenic_order_time).performClick();
        ShadowActivity.IntentForResult request = shadowOf(order).getNextStartedActivityForResult();
        // The calendar is opened from the recorded intent itself, so its extras are exactly those
        // the order screen built.
        assertEquals(100, request.requestCode);
        CalendarActivity calendar = open(request.intent);

        assertEquals(today.format(DateTimeFormatter.ofPattern("yyyy年MM月")), month(calendar, 0));
        assertEquals(nextMonth.format(DateTimeFormatter.ofPattern("yyyy年MM月")), month(calendar, 1));
        // Sunday first: the 1st sits in the column of its week day
        GridView first = grid(calendar, 0);
        // getDayOfWeek runs from 1 for Monday to 7 for Sunday, and % 7 puts Sunday in column 0;
        // for example, a month starting on Wednesday has its 1st in column 3.
        int firstColumn = today.withDayOfMonth(1).getDayOfWeek().getValue() % 7;
        assertEquals(first.getChildAt(firstColumn), cell(first, today.withDayOfMonth(1)));
        View todayCell = cell(first, today);
        assertEquals("今天", text(todayCell, R.id.tv_calendar_day));
        // The price the server gives for today, shown after the ￥ sign with one decimal.
        assertEquals("￥10.0", text(todayCell, R.id.tv_price));
        GridView second = grid(calendar, 1);
        // One item per day plus one blank per column before the 1st: a 30-day month starting on
        // Tuesday gives 30 + 2 = 32.
        assertEquals(nextMonth.lengthOfMonth() + nextMonth.getDayOfWeek().getValue() % 7, second.getAdapter().getCount());
        View fifth = cell(second, nextMonth.withDayOfMonth(5));
        assertEquals("5", text(fifth, R.id.tv_calendar_day));
        assertEquals("￥10.0", text(fifth, R.id.tv_price));

        // In single-day mode one tap finishes at once, with result 200, the day as begDate and its
        // DatePriceBean as the serializable dayPrice.
        tap(second, fifth);
        assertTrue(calendar.isFinishing());
        assertEquals(200, shadowOf(calendar).getResultCode());
        Intent result = shadowOf(calendar).getResultIntent();
        assertEquals(nextMonth.withDayOfMonth(5).toString(), result.getStringExtra("begDate"));
        DatePriceBean price = (DatePriceBean) result.getSerializableExtra("dayPrice");
        assertEquals(10.0, price.getPrice(), 0);
        assertEquals("10", price.getMaxBuyNum());

        // the order takes the day's limits
        shadowOf(order).receiveResult(request.intent, 200, result);
        assertEquals("限购10张", ((TextView) order.findViewById(R.id.tv_line_order_max_num)).getText().toString());
    }

    /** A month of prices as the server gives them: every day 100 + day, the days listed -1. */
    private static SceneryMonthPriceEntity prices(YearMonth month, int... closed) {
        // Closed days are set to -1 after their normal price, and buy limits and stock are the
        // same fixed strings for every day.
        List<DatePriceBean> days = new ArrayList<>();
        for (int d = 1; d <= month.lengthOfMonth(); d++) {
            DatePriceBean day = new DatePriceBean();
            day.setDate(d);
            day.setPrice(100 + d);
            for (int c : closed) {
                if (c == d) {
                    day.setPrice(-1);
                }
            }
            day.setMinBuyNum("1");
            day.setMaxBuyNum("5");
            day.setStock("20");
            days.add(day);
        }
        SceneryMonthPriceEntity.DataPricesBean dataPrices = new SceneryMonthPriceEntity.DataPricesBean();
        dataPrices.setDatePrice(days);
        SceneryMonthPriceEntity entity = new SceneryMonthPriceEntity();
        entity.setDataPrices(dataPrices);
        return entity;
    }

    @Test
    public void aDayBeforeTodayOrWithoutPriceIsRefused() throws Exception {
        // With type 0, prices come in the intent as current and next month entities, and the 7th
        // of next month is closed.
        CalendarActivity calendar = open(new Intent(RuntimeEnvironment.getApplication(), CalendarActivity.class)
                .putExtra("begDate", today.toString()).putExtra("type", 0)
                .putExtra("current", prices(YearMonth.from(today)))
                .putExtra("next", prices(YearMonth.from(nextMonth), 7)));
        GridView second = grid(calendar, 1);
        View closed = cell(second, nextMonth.withDayOfMonth(7));
        // A closed day shows no price, and a tap on it is refused with a toast that leaves the
        // screen open.
        assertEquals("", text(closed, R.id.tv_price));
        assertEquals("￥108.0", text(cell(second, nextMonth.withDayOfMonth(8)), R.id.tv_price));
        tap(second, closed);
        assertEquals("选择的日期无效", ShadowToast.getTextOfLatestToast());
        assertFalse(calendar.isFinishing());

        // yesterday, as a tap on its cell hands it over
        LocalDate yesterday = today.minusDays(1);
        // Yesterday may fall in last month, which is not listed, so the listener is called
        // directly with a day built as a grid item would be.
        DateInfo.Days past = DateUtil.getLunar(yesterday.toString());
        past.setDay(yesterday.toString());
        past.setPrice("101.0");
        // The view passed is today's cell, so the refusal must come from the Days object's date;
        // no result is set.
        calendar.onDaySelectListener(cell(grid(calendar, 0), today), past);
        assertEquals("选择日期不能小于当前日期", ShadowToast.getTextOfLatestToast());
        assertFalse(calendar.isFinishing());
        assertNull(shadowOf(calendar).getResultIntent());
    }

    @Test
    public void aStayTakesTwoTapsAndAnEarlierSecondTapMovesItsBegin() throws Exception {
        // isSelectDouble makes the picker take a begin and an end, empty dates mean no stay yet,
        // and type 1 shows no price under a day.
        CalendarActivity calendar = open(new Intent(RuntimeEnvironment.getApplication(), CalendarActivity.class)
                .putExtra("isSelectDouble", true).putExtra("begDate", "").putExtra("endDate", "").putExtra("type", 1));
        GridView second = grid(calendar, 1);
        assertEquals("", text(cell(second, nextMonth.withDayOfMonth(10)), R.id.tv_price));
        tap(second, cell(second, nextMonth.withDayOfMonth(10)));
        assertFalse(calendar.isFinishing());
        // Neither a second tap on the begin nor an earlier day finishes the screen; the earlier
        // day, the 8th, becomes the new begin.
        tap(second, cell(second, nextMonth.withDayOfMonth(10)));
        assertFalse(calendar.isFinishing());
        tap(second, cell(second, nextMonth.withDayOfMonth(8)));
        assertFalse(calendar.isFinishing());
        tap(second, cell(second, nextMonth.withDayOfMonth(12)));
        // Only a later day closes the stay, so the result runs from the 8th to the 12th and the
        // 10th tapped first is dropped.
        assertTrue(calendar.isFinishing());
        assertEquals(200, shadowOf(calendar).getResultCode());
        Intent result = shadowOf(calendar).getResultIntent();
        assertEquals(nextMonth.withDayOfMonth(8).toString(), result.getStringExtra("begDate"));
        assertEquals(nextMonth.withDayOfMonth(12).toString(), result.getStringExtra("endDate"));
    }

    /**
     * Assumes the cell's background is a ColorDrawable.
     */
    private static int background(View cell) {
        return ((ColorDrawable) cell.getBackground()).getColor();
    }

    @Test
    public void aStayWhoseBeginIsPickedAgainShowsNoneOfTheOldStay() throws Exception {
        CalendarActivity calendar = open(new Intent(RuntimeEnvironment.getApplication(), CalendarActivity.class)
                .putExtra("isSelectDouble", true).putExtra("type", 1)
                .putExtra("begDate", nextMonth.withDayOfMonth(10).toString())
                .putExtra("endDate", nextMonth.withDayOfMonth(12).toString()));
        // the months drawn again, as a scroll back to them draws them
        BaseAdapter months = (BaseAdapter) ((ListView) calendar.findViewById(R.id.lvdate)).getAdapter();
        months.notifyDataSetChanged();
        run(100);
        // The 11th, inside the stay from the 10th to the 12th, is shaded 0xFFCCCCCC.
        assertEquals(0xFFCCCCCC, background(cell(grid(calendar, 1), nextMonth.withDayOfMonth(11))));

        // A tap on the 5th begins a new stay and does not finish the screen.
        tap(grid(calendar, 1), cell(grid(calendar, 1), nextMonth.withDayOfMonth(5)));
        assertFalse(calendar.isFinishing());
        months.notifyDataSetChanged();
        run(100);
        GridView second = grid(calendar, 1);
        // After a redraw the 5th carries the 入住 label and the 11th is white again, so no shading
        // of the old stay remains.
        assertEquals("入住", text(cell(second, nextMonth.withDayOfMonth(5)), R.id.tv_price));
        assertEquals(Color.WHITE, background(cell(second, nextMonth.withDayOfMonth(11))));
    }

    /**
     * Joins a day's lunar date, its shown label and a holiday flag into one string for comparison.
     */
    private static String lunar(String day) {
        DateInfo.Days days = DateUtil.getLunar(day);
        return days.getNongliDate() + "/" + days.getDisplayNongliDate() + (days.isHoliday() ? "/holiday" : "");
    }

    @Test
    public void eachDayShowsItsLunarDayOrFestival() {
        // Covers the lunar New Year and its Eve, including a year whose last month has 29 days so
        // that the Eve falls on the 29th. It also covers the Lantern and Mid-Autumn festivals, a
        // solar holiday, the 1st of a month shown as the month's name, an ordinary day shown as
        // its day, and a leap month.
        assertEquals("正月初一/春节/holiday", lunar("2024-02-10"));
        assertEquals("腊月三十/除夕/holiday", lunar("2024-02-09"));
        assertEquals("腊月廿九/除夕/holiday", lunar("2025-01-28"));
        assertEquals("正月十五/元宵/holiday", lunar("2024-02-24"));
        assertEquals("八月十五/中秋/holiday", lunar("2024-09-17"));
        assertEquals("八月廿九/国庆节/holiday", lunar("2024-10-01"));
        assertEquals("二月初一/二月", lunar("2024-03-10"));
        assertEquals("二月初六/初六", lunar("2024-03-15"));
        assertEquals("闰二月初一/闰二月", lunar("2023-03-22"));
        // An impossible month 13 yields empty lunar fields and no holiday flag rather than an
        // exception.
        assertEquals("/", lunar("2024-13-01"));
    }
}
