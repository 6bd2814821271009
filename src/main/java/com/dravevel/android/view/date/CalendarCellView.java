/*
 * Draws one day cell of the calendar month grid, with colours chosen from the cell's flags. Each
 * setter stores its flag and calls refresh, so the look always follows the latest state. refresh
 * does nothing until the day text view has been set.
 */
package com.dravevel.android.view.date;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dravevel.common.wlmq.R;

/**
 * One day of CalendarPickerView's month grid. Its look follows its states: a day of another
 * month is blank, a day outside the selectable range is grey, a picked day (or the first/last
 * day of a picked range) is white on the main colour, a day inside a range is on a light main
 * colour, and today is in the main colour.
 */
public class CalendarCellView extends FrameLayout {

    /**
     * The flags start false and NONE, so a cell shows nothing special until CalendarPickerView
     * binds it.
     */
    private boolean selectable = false;
    private boolean currentMonth = false;
    private boolean today = false;
    private RangeState rangeState = RangeState.NONE;
    private TextView dayOfMonthTextView;

    public CalendarCellView(Context context) {
        super(context);
    }

    public CalendarCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
        refresh();
    }

    public void setCurrentMonth(boolean currentMonth) {
        this.currentMonth = currentMonth;
        refresh();
    }

    public void setToday(boolean today) {
        this.today = today;
        refresh();
    }

    public void setRangeState(RangeState rangeState) {
        this.rangeState = rangeState;
        refresh();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        refresh();
    }

    public boolean isSelectable() {
        return selectable;
    }

    public boolean isCurrentMonth() {
        return currentMonth;
    }

    public boolean isToday() {
        return today;
    }

    public RangeState getRangeState() {
        return rangeState;
    }

    public void setDayOfMonthTextView(TextView textView) {
        this.dayOfMonthTextView = textView;
        refresh();
    }

    public TextView getDayOfMonthTextView() {
        return dayOfMonthTextView;
    }

    /**
     * Colours are checked in a fixed priority order: out of range (grey) wins over picked, picked
     * over the middle of a range, and the middle of a range over today. A selected cell in the
     * middle of a range therefore takes the range look, not the picked look.
     */
    private void refresh() {
        if (dayOfMonthTextView == null) {
            return;
        }
        int main = ContextCompat.getColor(getContext(), R.color.main);
        int background = Color.TRANSPARENT;
        int text;
        // Days outside the shown month are made INVISIBLE rather than GONE, so they keep their
        // place in the seven-column row.
        if (!currentMonth) {
            dayOfMonthTextView.setVisibility(INVISIBLE);
            setBackgroundColor(background);
            return;
        }
        dayOfMonthTextView.setVisibility(VISIBLE);
        if (!selectable) {
            text = ContextCompat.getColor(getContext(), R.color.caldroid_gray);
        } else if (isSelected() && rangeState != RangeState.MIDDLE) {
            text = Color.WHITE;
            background = main;
        } else if (rangeState == RangeState.MIDDLE) {
            text = ContextCompat.getColor(getContext(), R.color.text_black);
            // Keeps the main colour's RGB and sets its alpha to 0x40, giving a faint tint of the
            // same hue.
            background = (main & 0x00FFFFFF) | 0x40000000;
        } else if (today) {
            text = main;
        } else {
            text = ContextCompat.getColor(getContext(), R.color.text_black);
        }
        dayOfMonthTextView.setTextColor(text);
        // Today is bold whatever its colour, so it stays visible even when picked or grey.
        dayOfMonthTextView.setTypeface(today ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        setBackgroundColor(background);
    }
}
