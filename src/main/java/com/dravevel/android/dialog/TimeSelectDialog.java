/*
 * Builds a date-picking dialog entirely in code. Builder keeps a context and an optional listener.
 * Each create() call lays out a title, a DatePicker set to today and a cancel/confirm row, and
 * returns a new dialog. Confirming turns the picker's year, month and day into a Date and hands it
 * to the listener after dismissing; cancel only dismisses.
 */
package com.dravevel.android.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

/**
 * 选择日期的对话框：点"确定"把所选日期交给 OnTimeSelectListener
 */
public class TimeSelectDialog extends Dialog {

    public interface OnTimeSelectListener {
        void select(Date date);
    }

    /**
     * Private, so instances come only from Builder.create(), which supplies the content view.
     */
    private TimeSelectDialog(Context context) {
        super(context);
    }

    public static class Builder {

        private final Context context;
        private OnTimeSelectListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(OnTimeSelectListener listener) {
            this.listener = listener;
            return this;
        }

        public TimeSelectDialog create() {
            final TimeSelectDialog dialog = new TimeSelectDialog(context);
            float density = context.getResources().getDisplayMetrics().density;
            // 12 dp converted to pixels and truncated; for example, density 2.0 gives 24 and
            // density 1.5 gives 18.
            int padding = (int) (12 * density);

            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.WHITE);

            TextView title = new TextView(context);
            title.setText("选择日期");
            // setTextSize(float) takes scaled pixels, so this follows the user's font size
            // setting.
            title.setTextSize(17);
            title.setTextColor(Color.BLACK);
            title.setGravity(Gravity.CENTER);
            title.setPadding(padding, padding, padding, padding);
            root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            final DatePicker datePicker = new DatePicker(context);
            Calendar cal = Calendar.getInstance();
            // Starts on today's date. The null listener means the date is only read when confirm
            // is pressed.
            datePicker.init(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH), null);
            LinearLayout.LayoutParams pickerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            pickerParams.gravity = Gravity.CENTER_HORIZONTAL;
            root.addView(datePicker, pickerParams);

            LinearLayout buttons = new LinearLayout(context);
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            Button cancel = new Button(context);
            cancel.setText("取消");
            Button ok = new Button(context);
            ok.setText("确定");
            // Width 0 with weight 1 for each button splits the row evenly between them.
            buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            buttons.addView(ok, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // set(year, month, day) keeps the hour, minute and second of the moment
                    // confirm is pressed, so the resulting Date is not midnight.
                    Calendar selected = Calendar.getInstance();
                    // DatePicker and Calendar both count months from 0, so getMonth() passes
                    // straight through; picking 5 March gives month 2, which Calendar reads as
                    // March.
                    selected.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                    // The dialog closes before the listener runs; with no listener set, confirm
                    // just closes it.
                    dialog.dismiss();
                    if (listener != null) {
                        listener.select(selected.getTime());
                    }
                }
            });
            // Must come before setContentView, because requesting a window feature after content
            // has been added throws.
            dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
            dialog.setContentView(root);
            return dialog;
        }
    }
}
