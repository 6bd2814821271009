/*
 * Fills RadioGroup filter bars with one inflated RadioButton per item, removing the group's old
 * views first. Each button shows the item's display name, carries its key as the tag, and starts
 * checked when that tag equals choose; its id is Constant.ID plus the item's index. The list
 * variants read RegionEntity or SceneryType items, the array variant parses "name,key" strings,
 * and the horizontal variant nests a new RadioGroup inside a HorizontalScrollView. The name, key
 * and data fields are static scratch state shared by all calls rather than locals.
 */
package com.dravevel.android.common;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.dravevel.android.entity.RegionEntity;
import com.dravevel.android.entity.SceneryType;
import com.dravevel.android.utils.LogUtils;
import com.dravevel.common.wlmq.R;

import java.util.List;

public class UIUtils {

    /**
     * Scratch values reused across loop iterations and across calls: an item that is neither a
     * RegionEntity nor a SceneryType keeps whatever name and key the previous item, or a previous
     * call, left here.
     */
    private static String name = "";
    private static String key = "";
    private static String[] data;

    /**
     * 给筛选加数据
     */
    public static void addFilters(Activity mActivity, RadioGroup radioGroup, List<?> list, String choose, int gravity) {
        LayoutInflater mInflater = LayoutInflater.from(mActivity);
        // A null list or group leaves the group untouched; an empty list clears it and adds
        // nothing.
        if (list != null && radioGroup != null) {
            radioGroup.removeAllViews();
            int count = list.size();
            for (int i = 0; i < count; i++) {
                RadioGroup.LayoutParams mLayoutParams = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                mLayoutParams.rightMargin = 15;
                RadioButton mButton = (RadioButton) mInflater.inflate(R.layout.item_filter, null);
                if (list.get(i) instanceof RegionEntity) {
                    RegionEntity regionEntity = (RegionEntity) list.get(i);
                    name = regionEntity.getName();
                    key = regionEntity.getRegion();
                } else if (list.get(i) instanceof SceneryType) {
                    SceneryType sceneryType = (SceneryType) list.get(i);
                    name = sceneryType.getName();
                    key = sceneryType.getSkey();
                }
                // When name is blank the button gets no text and no tag, and its null tag then
                // keeps it unchecked.
                if (Utils.isnotNull(name)) {
                    mButton.setText(name);
                    mButton.setTag(key);
                }
                // gravity 1 aligns the text left and 2 centres it; any other value keeps the
                // gravity from the inflated layout.
                if (gravity == 1) {
                    mButton.setGravity(Gravity.LEFT);
                } else if (gravity == 2) {
                    mButton.setGravity(Gravity.CENTER);
                }
                // Example: choose "bj" checks the button tagged "bj"; a null choose checks none,
                // since equals(null) is false.
                mButton.setChecked(mButton.getTag() != null && mButton.getTag().toString().equals(choose));
                // Ids run Constant.ID, Constant.ID+1, and so on, so the checked item's list index
                // is the checked id minus Constant.ID.
                mButton.setId(Constant.ID + i);
                radioGroup.addView(mButton, mLayoutParams);
            }
        }
    }


    /**
     * 给筛选加数据
     */
    public static RadioGroup addFiltersHorizontal(Activity mActivity, RadioGroup mHorizontalRadioGroup, List<?> list, String choose, int gravity) {
        LayoutInflater mInflater = LayoutInflater.from(mActivity);
        // Stays null, and is returned as null, when list or the outer group is null.
        RadioGroup regionRadioGroup = null;
        if (list != null && mHorizontalRadioGroup != null) {
            // After this call the outer group holds only the scroll view; the buttons live in the
            // inner regionRadioGroup, so check listeners and checked-id lookups belong on the
            // returned group.
            mHorizontalRadioGroup.removeAllViews();
            int count = list.size();

            FrameLayout.LayoutParams l = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            HorizontalScrollView tab = new HorizontalScrollView(mActivity);
            tab.setVerticalScrollBarEnabled(false);
            tab.setHorizontalScrollBarEnabled(false);
            regionRadioGroup = new RadioGroup(mActivity);//创建一个RadioGroup
            regionRadioGroup.setOrientation(LinearLayout.HORIZONTAL);//设置RadioGroup水平排列

            tab.setLayoutParams(l);
            for (int i = 0; i < count; i++) {

                // WRAP_CONTENT width lets buttons sit side by side in the horizontal row and
                // scroll sideways once the row is wider than the screen.
                RadioGroup.LayoutParams mLayoutParams = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                mLayoutParams.rightMargin = 15;
                RadioButton mButton = (RadioButton) mInflater.inflate(R.layout.item_filter_region, null);
                if (list.get(i) instanceof RegionEntity) {
                    RegionEntity regionEntity = (RegionEntity) list.get(i);
                    name = regionEntity.getName();
                    key = regionEntity.getRegion();
                } else if (list.get(i) instanceof SceneryType) {
                    SceneryType sceneryType = (SceneryType) list.get(i);
                    name = sceneryType.getName();
                    key = sceneryType.getSkey();
                }
                if (Utils.isnotNull(name)) {
                    mButton.setText(name);
                    mButton.setTag(key);
                }
                if (gravity == 1) {
                    mButton.setGravity(Gravity.LEFT);
                } else if (gravity == 2) {
                    mButton.setGravity(Gravity.CENTER);
                }
                mButton.setChecked(mButton.getTag() != null && mButton.getTag().toString().equals(choose));
                mButton.setId(Constant.ID + i);
                // Inserting at index i puts each button at its list position, which here is the
                // same as appending.
                regionRadioGroup.addView(mButton, i, mLayoutParams);
            }
            tab.addView(regionRadioGroup);//添加到HorizontalScrollView里面
            mHorizontalRadioGroup.addView(tab);//将HorizontalScrollView添加到根布局中
        }
        return regionRadioGroup;
    }

    /**
     * 给筛选加数据
     */
    public static void addFilters(Activity mActivity, RadioGroup radioGroup, String[] datas, String choose, int gravity) {
        LayoutInflater mInflater = LayoutInflater.from(mActivity);
        if (datas != null && radioGroup != null) {
            radioGroup.removeAllViews();
            int count = datas.length;
            for (int i = 0; i < count; i++) {
                RadioGroup.LayoutParams mLayoutParams = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                mLayoutParams.rightMargin = 15;
                RadioButton mButton = (RadioButton) mInflater.inflate(R.layout.item_filter, null);
                // Example: "Beijing,bj" gives text Beijing and tag bj; "All" or "a,b,c", which do
                // not split into exactly two parts, give the first part as text and an empty tag,
                // which a choose of "" will check.
                data = datas[i].split(",");
                if (data != null && data.length == 2) {
                    mButton.setText(data[0]);
                    mButton.setTag(data[1]);
                } else {
                    mButton.setText(data[0]);
                    mButton.setTag("");
                }
                if (gravity == 1) {
                    mButton.setGravity(Gravity.LEFT);
                } else if (gravity == 2) {
                    mButton.setGravity(Gravity.CENTER);
                }
                // The tag is always set in this variant, so unlike the list variants no null check
                // is needed before toString.
                mButton.setChecked(mButton.getTag().toString().equals(choose));
                mButton.setId(Constant.ID + i);
                radioGroup.addView(mButton, mLayoutParams);
            }
        }
    }

    /**
     * 给筛选加数据
     */
    public static void addFiltersRegion(Activity mActivity, RadioGroup radioGroup, List<RegionEntity> datas, String choose) {
        LayoutInflater mInflater = LayoutInflater.from(mActivity);
        if (datas != null && radioGroup != null) {
            radioGroup.removeAllViews();
            int count = datas.size();
            for (int i = 0; i < count; i++) {

                // Each button gets 5 dp on all four sides, converted to pixels for the current
                // screen density through Utils.dip2px.
                RadioGroup.LayoutParams mLayoutParams = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                mLayoutParams.rightMargin = Utils.dip2px(mActivity, 5);
                mLayoutParams.leftMargin = Utils.dip2px(mActivity, 5);
                mLayoutParams.topMargin = Utils.dip2px(mActivity, 5);
                mLayoutParams.bottomMargin = Utils.dip2px(mActivity, 5);
                RadioButton mButton = (RadioButton) mInflater.inflate(R.layout.item_filter_region, null);
                RegionEntity data = datas.get(i);
                // A null list entry still produces a button, with empty text and an empty tag.
                if (data != null) {
                    mButton.setText(data.getName());
                    mButton.setTag(data.getRegion());
                } else {
                    mButton.setText("");
                    mButton.setTag("");
                }
                LogUtils.e(mButton.getTag() + "-------------------" + choose);
                mButton.setChecked(mButton.getTag() != null && mButton.getTag().toString().equals(choose));
                mButton.setId(Constant.ID + i);
                radioGroup.addView(mButton, mLayoutParams);
            }
        }
    }
}
