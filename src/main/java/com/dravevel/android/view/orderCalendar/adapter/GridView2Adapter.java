/*
 * Binds a list of calendar days into grid cells that show a day number, a lunar-date line and a
 * price, and keeps one check-in/check-out range in static fields shared by every adapter instance.
 * getView fills each recycled cell through its GrideViewHolder, re-applies begin/end styling from
 * flags stored on the Days object, and shades cells that DateUtil.COMPARE_DATE accepts against
 * startDate and endDate, recording them in viewList. selectView marks a cell as begin (tag 1) or
 * end (any other tag), and backInit undoes that. Both static methods need a cell whose tvDay tag
 * holds a Days object, which getView sets only inside its non-empty-day branch.
 */
package com.dravevel.android.view.orderCalendar.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dravevel.android.common.DateUtil;
import com.dravevel.android.common.Utils;
import com.dravevel.android.view.orderCalendar.util.DateInfo;
import com.dravevel.common.wlmq.R;

import java.util.ArrayList;
import java.util.List;

public class GridView2Adapter extends BaseAdapter {

    private Context context;
    private List<DateInfo.Days> listDay = null;
    /**
     * The last cells passed to selectView as begin and as end, reachable from any caller because
     * they are static.
     */
    public static View viewIn, viewOut;
    /**
     * Cells currently shaded as inside the range; backInit resets every one of them to white and
     * empties the list.
     */
    public static List<View> viewList = new ArrayList<View>();
    /**
     * Set only by selectView for days of type 1 and cleared by backInit, so range shading happens
     * only once both ends are type 1 days.
     */
    private static String startDate, endDate;

    public GridView2Adapter(Context context, List<DateInfo.Days> listDay) {
        this.context = context;
        this.listDay = listDay;

    }

    @Override
    public int getCount() {
        return listDay.size();
    }

    @Override
    public Object getItem(int position) {
        return listDay.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        GrideViewHolder grideViewHolder = null;
        // A null view means a fresh cell is inflated and its holder is stored as the tag;
        // otherwise the recycled cell's holder is reused.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_order_gridview, null);
            grideViewHolder = new GrideViewHolder();
            grideViewHolder.tvNL = (TextView) view.findViewById(R.id.tv_calendar);
            grideViewHolder.tvDay = (TextView) view.findViewById(R.id.tv_calendar_day);
            grideViewHolder.tvPrice = (TextView) view.findViewById(R.id.tv_price);
            view.setTag(grideViewHolder);
        } else {
            grideViewHolder = (GrideViewHolder) view.getTag();
        }

        DateInfo.Days days = listDay.get(position);
        // An empty day string marks a padding cell, whose day, lunar and price text are left as
        // the recycled view had them.
        if (!days.getDay().equals("")) {
            grideViewHolder.tvDay.setText(days.getDisplayDay());
            grideViewHolder.tvDay.setTextColor(days.getDefTextColor());
            grideViewHolder.tvDay.setTextSize(TypedValue.COMPLEX_UNIT_PX, days.getDefTextSize());
            grideViewHolder.tvDay.setTag(days);
            grideViewHolder.tvNL.setText(days.getDisplayNongliDate());
            grideViewHolder.tvNL.setTextColor(days.getDefNongTextColor());
            grideViewHolder.tvNL.setTextSize(TypedValue.COMPLEX_UNIT_PX, days.getDefNongTextSize());
            if (days.isShow()) {
                grideViewHolder.tvNL.setVisibility(View.VISIBLE);
            } else {
                grideViewHolder.tvNL.setVisibility(View.INVISIBLE);
            }
            // Cleared first so a recycled cell never keeps a price from the day it showed before.
            grideViewHolder.tvPrice.setText("");
            if (Utils.isnotNull(days.getPrice()) && days.getType() == 0)
            {
                grideViewHolder.tvPrice.setText("￥" + days.getPrice());

            }
            // The price is compared as text, so both "-1" and "-1.0" replace the day number with
            // the sold-out label in gray.
            if (days.getType() == 2)
            {
                // a price of -1 marks the day as sold out
                if (!"-1.0".equals(days.getPrice()) && !"-1".equals(days.getPrice())) {
                    grideViewHolder.tvPrice.setText("￥" + days.getPrice());
                } else {
                    grideViewHolder.tvDay.setText("已告罄");
                    grideViewHolder.tvDay.setTextColor(context.getResources().getColor(com.dravevel.guide.R.color.txt_gray));
                }
            }
        }

        if (days.isCurDay()) {
        }

        // Reset to white before re-applying begin/end styling, because a recycled cell may still
        // carry another day's highlight.
        view.setBackgroundColor(Color.WHITE);
        if (days.isBeginDay()) {
            selectView(view, 1);
        }
        if (days.isEndDay()) {
            selectView(view, 2);
        }

        // Removing before the conditional add keeps a recycled cell from appearing twice and drops
        // it once its new day is out of range.
        viewList.remove(view);
        if (Utils.isnotNull(startDate) && (Utils.isnotNull(endDate))) {
            if (DateUtil.COMPARE_DATE(days.getDay(), startDate, endDate)) {
                viewList.add(view);
                view.setBackgroundColor(context.getResources().getColor(R.color.commit_unfocusable));
            }
        }


        try {
            // Cells with an empty display day get gray day text.
            if (days.getDisplayDay().equals("") || days.getDisplayDay().length() < 1) {
                grideViewHolder.tvDay.setTextColor(Color.GRAY);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("异常", e.toString());
        }


        return view;
    }

    /**
     * Clears the begin side when tag is 1 and the end side otherwise, nulling the matching static
     * date; the lunar line stays visible only for holidays, and all shaded range cells are
     * whitened whichever side was cleared.
     */
    public static void backInit(View view, int tag) {
        GrideViewHolder grideViewHolder = (GrideViewHolder) view.getTag();
        DateInfo.Days days = (DateInfo.Days) grideViewHolder.tvDay.getTag();
        days.setShow(false);
        view.setBackgroundColor(Color.WHITE);
        grideViewHolder.tvDay.setTextColor(days.getDefTextColor());
        grideViewHolder.tvPrice.setTextColor(Color.WHITE);
        if (days.isHoliday()) {
            grideViewHolder.tvNL.setVisibility(View.VISIBLE);
            grideViewHolder.tvNL.setTextColor(days.getDefNongTextColor());
            grideViewHolder.tvNL.setText(days.getDisplayNongliDate());
        } else {
            grideViewHolder.tvNL.setVisibility(View.INVISIBLE);
        }

        if (tag == 1) {
            days.setBeginDay(false);
            startDate = null;
        } else {
            days.setEndDay(false);
            endDate = null;
        }

        if (Utils.isnotNull(viewList) && viewList.size() > 0) {
            for (View viewNew : viewList) {
                viewNew.setBackgroundColor(Color.WHITE);
            }
            viewList.clear();
        }


    }

    /**
     * Paints the cell in the main color with white text and sets the Days begin or end flag, so
     * getView re-applies this on rebind; only a type 1 day gets the check-in or check-out label
     * and has its date stored in startDate or endDate, but viewIn or viewOut is updated for any
     * type.
     */
    public static void selectView(View view, int tag) {
        GrideViewHolder grideViewHolder = (GrideViewHolder) view.getTag();

        DateInfo.Days day = (DateInfo.Days) grideViewHolder.tvDay.getTag();


        day.setShow(true);

        view.setBackgroundResource(com.dravevel.guide.R.color.main);
        grideViewHolder.tvDay.setTextColor(Color.WHITE);
        grideViewHolder.tvDay.setText(day.getDisplayDay());
        if (day.isHoliday()) {
            grideViewHolder.tvNL.setTextColor(Color.WHITE);
            grideViewHolder.tvNL.setVisibility(View.VISIBLE);
        } else {
            grideViewHolder.tvNL.setVisibility(View.INVISIBLE);
        }
        grideViewHolder.tvPrice.setTextColor(Color.WHITE);
        if (tag == 1) {
            if (day.getType() == 1) {
                grideViewHolder.tvPrice.setText("入住");
                startDate = day.getDay();
            }
            viewIn = view;
            day.setBeginDay(true);
        } else {
            if (day.getType() == 1) {
                grideViewHolder.tvPrice.setText("离店");
                endDate = day.getDay();
            }
            viewOut = view;
            day.setEndDay(true);
        }


    }


    public class GrideViewHolder {
        TextView tvDay;
        TextView tvNL;
        TextView tvPrice;
    }

}
