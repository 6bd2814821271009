/*
 * Shows a hotel landing screen: a list header with an ad banner, a stay date range, a price and
 * star filter and a name search box, above a pull-to-refresh list of hotels loaded from the
 * server. onCreate binds the views, then initView builds the header in initDialog, attaches it to
 * the list, fills the star options, requests the first page and sets the adapter. The header's
 * choices are only kept in fields and sent as extras to HotelListActivity when search is tapped.
 * The list on this screen is requested with region, page and size only. getData appends results to
 * hotelList, which the adapter reads, and onRefresh empties that list before fetching again.
 */
package com.dravevel.android.ui.index;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.dravevel.android.common.ShowDateDialog;
import com.dravevel.android.common.ShowHotelDialog;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.AdvertEntity;
import com.dravevel.android.entity.SceneryType;
import com.dravevel.android.entity.hotel.HotelEntity;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.ui.hotel.HotelDetailActivity;
import com.dravevel.android.utils.LogUtils;
import com.dravevel.android.view.AlwaysMarqueeTextView;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.android.view.banner.MyIndexBanner;
import com.dravevel.android.view.banner.OnBannerClickListener;
import com.dravevel.common.wlmq.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HotelActivity extends BaseActivity implements PullDownView.OnPullDownListener {

    /**
     * Filled by ButterKnife.bind in onCreate and null until then, so none of these may be used
     * earlier.
     */
    @BindView(R.id.include_title_ib_left)
    ImageView includeTitleIbLeft;
    @BindView(R.id.include_title_tv)
    AlwaysMarqueeTextView includeTitleTv;
    @BindView(R.id.framelayout_tabindex)
    FrameLayout framelayoutTabindex;
    @BindView(R.id.pull_hotel)
    PullDownView pullHotel;
    @BindView(R.id.ib_load_error)
    ImageButton ibLoadError;
    @BindView(R.id.include_no_data_name)
    TextView includeNoDataName;
    @BindView(R.id.ll_web_activity_anim)
    LinearLayout llWebActivityAnim;
    @BindView(R.id.animator_hotel)
    ViewAnimator animatorHotel;
    @BindView(R.id.fl_hotel)
    FrameLayout flHotel;

    /**
     * Page number sent with each list request as a string; onRefresh resets it to 1.
     */
    private int page = 1;
    /**
     * Page size: at most five hotels per request.
     */
    private int limitPage = 5;
    private String region = "";

    private LinearLayout llArriveDate;
    private TextView tvArriveDate;
    private TextView tvArriveWeek;
    private TextView tvLeavelWeek;
    private TextView tvLeavelDate;
    private TextView tvChooseNum;
    private MyIndexBanner banner;
    private TextView myAddress;
    private TextView myLocation;
    private ListView listView;
    private View headerView;
    private TextView tvHotelPrice;
    private TextView tvHotelSearch;
    private EditText etName;

    private List<HotelEntity> hotelList = new ArrayList<>();
    private CommonAdapter<HotelEntity> commonAdapter;
    /**
     * These filters start empty, dataClear resets them to empty, and the search button passes them
     * unchanged as intent extras.
     */
    private String hotelLevel = ""; //酒店星级
    private String startDate = "";//入住时间
    private String endDate = "";//离开时间
    private String startPrice = "";//最小价格
    private String endPrice = "";//最大价格
    private String name = "";
    /**
     * Null until a date range is picked; both are handed to the date dialog each time it opens.
     */
    private Date dateStart = null;
    private Date dateEnd = null;
    /**
     * The user's last saved position, used as the origin for the distance shown on each row.
     */
    public LatLng selfLatLng;
    List<SceneryType> levelList = new ArrayList<>();

    private List<Object> bannerImgList = new ArrayList<>();

    private int levelIndex = 0;//选中的星级下标
    private int minState = 0;//记录最小价格区间，0表示不限，价格为区间值乘以20
    private int maxState = 0;//记录最大价格区间，0表示不限，价格为区间值乘以20

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel);
        // setContentView must come first because bind looks the ids up in the content just set;
        // initView follows because it uses the bound views.
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        // initDialog must run before addHeaderView, since it is what inflates headerView.
        initDialog();
        region = Config.REGION;

        listView = pullHotel.getListView();
        // The header is added before setDataAdapter calls setAdapter, which older ListView
        // versions require.
        listView.addHeaderView(headerView);
        pullHotel.setOnPullDownListener(this);

        pullHotel.setHideFooter();

        includeTitleTv.setText("酒店");
        includeTitleIbLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Double.valueOf throws on a null or non-numeric string, so a last latitude and longitude
        // must already be saved before this screen opens.
        selfLatLng = new LatLng(Double.valueOf(SpFile.getString("lastLat")), Double.valueOf(SpFile.getString("lastLng")));

        // The two arrays are paired by index, so contents must have at least as many entries as
        // levels. The first option is preselected, matching the initial levelIndex of 0.
        String[] levels = getResources().getStringArray(R.array.hotel_choose_level);
        String[] contents = getResources().getStringArray(R.array.hotel_choose_level_content);

        levelList.clear();
        for (int i = 0; i < levels.length; i++) {
            SceneryType sceneryType = new SceneryType("" + contents[i], levels[i]);
            if (i == 0) {
                sceneryType.setStatus(true);
            }
            levelList.add(sceneryType);
        }

        getData();
        setDataAdapter();
    }

    public void initDialog() {
        // Inflated with no parent because it is later attached through addHeaderView rather than
        // placed in a layout.
        headerView = LayoutInflater.from(this).inflate(R.layout.include_hotel_header, null);
        llArriveDate = (LinearLayout) headerView.findViewById(R.id.hotel_choose_date_ll);
        tvArriveDate = (TextView) headerView.findViewById(R.id.hotel_list_arrive_date);
        tvArriveWeek = (TextView) headerView.findViewById(R.id.hotel_list_arrive_week);
        tvLeavelDate = (TextView) headerView.findViewById(R.id.hotel_list_leave_date);
        tvLeavelWeek = (TextView) headerView.findViewById(R.id.hotel_list_leave_week);
        tvChooseNum = (TextView) headerView.findViewById(R.id.hotel_list_total_day);
        tvHotelPrice = (TextView) headerView.findViewById(R.id.hotel_list_price_level);
        banner = (MyIndexBanner) headerView.findViewById(R.id.hotel_list_banner);
        myAddress = (TextView) headerView.findViewById(R.id.hotel_list_address);
        myLocation = (TextView) headerView.findViewById(R.id.hotel_list_location);
        tvHotelSearch = (TextView) headerView.findViewById(R.id.hotel_list_search);
        etName = (EditText) headerView.findViewById(R.id.hotel_list_search_et);


        // The default stay is today to tomorrow. One day is 24*60*60*1000 = 86,400,000 ms, which
        // still fits in an int before it is added to the timestamp.
        tvArriveDate.setText(DateUtil.getDateTime(DateUtil.MD, new Date()));
        tvLeavelDate.setText(DateUtil.timeTo(DateUtil.MD, DateUtil.getNowTimeStamp() + 24 * 60 * 60 * 1000));
        tvArriveWeek.setText(DateUtil.getDayOfWeekByDate(new Date()));
        tvLeavelWeek.setText(DateUtil.getDayOfWeekByDate(DateUtil.getNowTimeStamp() + 24 * 60 * 60 * 1000));
        myAddress.setText(SpFile.getString("lastLocName"));

        banner.setBannerStyle(1);
        banner.setDelayTime(5000);
        banner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        });
        // getBannerData hides the banner first and shows it only once ad images arrive.
        getBannerData(banner, "hotel_top");


        llArriveDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowDateDialog.popupWindowDate(HotelActivity.this, flHotel, dateStart, dateEnd, new ShowDateDialog.dateCallBack() {
                    @Override
                    public void dateBack(List<Date> dateList) {
                        // The first date in the list is check-in and the last is check-out, so the
                        // list must hold at least one date. Nights are size minus one: three dates
                        // show 共2晚.
                        dateStart = dateList.get(0);
                        dateEnd = dateList.get(dateList.size() - 1);
                        tvArriveDate.setText(DateUtil.getDateTime(DateUtil.MD, dateList.get(0)));
                        tvLeavelDate.setText(DateUtil.getDateTime(DateUtil.MD, dateList.get(dateList.size() - 1)));
                        tvChooseNum.setText("共" + (dateList.size() - 1) + "晚");
                        tvArriveWeek.setText(DateUtil.getDayOfWeekByDate(dateList.get(0)));
                        tvLeavelWeek.setText(DateUtil.getDayOfWeekByDate(dateList.get(dateList.size() - 1)));
                        // The dateYMD strings, not the Date fields, are what the search button
                        // sends.
                        startDate = DateUtil.getDateTime(DateUtil.dateYMD, dateList.get(0));
                        endDate = DateUtil.getDateTime(DateUtil.dateYMD, dateList.get(dateList.size() - 1));

                    }

                    @Override
                    public void dismissWindow() {
                        // Restores the window to full opacity once the date popup closes.
                        Utils.windowBackGround(HotelActivity.this, 1.0f);
                    }
                });
            }
        });
        tvHotelPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ShowHotelDialog.ChooseHotelLevel(HotelActivity.this, flHotel, levelList, minState, maxState, levelIndex, new ShowHotelDialog.HotelCallBack() {
                    @Override
                    public void dataBack(int position, int min, int max) {
                        LogUtils.e(position + "---" + min + "___" + max);
                        LogUtils.e(levelList.get(position).getName() + "--");
                        // min and max are range steps of 20: min 3 and max 10 give startPrice "60"
                        // and endPrice "200". When max is 0, endPrice becomes "0" rather than
                        // empty, and that is the value the search sends.
                        startPrice = "" + min * 20;
                        endPrice = "" + max * 20;
                        minState = min;
                        maxState = max;
                        levelIndex = position;
                        // The search sends the option's skey, while the label shows its display
                        // name.
                        hotelLevel = levelList.get(position).getSkey();

                        String hotelLevelName = levelList.get(levelIndex).getName();
                        // Label cases: both 0 shows 不限/name; only max 0 shows an open upper bound
                        // such as ￥60-不限/name; otherwise it shows both ends, including min 0 as
                        // ￥0-200/name.
                        if (max == 0 && min == 0) {
                            tvHotelPrice.setText("不限/" + hotelLevelName);
                        } else if (max == 0 && min != 0) {
                            tvHotelPrice.setText("￥" + startPrice + "-" + "不限/" + hotelLevelName);
                        } else {
                            tvHotelPrice.setText("￥" + startPrice + "-" + endPrice + "/" + hotelLevelName);
                        }

                    }

                    @Override
                    public void dataClear() {
                        // Puts every filter field back to its starting value, so the next dialog
                        // opens unselected on the first star option.
                        tvHotelPrice.setText("价格/星级");
                        startPrice = "";
                        endPrice = "";
                        hotelLevel = "";
                        minState = 0;
                        maxState = 0;
                        levelIndex = 0;
                    }

                    @Override
                    public void dismissWindow() {
                        Log.e("window---隐藏");
                        CommonWindow.setWindowAlpha(1.0f);
                    }
                });
            }
        });

        tvHotelSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The name is trimmed, and every filter goes out as a string extra, empty where
                // nothing was chosen. HotelListActivity reads them under these keys.
                name = etName.getText().toString().trim();
                Intent intent = new Intent(HotelActivity.this, HotelListActivity.class);
                intent.putExtra("name", name);
                intent.putExtra("startDate", startDate);
                intent.putExtra("endDate", endDate);
                intent.putExtra("startPrice", startPrice);
                intent.putExtra("endPrice", endPrice);
                intent.putExtra("level", hotelLevel);
                Log.e(name + "--" + startDate + "--" + endDate + "--" + startPrice + "--" + endPrice + "--" + hotelLevel);
                goToOtherClass(intent);
            }
        });
    }

    /**
     * 广告图片
     */
    public void getBannerData(final MyIndexBanner banner, String type) {
        // The banner stays hidden if the request fails, since error only logs.
        banner.setVisibility(View.GONE);
        RequestData.getAdvertising(type, new HttpCallBack<AdvertEntity>(AdvertEntity.class, this) {

            @Override
            public void success(HttpResultBean<AdvertEntity> data) {
                // A new list is built on each success, so images from an earlier response are
                // never mixed in.
                bannerImgList = new ArrayList<Object>();
                for (AdvertEntity s : data.getDatas()) {
                    // Only the first picture of each ad is used, and ads with no pictures are
                    // skipped.
                    if (s.getPics().size() > 0) {
                        bannerImgList.add(Utils.isHTTPImage(s.getPics().get(0).toString()));
                    }
                }
                // Falls back to a single default drawable id so the banner is never given an empty
                // list.
                if (bannerImgList.size() < 1) {
                    bannerImgList.add(com.dravevel.guide.R.mipmap.banner_default);
                }
                Log.e(bannerImgList.toString());
                banner.setVisibility(View.VISIBLE);
                banner.setImages(bannerImgList);
            }

            @Override
            public void error(String code) {
                Log.e(code.toString());
            }

        });
    }

    public void setDataAdapter() {
        // The adapter shares hotelList by reference, so later changes to the list followed by
        // notifyDataSetChanged update the rows.
        hotelList.clear();
        commonAdapter = new CommonAdapter<HotelEntity>(this, hotelList, R.layout.item_list_hotel) {
            @Override
            public void convert(ViewHolder holder, final HotelEntity hotelEntity) {
                holder.setText(R.id.item_hotel_name, hotelEntity.getName());
                // Distance stays "0" when either coordinate is missing. Otherwise the metres from
                // calculateLineDistance are turned into km with two decimals, so 1534.2 m shows
                // 1.53; a non-numeric coordinate makes parseDouble throw.
                String distance = "0";
                if (Utils.isnotNull(hotelEntity.getLatitude()) && Utils.isnotNull(hotelEntity.getLongitude())) {
                    LatLng commonLatLng = new LatLng(Double.parseDouble(hotelEntity.getLatitude()), Double.parseDouble(hotelEntity.getLongitude()));
                    DecimalFormat df = new DecimalFormat("0.00");
                    distance = df.format(AMapUtils.calculateLineDistance(selfLatLng, commonLatLng) / 1000F);
                }
                // Without an address the row shows 暂无地址 and leaves the distance out.
                holder.setText(R.id.item_hotel_address, Utils.isnotNull(hotelEntity.getAddress()) ? "距您" + distance + "km," + hotelEntity.getAddress() : "暂无地址");
                holder.setText(R.id.item_hotel_comment_total, hotelEntity.getCommentNum() + "条评论");
                holder.setText(R.id.item_hotel_product, hotelEntity.getProductNum() + "个相关产品");

                if ("hotelStarLevel_1".equals(hotelEntity.getLevel())) {

                } else if ("hotelStarLevel_2".equals(hotelEntity.getLevel())) {

                } else if ("hotelStarLevel_3".equals(hotelEntity.getLevel())) {

                } else if ("hotelStarLevel_4".equals(hotelEntity.getLevel())) {

                } else if ("hotelStarLevel_5".equals(hotelEntity.getLevel())) {

                } else if ("hotelStarLevel_00".equals(hotelEntity.getLevel())) {

                }
                holder.setText(R.id.item_hotel_score, hotelEntity.getCommentLevel() + "分");
                // A missing price is shown as 0.00.
                holder.setText(R.id.item_hotel_price, Utils.isnotNull(hotelEntity.getPrices()) ?
                        hotelEntity.getPrices() : "0.00");
                // The same default image serves as placeholder while loading and as the error
                // image.
                Glide.with(HotelActivity.this).load(hotelEntity.getPicture()).error(com.dravevel.guide.R.mipmap.banner_default).placeholder(com.dravevel.guide.R.mipmap.banner_default).into((ImageView) holder.getView(R.id.item_hotel_img));
                // The recommend badge shows only when the flag is exactly "1"; any other value,
                // including null, hides it.
                if ("1".equals(hotelEntity.getRecommend())) {
                    holder.setVisible(R.id.item_hotel_recommend, true);
                } else {
                    holder.setVisible(R.id.item_hotel_recommend, false);
                }

                holder.setOnClickListener(R.id.ll_item_hotel, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The detail screen receives the hotel's id and resourcecode in a Bundle.
                        Bundle bundle = new Bundle();
                        bundle.putString("id", hotelEntity.getId());
                        bundle.putString("resourcecode", hotelEntity.getResourcecode());
                        Utils.goToOtherClass(HotelActivity.this, HotelDetailActivity.class, bundle);
                    }
                });
            }
        };
        listView.setAdapter(commonAdapter);
    }

    public void getData() {

        // Config.REGION is sent both first and as region, which initView copied from it. The
        // header filters are not sent; only limitPage and page vary.
        RequestData.getHotelList(Config.REGION, "", "", region, "", "", "", "", "", "" + limitPage, "" + page, "", "", "", "", "", "", "", "", new HttpCallBack<HotelEntity>(HotelEntity.class, this) {
            @Override
            public void success(HttpResultBean<HotelEntity> data) {
                // Switches to the first child of animatorHotel before filling the list. An empty
                // result or an error switches to the second child.
                animatorHotel.setDisplayedChild(0);
                if (data.getDatas().size() > 0) {
                    for (HotelEntity hotelEntity : data.getDatas()) {
                        // Results are appended, so a fresh load depends on onRefresh having
                        // cleared the list first.
                        hotelList.add(hotelEntity);
                    }
                    commonAdapter.notifyDataSetChanged();
                    // RefreshComplete is called on every path so the pull indicator always stops.
                    pullHotel.RefreshComplete();
                } else {
                    pullHotel.RefreshComplete();
                    animatorHotel.setDisplayedChild(1);
                }
            }

            @Override
            public void error(String code) {
                pullHotel.RefreshComplete();
                animatorHotel.setDisplayedChild(1);
            }
        });

    }


    @Override
    public void onRefresh() {
        // The list is cleared and the adapter notified before the request, so old rows vanish at
        // once and the appended results do not duplicate them.
        page = 1;
        hotelList.clear();
        commonAdapter.notifyDataSetChanged();
        getData();
    }

    @Override
    public void onMore() //加载更多时调用
    {

    }
}
