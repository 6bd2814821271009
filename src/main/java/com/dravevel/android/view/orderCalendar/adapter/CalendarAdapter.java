/*
 * Backs a list of months. Each row inflates a title and a grid, and the grid gets a fresh
 * GridView2Adapter over that month's own cell list. A tap in a grid is looked up in that same list
 * and handed to the single OnDaySelectListener. MonthGridView lets a grid measure all of its rows
 * while it sits inside a scrolling row.
 */
package com.dravevel.android.view.orderCalendar.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.dravevel.android.view.orderCalendar.util.DateInfo;
import com.dravevel.common.wlmq.R;

import java.util.List;

/**
 * The order calendar's months, one row each: the month's title over a 7-column grid of its days
 * (bound by GridView2Adapter). A tap on a real day (not a padding cell) is passed to the
 * OnDaySelectListener with the cell's view.
 */
public class CalendarAdapter extends BaseAdapter {

    private Context context;
    private List<DateInfo> list;
    private OnDaySelectListener onDaySelectListener;

    public CalendarAdapter(Context context, List<DateInfo> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnDaySelectListener(OnDaySelectListener onDaySelectListener) {
        this.onDaySelectListener = onDaySelectListener;
    }

    @Override
    public int getCount() {
        // A null list gives an empty adapter rather than a crash.
        return list == null ? 0 : list.size();
    }

    @Override
    public DateInfo getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // Rows are recycled: child views are looked up once and kept in the Holder stored as the
        // tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_order_calendar, parent, false);
            holder = new Holder();
            holder.tvMonth = (TextView) convertView.findViewById(R.id.tv_calendar_month);
            holder.gvDays = (GridView) convertView.findViewById(R.id.gv_calendar_days);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        DateInfo dateInfo = list.get(position);
        holder.tvMonth.setText(dateInfo.getMonth());
        final List<DateInfo.Days> days = dateInfo.getListDay();
        // A new grid adapter and a new click listener are set on every bind, so a recycled row
        // never keeps the previous month's cells.
        holder.gvDays.setAdapter(new GridView2Adapter(context, days));
        holder.gvDays.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Here position is the cell's index in this month's grid, not the row position,
                // and days is the list captured for this row.
                DateInfo.Days day = days.get(position);
                // Padding cells have a null or empty day and are not reported; taps are also
                // dropped when no listener is set.
                if (onDaySelectListener != null && day.getDay() != null && day.getDay().length() > 0) {
                    onDaySelectListener.onDaySelectListener(view, day);
                }
            }
        });
        return convertView;
    }

    private static class Holder {
        TextView tvMonth;
        GridView gvDays;
    }

    public interface OnDaySelectListener {
        void onDaySelectListener(View view, DateInfo.Days days);
    }

    /** A grid as tall as all its rows, so a month shows whole inside the list. */
    public static class MonthGridView extends GridView {

        public MonthGridView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // AT_MOST with a huge size makes the GridView measure all of its rows instead of one.
            // The value is shifted right by two because a MeasureSpec keeps its mode in the top
            // two bits.
            int expand = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, expand);
        }
    }
}
