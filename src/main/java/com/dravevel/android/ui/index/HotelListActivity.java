/*
 * Shows a paged hotel list from the server and lets the user narrow it by distance, star level and
 * price, service options, sort order, stay dates and hotel name. Each filter change writes the
 * chosen values into fields, resets page to 1 and calls getData, which sends every field to
 * RequestData.getHotelList. The success callback replaces the list on page 1 or appends to it on
 * later pages, then toggles the load-more footer and the empty view. Config.CITY_NAME picks the
 * screen layout, the popup used by each filter button and how list rows are drawn. For Urumqi the
 * screen also loads a banner and a hotel tag list, and tapping a banner whose title matches a tag
 * opens a second copy of this screen in tag mode.
 */
package com.dravevel.android.ui.index;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.bumptech.glide.Glide;
import com.dravevel.android.Config;
import com.dravevel.android.adapter.CommonAdapter.CommonAdapter;
import com.dravevel.android.adapter.CommonAdapter.ViewHolder;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.CommonWindow;
import com.dravevel.android.common.DateUtil;
import com.dravevel.android.common.Log;
import com.dravevel.android.common.ShowHotelDialog;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.common.UIUtils;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.AdvertEntity;
import com.dravevel.android.entity.ResourceEntity;
import com.dravevel.android.entity.SceneryType;
import com.dravevel.android.entity.hotel.HotelEntity;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.base.WebActivity;
import com.dravevel.android.ui.found.FoundNearNewActivity;
import com.dravevel.android.ui.hotel.HotelDetailActivity;
import com.dravevel.android.ui.wlmq.WlmqIndexFragment;
import com.dravevel.android.ui.wlmq.entity.TagByTypeEntity;
import com.dravevel.android.utils.LogUtils;
import com.dravevel.android.utils.MapNaviUtils;
import com.dravevel.android.utils.TimerUtils;
import com.dravevel.android.view.AlwaysMarqueeTextView;
import com.dravevel.android.view.CenterDrawableEdittext;
import com.dravevel.android.view.CenterDrawableTextView;
import com.dravevel.android.view.MyRadioGroup;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.android.view.banner.MyIndexBanner;
import com.dravevel.android.view.orderCalendar.CalendarActivity;
import com.dravevel.android.view.rangbar.RangeSeekBar;
import com.dravevel.common.wlmq.R;
import com.dravevel.android.common.ShowToast;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.util.LogUtil;

/**
 * Acts as the pull-to-refresh listener for hotelList2, so pulling down reloads page 1 and reaching
 * the end loads the next page.
 */
public class HotelListActivity extends BaseActivity implements PullDownView.OnPullDownListener {
    @BindView(R.id.include_title_ib_left)
    ImageView includeTitleIbLeft;
    @BindView(R.id.include_title_ib_left2)
    ImageButton includeTitleIbLeft2;
    @BindView(R.id.include_title_tv)
    AlwaysMarqueeTextView includeTitleTv;
    @BindView(R.id.include_title_tv_right)
    TextView includeTitleTvRight;
    @BindView(R.id.ib_collection)
    ImageButton ibCollection;
    @BindView(R.id.include_title_ib_right)
    ImageButton includeTitleIbRight;
    @BindView(R.id.include_title_va_right)
    ViewAnimator includeTitleVaRight;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.include_no_data_name)
    TextView includeNoDataName;
    @BindView(R.id.ib_load_error)
    ImageButton ibLoadError;
    @BindView(R.id.animator_hotel2)
    ViewAnimator animatorHotel2;
    @BindView(R.id.hotel_list2)
    PullDownView hotelList2;
    @BindView(R.id.scenic_choose_price)
    CenterDrawableTextView scenicChoosePrice;
    @BindView(R.id.choose_hotel_cancel)
    TextView chooseHotelCancel;
    @BindView(R.id.choose_hotel_sure)
    TextView chooseHotelSure;
    @BindView(R.id.choose_ranger)
    RangeSeekBar chooseRanger;
    @BindView(R.id.rg_choose_hotel_level)
    MyRadioGroup rgChooseHotelLevel;
    @BindView(R.id.activity_choose_level)
    LinearLayout activityChooseLevel;
    @BindView(R.id.hotel_choose_date)
    LinearLayout hotelChooseDate;
    @BindView(R.id.hotel_choose_name)
    EditText hotelChooseName;
    @BindView(R.id.hotel_choose_map)
    ImageView hotelChooseMap;
    @BindView(R.id.activity_hotel_list2)
    LinearLayout activityHotelList2;
    @BindView(R.id.hotel_start_date)
    TextView hotelStartDate;
    @BindView(R.id.hotel_end_date)
    TextView hotelEndDate;
    @BindView(R.id.scenic_choose_distance)
    CenterDrawableTextView scenicChooseDistance;
    @BindView(R.id.hotel_choose_reorder)
    CenterDrawableTextView hotelChooseReorder;
    @BindView(R.id.scenic_choose_filter)
    CenterDrawableTextView scenicChooseFilter;
    @BindView(R.id.ll_scenic_choose)
    LinearLayout llScenicChoose;
    @BindView(R.id.include_hotel_time)
    LinearLayout includeHotelTime;
    @BindView(R.id.hsv_filter_items)
    ScrollView hsvFilterItems;
    @BindView(R.id.rg_filter_items)
    RadioGroup rgFilterItems;
    @BindView(R.id.framelayout_tabindex)
    FrameLayout framelayoutTabindex;
    @BindView(R.id.ll_web_activity_anim)
    LinearLayout llWebActivityAnim;
    @BindView(R.id.hotel_banner)
    MyIndexBanner hotelBanner;
    @BindView(R.id.hotel_banner_fl)
    FrameLayout hotelBannerFl;
    @BindView(R.id.hotel_img_banner)
    ImageView hotelImgBanner;
    @BindView(R.id.hotel_iv_near)
    ImageView hotelIvNear;
    @BindView(R.id.hotel_search)
    CenterDrawableEdittext hotelSearch;
    @BindView(R.id.hotel_search_ll)
    LinearLayout hotelSearchLl;
    @BindView(R.id.hotel_date_ll)
    LinearLayout hotelDateLl;
    private ListView listView;
    /**
     * Device position read from the stored last latitude and longitude. Each row measures its
     * distance from this point, whatever distance filter is active.
     */
    private LatLng selfLatLng;
    /**
     * Stay dates as strings. The date views show them with the first five characters removed,
     * which drops the year and its dash from a year-month-day string. They are blanked for Chengde
     * and for both Urumqi layouts, so those queries carry no dates.
     */
    private String startDate = "";
    private String endDate = "";
    private String name = "";
    /**
     * Sort option labels, read from R.array.hotel_order the first time the inline sort list opens
     * and reused after that.
     */
    private String[] orderList = null;
    private String order = "";
    /**
     * Tag of the sort radio button to show as checked. It is derived from sort and sortScore each
     * time the inline sort list opens.
     */
    private String chooseOrder = "";
    /**
     * Sort keys sent to the server. The inline radio list sets one and clears the other, but the
     * Urumqi and Chengde sort popup can return both at once.
     */
    private String sort = "";
    private String sortScore = "";
    /**
     * 1-based page number sent with each request. Any filter change resets it to 1, and onMore
     * increments it before the request.
     */
    private int page = 1;
    /**
     * Page size, sent to the server as a string.
     */
    private int limitPage = 10;
    /**
     * Rows shown by commonAdapter. getData clears it on page 1, appends on later pages and then
     * calls notifyDataSetChanged.
     */
    private List<HotelEntity> hotelList = new ArrayList<>();
    private CommonAdapter<HotelEntity> commonAdapter = null;
    /**
     * Region filter. It comes from the intent when type is 1, or from the location popup when that
     * popup returns a non-empty region.
     */
    private String region = "";
    /**
     * Key of the chosen distance option. In the Urumqi and Chengde distance popup, the key "0"
     * also clears hotLat and hotLng.
     */
    private String distance = "";
    /**
     * Query centre sent with the request. It starts as the stored location and is emptied when the
     * distance key is "0" or in either Urumqi layout.
     */
    private String hotLat = "";
    private String hotLng = "";
    /**
     * Price bounds as strings. Outside Urumqi and Chengde they are slider indexes times 20.
     */
    private String startPrice = "";
    private String endPrice = "";
    /**
     * Skey of the chosen levelList entry, or empty after the level dialog is cleared.
     */
    private String resourceLevel = "";
    /**
     * Values returned by the filter popups and passed straight to the query.
     */
    private String serviceId = "";
    private String bedValue = "";
    private String breakfast = "";
    private String areaCode = "";
    /**
     * Tag id from the intent. It is read only when type is 2 and stays null otherwise.
     */
    private String tag;
    private Date dateStart = null;
    private Date dateEnd = null;
    private int type = 0;   //状态区分（1 传入区域，2 传入标签）

    /**
     * Level options for the star and price dialog. It is rebuilt in initView from two parallel
     * string arrays, and its first entry starts out selected.
     */
    List<SceneryType> levelList = new ArrayList<>();
    /**
     * Index into levelList of the chosen level. The dialog reopens on this index, and clearing the
     * dialog resets it to 0.
     */
    private int levelState = 0;
    /**
     * Slider indexes behind startPrice and endPrice, kept so the dialog reopens at the same
     * positions.
     */
    private int minState = 0;
    private int maxState = 0;
    private int filterType = 1;
    /**
     * Hotel tags from getTagByType. The banner callback matches advert titles against them, and
     * the list stays empty until that response arrives.
     */
    List<TagByTypeEntity> tagList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife must bind the views before initView, because initView uses the bound fields
        // right away.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_list2);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Reads the intent, builds the level options and the adapter, switches the layout by city, and
     * finally sends the first request. The city branches run after the intent is read, so they can
     * overwrite intent values such as dates and name.
     */
    public void initView() {
        includeTitleTv.setText("酒店");
        listView = hotelList2.getListView();
        hotelList2.setHideFooter();
        hotelList2.setOnPullDownListener(this);
        // hotLat and hotLng start as copies of the same stored strings, so the first query is
        // centred on the device.
        selfLatLng = new LatLng(Double.valueOf(SpFile.getString("lastLat")), Double.valueOf(SpFile.getString("lastLng")));
        hotLat = SpFile.getString("lastLat");
        hotLng = SpFile.getString("lastLng");
        rgFilterItems.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        rgFilterItems.setOnCheckedChangeListener(filterItemCheckChange);
        // Extras that were not passed leave these fields null instead of empty.
        startPrice = getIntent().getStringExtra("startPrice");
        endPrice = getIntent().getStringExtra("endPrice");
        startDate = getIntent().getStringExtra("startDate");
        endDate = getIntent().getStringExtra("endDate");
        resourceLevel = getIntent().getStringExtra("level");
        name = getIntent().getStringExtra("name");
        // The passed name is placed in the search box, where dispatchKeyEvent later reads it back
        // for a new search.
        if (Utils.isnotNull(name)) {
            hotelChooseName.setText(name);
        }
        // For any other type, including the default 0, neither region nor tag is read.
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            region = getIntent().getStringExtra("region");
        } else if (type == 2) {
            tag = getIntent().getStringExtra("tag");
        }
        // These show month and day from the intent dates. For every city except Chengde, dates
        // not passed are set below to today and tomorrow.
        hotelStartDate.setText(Utils.isnotNull(startDate) ? startDate.substring(5) : "暂无");
        hotelEndDate.setText(Utils.isnotNull(endDate) ? endDate.substring(5) : "暂无");
        // levels and contents are paired by index, so contents must have at least as many entries
        // as levels.
        String[] levels = getResources().getStringArray(R.array.hotel_choose_level);
        String[] contents = getResources().getStringArray(R.array.hotel_choose_level_content);
        levelList.clear();
        for (int i = 0; i < levels.length; i++) {
            SceneryType sceneryType = new SceneryType(contents[i] + "", levels[i]);
            if (i == 0) {
                sceneryType.setStatus(true);
            }
            levelList.add(sceneryType);
        }
        // The adapter is created before getData runs, so the success callback always has an
        // adapter to notify.
        setDataAdapter();
        //判断是否是承德城市显示不同的界面
        //是承德的话，去掉酒店的入住和离店时间
        //其他城市没有传入日期时默认入住今天、离店明天
        if (Config.CITY_NAME.equals("承德")) {
            startDate = "";
            endDate = "";
            includeHotelTime.setVisibility(View.GONE);
        } else if (!Utils.isnotNull(startDate)) {
            startDate = DateUtil.getDateTime(DateUtil.dateYMD, new Date());
            endDate = TimerUtils.getAddDay(1);
            // The views are set again because the earlier setText ran while the dates were still
            // blank and showed the fallback text.
            hotelStartDate.setText(startDate.substring(5));
            hotelEndDate.setText(endDate.substring(5));
        }
        // In Urumqi the price button only picks a star level, because that city's level dialog
        // callback ignores the slider indexes.
        if (Config.CITY_NAME.equals("乌鲁木齐")) {
            scenicChoosePrice.setText("星级筛选");
        }
        // There are three layouts. Urumqi outside tag mode shows the banner carousel, the search
        // bar and the nearby button, without the date row. Urumqi tag mode shows a static image
        // and title from the intent, without the search bar. Every other city shows the search bar
        // and the date row, without any banner. In both Urumqi layouts the query drops dates, name
        // and coordinates, whatever the intent passed.
        if (Config.CITY_NAME.equals("乌鲁木齐") && type != 2) {
            hotelImgBanner.setVisibility(View.GONE);
            hotelBannerFl.setVisibility(View.VISIBLE);
            hotelDateLl.setVisibility(View.GONE);
            initWlmqBanner();
            hotelIvNear.setVisibility(View.VISIBLE);
            hotelSearchLl.setVisibility(View.VISIBLE);
            startDate = "";
            endDate = "";
            name = "";
            hotLat = "";
            hotLng = "";
        } else if (Config.CITY_NAME.equals("乌鲁木齐") && type == 2) {
            hotelSearchLl.setVisibility(View.GONE);
            hotelIvNear.setVisibility(View.VISIBLE);
            hotelImgBanner.setVisibility(View.VISIBLE);
            startDate = "";
            endDate = "";
            name = "";
            hotLat = "";
            hotLng = "";
            // Loads the image URL from the intent, using banner_default both while loading and on
            // error.
            Glide.with(this).load(getIntent().getStringExtra("img")).placeholder(com.dravevel.guide.R.mipmap.banner_default).error(com.dravevel.guide.R.mipmap.banner_default).into(hotelImgBanner);
            includeTitleTv.setText(getIntent().getStringExtra("title"));
        } else {
            hotelSearchLl.setVisibility(View.VISIBLE);
            hotelImgBanner.setVisibility(View.GONE);
            hotelBannerFl.setVisibility(View.GONE);
            hotelDateLl.setVisibility(View.VISIBLE);
            hotelIvNear.setVisibility(View.GONE);
        }

        // The first request runs only after all fields above are final.
        getData();
    }


    /**
     * The four filter buttons act as one exclusive group: selecting one deselects the others, and
     * each popup deselects its button when it closes or returns a value.
     */
    @OnClick({R.id.include_title_ib_left, R.id.scenic_choose_price, R.id.choose_hotel_cancel, R.id.choose_hotel_sure,
            R.id.hotel_choose_date, R.id.hotel_choose_map, R.id.scenic_choose_distance, R.id.hotel_choose_reorder,
            R.id.scenic_choose_filter, R.id.framelayout_tabindex, R.id.hotel_iv_near})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_title_ib_left:
                finish();
                break;
            // Opens the nearby screen with the same extras as the map button.
            case R.id.hotel_iv_near:
                Intent intent = new Intent(this, FoundNearNewActivity.class);
                intent.putExtra("distance", "10");
                intent.putExtra("curentType", 2);
                intent.putExtra("type", 2);
                goToOtherClass(intent);
                break;
            // Tapping the distance button while it is selected only deselects it, with no popup.
            case R.id.scenic_choose_distance:
                hsvFilterItems.setVisibility(View.GONE);
                if (!scenicChooseDistance.isSelected()) {
                    scenicChooseFilter.setSelected(false);
                    hotelChooseReorder.setSelected(false);
                    scenicChoosePrice.setSelected(false);
                    scenicChooseDistance.setSelected(true);
                    activityChooseLevel.setVisibility(View.GONE);
                    // Urumqi and Chengde use a plain list popup built from
                    // R.array.choose_distance. Each entry is split on a comma, and an entry "A,B"
                    // becomes the name A with the key B. Entries with fewer than two parts are
                    // skipped.
                    if (Config.CITY_NAME.equals("乌鲁木齐")||Config.CITY_NAME.equals("承德")) {
                        List<ResourceEntity> distanceList = new ArrayList<>();
                        String[] distances = getResources().getStringArray(R.array.choose_distance);
                        for (int i = 0; i < distances.length; i++) {
                            String[] distance = distances[i].split(",");
                            if (Utils.isnotNull(distance) && distance.length >= 2) {
                                ResourceEntity resourceEntity = new ResourceEntity();
                                resourceEntity.setName(distance[0]);
                                resourceEntity.setKey(distance[1]);
                                distanceList.add(resourceEntity);
                            }
                        }
                        CommonWindow.CommomPopupWindow(view, distanceList, distance, 1, new CommonWindow.WindowCallBack() {
                            @Override
                            public void windowCallBack(String name, String key,String value3) {
                                LogUtil.e(name + key);
                                page = 1;
                                distance = key;
                                // A key of "0" sends the query without a centre point, and any
                                // other key restores the stored device location.
                                if (!"0".equals(distance)) {
                                    hotLat = SpFile.getString("lastLat");
                                    hotLng = SpFile.getString("lastLng");
                                }else{
                                    hotLat = "";
                                    hotLng = "";
                                }
                                getData();
                                scenicChooseDistance.setSelected(false);
                            }
                            @Override
                            public void windowDismiss() {
                                scenicChooseDistance.setSelected(false);
                            }
                        });
                    }else {
                        // The location popup returns a distance, a "lat,lng" string and a region.
                        // The coordinates are applied only when the string splits into exactly two
                        // parts, and the region only when it is non-empty, so an empty result
                        // keeps the earlier values.
                        CommonWindow.LocationWindow(llScenicChoose, getResources().getStringArray(R.array.hotel_distance_type), distance, region, hotLat, hotLng, new CommonWindow.WindowCallBack() {
                            @Override
                            public void windowCallBack(String dis, String latlng, String reg) {
                                if (Utils.isnotNull(latlng)) {
                                    String[] data = latlng.split(",");
                                    if (data != null && data.length == 2) {
                                        hotLat = data[0];
                                        hotLng = data[1];
                                    }
                                }
                                if (Utils.isnotNull(reg)) {
                                    region = reg;
                                }
                                distance = dis;
                                page = 1;
                                getData();
                                scenicChooseDistance.setSelected(false);
                            }

                            @Override
                            public void windowDismiss() {
                                scenicChooseDistance.setSelected(false);
                            }
                        });
                    }
                } else {
                    scenicChooseDistance.setSelected(false);
                }
                break;
            // Cancel and confirm both just close the level panel, and neither sends a request.
            case R.id.choose_hotel_cancel:
                scenicChoosePrice.setSelected(false);
                activityChooseLevel.setVisibility(View.GONE);
                break;
            case R.id.choose_hotel_sure:
                scenicChoosePrice.setSelected(false);
                activityChooseLevel.setVisibility(View.GONE);
                break;
            // Opens the calendar for a two-date range with request code 101. The chosen dates come
            // back in onActivityResult under the same keys.
            case R.id.hotel_choose_date:
                activityChooseLevel.setVisibility(View.GONE);
                Bundle bundle = new Bundle();
                bundle.putBoolean("isSelectDouble", true);
                bundle.putString("endDate", endDate + "");
                bundle.putString("begDate", startDate + "");
                bundle.putInt("type", 1);
                Utils.goToOtherClass(this, CalendarActivity.class, bundle, 101);
                break;
            case R.id.hotel_choose_map:
                Intent intent1 = new Intent(this, FoundNearNewActivity.class);
                intent1.putExtra("distance", "10");
                intent1.putExtra("curentType", 2);
                intent1.putExtra("type", 2);
                goToOtherClass(intent1);
                break;
            case R.id.hotel_choose_reorder:
                activityChooseLevel.setVisibility(View.GONE);
                // The reorder button toggles here, so a second tap hides the inline sort list.
                hotelChooseReorder.setSelected(!hotelChooseReorder.isSelected());
                if (hotelChooseReorder.isSelected()) {
                    scenicChoosePrice.setSelected(false);
                    scenicChooseFilter.setSelected(false);
                    scenicChooseDistance.setSelected(false);
                    if (Config.CITY_NAME.equals("乌鲁木齐")||Config.CITY_NAME.equals("承德")) {
                        // Urumqi and Chengde get a sort popup that returns sort and sortScore
                        // separately, both of which go straight into the query.
                        CommonWindow.FilterWindowWlmq(this, llScenicChoose, sort, sortScore, new CommonWindow.WindowCallBack() {
                            @Override
                            public void windowCallBack(String id, String bed, String fast) {
                                Log.e(id + "," + bed + "," + fast);
                                sort = bed;
                                sortScore = fast;
                                page = 1;
                                hotelChooseReorder.setSelected(false);
                                getData();
                            }

                            @Override
                            public void windowDismiss() {
                                hotelChooseReorder.setSelected(false);
                            }
                        });
                    }else {
                        if (orderList == null || orderList.length < 1) {
                            orderList = getResources().getStringArray(R.array.hotel_order);
                        }
                        // sort is checked after sortScore, so it wins when both are set. For
                        // example, sort "2" with sortScore "1" gives "2". If both are empty,
                        // chooseOrder keeps its earlier value.
                        if (sortScore.equals("1")) {
                            chooseOrder = "3";
                        } else if (sortScore.equals("2")) {
                            chooseOrder = "4";
                        }
                        if (sort.equals("1")) {
                            chooseOrder = "1";
                        } else if (sort.equals("2")) {
                            chooseOrder = "2";
                        }
                        // Fills rgFilterItems with one radio button per label and checks the one
                        // tagged chooseOrder. Checking a button triggers filterItemCheckChange.
                        UIUtils.addFilters(this, rgFilterItems, orderList, chooseOrder, 1);
                        hsvFilterItems.setVisibility(View.VISIBLE);
                    }
                } else {
                    hsvFilterItems.setVisibility(View.GONE);
                }
                break;
            case R.id.scenic_choose_price:
                hsvFilterItems.setVisibility(View.GONE);
                scenicChoosePrice.setSelected(scenicChoosePrice.isSelected() ? false : true);
                if (scenicChoosePrice.isSelected()) {
                    scenicChooseDistance.setSelected(false);
                    scenicChooseFilter.setSelected(false);
                    hotelChooseReorder.setSelected(false);
                    if (Config.CITY_NAME.equals("乌鲁木齐")||Config.CITY_NAME.equals("承德")) {
                        // Level-only dialog. dataBack ignores startIndex and endIndex, so any
                        // earlier price bounds stay in the query.
                        ShowHotelDialog.ChooseHotelLevel(this, llScenicChoose, levelList, levelState, new ShowHotelDialog.HotelCallBack() {
                            @Override
                            public void dataBack(int level, int startIndex, int endIndex) {
                                page = 1;
                                levelState = level;
                                resourceLevel = levelList.get(level).getSkey();
                                scenicChoosePrice.setSelected(false);
                                getData();
                            }

                            // Clearing resets price, level and slider state to the first option
                            // and reloads page 1.
                            @Override
                            public void dataClear() {
                                page = 1;
                                startPrice = "";
                                endPrice = "";
                                resourceLevel = "";
                                minState = 0;
                                maxState = 0;
                                levelState = 0;
                                getData();
                            }

                            @Override
                            public void dismissWindow() {
                                Log.e("window 消失，隐藏");
                                scenicChoosePrice.setSelected(false);
                                // Sets the window background back to 1f when the dialog closes.
                                Utils.windowBackGround(HotelListActivity.this, 1f);
                            }
                        });
                    }else {
                        // Level and price dialog anchored on the whole layout. It reopens at the
                        // saved slider indexes and level.
                        ShowHotelDialog.ChooseHotelLevel(this, activityHotelList2, levelList, minState, maxState, levelState, new ShowHotelDialog.HotelCallBack() {

                            @Override
                            public void dataBack(int level, int startIndex, int endIndex) {
                                page = 1;
                                // Each slider step is 20. For example, indexes 3 and 10 give
                                // startPrice "60" and endPrice "200".
                                startPrice = startIndex * 20 + "";
                                endPrice = endIndex * 20 + "";
                                minState = startIndex;
                                maxState = endIndex;
                                levelState = level;
                                resourceLevel = levelList.get(level).getSkey();
                                scenicChoosePrice.setSelected(false);
                                getData();
                            }

                            @Override
                            public void dataClear() {
                                page = 1;
                                startPrice = "";
                                endPrice = "";
                                resourceLevel = "";
                                minState = 0;
                                maxState = 0;
                                levelState = 0;
                                getData();
                            }

                            @Override
                            public void dismissWindow() {
                                Log.e("window 消失，隐藏");
                                scenicChoosePrice.setSelected(false);
                                Utils.windowBackGround(HotelListActivity.this, 1f);
                            }
                        });
                    }
                }
                break;
            case R.id.scenic_choose_filter:
                hsvFilterItems.setVisibility(View.GONE);
                scenicChooseFilter.setSelected(scenicChooseFilter.isSelected() ? false : true);
                if (scenicChooseFilter.isSelected()) {
                    hotelChooseReorder.setSelected(false);
                    scenicChoosePrice.setSelected(false);
                    scenicChooseDistance.setSelected(false);
                    activityChooseLevel.setVisibility(View.GONE);
                    if (Config.CITY_NAME.equals("乌鲁木齐")||Config.CITY_NAME.equals("承德")) {
                        // Urumqi and Chengde use FilterWindow1 and the other cities use
                        // FilterWindow. Both callbacks store the same three values and reload page
                        // 1.
                        CommonWindow.FilterWindow1(this, llScenicChoose, serviceId, bedValue, breakfast, new CommonWindow.WindowCallBack() {
                            @Override
                            public void windowCallBack(String id, String bed, String fast) {
                                Log.e(id + "," + bed + "," + fast);
                                page = 1;
                                serviceId = id;
                                bedValue = bed;
                                breakfast = fast;
                                scenicChooseFilter.setSelected(false);
                                getData();
                            }

                            @Override
                            public void windowDismiss() {
                                scenicChooseFilter.setSelected(false);
                            }
                        });
                    } else {
                        CommonWindow.FilterWindow(this, llScenicChoose, serviceId, bedValue, breakfast, new CommonWindow.WindowCallBack() {
                            @Override
                            public void windowCallBack(String id, String bed, String fast) {
                                Log.e(id + "," + bed + "," + fast);
                                page = 1;
                                serviceId = id;
                                bedValue = bed;
                                breakfast = fast;
                                scenicChooseFilter.setSelected(false);
                                getData();
                            }

                            @Override
                            public void windowDismiss() {
                                scenicChooseFilter.setSelected(false);
                            }
                        });
                    }
                } else {
                    scenicChooseFilter.setSelected(false);
                }
                break;
            // Tapping this frame runs the current query again from page 1.
            case R.id.framelayout_tabindex:
                page = 1;
                getData();
                break;
        }
    }

    /**
     * Maps the tag of the checked sort button back to the query keys. Tags "1" and "2" set sort to
     * "1" or "2", and tags "3" and "4" set sortScore to "1" or "2". The other key is cleared each
     * time, which is the reverse of the chooseOrder mapping.
     */
    RadioGroup.OnCheckedChangeListener filterItemCheckChange = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // The list is hidden before the lookup, so it closes even when no button is found.
            hsvFilterItems.setVisibility(View.GONE);
            hotelChooseReorder.setSelected(false);
            RadioButton rb = (RadioButton) group.findViewById(checkedId);
            // rb is null when no child has checkedId, for example -1 after the group is cleared.
            // In that case nothing is requested.
            if (rb != null) {
                String item = rb.getTag().toString().trim();
                String name = rb.getText().toString().trim();
                page = 1;
                if (item.equals("1")) {
                    sort = "1";
                    sortScore = "";
                } else if (item.equals("2")) {
                    sort = "2";
                    sortScore = "";
                } else if ("3".equals(item)) {
                    sortScore = "1";
                    sort = "";
                } else if ("4".equals(item)) {
                    sortScore = "2";
                    sort = "";
                }
                getData();
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The calendar reports success with the app's own result code 200, not RESULT_OK. Any
        // other request code or result leaves the dates unchanged.
        if (requestCode == 101 && resultCode == 200) {
            startDate = data.getStringExtra("begDate");
            endDate = data.getStringExtra("endDate");
            page = 1;
            // The returned dates are shown without their first five characters, the same as in
            // initView.
            hotelStartDate.setText(startDate.substring(5));
            hotelEndDate.setText(endDate.substring(5));
            getData();
        }
    }

    /**
     * Builds a new adapter over hotelList and attaches it to the list view. convert binds each row
     * differently by city.
     */
    public void setDataAdapter() {
        hotelList.clear();
        commonAdapter = new CommonAdapter<HotelEntity>(this, hotelList, R.layout.item_list_hotel) {
            @Override
            public void convert(ViewHolder holder, HotelEntity hotelEntity) {
                if (Config.CITY_NAME.equals("乌鲁木齐")) {
                    // In Urumqi the pay badge shows when the hotel has a cheap id with source "2",
                    // or when it has at least one product.
                    if ((Utils.isnotNull(hotelEntity.getCheap()) && "2".equals(hotelEntity.getSource())) || hotelEntity.getProductNum() > 0) {
                        holder.setVisible(R.id.item_hotel_pay, true);
                    } else {
                        holder.setVisible(R.id.item_hotel_pay, false);
                    }
                    // Urumqi rows hide the price, product and comment blocks and show tappable
                    // phone and address lines instead.
                    holder.setVisible(R.id.item_hotel_product_ll, false);
                    holder.setVisible(R.id.item_hotel_ll_price, false);
                    holder.setVisible(R.id.ll_comment_address, false);
                    holder.setVisible(R.id.ll_address_phone, true);
                    if (Utils.isnotNull(hotelEntity.getPhone())) {
                        holder.setText(R.id.item_hotel_phone, "电话：" + hotelEntity.getPhone());
                        holder.setVisible(R.id.item_hotel_phone, true);
                        holder.setOnClickListener(R.id.item_hotel_phone, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Utils.justCall(hotelEntity.getPhone());
                            }
                        });
                    } else {
                        holder.setVisible(R.id.item_hotel_phone, false);
                    }
                    if (Utils.isnotNull(hotelEntity.getAddress())) {
                        holder.setText(R.id.item_hotel_address_wlmq, "地址：" + hotelEntity.getAddress());
                        holder.setVisible(R.id.item_hotel_address_wlmq, true);
                        holder.setOnClickListener(R.id.item_hotel_address_wlmq, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Navigation needs a network connection and both coordinates. Each
                                // failure shows its own toast instead.
                                if (!Utils.gethaveNet(HotelListActivity.this)) {
                                    ShowToast.showText(HotelListActivity.this, "网络错误，无法进行导航操作");
                                } else if (Utils.isnotNull(hotelEntity.getLatitude()) && Utils.isnotNull(hotelEntity.getLongitude())) {
                                    MapNaviUtils.isMapNaviUtils(HotelListActivity.this, hotelEntity.getLatitude(), hotelEntity.getLongitude()
                                            , Utils.isnotNull(hotelEntity.getAddress()) ? Utils.tr(hotelEntity.getAddress()) : "目的地");
                                } else {
                                    ShowToast.showText(HotelListActivity.this, "数据异常，无法进行导航操作");
                                }
                            }
                        });
                    } else {
                        holder.setVisible(R.id.item_hotel_address_wlmq, false);
                    }
                } else {
                    holder.setVisible(R.id.item_hotel_pay, false);
                    holder.setVisible(R.id.item_hotel_product_ll, true);
                    holder.setVisible(R.id.item_hotel_ll_price, true);
                    holder.setVisible(R.id.ll_comment_address, true);
                    holder.setVisible(R.id.ll_address_phone, false);
                }
                // Chengde runs after the branch above, so it hides the price block for rows that
                // branch showed.
                if (Config.CITY_NAME.equals("承德")) {
                    holder.setVisible(R.id.item_hotel_ll_price, false);
                }
                holder.setText(R.id.item_hotel_name, hotelEntity.getName());
                // calculateLineDistance returns metres, which are divided by 1000 and formatted to
                // two decimals. For example, 1234.5 m becomes "1.23". A hotel without coordinates
                // shows "0".
                String distance = "0";
                if (Utils.isnotNull(hotelEntity.getLatitude()) && Utils.isnotNull(hotelEntity.getLongitude())) {
                    LatLng commonLatLng = new LatLng(Double.parseDouble(hotelEntity.getLatitude()), Double.parseDouble(hotelEntity.getLongitude()));
                    DecimalFormat df = new DecimalFormat("0.00");
                    distance = df.format(AMapUtils.calculateLineDistance(selfLatLng, commonLatLng) / 1000);
                }
                // The distance prefix appears only when the hotel has an address. Otherwise the
                // line reads as no address.
                holder.setText(R.id.item_hotel_address, Utils.isnotNull(hotelEntity.getAddress()) ? "距您" + distance + "km," + hotelEntity.getAddress() : "暂无地址");
                holder.setOnClickListener(R.id.item_hotel_address, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Utils.isnotNull(hotelEntity.getLatitude()) && Utils.isnotNull(hotelEntity.getLongitude())) {
                            MapNaviUtils.isMapNaviUtils(HotelListActivity.this, hotelEntity.getLatitude(), hotelEntity.getLongitude()
                                    , Utils.isnotNull(hotelEntity.getAddress()) ? Utils.tr(hotelEntity.getAddress()) : "目的地");
                        } else {
                            com.dravevel.android.common.ShowToast.showText("数据异常，无法进行导航操作");
                        }
                    }
                });
                holder.setText(R.id.item_hotel_comment_total, hotelEntity.getCommentNum() + "条评论");
                holder.setText(R.id.item_hotel_product, hotelEntity.getProductNum() + "个相关产品");
                if ("hotelStarLevel_1".equals(hotelEntity.getLevel()) || "hotelStarLevel_2".equals(hotelEntity.getLevel()) || "hotelStarLevel_3".equals(hotelEntity.getLevel())
                        || "hotelStarLevel_4".equals(hotelEntity.getLevel()) || "hotelStarLevel_5".equals(hotelEntity.getLevel()) || !"hotelStarLevel_00".equals(hotelEntity.getLevel())) {
                }
                holder.setText(R.id.item_hotel_score, hotelEntity.getCommentLevel() + "分");
                // A missing price shows as "0.00".
                holder.setText(R.id.item_hotel_price, Utils.isnotNull(hotelEntity.getPrices()) ? hotelEntity.getPrices() : "0.00");
                Glide.with(HotelListActivity.this).load(hotelEntity.getPicture()).error(R.mipmap.common_image_small_default)
                        .placeholder(R.mipmap.common_image_small_default).into((ImageView) holder.getView(R.id.item_hotel_img));
                if ("1".equals(hotelEntity.getRecommend())) {
                    holder.setVisible(R.id.item_hotel_recommend, true);
                } else {
                    holder.setVisible(R.id.item_hotel_recommend, false);
                }
                holder.setOnClickListener(R.id.ll_item_hotel, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // In Urumqi and Hebei, a hotel with a cheap id, source "2" and no products
                        // opens an external web detail page built from that id. Every other hotel
                        // opens HotelDetailActivity with its id and resource code.
                        if (Config.CITY_NAME.equals("乌鲁木齐") || Config.CITY_NAME.equals("河北")) {
                            if (Utils.isnotNull(hotelEntity.getCheap()) && "2".equals(hotelEntity.getSource()) && hotelEntity.getProductNum() <= 0) {
                                Bundle bundle = new Bundle();
                                String url = "http://m.ctrip.com/webapp/hotel/hoteldetail/" + hotelEntity.getCheap() + ".html?allianceid=YOUR_ALLIANCE_ID&sid=YOUR_SID&autoawaken=close&popup=close";
                                bundle.putString("CONTENT", url);
                                Utils.goToOtherClass(HotelListActivity.this, WebActivity.class, bundle);
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putString("id", hotelEntity.getId());
                                bundle.putString("resourcecode", hotelEntity.getResourcecode());
                                Utils.goToOtherClass(HotelListActivity.this, HotelDetailActivity.class, bundle);
                            }
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", hotelEntity.getId());
                            bundle.putString("resourcecode", hotelEntity.getResourcecode());
                            Utils.goToOtherClass(HotelListActivity.this, HotelDetailActivity.class, bundle);
                        }
                    }
                });
            }
        };
        listView.setAdapter(commonAdapter);
    }

    /**
     * Every filter field is passed by position, so the argument order must match
     * RequestData.getHotelList. page and limitPage go as strings.
     */
    public void getData() {
        Log.e("resourceLevel----" + resourceLevel);
        RequestData.getHotelList(Config.REGION, startPrice, endPrice, region, startDate, endDate, name, hotLat, hotLng, limitPage + "", page + "",
                sort, sortScore, bedValue, breakfast, resourceLevel, serviceId, distance, tag,
                new HttpCallBack<HotelEntity>(HotelEntity.class, this) {
                    @Override
                    public void success(HttpResultBean<HotelEntity> bean) {
                        // Switching back to child 0 also hides the empty view left by an earlier
                        // empty result.
                        animatorHotel2.setDisplayedChild(0);
                        // Page 1 ends the pull-down refresh and clears the old rows. Later pages
                        // end the load-more state and append.
                        if (1 == page) {
                            hotelList2.RefreshComplete();
                            hotelList.clear();
                        } else {
                            hotelList2.notifyDidMore();
                        }
                        if (bean.getDatas().size() > 0) {
                            HttpResultBean.PageBean pageBean = bean.getPage();
                            // The footer is hidden once the current page reaches the total. For
                            // example, page 3 of 3 hides it, and page 2 of 3 shows it.
                            if (pageBean.getCurrPage() >= pageBean.getTotalPage()) {
                                hotelList2.setHideFooter();
                            } else {
                                hotelList2.setShowFooter();
                            }
                            for (HotelEntity hotelEntity : bean.getDatas()) {
                                hotelList.add(hotelEntity);
                            }
                            commonAdapter.notifyDataSetChanged();
                        } else {
                            // Child 0 shows the list, and child 1 is shown when the first page has
                            // no rows.
                            if (1 == page) {
                                animatorHotel2.setDisplayedChild(1);
                            }
                        }
                    }
                });
    }

    @Override
    public void onRefresh() {
        page = 1;
        getData();
    }

    @Override
    public void onMore() {
        // The page is advanced before the request, so getData loads the next page and appends it.
        page++;
        getData();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // An Enter key-up anywhere on the screen runs a name search and is consumed here. All
        // other key events go to the default handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                && event.getAction() == KeyEvent.ACTION_UP) {
            // Urumqi reads the search bar, and the other cities read the name box.
            if (Config.CITY_NAME.equals("乌鲁木齐")) {
                name = hotelSearch.getText().toString().trim();
            } else {
                name = hotelChooseName.getText().toString().trim();
            }
            page = 1;
            getData();
            return true;
        } else {
            return super.dispatchKeyEvent(event); // 不处理，交由系统处理
        }
    }

    /**
     * Starts the tag request, then fills the carousel from the "hotel_top" adverts. A tapped
     * advert whose title equals a tag name opens another HotelListActivity in tag mode, with the
     * tag id, the advert's first picture and the tag name as title.
     */
    public void initWlmqBanner() {
        getTagByType();
        WlmqIndexFragment.setBanner(hotelBanner, 5, "hotel_top", new WlmqIndexFragment.DataCallBack() {
            @Override
            public void bannerBack(AdvertEntity advertEntity) {
                LogUtils.e(advertEntity.getTitle());
                for (TagByTypeEntity tag : tagList) {
                    LogUtils.e(advertEntity.getTitle() + "," + tag.getName());
                    if (advertEntity.getTitle().equals(tag.getName())) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 2);
                        bundle.putString("tag", tag.getTagId() + "");
                        String img = "";
                        // With no pictures, an empty image string is passed, and Glide then shows
                        // the default banner.
                        if (Utils.isnotNull(advertEntity.getPics()) && advertEntity.getPics().size() > 0) {
                            img = advertEntity.getPics().get(0);
                        }
                        bundle.putString("img", img);
                        bundle.putString("title", tag.getName());
                        Utils.goToOtherClass(HotelListActivity.this, HotelListActivity.class, bundle);
                    }
                }
            }
        });
    }

    public void getTagByType() {
        // Reads the raw response in onSuccess instead of the typed success callback, which is left
        // empty.
        RequestData.getTagByType("hotel", new HttpCallBack() {
            @Override
            public void success(HttpResultBean bean) {

            }

            @Override
            public boolean onCache(Object result) {
                // Returning false means cached results are not used here.
                return false;
            }

            @Override
            public void onSuccess(Object result) {
                LogUtils.e(result + "");
                Gson gson = new Gson();
                // The list is cleared first, so a non-zero code or a JSON parse error leaves it
                // empty and no banner can match a tag.
                tagList.clear();
                try {
                    JSONObject jsonObject = new JSONObject(result + "");
                    if (jsonObject.getInt("code") == 0) {
                        // On code 0, the "datas" array is converted into TagByTypeEntity objects
                        // with Gson and replaces tagList.
                        tagList = gson.fromJson(jsonObject.getString("datas"), new TypeToken<List<TagByTypeEntity>>() {
                        }.getType());
                    }
                    LogUtils.e(tagList.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
