/*
 * Shows the months between init's dates as a vertical list of month grids and keeps the days
 * picked in it. init sets the range, the month list and the mode and clears the picks, and it must
 * come before selectDate does anything. Taps and selectDate both go through tap, which changes
 * selectedCals according to the mode and then notifies the adapter. The adapter then rebinds every
 * visible month from minCal, maxCal, today and selectedCals. All Calendars here are cut to
 * midnight by dayOf, so before, after and sorting compare whole days.
 */
package com.dravevel.android.view.date;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dravevel.common.wlmq.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * A scrolling list of month grids from init's first date's month to the last date's month. Days
 * from the first date (inclusive) to the last date (exclusive) can be picked: one day (SINGLE),
 * any days (MULTIPLE) or a range (RANGE: the first tap starts it, a later day ends it, an earlier
 * day starts it again, and a tap on a finished range starts a new one). getSelectedDates gives
 * the picked days in order; for a range every day from its first to its last.
 */
public class CalendarPickerView extends ListView {

    public enum SelectionMode {
        SINGLE, MULTIPLE, RANGE
    }

    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};

    /**
     * Each entry of months is the first day of a month. selectedCals holds midnight Calendars, and
     * in RANGE mode it holds at most two, with the earlier day first.
     */
    private final MonthAdapter adapter = new MonthAdapter();
    private final List<Calendar> months = new ArrayList<>();
    private final List<Calendar> selectedCals = new ArrayList<>();
    private final DayViewAdapter dayViewAdapter = new DefaultDayViewAdapter();
    private Calendar minCal;
    private Calendar maxCal;
    private Calendar today;
    private SelectionMode selectionMode = SelectionMode.SINGLE;

    public CalendarPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDivider(null);
        setDividerHeight(0);
        setAdapter(adapter);
    }

    /**
     * Shows the months from minDate's to the month of the last day before maxDate, in SINGLE mode
     * with nothing picked.
     */
    public FluentInitializer init(Date minDate, Date maxDate) {
        // Both dates must be given and minDate must come strictly before maxDate, or
        // IllegalArgumentException is thrown before any state changes.
        if (minDate == null || maxDate == null) {
            throw new IllegalArgumentException("minDate and maxDate must be given: " + minDate + ", " + maxDate);
        }
        if (!minDate.before(maxDate)) {
            throw new IllegalArgumentException("minDate must be before maxDate: " + minDate + ", " + maxDate);
        }
        // Every init starts again in SINGLE mode with nothing picked; inMode and withSelectedDate
        // then adjust that.
        selectionMode = SelectionMode.SINGLE;
        selectedCals.clear();
        minCal = dayOf(minDate);
        maxCal = dayOf(maxDate);
        today = dayOf(new Date());
        months.clear();
        Calendar month = dayOf(minDate);
        month.set(Calendar.DAY_OF_MONTH, 1);
        // maxDate itself cannot be picked, so the month list ends at the day before it. Example:
        // minDate on the 15th of one month and maxDate on the 1st of the month two later gives a
        // last day at the end of the month in between, so two months are listed.
        Calendar lastDay = dayOf(maxDate);
        lastDay.add(Calendar.DAY_OF_MONTH, -1);
        while (month.get(Calendar.YEAR) < lastDay.get(Calendar.YEAR)
                || (month.get(Calendar.YEAR) == lastDay.get(Calendar.YEAR) && month.get(Calendar.MONTH) <= lastDay.get(Calendar.MONTH))) {
            months.add((Calendar) month.clone());
            month.add(Calendar.MONTH, 1);
        }
        Logr.d("init %s months from %s", months.size(), minDate);
        adapter.notifyDataSetChanged();
        return new FluentInitializer();
    }

    public class FluentInitializer {

        public FluentInitializer inMode(SelectionMode mode) {
            selectionMode = mode;
            adapter.notifyDataSetChanged();
            return this;
        }

        /**
         * The date is picked only if selectable, but the list still scrolls to its month when that
         * month is shown. A null date changes nothing.
         */
        public FluentInitializer withSelectedDate(Date selectedDate) {
            if (selectedDate != null) {
                selectDate(selectedDate);
                scrollToMonthOf(dayOf(selectedDate));
            }
            return this;
        }
    }

    /**
     * Picks a day as a tap on it would; false (and nothing changes) when the day cannot be picked.
     */
    public boolean selectDate(Date date) {
        // A null minCal means init has not run yet.
        if (date == null || minCal == null) {
            return false;
        }
        Calendar day = dayOf(date);
        if (!isSelectable(day)) {
            Logr.d("not selectable: %s", date);
            return false;
        }
        tap(day);
        return true;
    }

    /** The picked days in order; in RANGE mode every day from the range's first to its last. */
    public List<Date> getSelectedDates() {
        // The copy is sorted so the result is in date order without reordering selectedCals. In
        // RANGE mode with only the first day picked, just that day is returned.
        List<Date> dates = new ArrayList<>();
        List<Calendar> sorted = new ArrayList<>(selectedCals);
        Collections.sort(sorted);
        // Example: a range from the 10th to the 12th returns the 10th, 11th and 12th. Both ends
        // are included.
        if (selectionMode == SelectionMode.RANGE && sorted.size() == 2) {
            Calendar day = (Calendar) sorted.get(0).clone();
            while (!day.after(sorted.get(1))) {
                dates.add(day.getTime());
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
            return dates;
        }
        for (Calendar cal : sorted) {
            dates.add(cal.getTime());
        }
        return dates;
    }

    /**
     * Example in RANGE mode: with the 10th picked, a tap on the 14th gives 10 to 14; a tap on the
     * 12th then starts again at the 12th, because two days were already picked. With only the 10th
     * picked, a tap on the 8th also starts again, because it is not after the 10th. This keeps
     * index 0 earlier than index 1.
     */
    private void tap(Calendar day) {
        switch (selectionMode) {
            case SINGLE:
                selectedCals.clear();
                selectedCals.add(day);
                break;
            case MULTIPLE:
                // MULTIPLE toggles the day: a day already picked is removed, otherwise it is
                // added.
                Calendar existing = find(day);
                if (existing != null) {
                    selectedCals.remove(existing);
                } else {
                    selectedCals.add(day);
                }
                break;
            case RANGE:
                if (selectedCals.size() == 1 && day.after(selectedCals.get(0))) {
                    selectedCals.add(day);
                } else {
                    selectedCals.clear();
                    selectedCals.add(day);
                }
                break;
        }
        Logr.d("selected %s", selectedCals.size());
        adapter.notifyDataSetChanged();
    }

    /**
     * Matches by sameDay, so the Calendar instance stored in selectedCals is returned and can be
     * removed by identity.
     */
    private Calendar find(Calendar day) {
        for (Calendar cal : selectedCals) {
            if (sameDay(cal, day)) {
                return cal;
            }
        }
        return null;
    }

    private boolean isSelectable(Calendar day) {
        // minCal is inclusive and maxCal exclusive. Both are at midnight, as is the day being
        // checked.
        return !day.before(minCal) && day.before(maxCal);
    }

    private RangeState rangeStateOf(Calendar day) {
        if (selectionMode != SelectionMode.RANGE || selectedCals.size() < 2) {
            return RangeState.NONE;
        }
        // Relies on tap keeping the earlier day at index 0. A day outside the two ends gets NONE.
        Calendar first = selectedCals.get(0);
        Calendar last = selectedCals.get(1);
        if (sameDay(day, first)) {
            return RangeState.FIRST;
        }
        if (sameDay(day, last)) {
            return RangeState.LAST;
        }
        if (day.after(first) && day.before(last)) {
            return RangeState.MIDDLE;
        }
        return RangeState.NONE;
    }

    /**
     * If no listed month matches, the list does not move.
     */
    private void scrollToMonthOf(Calendar day) {
        for (int i = 0; i < months.size(); i++) {
            Calendar month = months.get(i);
            if (month.get(Calendar.YEAR) == day.get(Calendar.YEAR) && month.get(Calendar.MONTH) == day.get(Calendar.MONTH)) {
                setSelection(i);
                return;
            }
        }
    }

    /**
     * Cuts the time of day in the default time zone, so days from different times of the same date
     * compare as equal.
     */
    private static Calendar dayOf(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal;
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        // Compares year and day of year only, ignoring time and any other Calendar fields.
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** Builds a month: its title, the week-day header and six weeks of cells, Sunday first. */
    private LinearLayout newMonthView() {
        Context context = getContext();
        LinearLayout monthView = new LinearLayout(context);
        monthView.setOrientation(LinearLayout.VERTICAL);
        monthView.setPadding(dp(8), dp(8), dp(8), dp(8));
        TextView title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setTextColor(ContextCompat.getColor(context, R.color.text_black));
        title.setPadding(0, dp(6), 0, dp(6));
        monthView.addView(title);
        LinearLayout header = new LinearLayout(context);
        for (String weekDay : WEEK_DAYS) {
            TextView label = new TextView(context);
            label.setGravity(Gravity.CENTER);
            label.setText(weekDay);
            label.setTextColor(ContextCompat.getColor(context, R.color.text_gray));
            header.addView(label, new LinearLayout.LayoutParams(0, dp(28), 1));
        }
        monthView.addView(header);
        // Six rows always fit a month: 31 days starting on a Saturday reach into a sixth week.
        // bindMonth hides rows that hold no day of the month. bindMonth also depends on this child
        // order: title at 0, header at 1, weeks at 2 to 7.
        for (int week = 0; week < 6; week++) {
            LinearLayout row = new LinearLayout(context);
            for (int d = 0; d < 7; d++) {
                CalendarCellView cell = new CalendarCellView(context);
                // The adapter adds the cell's TextView and hands it to the cell. Until then, the
                // cell's refresh does nothing.
                dayViewAdapter.makeCellView(cell);
                cell.setOnClickListener(cellClick);
                row.addView(cell, new LinearLayout.LayoutParams(0, dp(44), 1));
            }
            monthView.addView(row);
        }
        return monthView;
    }

    private final OnClickListener cellClick = new OnClickListener() {
        @Override
        public void onClick(View v) {
            CalendarCellView cell = (CalendarCellView) v;
            // The tag holds the cell's day as set by bindMonth. It is cloned before being picked,
            // so selectedCals never shares an object with a cell that will be rebound.
            Calendar day = (Calendar) cell.getTag();
            if (day != null && cell.isCurrentMonth() && cell.isSelectable()) {
                tap((Calendar) day.clone());
            }
        }
    };

    private void bindMonth(LinearLayout monthView, Calendar month) {
        ((TextView) monthView.getChildAt(0)).setText(month.get(Calendar.YEAR) + "年" + (month.get(Calendar.MONTH) + 1) + "月");
        Calendar day = (Calendar) month.clone();
        // Steps back to the Sunday on or before the 1st. Example: if the 1st is a Wednesday
        // (DAY_OF_WEEK 4, SUNDAY 1), it steps back three days.
        day.add(Calendar.DAY_OF_MONTH, -(month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY));
        for (int week = 0; week < 6; week++) {
            LinearLayout row = (LinearLayout) monthView.getChildAt(2 + week);
            boolean rowInMonth = false;
            for (int d = 0; d < 7; d++) {
                CalendarCellView cell = (CalendarCellView) row.getChildAt(d);
                boolean inMonth = day.get(Calendar.MONTH) == month.get(Calendar.MONTH);
                rowInMonth |= inMonth;
                // The tag gets a clone because `day` keeps moving forward through the grid.
                cell.setTag(day.clone());
                cell.getDayOfMonthTextView().setText(String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
                cell.setCurrentMonth(inMonth);
                cell.setSelectable(inMonth && isSelectable(day));
                cell.setToday(sameDay(day, today));
                cell.setRangeState(rangeStateOf(day));
                // Selection is shown only for days of this month, so a picked day does not also
                // light up in the spill-over cells of the next or previous month.
                cell.setSelected(inMonth && find(day) != null);
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
            row.setVisibility(rowInMonth ? VISIBLE : GONE);
        }
    }

    private class MonthAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return months.size();
        }

        @Override
        public Calendar getItem(int position) {
            return months.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Any LinearLayout handed back by the ListView came from newMonthView, so it is
            // rebound instead of built again.
            LinearLayout monthView = convertView instanceof LinearLayout ? (LinearLayout) convertView : newMonthView();
            bindMonth(monthView, months.get(position));
            return monthView;
        }
    }

    /** A cell's content: its day number, centred. */
    private static class DefaultDayViewAdapter implements DayViewAdapter {
        @Override
        public void makeCellView(CalendarCellView parent) {
            TextView textView = new TextView(parent.getContext());
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            parent.addView(textView, new CalendarCellView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            parent.setDayOfMonthTextView(textView);
        }
    }
}
