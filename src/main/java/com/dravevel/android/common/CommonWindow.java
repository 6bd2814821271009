/*
 * Builds the app's pop-up windows and one alert dialog as static helpers. They cover drop-down
 * filters for tags, regions, activity types and hotel options, payment and ticket notes, product
 * spec, parameter and after-sale sheets, and a hotel-room order sheet. Each method inflates a
 * layout from the activity held in IApplication.getInstance().mActivity, wraps it in a PopupWindow
 * kept in the shared static field locationWindow or popupWindow, wires its listeners, and shows it
 * under or over the anchor view. Results go back through WindowBack, WindowCallBack,
 * WindowCallBack2 or onAddCarListener. The filter windows keep current choices in static String
 * fields: item taps write them and the confirm button reads them, so each new window overwrites
 * the state of the last. Many sheets dim the activity with setWindowAlpha(0.7f) and restore 1.0f
 * when dismissed.
 */
package com.dravevel.android.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.android.base.IApplication;
import com.dravevel.android.entity.GuideTypeEntity;
import com.dravevel.android.entity.HotelOrderBean;
import com.dravevel.android.entity.RegionEntity;
import com.dravevel.android.entity.ResourceEntity;
import com.dravevel.android.entity.SceneryType;
import com.dravevel.android.entity.SpecialtyDetailBean;
import com.dravevel.android.entity.hotel.HotelProductBean;
import com.dravevel.android.ui.hotel.GlideImageLoader;
import com.dravevel.android.ui.scenic.ScenicOrderEditActivity;
import com.dravevel.android.ui.wlmq.entertainment.RegionEty;
import com.dravevel.android.ui.wlmq.entity.FunTypeEty;
import com.dravevel.common.wlmq.R;
import com.library.flowlayout.FlowLayoutManager;
import com.library.flowlayout.NestedRecyclerView;
import com.library.flowlayout.SpaceItemDecoration;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * 内容：公用popupWindow弹窗框
 */
public class CommonWindow {
    /**
     * Window shown by the drop-down methods from robotTagWindow through FilterWindowWlmq. Each
     * call replaces it. The listeners read this field when clicked, so they dismiss whichever
     * window was stored here most recently.
     */
    private static PopupWindow locationWindow;
    /**
     * Root of the layout most recently inflated by any method here. Each method looks up its child
     * views from it right after inflating, before another call can replace it.
     */
    private static View contentView;
    /**
     * These hold the choices from LocationWindow: distance value, "lat,lng" of a hot scenery spot,
     * and region code. They are static, and LocationWindow sets them from its preselection
     * arguments on each call, so a confirm without taps returns the shown preselection. The first
     * value of each is "".
     */
    private static String dis = "", latlng = "", reg = "";
    /**
     * Option labels for the hotel filter windows, loaded from resources each time a filter window
     * opens. FilterWindowWlmq loads the price-order and score-order arrays into bedType and
     * breakfast instead.
     */
    private static String[] breakfast = null;
    private static String[] bedType = null;
    /**
     * Values the filter windows' confirm buttons send. FilterWindow1 reseeds bedValue and
     * breakfastValue from its arguments. FilterWindow and FilterWindowWlmq leave all three as
     * earlier taps or calls left them, starting from "".
     */
    private static String serviceId = "", bedValue = "", breakfastValue = "";

    /**
     * Service ids picked in FilterWindow1's multi-select list. Each call replaces it with a new
     * list filled from the comma-separated id argument, and confirm joins it back with commas.
     */
    private static List<String> serviceIdList = new ArrayList<>();

    /**
     * Window held by CommomPopupWindow and by the info, product and hotel sheets. Their close and
     * confirm listeners dismiss whatever this field holds at click time.
     */
    private static PopupWindow popupWindow = null;

    /**
     * 通用筛选弹窗中当前条目的名称与标识
     */
    private static String name = "", key = "";

    /**
     * Result of kindlyReminderWindow: 1 when the cancel button is tapped, 0 when the confirm
     * button is tapped.
     */
    public interface WindowBack {
        void windowBack(int result);
    }

    /**
     * The dialog is shown first and only then gets its content, because AlertDialog installs its
     * own content when first shown and would replace a layout set earlier. The layout is reused
     * with its title and body replaced by a reminder that a third-party platform is about to open.
     */
    public static void kindlyReminderWindow(Activity activityWindow, final WindowBack windowBack) {
        final AlertDialog dialog = new AlertDialog.Builder(activityWindow).create();
        // Back key and outside touches cannot close the dialog, so only the two buttons below end
        // it.
        dialog.setCancelable(false);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.include_version_window);
        TextView title = (TextView) window.findViewById(R.id.version_title);
        title.setText("温馨提示");
        TextView content = (TextView) window.findViewById(R.id.version_content);
        content.setText("即将跳转第三方平台!");
        final TextView btnCancel = (TextView) window.findViewById(R.id.version_cancel);
        final TextView btnSure = (TextView) window.findViewById(R.id.version_sure);
        btnCancel.setText("取消");
        btnSure.setText("确定");
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback and dismiss are both inside the null check, so with a null
                // windowBack a tap on either button has no effect.
                if (windowBack != null) {
                    windowBack.windowBack(1);
                    dialog.dismiss();
                }
            }
        });
        // Confirm reports 0. The callback runs before dismiss, so the caller acts while the dialog
        // is still on screen.
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (windowBack != null) {
                    windowBack.windowBack(0);
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Used by the single-select list drop-downs. windowCallBack gets the chosen value and its row
     * index. windowDismiss follows every dismissal, including the one right after a selection.
     */
    public interface WindowCallBack2 {
        /**
         * 选择后回调（选中项的值，位置）
         */
        void windowCallBack(String sName, int pos);

        /**
         * 弹窗消失回调
         */
        void windowDismiss();
    }

    /**
     * Three-string result. Its meaning depends on the method. LocationWindow sends distance,
     * "lat,lng" and region code. The hotel filters send service ids, bed value and breakfast
     * value. CommomPopupWindow sends name, key and "".
     */
    public interface WindowCallBack {
        void windowCallBack(String p0, String p1, String p2);

        void windowDismiss();
    }

    /**
     * 用途：人机互动标签筛选弹窗
     */
    public static void robotTagWindow(Context mContext, View mView,List<String> mlist, final WindowCallBack2 callBack) {
        // Lists each string of mlist in a drop-down under mView. A tapped row reports the string
        // and its index, then closes the window. The layout is inflated from the application's
        // current activity, and mContext is used only for the list's layout manager.
        contentView = LayoutInflater.from(IApplication.getInstance().mActivity).inflate(R.layout.item_recycleview, null, false);
        // Full width, with a height Utils.dip2px computes from 200. The last argument makes the
        // window focusable, so it takes touches and the back key while open.
        locationWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, Utils.dip2px(IApplication.getInstance().mActivity, 200), true);
        // callBack must not be null. This listener and the row click call it without a check, so
        // the caller always gets windowDismiss, after windowCallBack when a row was picked.
        locationWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                callBack.windowDismiss();
            }
        });
        // A background drawable is set so that outside touches and the back key can dismiss the
        // window, which older Android releases require of PopupWindow.
        locationWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        locationWindow.setOutsideTouchable(true);
        locationWindow.setTouchable(true);
        // The window is shown before its list has an adapter. Setting the adapter at the end fills
        // the already visible window.
        locationWindow.showAsDropDown(mView);
        RecyclerView mRv = contentView.findViewById(R.id.rv_only);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        BaseQuickAdapter<String, BaseViewHolder> mAdapter = new BaseQuickAdapter<String,
                BaseViewHolder>(R.layout.item_text_one, mlist) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_region, item);
            }
        };
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem(position) is the string of that row. The callback fires before dismiss,
                // so windowCallBack reaches the caller before windowDismiss.
                callBack.windowCallBack((String) adapter.getItem(position), position);
                locationWindow.dismiss();
            }
        });
        mRv.setAdapter(mAdapter);
    }

    /**
     * 用途：线路首页筛选地点弹窗
     */
    public static void diquWindow(Context mContext, View mView,List<RegionEty.DatasBean> mlist, final WindowCallBack2 callBack) {
        // Same drop-down as robotTagWindow, with RegionEty.DatasBean rows. Rows show getName(), a
        // tap reports getRegion(), and the isChecked flags are only read here, so the caller must
        // update them for the next opening.
        contentView = LayoutInflater.from(IApplication.getInstance().mActivity).inflate(R.layout.item_recycleview, null, false);
        locationWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, Utils.dip2px(IApplication.getInstance().mActivity, 200), true);
        locationWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                callBack.windowDismiss();
            }
        });
        locationWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        locationWindow.setOutsideTouchable(true);
        locationWindow.setTouchable(true);
        locationWindow.showAsDropDown(mView);
        RecyclerView mRv = contentView.findViewById(R.id.rv_only);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
      BaseQuickAdapter<RegionEty.DatasBean, BaseViewHolder> mAdapter = new BaseQuickAdapter<RegionEty.DatasBean,
              BaseViewHolder>(R.layout.item_text_one, mlist) {
            @Override
            protected void convert(BaseViewHolder helper, RegionEty.DatasBean item) {
                // A row whose isChecked() is true is drawn in the main color and every other row
                // in text_black. Both colors come from com.dravevel.guide.R, not this module's R.
                helper.setText(R.id.tv_region, item.getName());
                if (item.isChecked()) {
                    helper.setTextColor(R.id.tv_region, mContext.getResources().getColor(com.dravevel.guide.R.color.main));
                } else {
                    helper.setTextColor(R.id.tv_region, mContext.getResources().getColor(com.dravevel.guide.R.color.text_black));
                }
            }
        };
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RegionEty.DatasBean item = (RegionEty.DatasBean) adapter.getItem(position);
                // The value sent is the region code, not the shown name. Position is the row index
                // in mlist.
                callBack.windowCallBack(item.getRegion(), position);
                locationWindow.dismiss();
            }
        });
        mRv.setAdapter(mAdapter);
    }

    /**
     * 用途：线路首页筛选特色活动弹窗
     */
    public static void FunTypeWindow(Context mContext, View mView,List<FunTypeEty.DatasBean> mlist, final WindowCallBack2 callBack) {
        // Same drop-down again, with FunTypeEty.DatasBean rows. Checked rows, read through
        // isCheck(), are drawn in the main color, and a tap reports getSkey() with its row index.
        contentView = LayoutInflater.from(IApplication.getInstance().mActivity).inflate(R.layout.item_recycleview, null, false);
        locationWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, Utils.dip2px(IApplication.getInstance().mActivity, 200), true);
        locationWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                callBack.windowDismiss();
            }
        });
        locationWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        locationWindow.setOutsideTouchable(true);
        locationWindow.setTouchable(true);
        locationWindow.showAsDropDown(mView);
        RecyclerView mRv = contentView.findViewById(R.id.rv_only);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        BaseQuickAdapter<FunTypeEty.DatasBean, BaseViewHolder> mAdapter = new BaseQuickAdapter<FunTypeEty.DatasBean,
                BaseViewHolder>(R.layout.item_text_one, mlist) {
            @Override
            protected void convert(BaseViewHolder helper, FunTypeEty.DatasBean item) {
                helper.setText(R.id.tv_region, item.getName());
                if (item.isCheck()) {
                    helper.setTextColor(R.id.tv_region, mContext.getResources().getColor(com.dravevel.guide.R.color.main));
                } else {
                    helper.setTextColor(R.id.tv_region, mContext.getResources().getColor(com.dravevel.guide.R.color.text_black));
                }
            }
        };
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FunTypeEty.DatasBean item = (FunTypeEty.DatasBean) adapter.getItem(position);
                // The key is sent before dismiss, so the caller gets windowCallBack and then
                // windowDismiss.
                callBack.windowCallBack(item.getSkey(), position);
                locationWindow.dismiss();
            }
        });
        mRv.setAdapter(mAdapter);
    }

    /**
     * 酒店筛选（地区，距离）
     */
    public static void LocationWindow(View mView, String[] rgList, final String distinct, final String hotSce, final String hotLat, final String hotLng, final WindowCallBack callBack) {
        // Seeds the shared choices from the caller's preselection. A null or empty argument leaves
        // the field "" according to Utils.isnotNull.
        dis = Utils.isnotNull(distinct) ? distinct : "";
        // Only hotLat is tested. With hotLat "43.8" and hotLng "87.6", latlng becomes "43.8,87.6",
        // the same format the hot-scenery taps write below.
        latlng = Utils.isnotNull(hotLat) ? hotLat + "," + hotLng : "";
        reg = Utils.isnotNull(hotSce) ? hotSce : "";
        // The layout has a tab column, rg_filter_type, and a content column, rg_filter_content.
        // Tabs swap what the content column holds.
        contentView = LayoutInflater.from(IApplication.getInstance().mActivity).inflate(R.layout.include_hotel_location, null, false);
        locationWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, Utils.dip2px(IApplication.getInstance().mActivity, 200), true);
        // windowDismiss fires for cancel, confirm, back key and outside touch alike. On confirm it
        // follows windowCallBack.
        locationWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                callBack.windowDismiss();
            }
        });
        locationWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        locationWindow.setOutsideTouchable(true);
        locationWindow.setTouchable(true);
        locationWindow.showAsDropDown(mView);
        // Cancel only closes the window. The static choices keep whatever the taps set until the
        // next LocationWindow call reseeds them.
        TextView cancel = (TextView) contentView.findViewById(R.id.choose_hotel_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                locationWindow.dismiss();
            }
        });
        TextView sure = (TextView) contentView.findViewById(R.id.choose_hotel_sure);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callBack != null) {
                    // The callback gets the static fields, which start from the preselected
                    // distinct, hotLat/hotLng and hotSce.
                    callBack.windowCallBack(dis, latlng, reg);
                }
                locationWindow.dismiss();
            }
        });
        /**
         * 1、判断当前类型参数并设置type列表样式
         * 2、设置当前类型的content内容
         */
        RadioGroup radioGroup = (RadioGroup) contentView.findViewById(R.id.rg_filter_type);
        final RadioGroup radioGroup1 = (RadioGroup) contentView.findViewById(R.id.rg_filter_content);
        // With no rgList, the window stays on screen with working cancel and confirm but no tabs,
        // and confirm then sends the seeded preselection.
        if (null == rgList || radioGroup == null) {
            return;
        }
        radioGroup.removeAllViews();
        int size = rgList.length;
        for (int i = 0; i < size; i++) {
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            RadioButton rb = (RadioButton) LayoutInflater.from(
                    IApplication.getInstance().mActivity).inflate(
                    R.layout.item_filter_region, null);
            // Each rgList entry must be "label,tag" because data[1] is read without a length
            // check. The tag picks the content for that tab at the click handler: "1" distances,
            // "2" hot scenery spots, "3" regions.
            final String[] data = rgList[i].split(",");
            rb.setTag(data[1]);
            rb.setText(data[0]);
            rb.setGravity(Gravity.CENTER);
            radioGroup.addView(rb, params);
            // Only the first tab gets content up front, and that content is the distance list
            // whatever the tab's tag is. The other lists are built only when their tab is tapped.
            if (i == 0) {
                rb.setChecked(true);
                radioGroup1.removeAllViews();
                // Entries of R.array.choose_distance are "label,value". The label is shown, the
                // value is compared with distinct, and a tap stores the value in dis.
                String[] distance = IApplication.getInstance().mActivity.getResources().getStringArray(R.array.choose_distance);
                if (distance.length > 0) {
                    for (int j = 0; j < distance.length; j++) {
                        RadioGroup.LayoutParams params1 = new RadioGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        // The margin is 15 raw pixels, not a density-scaled size.
                        params1.rightMargin = 15;
                        RadioButton rb1 = (RadioButton) LayoutInflater.from(
                                IApplication.getInstance().mActivity).inflate(
                                R.layout.item_filter, null);
                        // Ids run from Constant.ID upward in every content list, so each rebuild
                        // after a tab switch reuses the same ids.
                        rb1.setId(Constant.ID + j);
                        rb1.setGravity(Gravity.LEFT);
                        rb1.setText(distance[j].split(",")[0]);
                        // A null distinct matches no entry, so nothing is checked. Only a value
                        // equal to the second half of an entry checks that entry.
                        if (distance[j].split(",")[1].equals(distinct)) {
                            rb1.setChecked(true);
                        } else {
                            rb1.setChecked(false);
                        }
                        radioGroup1.addView(rb1, params1);
                        final int finalJ = j;
                        rb1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // A tap changes only dis, and nothing goes to the caller until
                                // confirm. Taps in other tabs fill their own fields, so one
                                // confirm can carry all three choices.
                                dis = distance[finalJ].split(",")[1];
                            }
                        });
                    }
                } else {
                    // 无数据占位效果
                    RadioButton rb1 = (RadioButton) LayoutInflater.from(
                            IApplication.getInstance().mActivity).inflate(
                            R.layout.item_no_data, null);
                    // Shown only when the distance array is empty, as a single no-data row, so the
                    // first tab's content column is not blank.
                    RadioGroup.LayoutParams params1 = new RadioGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    radioGroup1.addView(rb1, params1);
                }
            }
            // Tab taps rebuild the content column from scratch. Earlier checked states in that
            // column are lost, but the static fields keep their values.
            rb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tag set from data[1] decides the list. A tag other than "1", "2" or "3"
                    // leaves the content column unchanged.
                    if (view.getTag().equals("1")) {
                        radioGroup1.removeAllViews();
                        // The preselection is taken from the distinct argument, not from dis.
                        // After a tab switch, the list therefore checks the argument's entry while
                        // dis still holds the last tapped value.
                        String[] distance = IApplication.getInstance().mActivity.getResources().getStringArray(R.array.choose_distance);
                        for (int j = 0; j < distance.length; j++) {
                            RadioGroup.LayoutParams params1 = new RadioGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                            params1.rightMargin = 15;
                            RadioButton rb1 = (RadioButton) LayoutInflater.from(
                                    IApplication.getInstance().mActivity).inflate(
                                    R.layout.item_filter, null);
                            rb1.setId(Constant.ID + j);
                            rb1.setGravity(Gravity.LEFT);
                            rb1.setText(distance[j].split(",")[0]);
                            if (distance[j].split(",")[1].equals(distinct)) {
                                rb1.setChecked(true);
                            } else {
                                rb1.setChecked(false);
                            }
                            radioGroup1.addView(rb1, params1);
                            final int finalJ = j;
                            rb1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dis = distance[finalJ].split(",")[1];
                                }
                            });
                        }
                    } else if (view.getTag().equals("2")) {
                        radioGroup1.removeAllViews();
                        // Hot scenery spots come from the shared IApplication.hotSceneryList. Its
                        // size at the time of the tab tap sets the row count.
                        for (int j = 0; j < IApplication.hotSceneryList.size(); j++) {
                            RadioGroup.LayoutParams params1 = new RadioGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                            params1.rightMargin = 15;
                            RadioButton rb1 = (RadioButton) LayoutInflater.from(
                                    IApplication.getInstance().mActivity).inflate(
                                    R.layout.item_filter, null);
                            rb1.setId(Constant.ID + j);
                            rb1.setGravity(Gravity.LEFT);
                            // Names longer than 12 characters are replaced by Utils.get2SixStr's
                            // result plus "...". Shorter names are shown whole.
                            if (IApplication.hotSceneryList.get(j).getName().length() > 12) {
                                rb1.setText(Utils.get2SixStr(IApplication.hotSceneryList.get(j).getName()) + "...");
                            } else {
                                rb1.setText(IApplication.hotSceneryList.get(j).getName());
                            }

                            // A row is checked only when both latitude and longitude equal the
                            // hotLat and hotLng arguments as strings.
                            if (IApplication.hotSceneryList.get(j).getLatitude().equals(hotLat) && IApplication.hotSceneryList.get(j).getLongitude().equals(hotLng)) {
                                rb1.setChecked(true);
                            } else {
                                rb1.setChecked(false);
                            }

                            radioGroup1.addView(rb1, params1);
                            final int finalJ = j;
                            rb1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Stored in the same "lat,lng" form used for the seeded value,
                                    // so the caller parses one format either way.
                                    latlng = IApplication.hotSceneryList.get(finalJ).getLatitude() + "," + IApplication.hotSceneryList.get(finalJ).getLongitude();
                                }
                            });
                        }
                    } else if (view.getTag().equals("3")) {
                        radioGroup1.removeAllViews();
                        // Regions come from the shared IApplication.regionList, read when the tab
                        // is tapped.
                        for (int j = 0; j < IApplication.regionList.size(); j++) {
                            RadioGroup.LayoutParams params1 = new RadioGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                            params1.rightMargin = 15;
                            RadioButton rb1 = (RadioButton) LayoutInflater.from(
                                    IApplication.getInstance().mActivity).inflate(
                                    R.layout.item_filter, null);
                            rb1.setId(Constant.ID + j);
                            rb1.setGravity(Gravity.LEFT);
                            rb1.setText(IApplication.regionList.get(j).getName());

                            // hotSce is used as a region code here, the same value that seeded
                            // reg, so the checked row and the value confirm sends agree until the
                            // user taps another.
                            if (IApplication.regionList.get(j).getRegion().equals(hotSce)) {
                                rb1.setChecked(true);
                            } else {
                                rb1.setChecked(false);
                            }

                            radioGroup1.addView(rb1, params1);
                            final int finalJ = j;
                            rb1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The region code, not the shown name, is what confirm sends
                                    // as the third value.
                                    reg = IApplication.regionList.get(finalJ).getRegion();
                                }
                            });
                        }
                    }
                }
            });
        }
    }

    /**
     * 用途：通用性筛选弹窗
     */
    public static void FilterWindow(Activity mContext, View mView, final String id, final String bed, final String fast, final WindowCallBack callBack) {
        // Hotel filter drop-down whose tabs come from R.array.hotel_filter. The first tab is a
        // single-choice list of services from IApplication.dictInfoList. The second is bed-type
        // and breakfast chips that can be cleared. Confirm sends serviceId, bedValue and
        // breakfastValue.
        contentView = LayoutInflater.from(IApplication.getInstance().mActivity).inflate(R.layout.include_hotel_filter, null, false);
        locationWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, Utils.dip2px(IApplication.getInstance().mActivity, 200), true);
        locationWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                callBack.windowDismiss();
            }
        });
        // Loaded on every call so that the chip rows below use this window's arrays even if
        // FilterWindowWlmq filled the fields with sort arrays before.
        breakfast = IApplication.getInstance().mActivity.getResources().getStringArray(R.array.hotel_breakfast);
        bedType = IApplication.getInstance().mActivity.getResources().getStringArray(R.array.hotel_bed_type);
        locationWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Outside touches do not close this window, so it ends by cancel, confirm or the back key.
        locationWindow.setOutsideTouchable(false);
        locationWindow.setTouchable(true);
        locationWindow.showAsDropDown(mView);
        TextView cancel = (TextView) contentView.findViewById(R.id.choose_hotel_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                locationWindow.dismiss();
            }
        });
        TextView sure = (TextView) contentView.findViewById(R.id.choose_hotel_sure);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callBack != null) {
                    callBack.windowCallBack(serviceId, bedValue, breakfastValue);
                }
                locationWindow.dismiss();
            }
        });
        /**
         * 1、判断当前类型参数并设置type列表样式
         * 2、设置当前类型的content内容
         */
        RadioGroup radioGroup = (RadioGroup) contentView.findViewById(R.id.rg_filter_type);
        final RadioGroup radioGroup1 = (RadioGroup) contentView.findViewById(R.id.rg_filter_content);
        final LinearLayout llBed = (LinearLayout) contentView.findViewById(R.id.ll_filter_bed);
        final RadioGroup rgBedType = contentView.findViewById(R.id.rg_filter_bed_type);
        final RadioGroup rgBreakFast = contentView.findViewById(R.id.rg_filter_breakfast);

        String[] rgList = IApplication.getInstance().mActivity.getResources().getStringArray(R.array.hotel_filter);
        if (null == rgList || radioGroup == null) {
            return;
        }
        radioGroup.removeAllViews();
        int size = rgList.length;
        for (int i = 0; i < size; i++) {
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            RadioButton rb = (RadioButton) LayoutInflater.from(
                    IApplication.getInstance().mActivity).inflate(
                    R.layout.item_filter_region, null);
            // Each hotel_filter entry must be "label,tag". The tag is what the tab click handler
            // at the end of the loop compares.
            final String[] data = rgList[i].split(",");
            rb.setTag(data[1]);
            rb.setText(data[0]);
            rb.setGravity(Gravity.CENTER);
            radioGroup.addView(rb, params);
            // Index 0 builds the service list and shows it. Index 1 builds the chips inside llBed,
            // which stays hidden until its tab is tapped. Entries past index 1 get a tab but no
            // content.
            if (i == 0) {
                llBed.setVisibility(View.GONE);
                radioGroup1.setVisibility(View.VISIBLE);
                rb.setChecked(true);
                radioGroup1.removeAllViews();
                for (int j = 0; j < IApplication.dictInfoList.size(); j++) {
                    RadioGroup.LayoutParams params1 = new RadioGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    params1.rightMargin = 15;
                    RadioButton rb1 = (RadioButton) LayoutInflater.from(
                            IApplication.getInstance().mActivity).inflate(
                            R.layout.item_filter, null);
                    rb1.setId(Constant.ID + j);
                    rb1.setGravity(Gravity.LEFT);
                    rb1.setText(IApplication.dictInfoList.get(j).getName());
                    // id must not be null because equals is called on it. Service ids are compared
                    // as strings, so id "5" matches a getId() of 5.
                    if (id.equals(IApplication.dictInfoList.get(j).getId() + "")) {
                        rb1.setChecked(true);
                    } else {
                        rb1.setChecked(false);
                    }
                    radioGroup1.addView(rb1, params1);
                    final int finalJ = j;
                    rb1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Only this tap sets serviceId. With no tap, confirm sends whatever an
                            // earlier filter window left in the field.
                            serviceId = IApplication.dictInfoList.get(finalJ).getId() + "";
                        }
                    });
                }
            } else if (i == 1) {
                rgBedType.removeAllViews();
                rgBreakFast.removeAllViews();
                // The chips are plain TextViews using the selected state instead of radio buttons,
                // so that a second tap can clear a choice. This list lets a tap clear the other
                // chips.
                final List<TextView> bedTypeList = new ArrayList<>();
                for (int j = 0; j < bedType.length; j++) {
                    RadioGroup.LayoutParams params1 = new RadioGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    params1.rightMargin = 15;
                    final TextView tv = (TextView) LayoutInflater.from(
                            IApplication.getInstance().mActivity).inflate(
                            R.layout.item_filter_txt, null);
                    // Bed and breakfast chips share ids Constant.ID + j. That is harmless because
                    // each click handler compares ids only within its own list.
                    tv.setId(Constant.ID + j);
                    tv.setGravity(Gravity.CENTER);
                    tv.setText(bedType[j]);
                    bedTypeList.add(tv);
                    // bed is compared with the shown label, so the caller passes back the same
                    // label string it got from bedValue.
                    if (bed.equals(bedType[j])) {
                        tv.setSelected(true);
                    } else {
                        tv.setSelected(false);
                    }
                    final int finalJ = j;
                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // All other bed chips are cleared first, then the tapped one toggles.
                            // Tapping the selected chip clears it and sets bedValue to "", so
                            // confirm sends no bed filter.
                            for (int i = 0; i < bedTypeList.size(); i++) {
                                if (view.getId() != bedTypeList.get(i).getId()) {
                                    bedTypeList.get(i).setSelected(false);
                                }
                            }
                            if (view.isSelected()) {
                                view.setSelected(false);
                                bedValue = "";
                            } else {
                                view.setSelected(true);
                                bedValue = bedType[finalJ];
                            }
                        }
                    });
                    rgBedType.addView(tv, params1);
                }
                // Breakfast chips follow the same rules as bed chips, with their own list so the
                // two rows clear independently.
                final List<TextView> breakFastList = new ArrayList<>();
                for (int j = 0; j < breakfast.length; j++) {
                    RadioGroup.LayoutParams params1 = new RadioGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    params1.rightMargin = 15;
                    final TextView tv = (TextView) LayoutInflater.from(
                            IApplication.getInstance().mActivity).inflate(
                            R.layout.item_filter_txt, null);
                    tv.setId(Constant.ID + j);
                    tv.setGravity(Gravity.CENTER);
                    tv.setText(breakfast[j]);
                    breakFastList.add(tv);
                    // fast must not be null and is compared with the breakfast label, just as bed
                    // is above.
                    if (fast.equals(breakfast[j])) {
                        tv.setSelected(true);
                    } else {
                        tv.setSelected(false);
                    }
                    final int finalJ = j;
                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Clears the other breakfast chips before toggling this one. A second
                            // tap on the selected chip sets breakfastValue back to "".
                            for (int i = 0; i < breakFastList.size(); i++) {
                                if (view.getId() != breakFastList.get(i).getId()) {
                                    breakFastList.get(i).setSelected(false);
                                }
                            }

                            if (view.isSelected()) {
                                view.setSelected(false);
                                breakfastValue = "";
                            } else {
                                view.setSelected(true);
                                breakfastValue = breakfast[finalJ];
                            }
                        }
                    });
                    rgBreakFast.addView(tv, params1);
                }
            }
            // Switching tabs only toggles visibility. Tag "1" shows the service list and tag "2"
            // shows the bed and breakfast block, and no content is rebuilt.
            rb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (view.getTag().equals("1")) {
                        llBed.setVisibility(View.GONE);
                        radioGroup1.setVisibility(View.VISIBLE);
                    } else if (view.getTag().equals("2")) {
                        llBed.setVisibility(View.VISIBLE);
                        radioGroup1.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * 筛选(wlmq)
     *
     * @param mContext
     * @param mView
     * @param id
     * @param bed
     * @param fast
     * @param callBack
     */
    public static void FilterWindow1(Activity mContext, View mView, final String id, final String bed, final String fast, final WindowCallBack callBack) {
        // Multi-select variant. A new list is created each call, so ids picked in an earlier
        // window do not carry over unless they are passed back in id.
        serviceIdList = new ArrayList<>();
        // Seeding from the arguments makes a confirm without taps send back the caller's current
        // bed and breakfast values.
        bedValue = bed;
        breakfastValue = fast;
        // id must not be null because split runs before the isnotNull check. With id "3,7", the
        // list becomes ["3", "7"].
        String[] services = id.split(",");
        if (Utils.isnotNull(id) && services.length > 0) {
            for (String service : services) {
                serviceIdList.add(service);
            }
        }
        // Dims the activity while the window is open. The dismiss listener restores 1.0f.
        setWindowAlpha(0.7f);
        contentView = LayoutInflater.from(IApplication.getInstance().mActivity).inflate(R.layout.item_wlmq_hotel_filter, null, false);
        locationWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, Utils.dip2px(IApplication.getInstance().mActivity, 200), true);
        locationWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1.0f);
                callBack.windowDismiss();
            }
        });
        breakfast = IApplication.getInstance().mActivity.getResources().getStringArray(R.array.hotel_breakfast);
        bedType = IApplication.getInstance().mActivity.getResources().getStringArray(R.array.hotel_bed_type);
        locationWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        locationWindow.setOutsideTouchable(false);
        locationWindow.setTouchable(true);
        locationWindow.showAsDropDown(mView);
        TextView cancel = (TextView) contentView.findViewById(R.id.choose_hotel_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                locationWindow.dismiss();
            }
        });
        TextView sure = (TextView) contentView.findViewById(R.id.choose_hotel_sure);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callBack != null) {
                    // serviceId is rebuilt from the list on every confirm. For ["3", "7"] the
                    // first id is taken as is and later ones are appended after a comma, giving
                    // "3,7". An empty list sends "".
                    serviceId = "";
                    if (Utils.isnotNull(serviceIdList)) {
                        if (serviceIdList.size() > 0) {
                            for (String s : serviceIdList) {
                                if (!Utils.isnotNull(serviceId)) {
                                    serviceId = s;
                                } else {
                                    serviceId += "," + s;
                                }
                            }
                        }
                    }
                    callBack.windowCallBack(serviceId, bedValue, breakfastValue);
                }
                locationWindow.dismiss();
            }
        });
        /**
         * 1、判断当前类型参数并设置type列表样式
         * 2、设置当前类型的content内容
         */
        RadioGroup radioGroup = (RadioGroup) contentView.findViewById(R.id.rg_filter_type);
        final RadioGroup radioGroup1 = (RadioGroup) contentView.findViewById(R.id.rg_filter_content);
        final RadioGroup rgBed = contentView.findViewById(R.id.rg_filter_bed);
        final RadioGroup rgFast = contentView.findViewById(R.id.rg_filter_fast);
        // Three tabs are expected here. The click handler treats tag "1" as services, "2" as bed
        // type and "3" as breakfast, and each has its own group in the layout.
        String[] rgList = IApplication.getInstance().mActivity.getResources().getStringArray(R.array.hotel_filter);
        if (null == rgList || radioGroup == null) {
            return;
        }
        radioGroup.removeAllViews();
        int size = rgList.length;
        for (int i = 0; i < size; i++) {
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            RadioButton rb = (RadioButton) LayoutInflater.from(
                    IApplication.getInstance().mActivity).inflate(
                    R.layout.item_filter_text, null);
            final String[] data = rgList[i].split(",");
            rb.setTag(data[1]);
            rb.setText(data[0]);
            rb.setGravity(Gravity.CENTER);
            radioGroup.addView(rb, params);
            if (i == 0) {
                rb.setChecked(true);
                radioGroup1.removeAllViews();
                for (int j = 0; j < IApplication.dictInfoList.size(); j++) {
                    RadioGroup.LayoutParams params1 = new RadioGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    params1.rightMargin = 15;
                    TextView rb1 = (TextView) LayoutInflater.from(
                            IApplication.getInstance().mActivity).inflate(
                            R.layout.item_filter_textview_wlmq, null);
                    rb1.setId(Constant.ID + j);
                    rb1.setGravity(Gravity.LEFT);
                    rb1.setText(IApplication.dictInfoList.get(j).getName());
                    // Preselection comes from the parsed id list, so several service rows can
                    // start selected.
                    if (serviceIdList.contains(IApplication.dictInfoList.get(j).getId() + "")) {
                        rb1.setSelected(true);
                    } else {
                        rb1.setSelected(false);
                    }
                    radioGroup1.addView(rb1, params1);
                    final int finalJ = j;
                    rb1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // Toggles membership in serviceIdList. The contains checks keep each
                            // id at most once, so repeated taps never duplicate it in the joined
                            // string.
                            if (view.isSelected()) {
                                view.setSelected(false);
                                if (serviceIdList.contains(IApplication.dictInfoList.get(finalJ).getId() + "")) {
                                    serviceIdList.remove(IApplication.dictInfoList.get(finalJ).getId() + "");
                                }
                            } else {
                                view.setSelected(true);
                                if (!serviceIdList.contains(IApplication.dictInfoList.get(finalJ).getId() + "")) {
                                    serviceIdList.add(IApplication.dictInfoList.get(finalJ).getId() + "");
                                }
                            }


                        }
                    });
                }
            } else if (i == 1) {
                rgBed.removeAllViews();
                // Bed types here are radio buttons. A tap sets bedValue, and the value cannot be
                // cleared back to "" inside this window.
                for (int j = 0; j < bedType.length; j++) {
                    RadioGroup.LayoutParams params1 = new RadioGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    params1.rightMargin = 15;
                    RadioButton rb1 = (RadioButton) LayoutInflater.from(
                            IApplication.getInstance().mActivity).inflate(
                            R.layout.item_filter, null);
                    rb1.setId(Constant.ID + j);
                    rb1.setGravity(Gravity.LEFT);
                    rb1.setText(bedType[j]);
                    // bed must not be null. The row whose label equals it starts checked.
                    if (bed.equals(bedType[j])) {
                        rb1.setChecked(true);
                    } else {
                        rb1.setChecked(false);
                    }
                    rgBed.addView(rb1, params1);
                    final int finalJ = j;
                    rb1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            bedValue = bedType[finalJ];
                        }
                    });
                }
            } else if (i == 2) {
                // Breakfast options follow the same single-choice rules as bed types and write
                // breakfastValue.
                rgFast.removeAllViews();
                for (int j = 0; j < breakfast.length; j++) {
                    RadioGroup.LayoutParams params1 = new RadioGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    params1.rightMargin = 15;
                    RadioButton rb1 = (RadioButton) LayoutInflater.from(
                            IApplication.getInstance().mActivity).inflate(
                            R.layout.item_filter, null);
                    rb1.setId(Constant.ID + j);
                    rb1.setGravity(Gravity.LEFT);
                    rb1.setText(breakfast[j]);
                    if (fast.equals(breakfast[j])) {
                        rb1.setChecked(true);
                    } else {
                        rb1.setChecked(false);
                    }
                    rgFast.addView(rb1, params1);
                    final int finalJ = j;
                    rb1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            breakfastValue = breakfast[finalJ];
                        }
                    });
                }
            }
            // Tabs only switch which of the three groups is visible. Choices made in a hidden
            // group stay in the static fields and go out on confirm.
            rb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (view.getTag().equals("1")) {
                        radioGroup1.setVisibility(View.VISIBLE);
                        rgBed.setVisibility(View.GONE);
                        rgFast.setVisibility(View.GONE);
                    } else if (view.getTag().equals("2")) {
                        radioGroup1.setVisibility(View.GONE);
                        rgBed.setVisibility(View.VISIBLE);
                        rgFast.setVisibility(View.GONE);
                    } else if (view.getTag().equals("3")) {
                        radioGroup1.setVisibility(View.GONE);
                        rgBed.setVisibility(View.GONE);
                        rgFast.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }


    /**
     * Sort drop-down reusing the hotel filter layout. bedType is filled with price-order entries
     * shown in rgBed, and breakfast with score-order entries shown in rgFast. Confirm sends
     * serviceId as left by earlier calls, then bedValue and breakfastValue. The bed and fast
     * arguments only choose which rows start checked.
     */
    public static void FilterWindowWlmq(Activity mContext, View mView, final String bed, final String fast, final WindowCallBack callBack) {
        //设置透明度
        setWindowAlpha(0.7f);
        contentView = LayoutInflater.from(IApplication.getInstance().mActivity).inflate(R.layout.item_wlmq_hotel_filter, null, false);
        locationWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, Utils.dip2px(IApplication.getInstance().mActivity, 200), true);
        locationWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1.0f);
                callBack.windowDismiss();
            }
        });
        // The breakfast and bedType fields are repurposed for sort orders. A later FilterWindow or
        // FilterWindow1 call reloads the hotel arrays before using them.
        breakfast = IApplication.getInstance().mActivity.getResources().getStringArray(R.array.hotel_score_order);
        bedType = IApplication.getInstance().mActivity.getResources().getStringArray(R.array.hotel_price_order);
        locationWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        locationWindow.setOutsideTouchable(false);
        locationWindow.setTouchable(true);
        locationWindow.showAsDropDown(mView);
        TextView cancel = (TextView) contentView.findViewById(R.id.choose_hotel_cancel);
        // The layout's usual confirm bar is hidden, and the separate choose_hotel_sure_wlmq button
        // below takes over confirm.
        RelativeLayout rl = (RelativeLayout) contentView.findViewById(R.id.sure_ll);
        rl.setVisibility(View.GONE);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                locationWindow.dismiss();
            }
        });
        TextView sure = (TextView) contentView.findViewById(R.id.choose_hotel_sure_wlmq);
        sure.setVisibility(View.VISIBLE);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callBack != null) {
                    callBack.windowCallBack(serviceId, bedValue, breakfastValue);
                }
                locationWindow.dismiss();
            }
        });
        /**
         * 1、判断当前类型参数并设置type列表样式
         * 2、设置当前类型的content内容
         */
        RadioGroup radioGroup = (RadioGroup) contentView.findViewById(R.id.rg_filter_type);
        final RadioGroup radioGroup1 = (RadioGroup) contentView.findViewById(R.id.rg_filter_content);
        final RadioGroup rgBed = contentView.findViewById(R.id.rg_filter_bed);
        final RadioGroup rgFast = contentView.findViewById(R.id.rg_filter_fast);
        // Initial visibility matches the first tab being checked: the price list is shown and the
        // others are hidden.
        radioGroup1.setVisibility(View.GONE);
        rgBed.setVisibility(View.VISIBLE);
        rgFast.setVisibility(View.GONE);
        // Tabs come from R.array.hotel_price_filter as "label,tag" pairs, with tag "1" for price
        // order and "2" for score order.
        String[] rgList = IApplication.getInstance().mActivity.getResources().getStringArray(R.array.hotel_price_filter);
        if (null == rgList || radioGroup == null) {
            return;
        }
        radioGroup.removeAllViews();
        int size = rgList.length;
        for (int i = 0; i < size; i++) {
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            RadioButton rb = (RadioButton) LayoutInflater.from(
                    IApplication.getInstance().mActivity).inflate(
                    R.layout.item_filter_text, null);
            final String[] data = rgList[i].split(",");
            rb.setTag(data[1]);
            rb.setText(data[0]);
            rb.setGravity(Gravity.CENTER);
            radioGroup.addView(rb, params);
            if (i == 0) {
                rb.setChecked(true);
                rgBed.removeAllViews();
                for (int j = 0; j < bedType.length; j++) {
                    RadioGroup.LayoutParams params1 = new RadioGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    params1.rightMargin = 15;
                    RadioButton rb1 = (RadioButton) LayoutInflater.from(
                            IApplication.getInstance().mActivity).inflate(
                            R.layout.item_filter, null);
                    rb1.setId(Constant.ID + j);
                    rb1.setGravity(Gravity.LEFT);
                    // Entries are "label,value". For an entry "label,2", the row shows "label",
                    // carries tag "2", and a tap stores "2" in bedValue.
                    final String[] datas = bedType[j].split(",");
                    rb1.setText(datas[0]);
                    rb1.setTag(datas[1]);
                    // The bed argument is matched against the value half, not the label as in the
                    // other filter windows.
                    if (bed.equals(datas[1])) {
                        rb1.setChecked(true);
                    } else {
                        rb1.setChecked(false);
                    }
                    rgBed.addView(rb1, params1);
                    rb1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            bedValue = rb1.getTag() + "";
                        }
                    });
                }
            } else if (i == 1) {
                rgFast.removeAllViews();
                for (int j = 0; j < breakfast.length; j++) {
                    RadioGroup.LayoutParams params1 = new RadioGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    params1.rightMargin = 15;
                    RadioButton rb1 = (RadioButton) LayoutInflater.from(
                            IApplication.getInstance().mActivity).inflate(
                            R.layout.item_filter, null);
                    rb1.setId(Constant.ID + j);
                    rb1.setGravity(Gravity.LEFT);
                    // Score-order entries use the same "label,value" form. The value is both the
                    // tag and what a tap stores in breakfastValue.
                    final String[] datas = breakfast[j].split(",");
                    rb1.setTag(datas[1]);
                    rb1.setText(datas[0]);
                    if (fast.equals(datas[1])) {
                        rb1.setChecked(true);
                    } else {
                        rb1.setChecked(false);
                    }
                    rgFast.addView(rb1, params1);
                    rb1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            breakfastValue = rb1.getTag() + "";
                        }
                    });
                }
            }
            rb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // radioGroup1 stays hidden on both tabs. Only the price and score lists swap.
                    if (view.getTag().equals("1")) {
                        radioGroup1.setVisibility(View.GONE);
                        rgBed.setVisibility(View.VISIBLE);
                        rgFast.setVisibility(View.GONE);
                    } else if (view.getTag().equals("2")) {
                        radioGroup1.setVisibility(View.GONE);
                        rgBed.setVisibility(View.GONE);
                        rgFast.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    /**
     * 用途：通用分类筛选弹窗
     */
    public static void CommomPopupWindow(View mView, final List<?> list, final String select, final int type, final WindowCallBack callBack) {
        //设置透明度
        setWindowAlpha(0.7f);
        // Builds one radio list from list and shows it under mView. Elements may be RegionEntity,
        // SceneryType, ResourceEntity or GuideTypeEntity, each giving a name and a key. The row
        // whose key equals select starts checked. Checking another row reports name, key and ""
        // and closes the window.
        final LayoutInflater inflater = LayoutInflater.from(IApplication.getInstance().mActivity);
        contentView = inflater.inflate(R.layout.filter_common_window, null, false);
        // Uses the popupWindow field, not locationWindow, so this list can sit beside a drop-down
        // held in the other field.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1.0f);
                callBack.windowDismiss();
            }
        });
        RadioGroup rg = contentView.findViewById(R.id.rg_filter_window);
        // With a null or empty list, as Utils.isnotNull judges it, the window still shows with an
        // empty group and no listener.
        if (Utils.isnotNull(list) && Utils.isnotNull(rg)) {
            rg.removeAllViews();
            int size = list.size();
            for (int i = 0; i < size; i++) {
                RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                params.rightMargin = 15;
                RadioButton rb = (RadioButton) inflater.inflate(R.layout.item_filter, null);
                // name and key are static and overwritten for every element. Only the current
                // element's values matter for this row.
                if (list.get(i) instanceof RegionEntity) {
                    final RegionEntity region = (RegionEntity) list.get(i);
                    name = region.getName();
                    key = region.getRegion();
                } else if (list.get(i) instanceof SceneryType) {
                    SceneryType sceneryType = (SceneryType) list.get(i);
                    name = sceneryType.getName();
                    key = sceneryType.getSkey();
                } else if (list.get(i) instanceof ResourceEntity) {
                    ResourceEntity resourceEntity = (ResourceEntity) list.get(i);
                    name = resourceEntity.getName();
                    key = resourceEntity.getKey();
                } else if (list.get(i) instanceof GuideTypeEntity) {
                    GuideTypeEntity guideTypeEntity = (GuideTypeEntity) list.get(i);
                    guideTypeEntity.toString();
                    name = guideTypeEntity.getName();
                    key = guideTypeEntity.getCode();
                } else {
                    // An element of any other type ends the method here, before the listener is
                    // set and before showAsDropDown, so no window appears.
                    return;
                }
                // An item whose name fails the check gets no text and no tag. The getTag() call
                // below needs that tag to be set.
                if (Utils.isnotNull(name)) {
                    rb.setText(name);
                    rb.setTag(key);
                }
                // type 1 left-aligns the labels and type 2 centers them. Any other value keeps the
                // layout's gravity.
                if (type == 1) {
                    rb.setGravity(Gravity.LEFT);
                } else if (type == 2) {
                    rb.setGravity(Gravity.CENTER);
                }
                // The preselection is set before the listener exists, so it does not fire a
                // callback. select must equal a key exactly, for example a region code.
                rb.setChecked(rb.getTag().toString().equals(select));
                rb.setId(Constant.ID + i);
                rg.addView(rb, params);
            }
            // The listener fires only when a different row becomes checked. Tapping the row that
            // is already checked changes nothing and leaves the window open.
            rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    RadioButton rb = (RadioButton) group
                            .findViewById(checkedId);
                    if (Utils.isnotNull(callBack)) {
                        // Sends the row's trimmed label, its key as a string, and "". The dismiss
                        // below also triggers windowDismiss and another alpha reset.
                        callBack.windowCallBack(rb.getText().toString().trim(), rb.getTag() + "", "");
                        setWindowAlpha(1.0f);
                        popupWindow.dismiss();
                    }
                }
            });
        }
        // The window is shown last, after all rows and the listener are in place.
        popupWindow.showAsDropDown(mView);
    }

    /**
     * 用途：背景半透明
     */
    public static void setWindowAlpha(float alpha) {
        // Sets the alpha of the window of the activity current in IApplication, so values below
        // 1.0 make it translucent. If that activity changes between dim and restore, the restore
        // applies to the new one.
        WindowManager.LayoutParams lp = IApplication.getInstance().mActivity.getWindow().getAttributes();
        lp.alpha = alpha;
        IApplication.getInstance().mActivity.getWindow().setAttributes(lp);
    }

    /**
     * 用途：支付说明弹窗
     */
    public static void PayInfoWindow(View mView, String refundInfo, String feelInfo, String feeExclude, String remind, String enterSightLimitType, String refundRule) {
        //设置透明度
        setWindowAlpha(0.7f);
        // Shows up to six sections of ticket payment notes at the bottom of the screen. Each
        // section is made visible only when its text passes Utils.isnotNull, and otherwise keeps
        // the visibility the layout gives it.
        contentView = LayoutInflater.from(IApplication.getInstance().mActivity).inflate(R.layout.include_pay_info_scenery, null, false);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // Only the dim is undone on dismiss. There is no callback to the caller.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1.0f);
            }
        });

        if (Utils.isnotNull(refundInfo)) {
            contentView.findViewById(R.id.ll_pay_info_refund).setVisibility(View.VISIBLE);
            TextView tvRefund = contentView.findViewById(R.id.tv_pay_info_refund);
            tvRefund.setText(refundInfo);
        }

        if (Utils.isnotNull(feelInfo)) {
            contentView.findViewById(R.id.ll_pay_info_feel).setVisibility(View.VISIBLE);
            TextView tvFeel = contentView.findViewById(R.id.tv_pay_info_feel);
            tvFeel.setText(feelInfo);
        }

        if (Utils.isnotNull(feeExclude)) {
            contentView.findViewById(R.id.ll_pay_info_exclude).setVisibility(View.VISIBLE);
            TextView tvExclude = contentView.findViewById(R.id.tv_pay_info_exclude);
            // The excluded-fee text is rendered as HTML markup, while the refund and fee texts are
            // set as plain strings.
            tvExclude.setText(Html.fromHtml(feeExclude));
        }

        if (Utils.isnotNull(remind)) {
            contentView.findViewById(R.id.ll_pay_info_remind).setVisibility(View.VISIBLE);
            TextView tvRemind = contentView.findViewById(R.id.tv_pay_info_remind);
            // The reminder and entry-limit texts pass through Utils.deleteHtmlImg before display,
            // and the refund rule text is shown unchanged.
            tvRemind.setText(Utils.deleteHtmlImg(remind));
        }

        if (Utils.isnotNull(enterSightLimitType)) {
            contentView.findViewById(R.id.ll_pay_info_sign_limit).setVisibility(View.VISIBLE);
            TextView tvSignLimit = contentView.findViewById(R.id.tv_pay_info_sign_limit);
            tvSignLimit.setText(Utils.deleteHtmlImg(enterSightLimitType));
        }

        if (Utils.isnotNull(refundRule)) {
            contentView.findViewById(R.id.ll_pay_info_refund_rule).setVisibility(View.VISIBLE);
            TextView tvRefundRule = contentView.findViewById(R.id.tv_pay_info_refund_rule);
            tvRefundRule.setText(refundRule);
        }

        // Anchored at the bottom of the window that holds mView, with no offset.
        popupWindow.showAtLocation(mView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 用途：支付详情说明弹窗
     */
    public static void PayInfoDetailWindow(View mView, String title, String price, String num) {
        //设置透明度
        setWindowAlpha(0.7f);
        // Small price breakdown shown just above the anchor view.
        contentView = LayoutInflater.from(IApplication.getInstance().mActivity).inflate(R.layout.include_pay_info, null, false);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A measure spec of 0 is UNSPECIFIED, so this gives the content's natural size before it
        // is shown, which the placement below needs.
        contentView.measure(0, 0);
        int popupWidth = contentView.getMeasuredWidth();
        int popupHeight = contentView.getMeasuredHeight();
        int[] location = new int[2];
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1.0f);
            }
        });
        TextView tvTitle = (TextView) contentView.findViewById(R.id.tv_pay_info_title);
        tvTitle.setText(title);
        TextView tvContent = (TextView) contentView.findViewById(R.id.tv_pay_info_sum_price);

        // Shows unit price times quantity. Price "99" and num "2" give "￥99 x 2", with no
        // arithmetic done.
        tvContent.setText("￥" + price + " x " + num);

        //在控件上方显示
        mView.getLocationOnScreen(location);

        // x centers the content on the anchor and y puts its bottom at the anchor's top. For an
        // anchor at (100, 800), 200 wide, and content measuring 300 by 150: x = 100 + 100 - 150 =
        // 50 and y = 800 - 150 = 650.
        popupWindow.showAtLocation(mView, Gravity.NO_GRAVITY, location[0] + mView.getWidth() / 2 - popupWidth / 2, location[1] - popupHeight);
    }

    /**
     * 用途：玩乐门票须知说明弹窗
     */
    public static void PayInfoKnowWindow(View mView, String tui, String price, String describe) {
        //设置透明度
        setWindowAlpha(0.7f);
        // Ticket notes sheet with refund, price and usage sections, each hidden when its text
        // fails Utils.isnotNull. It is shown at the bottom of the screen.
        contentView = LayoutInflater.from(IApplication.getInstance().mActivity).inflate(R.layout.item_ticket_buy, null, false);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        contentView.measure(0, 0);
        int popupWidth = contentView.getMeasuredWidth();
        int popupHeight = contentView.getMeasuredHeight();
        int[] location = new int[2];
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1.0f);
            }
        });

        final LinearLayout llTui = (LinearLayout) contentView.findViewById(R.id.ll_tui);
        final TextView tvTui = (TextView) contentView.findViewById(R.id.tv_tui);
        if (Utils.isnotNull(tui)) {
            llTui.setVisibility(View.VISIBLE);
            tvTui.setText(tui);
        } else {
            llTui.setVisibility(View.GONE);
        }
        final LinearLayout llPrice = (LinearLayout) contentView.findViewById(R.id.ll_price);
        final TextView pricehave = (TextView) contentView.findViewById(R.id.tv_pricehave);
        if (Utils.isnotNull(price)) {
            pricehave.setText(price);
            llPrice.setVisibility(View.VISIBLE);
        } else {
            llPrice.setVisibility(View.GONE);
        }
        final LinearLayout layout = (LinearLayout) contentView.findViewById(R.id.ll_desc);
        final TextView use = (TextView) contentView.findViewById(R.id.tv_use_decribe);
        if (Utils.isnotNull(describe)) {
            // The usage text has images stripped by Utils.deleteHtmlImg. Only the TextView's
            // visibility is switched, not that of its ll_desc container.
            use.setText(Utils.deleteHtmlImg(describe));
            use.setVisibility(View.VISIBLE);
        } else {
            use.setVisibility(View.GONE);
        }
        mView.getLocationOnScreen(location);
        popupWindow.showAtLocation(mView, Gravity.BOTTOM, 0, 0);
    }


    /**
     * Spec picker for a product. It shows an image banner, a flow list of SKUs, a quantity
     * stepper, and add-to-cart and buy-now buttons. The SKU chosen in the list is passed to
     * onAddCarListener.
     */
    public static void showProductCategory(View view, SpecialtyDetailBean data, onAddCarListener listener) {
        //设置透明度
        setWindowAlpha(0.7f);
        LayoutInflater inflater = LayoutInflater.from(IApplication.getInstance().mActivity);
        contentView = inflater.inflate(R.layout.popup_product_categories, null, false);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1.0f);
            }
        });
        final TextView tvSelected = contentView.findViewById(R.id.tv_selected);
        NestedRecyclerView nrv1 = contentView.findViewById(R.id.nrv_1);
        TextView tvComponent = contentView.findViewById(R.id.tv_component);
        TextView tv_num = contentView.findViewById(R.id.tv_num);
        ImageView imgAdd = (ImageView) contentView.findViewById(R.id.tv_add);
        ImageView imgdel = (ImageView) contentView.findViewById(R.id.tv_reduce);
        imgAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The upper bound is always the first SKU's max, whatever SKU is selected. With a
                // max of 5, a count of 4 goes to 5, and the next tap shows a toast instead.
                int numMax = data.getProducts().getSku().get(0).getMaxBuyNum();
                // The count is parsed from tv_num's text, so the layout's starting text must be an
                // integer, and the check is for equality with the bound.
                if (Integer.parseInt(tv_num.getText().toString()) == numMax) {
                    ShowToast.showText("已达最大购买数量");
                } else {
                    tv_num.setText(Integer.parseInt(tv_num.getText().toString()) + 1 + "");
                }
            }
        });
        imgdel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The lower bound is also taken from the first SKU. At the minimum a tap shows a
                // toast and the count stays.
                int numMin = data.getProducts().getSku().get(0).getMinBuyNum();
                if (Integer.parseInt(tv_num.getText().toString()) == numMin) {
                    ShowToast.showText("已达最小购买数量");
                } else {
                    tv_num.setText(Integer.parseInt(tv_num.getText().toString()) - 1 + "");
                }
            }
        });
        final TextView tvPrice = contentView.findViewById(R.id.tv_price);
        TextView tvAddShoppingCart = contentView.findViewById(R.id.tv_add_shopping_cart);
        TextView tvBuyImmediately = contentView.findViewById(R.id.tv_buy_immediately);
        Banner banner = contentView.findViewById(R.id.banner);
        banner.setImageLoader(new GlideImageLoader());
        ArrayList<String> imgs = new ArrayList<>();
        // Large image URLs fill the banner when the product has images. Otherwise a single default
        // drawable id is used, and the banner's image loader is handed both kinds.
        if (data.getProducts().getProductImages().size() > 0) {
            for (int i = 0; i < data.getProducts().getProductImages().size(); i++) {
                imgs.add(data.getProducts().getProductImages().get(i).getLarge());
            }
            banner.setImages(imgs);
        } else {
            ArrayList<Integer> images = new ArrayList<>();
            images.add(com.dravevel.guide.R.mipmap.banner_default);
            banner.setImages(images);
        }

        // An Integer.MAX_VALUE delay, about 24.8 days in milliseconds, means pages change only by
        // swiping.
        banner.setDelayTime(Integer.MAX_VALUE);
        banner.start();
        // The label prompt depends on the spec kind: "规格" selects portion wording and "口味" selects
        // flavor wording. Any other kind keeps the layout's label, and getSpecific() must not be
        // null.
        if (data.getProducts().getSpecific().equals("规格")) {
            tvComponent.setText("选择分量：");
        }
        if (data.getProducts().getSpecific().equals("口味")) {
            tvComponent.setText("选择口味");
        }
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        nrv1.addItemDecoration(new SpaceItemDecoration(12));
        nrv1.setLayoutManager(flowLayoutManager);

        // Binding a selected SKU highlights its tag and copies its title and price into the
        // header. It also calls listener.setSelected, so every rebind of that row, such as after
        // notifyDataSetChanged, repeats the call.
        final BaseQuickAdapter<SpecialtyDetailBean.ProductsBean.SkuBean, BaseViewHolder> tagAdapter = new
                BaseQuickAdapter<SpecialtyDetailBean.ProductsBean.SkuBean,
                        BaseViewHolder>(R.layout.item_tag4, data.getProducts().getSku()) {

                    @Override
                    protected void convert(BaseViewHolder helper, SpecialtyDetailBean.ProductsBean.SkuBean item) {
                        if (item.isSelected()) {
                            helper.setBackgroundRes(R.id.tag,
                                    R.drawable.shape_search_main);
                            helper.setTextColor(R.id.tag, IApplication.getInstance().
                                    mActivity.getResources().getColor(R.color.white));
                            tvSelected.setText(item.getTitle());
                            tvPrice.setText("￥" + item.getPrice());
                            listener.setSelected(tvSelected.getText().toString());
                        } else {
                            helper.setBackgroundRes(R.id.tag,
                                    R.drawable.shape_search);
                            helper.setTextColor(R.id.tag, IApplication.getInstance().
                                    mActivity.getResources().getColor(com.dravevel.guide.R.color.text_black));
                        }
                        helper.setText(R.id.tag, item.getTitle());
                    }
                };

        tagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Exactly one SKU is left selected, the tapped one. Refreshing every row then lets
                // convert update the header and tell the listener.
                for (int i = 0; i < data.getProducts().getSku().size(); i++) {
                    if (i == position) {
                        data.getProducts().getSku().get(i).setSelected(true);
                    } else {
                        data.getProducts().getSku().get(i).setSelected(false);
                    }
                }
                tagAdapter.notifyDataSetChanged();
            }
        });
        nrv1.setAdapter(tagAdapter);

        tvAddShoppingCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The spec is "" when no SKU is selected. If the data arrived with several
                // selected, the last one in list order wins.
                String spec = "";
                for (int i = 0; i < data.getProducts().getSku().size(); i++) {
                    if (data.getProducts().getSku().get(i).isSelected()) {
                        spec = data.getProducts().getSku().get(i).getSpecification();
                    }
                }
                // The count is sent as the text in tv_num, already kept within the bounds by the
                // stepper.
                listener.addcar(spec, tv_num.getText().toString());
                popupWindow.dismiss();
            }
        });
        tvBuyImmediately.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // nowBuy runs once for each selected SKU, which is normally one. With none
                // selected it never runs, but the sheet still closes.
                for (int i = 0; i < data.getProducts().getSku().size(); i++) {
                    if (data.getProducts().getSku().get(i).isSelected()) {
                        listener.nowBuy(data.getPid() + "", data.getProducts().getSku().get(i).getSpecification(), data.getProducts().getLogo(),
                                data.getProducts().getRefundInfo(), tv_num.getText().toString());
                    }
                }
                popupWindow.dismiss();
            }
        });
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * addcar gets spec and count, nowBuy gets product id, spec, logo, refund info and count, and
     * setSelected gets the title of the SKU just bound as selected.
     */
    public interface onAddCarListener {
        void addcar(String specification, String count);

        void nowBuy(String productId, String specification, String logo, String refundInfo, String num);

        void setSelected(String title);
    }


    /**
     * Read-only sheet of seven product parameter texts, closed by tv_close or by touches outside
     * it.
     */
    public static void showProductParameter(View view, SpecialtyDetailBean.ProductsBean products) {
        //设置透明度
        setWindowAlpha(0.7f);
        contentView = LayoutInflater.from(IApplication.getInstance().mActivity).inflate(R.layout.popup_product_params, null, false);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1.0f);
            }
        });
        TextView tvProduceDate = contentView.findViewById(R.id.tv_produce_date);
        TextView tvPurchaseDate = contentView.findViewById(R.id.tv_purchase_date);
        TextView tvBrand = contentView.findViewById(R.id.tv_brand);
        TextView tvPriceOfOrigin = contentView.findViewById(R.id.tv_price_of_origin);
        TextView tvLicenseNo = contentView.findViewById(R.id.tv_license_No);
        TextView tvFactoryName = contentView.findViewById(R.id.tv_factory_name);
        TextView tvContactWay = contentView.findViewById(R.id.tv_contact_way);
        TextView tvClose = contentView.findViewById(R.id.tv_close);
        tvProduceDate.setText(products.getProduceDate());
        tvPurchaseDate.setText(products.getInStockDate());
        tvBrand.setText(products.getSpecialtyBrand());
        tvPriceOfOrigin.setText(products.getAreaCity());
        tvLicenseNo.setText(products.getLicenseNo());
        tvFactoryName.setText(products.getFactoryName());
        tvContactWay.setText(products.getContactWay());
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The alpha is reset before dismiss even though the dismiss listener resets it
                // again, so the order does not matter.
                setWindowAlpha(1.0f);
                popupWindow.dismiss();
            }
        });
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * List sheet of after-sale services, each with a name and a memo rendered from HTML, closed by
     * tv_close or an outside touch.
     */
    public static void showProductAfterSale(View view, ArrayList<SpecialtyDetailBean.ProductsBean.AfterSalesServiceBean> afterSalesServiceBeans) {
        //设置透明度
        setWindowAlpha(0.7f);
        contentView = LayoutInflater.from(IApplication.getInstance().mActivity).inflate(R.layout.popup_after_sale, null, false);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1.0f);
            }
        });
        BaseQuickAdapter<SpecialtyDetailBean.ProductsBean.AfterSalesServiceBean,
                BaseViewHolder> afterSaleAdapter2 = new BaseQuickAdapter<SpecialtyDetailBean.ProductsBean.AfterSalesServiceBean,
                BaseViewHolder>(R.layout.item_after_sale2, afterSalesServiceBeans) {

            @Override
            protected void convert(BaseViewHolder helper, SpecialtyDetailBean.ProductsBean.AfterSalesServiceBean item) {
                helper.setText(R.id.tv_after_sales_name, item.getAfterSaleName());
                helper.setText(R.id.tv_after_sales_memo,
                        Html.fromHtml(item.getAfterSaleMemo()));
            }
        };
        RecyclerView rvAfterSale2 = contentView.findViewById(R.id.rv_after_sale);
        rvAfterSale2.setLayoutManager(new LinearLayoutManager(IApplication.getInstance().mActivity, LinearLayoutManager.VERTICAL, false));
        rvAfterSale2.setAdapter(afterSaleAdapter2);
        TextView tvClose = contentView.findViewById(R.id.tv_close);
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setWindowAlpha(1.0f);
                popupWindow.dismiss();
            }
        });
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Room booking sheet. It shows room name, a feature line, the day price, rule rows and room
     * images. The order button opens ScenicOrderEditActivity with the product id, payType 1 and
     * the stay dates.
     */
    public static void showHotelOrder(View view, final HotelProductBean.ProductsBean productsBean,
                                      HotelProductBean hotelProductBean, final Activity ctx, final String startDate, final String endDate) {
        //设置透明度
        setWindowAlpha(0.7f);
        LayoutInflater inflater = LayoutInflater.from(IApplication.getInstance().mActivity);
        contentView = inflater.inflate(R.layout.popup_hotel_order, null, false);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1.0f);
            }
        });
        TextView tvOrderName = contentView.findViewById(R.id.tv_order_name);
        TextView tvHotelFeature = contentView.findViewById(R.id.tv_hotel_feature);
        TextView tvPrice = contentView.findViewById(R.id.tv_price);
        TextView tvOrder = contentView.findViewById(R.id.tv_order);
        Banner banner = contentView.findViewById(R.id.banner);
        RecyclerView rvHotelFeeInclude = contentView.findViewById(R.id.rv_hotel_fee_include);

        tvOrderName.setText(productsBean.getName());
        // The feature line joins area, bed type and window with " · ". An area of 30 gives "30㎡ ·
        // " followed by the other two values.
        tvHotelFeature.setText(hotelProductBean.getAcreage() + "㎡ · " + hotelProductBean.getBedType() + " · " + hotelProductBean.getWindow());
        tvPrice.setText("￥" + productsBean.getDayPrice());
        // The sheet is not dismissed on this tap, so it is still showing when the order screen
        // opens.
        tvOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The receiving activity reads these keys: id as a string, payType 1 as an int,
                // and startTime and endTime unchanged from the caller.
                bundle.putString("id", productsBean.getProductId() + "");
                bundle.putInt("payType", 1);
                bundle.putString("startTime", startDate);
                bundle.putString("endTime", endDate);
                Utils.goToOtherClass(ctx, ScenicOrderEditActivity.class, bundle);
            }
        });
        ArrayList<HotelOrderBean> hotelOrderBeans = new ArrayList<>();
        // Rule rows are added in a fixed order, refund rule then usage notes. A getter returning
        // "" omits its row, and both getters must not return null.
        if (!productsBean.getRefundRule().equals("")) {
            HotelOrderBean hotelOrderBean = new HotelOrderBean();
            hotelOrderBean.setName("退款规则");
            hotelOrderBean.setMemo(productsBean.getRefundRule());
            hotelOrderBeans.add(hotelOrderBean);
        }
        if (!productsBean.getRemind().equals("")) {
            HotelOrderBean hotelOrderBean = new HotelOrderBean();
            hotelOrderBean.setName("使用说明");
            hotelOrderBean.setMemo(productsBean.getRemind());
            hotelOrderBeans.add(hotelOrderBean);
        }

        // The after-sale item layout is reused for the rule rows, with the memo set as plain text
        // and no HTML rendering.
        BaseQuickAdapter<HotelOrderBean, BaseViewHolder> hotelOrderAdapter = new BaseQuickAdapter<HotelOrderBean, BaseViewHolder>(R.layout.item_after_sale2, hotelOrderBeans) {
            @Override
            protected void convert(BaseViewHolder helper, HotelOrderBean item) {
                helper.setText(R.id.tv_after_sales_name, item.getName());
                helper.setText(R.id.tv_after_sales_memo,
                        item.getMemo());
            }
        };
        rvHotelFeeInclude.setLayoutManager(new LinearLayoutManager(ctx, LinearLayoutManager.VERTICAL, false));
        rvHotelFeeInclude.setAdapter(hotelOrderAdapter);
        // PopupWindow keeps a single dismiss listener, so this replaces the one set above.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1.0f);
                popupWindow.dismiss();
            }
        });
        banner.setImageLoader(new GlideImageLoader());
        // The room images are passed to the banner as they are. An empty list falls back to the
        // default drawable, as in showProductCategory.
        if (hotelProductBean.getRoomTypeImages().size() > 0) {
            banner.setImages(hotelProductBean.getRoomTypeImages());
        } else {
            ArrayList<Integer> images = new ArrayList<>();
            images.add(com.dravevel.guide.R.mipmap.banner_default);
            banner.setImages(images);
        }
        banner.start();
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }
}
