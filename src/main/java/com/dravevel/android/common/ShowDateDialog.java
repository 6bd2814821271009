/*
 * Shows a calendar for picking a date range, either in an AlertDialog or in a PopupWindow at the
 * bottom of the screen. Both methods load the same layout, point the shared static calendar and
 * button fields at it, and limit choices to today through one year ahead in range mode. Confirming
 * passes the selected dates to the dateCallBack only when at least two are selected. Because the
 * listeners read the static calendar and dialog/popupWindow fields when clicked, opening a new
 * picker changes what an older one would read.
 */
package com.dravevel.android.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dravevel.android.base.IApplication;
import com.dravevel.android.view.date.CalendarPickerView;
import com.dravevel.common.wlmq.R;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ShowDateDialog {

    /**
     * Kept between calls so showDateDialog can show the same dialog again for the same context.
     */
    private static AlertDialog dialog;
    private static Window window;
    private static TextView dateCancel;
    private static TextView dateSure;
    private static CalendarPickerView calendar;
    private static PopupWindow popupWindow = null;
    private static View contentView = null;


    public static void showDateDialog(final Context context, final dateCallBack callBack) {
        // The AlertDialog is reused while the context stays the same, and rebuilt for a new one.
        if (dialog == null || ((ContextWrapper) dialog.getContext()).getBaseContext() != context) {
            dialog = new AlertDialog.Builder(context).create();
        }
        // The layout is set on the window after show(), so it replaces the dialog's own content
        // each time.
        dialog.show();
        window = dialog.getWindow();
        window.setContentView(R.layout.activity_choose_date);
        // The last date offered is the current moment moved forward by one calendar year.
        final Calendar nextYear = Calendar.getInstance();
        nextYear.add(Calendar.YEAR, 1);
        //日历初始化
        calendar = (CalendarPickerView) window.findViewById(R.id.calendar_view);
        final Date today = new Date();
        calendar.init(today, nextYear.getTime()).withSelectedDate(today);
        // The second init sets range mode, so taps pick a start and an end date.
        calendar.init(today, nextYear.getTime()).inMode(CalendarPickerView.SelectionMode.RANGE);
        dateCancel = (TextView) window.findViewById(R.id.choose_date_cancel);
        dateSure = (TextView) window.findViewById(R.id.choose_date_sure);
        dateCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // hide() keeps the dialog object for reuse instead of dismissing it.
                dialog.hide();
            }
        });
        dateSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null callBack the confirm button does nothing and the dialog stays open.
                if (callBack != null) {
                    List<Date> dateList = calendar.getSelectedDates();
                    Log.e("选择日期dialog---" + dateList.size());
                    // A range needs at least two dates; with fewer, a toast asks for a date and
                    // the dialog stays open.
                    if (dateList.size() >= 2) {
                        callBack.dateBack(dateList);
                        dialog.hide();
                    } else {
                        ShowToast.showText("请选择日期");
                    }
                }

            }
        });
    }


    /**
     * dateBack receives the selected dates. dismissWindow is called only from the popup version,
     * when its window closes.
     */
    public interface dateCallBack {
        void dateBack(List<Date> dateList);

        void dismissWindow();
    }

    //更换日期
    public static void popupWindowDate(final Activity activity, final View view, final Date start, final Date end, final dateCallBack callBack) {
        // The layout is inflated fresh on each call, so nothing carries over from an earlier
        // popup.
        contentView = LayoutInflater.from(activity).inflate(R.layout.activity_choose_date, null, false);
        // The popup spans the full width and a fixed height from Utils.dip2px for 450. The last
        // argument makes it focusable.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, Utils.dip2px(IApplication.getInstance().mActivity, 450), true);
        // A background drawable is set, even a transparent one, so outside touches can dismiss the
        // popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));//pop透明背景
        popupWindow.setOutsideTouchable(true);//pop以外点击消失
        popupWindow.setTouchable(true);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        Utils.windowBackGround(activity, 0.5f);
        final Calendar nextYear = Calendar.getInstance();
        nextYear.add(Calendar.YEAR, 1);
        //日历初始化
        calendar = (CalendarPickerView) contentView.findViewById(R.id.calendar_view);
        final Date today = new Date();
        calendar.init(today, nextYear.getTime()).withSelectedDate(today);
        calendar.init(today, nextYear.getTime()).inMode(CalendarPickerView.SelectionMode.RANGE);
        // Preselecting start and then end after range-mode init restores an earlier range; each
        // null bound is skipped.
        if (start != null) {
            calendar.selectDate(start);
        }
        if (end != null) {
            calendar.selectDate(end);
        }

        dateCancel = (TextView) contentView.findViewById(R.id.choose_date_cancel);
        dateSure = (TextView) contentView.findViewById(R.id.choose_date_sure);
        dateCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        dateSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {

                    List<Date> dateList = calendar.getSelectedDates();
                    Log.e("选择日期dialog---" + dateList.size());
                    if (dateList.size() >= 2) {
                        callBack.dateBack(dateList);
                        popupWindow.dismiss();
                    } else {
                        ShowToast.showText("请选择日期");
                    }
                }
            }
        });
        //popupWindow外部消失监听
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (callBack != null) {
                    callBack.dismissWindow();
                }
            }
        });
    }


}
