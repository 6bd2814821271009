/*
 * Exercises the date popup that ShowDateDialog.popupWindowDate opens over an anchor in a bare
 * Robolectric activity, and reads the CalendarPickerView back out of the latest PopupWindow.
 * Conversions between Date and LocalDate use midnight in the system zone, so selections compare as
 * whole days. The single test first shows that a stay cut down to one day cannot be confirmed,
 * then probes the selectable bounds with selectDate. Finally it taps cells to build a range and
 * confirms it, checking what the callback receives and that the popup closes.
 */
package com.dravevel.android.view.date;

import static com.dravevel.android.StartApp.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.dravevel.android.base.IApplication;
import com.dravevel.android.common.ShowDateDialog;
import com.dravevel.common.wlmq.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * The stay's date picker (ShowDateDialog.popupWindowDate, as the hotel search opens it): days from
 * today to a year ahead (that day excluded) can be picked; two taps make a range, every day of
 * which is handed back; fewer than two days are refused.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarPickerViewTest {

    /**
     * Every day the test uses is an offset from this date.
     */
    private final LocalDate today = LocalDate.now();

    /**
     * Midnight of the day in the system zone, the form in which the test passes days to the
     * picker.
     */
    private static Date date(LocalDate day) {
        return Date.from(day.atStartOfDay(ZoneId.systemDefault()).toInstant());
    }

    private static LocalDate day(Date date) {
        return date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
    }

    private static List<LocalDate> days(List<Date> dates) {
        List<LocalDate> days = new ArrayList<>();
        for (Date date : dates) {
            days.add(day(date));
        }
        return days;
    }

    /** Scrolls to the day's month and taps its cell. */
    private void tap(CalendarPickerView calendar, LocalDate day) throws Exception {
        // The month list is scrolled to a position counted in months from today's month; for
        // example, today in March and a day in May gives position 2, so the day's month is shown
        // before its cell is searched.
        calendar.setSelection((int) ChronoUnit.MONTHS.between(today.withDayOfMonth(1), day.withDayOfMonth(1)));
        // Gives the scroll 100 ms to settle before the search.
        run(100);
        CalendarCellView cell = find(calendar, day);
        assertNotNull("no cell for " + day, cell);
        cell.performClick();
        run(50);
    }

    private static CalendarCellView find(ViewGroup group, LocalDate day) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof CalendarCellView) {
                CalendarCellView cell = (CalendarCellView) child;
                java.util.Calendar tag = (java.util.Calendar) cell.getTag();
                // The cell's tag is its Calendar, and cells outside their grid's month are
                // skipped, so only the cell in the day's own month can match.
                if (cell.isCurrentMonth() && day(tag.getTime()).equals(day)) {
                    return cell;
                }
            } else if (child instanceof ViewGroup) {
                CalendarCellView found = find((ViewGroup) child, day);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void daysFromTodayToAYearAheadMakeARangeOfTwoTaps() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Points IApplication's current activity at the test activity, which the dialog code may
        // use.
        IApplication.getInstance().mActivity = activity;
        FrameLayout anchor = new FrameLayout(activity);
        activity.setContentView(anchor);
        final List<List<Date>> back = new ArrayList<>();
        // A one-element array lets the anonymous callback count dismissals.
        final int[] dismissed = {0};
        // a stay kept from yesterday: its begin is no longer a day that can be picked
        ShowDateDialog.popupWindowDate(activity, anchor, date(today.minusDays(1)), date(today.plusDays(2)), new ShowDateDialog.dateCallBack() {
            @Override
            public void dateBack(List<Date> dateList) {
                back.add(dateList);
            }

            @Override
            public void dismissWindow() {
                dismissed[0]++;
            }
        });
        run(100);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        CalendarPickerView calendar = popup.getContentView().findViewById(R.id.calendar_view);
        // Only the kept end remains selected, because yesterday is out of range, and one selected
        // day is below the two that confirming needs.
        assertEquals(Arrays.asList(today.plusDays(2)), days(calendar.getSelectedDates()));
        popup.getContentView().findViewById(R.id.choose_date_sure).performClick();
        assertEquals("请选择日期", ShadowToast.getTextOfLatestToast());
        assertTrue(back.isEmpty());
        assertTrue(popup.isShowing());

        // the picker's ends: today and the day before a year from now, not the year's day itself
        LocalDate yearAhead = today.plusYears(1);
        assertFalse(calendar.selectDate(date(today.minusDays(1))));
        assertFalse(calendar.selectDate(date(yearAhead)));
        assertTrue(calendar.selectDate(date(today)));
        assertTrue(calendar.selectDate(date(yearAhead.minusDays(1))));
        // Each accepted selectDate extends the range, so everything from today to the day before a
        // year ahead is selected: 365 days, or 366 when 29 February falls in the span.
        assertEquals(ChronoUnit.DAYS.between(today, yearAhead), calendar.getSelectedDates().size());

        // taps: a later second day ends the range, an earlier one starts it again
        tap(calendar, today.plusDays(6));
        // Today + 3 comes before today + 6, so it starts the range again with one day rather than
        // closing it.
        tap(calendar, today.plusDays(3));
        assertEquals(Arrays.asList(today.plusDays(3)), days(calendar.getSelectedDates()));
        tap(calendar, today.plusDays(6));
        assertEquals(Arrays.asList(today.plusDays(3), today.plusDays(4), today.plusDays(5), today.plusDays(6)),
                days(calendar.getSelectedDates()));
        // The day that closes the range has its cell marked LAST.
        assertEquals(RangeState.LAST, find(calendar, today.plusDays(6)).getRangeState());
        popup.getContentView().findViewById(R.id.choose_date_sure).performClick();
        // Confirming calls dateBack once with the four days in order from the begin, then closes
        // the popup and calls dismissWindow once.
        assertEquals(1, back.size());
        assertEquals(4, back.get(0).size());
        assertEquals(today.plusDays(3), day(back.get(0).get(0)));
        assertFalse(popup.isShowing());
        assertEquals(1, dismissed[0]);
    }
}
