/*
 * Builds bottom-sheet or drop-down popups for choosing a level from a list of SceneryType items,
 * and in one version a price range. The static index, minState and maxState are shared by both
 * overloads and updated as the user interacts. The confirm button hands them to
 * HotelCallBack.dataBack. Opening a popup dims the activity window and closing it restores full
 * alpha and calls dismissWindow. The level-only overload never resets minState or maxState, so its
 * confirm reports values left by the last price popup, or 0 if none was opened.
 */
package com.dravevel.android.common;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dravevel.android.base.IApplication;
import com.dravevel.android.entity.SceneryType;
import com.dravevel.android.utils.LogUtils;
import com.dravevel.android.view.rangbar.RangeSeekBar;
import com.dravevel.common.wlmq.R;

import java.util.List;

//住宿条件选择弹窗
public class ShowHotelDialog {
    /**
     * Index into the data list of the checked level, because each radio button's id is its list
     * position.
     */
    private static int index = 0;
    /**
     * Range steps reported by the bar's thumbs; 0 and 1 in clickState select which of these two is
     * updated.
     */
    private static int minState = 0;
    private static int maxState = 0;


    public static void ChooseHotelLevel(final Activity activity, final View view, final List<SceneryType> data,
                                        int min,
                                        final int max,
                                        final int checkIndex,
                                        final HotelCallBack callBack) {
        // The initial check comes from checkIndex; if it matches no position, no button starts
        // checked but checkIndex is still reported on confirm.
        index = checkIndex;
        // The price steps start where the bar's thumbs are placed, so confirming reports them.
        minState = min;
        maxState = max;

        // A new view and popup are made on every call, so no listener from an earlier popup is
        // reused.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.activity_choose_hotel, null, false);
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        // The activity is dimmed to half alpha here and set back to 1.0 in the dismiss listener.
        CommonWindow.setWindowAlpha(0.5f);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.GRAY));
        popupWindow.setOutsideTouchable(true);//pop以外点击消失
        popupWindow.setTouchable(true);
        // Clipping is off so the popup may extend past the screen edges.
        popupWindow.setClippingEnabled(false);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        // Any close, including the cancel and confirm buttons, restores alpha and then calls
        // dismissWindow.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                CommonWindow.setWindowAlpha(1.0f);
                callBack.dismissWindow();
            }
        });


        RadioGroup radioGroup = (RadioGroup) contentView.findViewById(R.id.rg_choose_hotel_level);
        // Any children already in the layout are dropped so only buttons built from data remain.
        radioGroup.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            SceneryType hotelLevel = data.get(i);
            RadioButton radioButton = (RadioButton) LayoutInflater.from(activity).inflate(R.layout.item_choose_hotel_level, null, false);
            // Each button is one fifth of the screen width, plus 15 px margins on each side; on a
            // 1080 px screen that is 216 px per button.
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(IApplication.getInstance().screenWidth / 5, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(15, 15, 15, 15);
            radioButton.setLayoutParams(layoutParams);
            radioButton.setText(hotelLevel.getName());
            radioButton.setTag(hotelLevel.getSkey());
            // Using the position as id makes checkedId equal the data index; the third item gets
            // id 2.
            radioButton.setId(i);
            if (index == i) {
                radioButton.setChecked(true);
            } else {
                radioButton.setChecked(false);
            }
            radioGroup.addView(radioButton);
        }
        // Set after the buttons are added, so only user taps update index.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                LogUtils.e(group.getCheckedRadioButtonId() + "----");
                index = checkedId;
            }
        });


        RangeSeekBar choose_ranger = (RangeSeekBar) contentView.findViewById(R.id.choose_ranger);
        // setMinAndMax is called only when Utils.isnotNull accepts min or max; otherwise the bar
        // keeps its layout defaults.
        if (Utils.isnotNull(min) || Utils.isnotNull(max)) {
            choose_ranger.setMinAndMax(min, max);
        }
        RangeSeekBar.SeekBarCallBack seekBarCallBack = new RangeSeekBar.SeekBarCallBack() {
            @Override
            public void callBack(int num, int clickState) {
                Log.e("价格-----" + num + "," + clickState);
                // Confirming without moving the bar returns the steps it was opened with.
                if (clickState == 0) {
                    // Any clickState other than 0 or 1 is ignored.
                    minState = num;
                } else if (clickState == 1) {
                    maxState = num;
                }

            }
        };
        choose_ranger.setCallBack(seekBarCallBack);

        TextView clear = (TextView) contentView.findViewById(R.id.choose_hotel_cancel);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // dataClear runs before the dismiss, so the caller sees dataClear and then
                // dismissWindow.
                callBack.dataClear();
                popupWindow.dismiss();
            }
        });
        TextView sure = (TextView) contentView.findViewById(R.id.choose_hotel_sure);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the current index and both steps, then closes, which also triggers
                // dismissWindow.
                callBack.dataBack(index, minState, maxState);
                popupWindow.dismiss();
            }
        });

    }


    //普通预定行程等级选择
    public static void ChooseHotelLevel(final Activity activity, final View view, final List<SceneryType> data,
                                        final int checkIndex,
                                        final HotelCallBack callBack) {
        // This overload sets only index; minState and maxState keep their last values.
        index = checkIndex;
        // It uses a different layout from the price version, with no range bar and no clear
        // button.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.include_level_wlmq, null, false);
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        // Dims the activity to 0.7 alpha here; the dismiss listener sets it back to 1.0.
        CommonWindow.setWindowAlpha(0.7f);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.GRAY));
        popupWindow.setOutsideTouchable(true);//pop以外点击消失
        popupWindow.setTouchable(true);
        popupWindow.setClippingEnabled(false);
        // Shown as a drop-down anchored below view, not at the screen bottom.
        popupWindow.showAsDropDown(view);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                CommonWindow.setWindowAlpha(1.0f);
                callBack.dismissWindow();
            }
        });
        RadioGroup radioGroup = (RadioGroup) contentView.findViewById(R.id.rg_choose_hotel_level);
        radioGroup.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            SceneryType hotelLevel = data.get(i);
            RadioButton radioButton = (RadioButton) LayoutInflater.from(activity).inflate(R.layout.item_choose_hotel_level, null, false);
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(IApplication.getInstance().screenWidth / 5, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(15, 15, 15, 15);
            radioButton.setLayoutParams(layoutParams);
            radioButton.setText(hotelLevel.getName());
            radioButton.setTag(hotelLevel.getSkey());
            radioButton.setId(i);
            if (index == i) {
                radioButton.setChecked(true);
            } else {
                radioButton.setChecked(false);
            }
            radioGroup.addView(radioButton);
        }
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                LogUtils.e(group.getCheckedRadioButtonId() + "----");
                index = checkedId;
            }
        });
        TextView sure = (TextView) contentView.findViewById(R.id.tv_sure);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The min and max passed here were not set by this popup.
                callBack.dataBack(index, minState, maxState);
                popupWindow.dismiss();
            }
        });

    }

    /**
     * dataBack carries the level index and both steps. dataClear comes only from the clear button
     * of the price popup. dismissWindow follows every close.
     */
    public interface HotelCallBack {
        void dataBack(int index, int min, int max);

        void dataClear();

        void dismissWindow();
    }
}
