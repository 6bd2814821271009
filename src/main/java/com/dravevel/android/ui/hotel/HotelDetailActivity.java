/*
 * Renders a hotel detail page from a server record. onCreate reads the hotel id and resource code
 * from the launching intent, creates the list adapters over empty lists, and starts initData. The
 * initData callback fills the header, labels, facility grid, photo count and favorite state, then
 * chains requests for room types, comments and a horizontal strip of nearby items. The network
 * callbacks clear and refill the adapter-backed lists and call notifyDataSetChanged, so those
 * lists and adapters must exist before any response is handled. Config.CITY_NAME decides which
 * strip loads, whether prices, score, date picker and distance show, and whether rooms can be
 * ordered natively.
 */
package com.dravevel.android.ui.hotel;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.android.Config;
import com.dravevel.android.adapter.CommonAdapter.CommonAdapter;
import com.dravevel.android.adapter.CommonAdapter.ViewHolder;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.base.IApplication;
import com.dravevel.android.common.CommonWindow;
import com.dravevel.android.common.Constant;
import com.dravevel.android.common.DateUtil;
import com.dravevel.android.common.Log;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.HotelOrderBean;
import com.dravevel.android.entity.OtherProductBean;
import com.dravevel.android.entity.hotel.HotelProductBean;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.http.RequestHtmlData;
import com.dravevel.android.ui.found.entity.FoundNearEy;
import com.dravevel.android.ui.index.ScenicListActivity;
import com.dravevel.android.ui.mine.LoginActivity;
import com.dravevel.android.ui.mine.interact.entity.CommentBean;
import com.dravevel.android.ui.mine.online.PicturePageActivity;
import com.dravevel.android.ui.scenic.CommentMoreActivity;
import com.dravevel.android.ui.scenic.ScenicDetailActivity;
import com.dravevel.android.ui.scenic.WriteCommentActivity;
import com.dravevel.android.utils.LogUtils;
import com.dravevel.android.utils.MapNaviUtils;
import com.dravevel.android.utils.ToastUtils;
import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.MyGridview;
import com.dravevel.android.view.MyListView;
import com.dravevel.android.view.orderCalendar.CalendarActivity;
import com.dravevel.common.wlmq.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

public class HotelDetailActivity extends BaseActivity {

    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.tv_hotel_detail_titel)
    TextView tvHotelDetailTitel;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.btn_map)
    Button btnMap;
    @BindView(R.id.iv_subscribe)
    ImageView ivSubscribe;
    @BindView(R.id.ll_label)
    LinearLayout llLabel;
    @BindView(R.id.ratingbar_hotel)
    RatingBar ratingbarHotel;
    @BindView(R.id.ll_score)
    LinearLayout llScore;
    @BindView(R.id.tv_hotel_address)
    TextView tvHotelAddress;
    @BindView(R.id.tv_hotel_distance)
    TextView tvHotelDistance;
    @BindView(R.id.ll_hotel_distance)
    LinearLayout llHotelDistance;
    @BindView(R.id.ll_hotel_time_pick)
    LinearLayout llHotelTimePick;
    @BindView(R.id.tv_hotel_intro)
    TextView tvHotelIntro;
    @BindView(R.id.tv_hotel_details_title)
    TextView tvHotelDetailsTitle;
    @BindView(R.id.tv_hotel_details_scenic)
    TextView tvHotelDetailsScenic;
    @BindView(R.id.iv_icon_more)
    ImageView ivIconMore;
    @BindView(R.id.gv_hotel_icon)
    MyGridview gvHotelIcon;
    @BindView(R.id.tv_hotel_review_title)
    TextView tvHotelReviewTitle;
    @BindView(R.id.lv_hotel_review)
    MyListView lvHotelReview;
    @BindView(R.id.tv_review_see_more)
    TextView tvReviewSeeMore;
    @BindView(R.id.tv_hotel_tag)
    TextView tvHotelTag;
    @BindView(R.id.tv_label_hotel_type)
    TextView tvLabelHotelType;
    @BindView(R.id.tv_label_recommended)
    TextView tvLabelRecommended;
    @BindView(R.id.tv_label_level)
    TextView tvLabelLevel;
    @BindView(R.id.tv_details_address_title)
    TextView tvDetailsAddressTitle;
    @BindView(R.id.tv_hotel_pic_num)
    TextView tvHotelPicNum;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.framelayout_cover)
    FrameLayout framelayoutCover;
    @BindView(R.id.iv_hotel_detail_cover)
    ImageView ivHotelDetailCover;
    @BindView(R.id.iv_720)
    ImageView iv720;
    @BindView(R.id.iv_text_more)
    ImageView ivTextMore;
    @BindView(R.id.tv_check_in_title)
    TextView tvCheckInTitle;
    @BindView(R.id.tv_check_in_time)
    TextView tvCheckInTime;
    @BindView(R.id.tv_check_out_title)
    TextView tvCheckOutTitle;
    @BindView(R.id.tv_check_out_time)
    TextView tvCheckOutTime;
    @BindView(R.id.tv_check_in_total)
    TextView tvCheckInTotal;
    @BindView(R.id.mlv_hotel_detail)
    MyListView mlvHotelDetail;
    @BindView(R.id.tv_order_see_more)
    TextView tvOrderSeeMore;
    @BindView(R.id.ll_hotel_order)
    LinearLayout llHotelOrder;
    @BindView(R.id.tv_check_in_time2)
    TextView tvCheckInTime2;
    @BindView(R.id.tv_check_out_time2)
    TextView tvCheckOutTime2;
    @BindView(R.id.tv_review)
    TextView tvReview;
    @BindView(R.id.ll_other_produce)
    LinearLayout llOtherProduce;
    @BindView(R.id.rec_other_product)
    RecyclerView recOtherProduct;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;

    /**
     * Facility codes matched by index with iconPic in picSetCode, so both arrays must keep the
     * same order and length (28 entries each). For example, code[0] "SpecialService_01" gets
     * iconPic[0], the wifi icon, and "Recreation_02" at index 12 gets the gymnasium icon.
     */
    private String[] code = {"SpecialService_01", "SpecialService_02", "SpecialService_03", "SpecialService_04", "SpecialService_05", "SpecialService_06", "ServicesItem_01", "ServicesItem_02",
            "CateringServices_01", "CateringServices_02", "CateringServices_03", "Recreation_01", "Recreation_02", "Recreation_03", "RoomFacilities_01",
            "RoomFacilities_02", "trafficServer01", "trafficServer02", "trafficServer03", "receptionServer01", "receptionServer02",
            "serverInclude02", "serverInclude03", "serverInclude04", "serverInclude05",
            "network01", "network02", "network03",};
    /**
     * Some icons appear twice (gymnasium, chinese, coffee), so different codes can share one
     * image. A shorter iconPic would throw ArrayIndexOutOfBoundsException in picSetCode; a longer
     * one would leave its tail unused.
     */
    private Integer[] iconPic = {R.mipmap.travel_hoteldetail_service_wifi, R.mipmap.travel_hoteldetail_service_receiving, R.mipmap.travel_hoteldetail_service_banquet,
            R.mipmap.travel_hoteldetail_service_pool, R.mipmap.travel_hoteldetail_service_park, R.mipmap.travel_hoteldetail_service_gymnasium,
            R.mipmap.travel_hoteldetail_service_business, R.mipmap.travel_hoteldetail_service_lobby,
            R.mipmap.travel_hoteldetail_service_chinese, R.mipmap.travel_hoteldetail_service_western, R.mipmap.travel_hoteldetail_service_coffee,
            R.mipmap.travel_hoteldetail_service_karaoke, R.mipmap.travel_hoteldetail_service_gymnasium, R.mipmap.travel_hoteldetail_service_massage,
            R.mipmap.travel_hoteldetail_service_domestic, R.mipmap.travel_hoteldetail_service_inter,
            R.mipmap.travel_hoteldetail_service_payparking, R.mipmap.travel_hoteldetail_service_airport,
            R.mipmap.travel_hoteldetail_service_rent, R.mipmap.travel_hoteldetail_service_club, R.mipmap.travel_hoteldetail_service_chinese,
            R.mipmap.travel_hoteldetail_service_chess, R.mipmap.travel_hoteldetail_service_coffee, R.mipmap.travel_hoteldetail_service_tea,
            R.mipmap.travel_hoteldetail_service_hair, R.mipmap.travel_hoteldetail_service_publicnet,
            R.mipmap.travel_hoteldetail_service_roomnet, R.mipmap.travel_hoteldetail_service_highnet};
    /**
     * Facility code to icon resource, filled once by picSetCode and read by the grid adapter on
     * every bind, so the grid can only bind after picSetCode has run.
     */
    private HashMap<String, Integer> map;
    /**
     * intent and bundle are scratch holders reused by the click handler; each case overwrites them
     * before use.
     */
    private Intent intent;
    /**
     * Hotel id from the intent extras, overwritten by the id in the detail response before
     * comments are requested.
     */
    private String id;
    private Bundle bundle;
    private Date dateStart;
    private Date dateEnd = null;
    /**
     * Check-in and check-out strings in DateUtil.dateYMD form. initView seeds them to today and
     * tomorrow, and the calendar result replaces them. They are sent with the room-type request
     * and to the order window.
     */
    private String endDate, startDate;
    /**
     * Every facility from the last detail response; hotelIconBeans holds the part the grid
     * currently shows.
     */
    private List<HotelBean> roomFacilitiesCode = new ArrayList<>();
    private String mLat = "";//纬度
    private String mLng = "";//经度
    private String mAdress = "";//详细地址
    private String mName = "";
    /**
     * Photo paths from the detail response's imgList, copied into the gallery bundle by
     * setCoverPic.
     */
    private List<String> mImgList = new ArrayList<>();
    /**
     * Only read by getOtherProductData and nothing here changes it, so that request always asks
     * for page 1.
     */
    private int page = 1;
    /**
     * Resource code from the intent, set to "" when absent so the detail request gets an empty
     * value instead of null.
     */
    private String resourcecode = "";
    private ArrayList<OtherProductBean> otherProductBeans;
    private ArrayList<FoundNearEy> scenicBeans;
    /**
     * Shared by both strip modes: setOtherProduct and setAroundScenic each build a new adapter
     * here, over otherProductBeans or scenicBeans, and the matching fetch method notifies it.
     */
    private BaseQuickAdapter otherProductAdapter;
    /**
     * Booking link from the detail response's "cheap" field. When non-empty, the order button
     * shows a reminder window and opens this link instead of the native order window.
     */
    private String cheapXcUrl = "";
    /**
     * Full room-type list from the last room request; hotelProductBeans holds the rows shown, at
     * most three until the see-more link is tapped.
     */
    private List<HotelProductBean> productBeanList;
    /**
     * A second inflation of the activity layout, separate from the content view; it is only passed
     * to CommonWindow.showHotelOrder as the order window's root.
     */
    private View root;
    private CommonAdapter<CommentBean> commentAdapter;
    private ArrayList<CommentBean> commentBeans;
    private CommonAdapter<HotelBean> gridViewAdapter;
    private List<HotelBean> hotelIconBeans;
    private BaseQuickAdapter<HotelOrderBean, BaseViewHolder> hotelOrderAdapter;
    private CommonAdapter<HotelProductBean> hotelProductAdapter;
    private ArrayList<HotelProductBean> hotelProductBeans;
    /**
     * Holds the child adapter made by the most recent row bind. The row click handlers notify
     * whatever adapter is stored here at the moment of the tap.
     */
    private CommonAdapter<HotelProductBean.ProductsBean> productsBeanAdapter;
    private List<HotelProductBean.ProductsBean> productsBeans;

    /**
     * Setup order matters: view binding first, then extras, dates, the detail request, and finally
     * the map and adapters that the request's callback fills.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_detail);
        // ButterKnife.bind must follow setContentView so every @BindView field finds its view.
        ButterKnife.bind(this);
        root = LayoutInflater.from(this).inflate(R.layout.activity_hotel_detail, null);
        // Missing extras throw inside this try: if getExtras() is null, id stays null and
        // resourcecode keeps its initial "".
        try {
            id = getIntent().getExtras().getString("id");
            resourcecode = getIntent().getExtras().getString("resourcecode");
            if (!Utils.isnotNull(resourcecode)) {
                resourcecode = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // initView must run before initData because it seeds startDate and endDate, which the room
        // request in initData's callback reads. initData only starts the request; its callback
        // runs after onCreate returns, by which time picSetCode and the adapter setups below have
        // created what it fills.
        initView();
        initData();
        picSetCode();
        setGridViewAdapter();
        setReviewAdapter();
        setHotelDetailAdapter();
    }

    /**
     * Receives the calendar's chosen range and updates the date row. The room list is not
     * re-requested here: the new dates reach the server on the next initData, such as a pull to
     * refresh, and go straight to the order window.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 is the request code setDatePick passes to the calendar, and only result code 200 is
        // accepted; any other result leaves the dates unchanged.
        if (requestCode == 101 && resultCode == 200) {
            endDate = data.getStringExtra("endDate");
            startDate = data.getStringExtra("begDate");
            tvCheckInTime.setText(startDate);
            tvCheckOutTime.setText(endDate);
            // The day count from DateUtil.daysBetween is shown as nights, e.g. a result of 2 gives
            // "共2晚".
            int dayNum = DateUtil.daysBetween(startDate, endDate);
            tvCheckInTotal.setText("共" + dayNum + "晚");
            // The weekday labels were computed for the default dates in initView and are not
            // recomputed, so they are hidden once dates come back from the calendar.
            tvCheckInTime2.setVisibility(View.GONE);
            tvCheckOutTime2.setVisibility(View.GONE);
        }
    }

    /**
     * Called on each successful detail response, replacing the row's listener each time. For 承德
     * the row itself is hidden in initView, so the picker cannot be opened there.
     */
    private void setDatePick() {
        llHotelTimePick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Asks the calendar for a two-date range seeded with the current startDate and
                // endDate; type 1 is passed along unchanged.
                bundle.putBoolean("isSelectDouble", true);
                bundle.putString("endDate", endDate + "");
                bundle.putString("begDate", startDate + "");
                bundle.putInt("type", 1);
                Utils.goToOtherClass(HotelDetailActivity.this, CalendarActivity.class, bundle, 101);
            }
        });
    }

    /**
     * Sets up the other-products strip, where tapping an item opens ScenicDetailActivity with its
     * id. It runs on every successful detail response, so each refresh gets a new list and
     * adapter.
     */
    private void setOtherProduct() {
        tvHotelDetailsTitle.setText("其他产品");
        tvHotelDetailsScenic.setVisibility(View.GONE);
        otherProductBeans = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recOtherProduct.setLayoutManager(linearLayoutManager);
        otherProductAdapter = new BaseQuickAdapter<OtherProductBean, BaseViewHolder>(R.layout.item_other_products, otherProductBeans) {
            @Override
            protected void convert(BaseViewHolder helper, final OtherProductBean item) {
                helper.setText(R.id.tv_product_name, item.getName());
                // For 承德 the price block is always made invisible. Otherwise it is hidden only
                // when the ticket price is empty. INVISIBLE keeps the block's space in the item
                // layout.
                if (Config.CITY_NAME.equals("承德")) {
                    helper.getView(R.id.ll_price).setVisibility(View.INVISIBLE);
                } else {
                    if (item.getTicketPrice().equals("")) {
                        helper.getView(R.id.ll_price).setVisibility(View.INVISIBLE);
                    } else {
                        helper.setText(R.id.tv_price, item.getTicketPrice());
                        helper.getView(R.id.ll_price).setVisibility(View.VISIBLE);
                    }
                }
                // An empty comment level shows "0分"; otherwise 分 is appended, e.g. "4.5" becomes
                // "4.5分".
                if (item.getCommentLevel().equals("")) {
                    helper.setText(R.id.tv_score, "0分");
                } else {
                    helper.setText(R.id.tv_score, item.getCommentLevel() + "分");
                }
                // Glide shows banner_default when the square cover fails to load.
                Glide.with(HotelDetailActivity.this).load(item.getPictureOneToOne()).error(com.dravevel.guide.R.mipmap.banner_default).into((ImageView) helper.getView(R.id.iv_product_cover));
                helper.setOnClickListener(R.id.ll_hotel_scenic, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", item.getId());
                        Utils.goToOtherClass(HotelDetailActivity.this, ScenicDetailActivity.class, bundle);
                    }
                });
            }
        };
        recOtherProduct.setAdapter(otherProductAdapter);
    }

    /**
     * Nearby-scenic strip used for 乌鲁木齐. Unlike the other-products strip, it removes the price
     * block with GONE and shows the more link, which onViewClicked sends to ScenicListActivity.
     */
    private void setAroundScenic() {
        tvHotelDetailsTitle.setText("附近景区");
        tvHotelDetailsScenic.setVisibility(View.VISIBLE);
        // getScenicAround appends to this list without clearing it, so creating a fresh list here
        // is what keeps a refresh from duplicating items.
        scenicBeans = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recOtherProduct.setLayoutManager(linearLayoutManager);
        otherProductAdapter = new BaseQuickAdapter<FoundNearEy, BaseViewHolder>(R.layout.item_other_products, scenicBeans) {
            @Override
            protected void convert(BaseViewHolder helper, final FoundNearEy item) {
                helper.setText(R.id.tv_product_name, item.getTitle());
                helper.getView(R.id.ll_price).setVisibility(View.GONE);
                if (item.getCommentLevel().equals("")) {
                    helper.setText(R.id.tv_score, "0分");
                } else {
                    helper.setText(R.id.tv_score, item.getCommentLevel() + "分");
                }
                Glide.with(HotelDetailActivity.this).load(item.getImg()).error(com.dravevel.guide.R.mipmap.banner_default).into((ImageView) helper.getView(R.id.iv_product_cover));
                helper.setOnClickListener(R.id.ll_hotel_scenic, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", item.getId());
                        Utils.goToOtherClass(HotelDetailActivity.this, ScenicDetailActivity.class, bundle);
                    }
                });
            }
        };
        recOtherProduct.setAdapter(otherProductAdapter);
    }

    /**
     * Builds the room-type list. Each bind of a row with products gives it a fresh productsBeans
     * list and a new child adapter over it. A row without products gets no child adapter.
     */
    private void setHotelDetailAdapter() {
        hotelProductBeans = new ArrayList<>();
        productsBeans = new ArrayList<>();
        hotelProductAdapter = new CommonAdapter<HotelProductBean>(this, hotelProductBeans, R.layout.item_hotel_detail) {
            @Override
            public void convert(ViewHolder holder, final HotelProductBean hotelProductBean) {
                // Only the first room image becomes the row cover; a row without images gets no
                // setImageByUrl call, so its cover view keeps its current image.
                if (Utils.isnotNull(hotelProductBean.getRoomTypeImages()) && hotelProductBean.getRoomTypeImages().size() > 0) {
                    holder.setImageByUrl(R.id.iv_hotel_cover, hotelProductBean.getRoomTypeImages().get(0), 0);
                }

                holder.setText(R.id.tv_hotel_room_name, hotelProductBean.getRoomType());
                // Joins area, bed type and window, e.g. acreage 25, bed type "double" and window
                // "yes" give "25㎡ · double · yes".
                holder.setText(R.id.tv_room_des, hotelProductBean.getAcreage() + "㎡" + " · " + hotelProductBean.getBedType() + " · " + hotelProductBean.getWindow());
                MyListView childList = (MyListView) holder.getView(R.id.mlv_room_detail);
                childList.setDivider(null);
                holder.setText(R.id.tv_room_price, hotelProductBean.getMinSellPrice() + "");
                holder.getView(R.id.tv_hotel_room_see_more).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Both adapters are refreshed so the row rebinds and refills its product
                        // list in the new state.
                        hotelProductBean.setMore(!hotelProductBean.isMore());
                        productsBeanAdapter.notifyDataSetChanged();
                        hotelProductAdapter.notifyDataSetChanged();
                    }
                });
                // Rows with at least one product get a product panel, a header toggle and a child
                // adapter; the else branch below handles rows without products.
                if (hotelProductBean.getProducts().size() > 0) {
                    productsBeans = new ArrayList<>();
                    // Expanded rows list every product and hide the see-more link.
                    if (hotelProductBean.isMore()) {
                        productsBeans.clear();
                        productsBeans.addAll(hotelProductBean.getProducts());
                        holder.getView(R.id.tv_hotel_room_see_more).setVisibility(View.GONE);
                    } else {
                        // A collapsed row with more than three products lists indices 0 to 2 and
                        // shows see-more. For example, 5 products show 3; tapping see-more sets
                        // isMore, and the rebind then lists all 5.
                        if (hotelProductBean.getProducts().size() > 3) {
                            holder.getView(R.id.tv_hotel_room_see_more).setVisibility(View.VISIBLE);
                            productsBeans.clear();
                            for (int i = 0; i <= 2; i++) {
                                productsBeans.add(hotelProductBean.getProducts().get(i));
                            }
                        } else {
                            holder.getView(R.id.tv_hotel_room_see_more).setVisibility(View.GONE);
                            productsBeans.clear();
                            productsBeans.addAll(hotelProductBean.getProducts());
                        }
                    }
                    // isShow decides whether the product panel is open; initData opens the first
                    // row after each room load.
                    if (hotelProductBean.isShow()) {
                        holder.getView(R.id.ll_hotel_room_item).setVisibility(View.VISIBLE);
                    } else {
                        holder.getView(R.id.ll_hotel_room_item).setVisibility(View.GONE);
                    }
                    // For 承德 the row's price block is made invisible, keeping its space.
                    if (Config.CITY_NAME.equals("承德")) {
                        holder.getView(R.id.ll_hotel_price_1).setVisibility(View.INVISIBLE);
                    }
                    // A header tap opens or closes the panel and always resets it to the
                    // three-item view. The arrow turns to 180° while the panel is open and back to
                    // 0 when it closes.
                    holder.getView(R.id.ll_hotel_price).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            hotelProductBean.setShow(!hotelProductBean.isShow());
                            hotelProductBean.setMore(false);
                            if (hotelProductBean.isShow()) {
                                holder.getView(R.id.iv_childlistview_arrow).setRotation(180);
                            } else {
                                holder.getView(R.id.iv_childlistview_arrow).setRotation(0);
                            }
                            productsBeanAdapter.notifyDataSetChanged();
                            hotelProductAdapter.notifyDataSetChanged();
                        }
                    });

                    // A new child adapter over the productsBeans list built in this bind, stored
                    // in the shared field and attached to childList at the end of the bind.
                    productsBeanAdapter = new CommonAdapter<HotelProductBean.ProductsBean>(IApplication.getInstance().mActivity, productsBeans, R.layout.item_hotel_detail_children) {
                        @Override
                        public void convert(ViewHolder holder, final HotelProductBean.ProductsBean productsBean) {
                            holder.setText(R.id.tv_room_name, productsBean.getName());
                            holder.setText(R.id.tv_room_price, productsBean.getDayPrice());
                            // For 乌鲁木齐 the order button gets a grey background, matching the click
                            // handler below, which skips the native order there.
                            if (Config.CITY_NAME.equals("乌鲁木齐")) {
                                holder.getView(R.id.tv_hotel_order).setBackground(getResources().getDrawable(R.drawable.shape_gay_radius));
                            }
                            if (Config.CITY_NAME.equals("承德")) {
                                holder.getView(R.id.item_hotel_product_price).setVisibility(View.INVISIBLE);
                            }
                            holder.getView(R.id.tv_hotel_order).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // A non-empty booking link takes precedence over the native
                                    // order window in every city.
                                    if (Utils.isnotNull(cheapXcUrl)) {
                                        CommonWindow.kindlyReminderWindow(HotelDetailActivity.this, new CommonWindow.WindowBack() {
                                            @Override
                                            public void windowBack(int code) {
                                                if (code == 0) {
                                                    // Only callback code 0 opens cheapXcUrl; any other
                                                    // code does nothing here.
                                                    RequestHtmlData.intentHtml2(cheapXcUrl, "", 0);
                                                }
                                            }
                                        });
                                    } else {
                                        // Without a booking link, taps in 乌鲁木齐 do nothing; other
                                        // cities open the order window with the selected dates.
                                        if (!Config.CITY_NAME.equals("乌鲁木齐")) {
                                            hotelOrder(productsBean, hotelProductBean);
                                        }
                                    }
                                }
                            });
                            // The view with id tv_room_des is a RecyclerView: each product gets a
                            // horizontal tag list, one item_tag3 per entry of its featureList.
                            RecyclerView rvTag = (RecyclerView) holder.getView(R.id.tv_room_des);
                            rvTag.setLayoutManager(new LinearLayoutManager(HotelDetailActivity.this, LinearLayoutManager.HORIZONTAL, false));
                            List<String> strings = productsBean.getFeatureList();
                            BaseQuickAdapter<String, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_tag3, strings) {
                                @Override
                                protected void convert(BaseViewHolder helper, String item) {
                                    helper.setText(R.id.tv_label, item);
                                }
                            };
                            rvTag.setAdapter(baseQuickAdapter);
                        }

                    };

                } else {
                    // Rows without products show this toast when the header is tapped instead of
                    // opening a panel.
                    holder.getView(R.id.ll_hotel_price).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ShowToast.showText("该商品已下架!");
                        }
                    });
                }
                // Attaches the adapter created earlier in this same bind. For rows without
                // products it sets null, so a recycled list view does not keep another row's
                // products.
                childList.setAdapter(hotelProductBean.getProducts().size() > 0 ? productsBeanAdapter : null);
            }
        };
        mlvHotelDetail.setAdapter(hotelProductAdapter);
    }

    /**
     * Opens the order window on root, passing the chosen product, its room type and the current
     * startDate and endDate.
     */
    private void hotelOrder(HotelProductBean.ProductsBean productsBean, HotelProductBean hotelProductBean) {
        CommonWindow.showHotelOrder(root, productsBean, hotelProductBean, this, startDate, endDate);
    }

    /**
     * Comment list: each row shows avatar, star rating, text, time and a horizontal strip of that
     * comment's pictures; getCommentInfo fills commentBeans.
     */
    private void setReviewAdapter() {
        commentBeans = new ArrayList<>();
        commentAdapter = new CommonAdapter<CommentBean>(this, commentBeans, R.layout.item_comment) {
            @Override
            public void convert(ViewHolder holder, final CommentBean commentBean) {
                Glide.with(mContext).load(commentBean.getHeadPath()).into((ImageView) holder.getView(R.id.iv_head_portrait));
                holder.setText(R.id.tv_comment_user_name, commentBean.getName());
                RatingBar ratingbar = (RatingBar) holder.getView(R.id.ratingbar);
                ratingbar.setRating(commentBean.getStar());
                holder.setText(R.id.tv_comment, commentBean.getComment());
                holder.setText(R.id.tv_comment_time, commentBean.getTime());
                // A new image adapter is built on every row bind, over that comment's picArr.
                BaseQuickAdapter<String, BaseViewHolder> imageAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_resource_imgae, commentBean.getPicArr()) {
                    @Override
                    protected void convert(final BaseViewHolder helper, String item) {
                        Glide.with(HotelDetailActivity.this).load(item).placeholder(R.mipmap.common_image_small_default).error(R.mipmap.common_image_small_default).into((ImageView) helper.getView(R.id.iv_item_resource_img));
                        helper.setOnClickListener(R.id.iv_item_resource_img, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Bundle bundle = new Bundle();
                                // Opens the gallery at the tapped picture. helper.getPosition() is
                                // its index in picArr, so tapping the second picture opens
                                // position 1 of the same list.
                                bundle.putInt("position", helper.getPosition());
                                bundle.putStringArrayList("imgList", (ArrayList<String>) commentBean.getPicArr());
                                Utils.goToOtherClass(IApplication.getInstance().mActivity, PicturePageActivity.class, bundle);
                            }
                        });
                    }
                };
                RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recyclerView_item_comment_img);
                LinearLayoutManager layoutManager = new LinearLayoutManager(HotelDetailActivity.this);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(imageAdapter);
            }
        };
        lvHotelReview.setAdapter(commentAdapter);
    }

    /**
     * Facility grid: each cell shows the facility name and, when map knows its code, the matching
     * icon.
     */
    private void setGridViewAdapter() {
        hotelIconBeans = new ArrayList<>();
        gridViewAdapter = new CommonAdapter<HotelBean>(this, hotelIconBeans, R.layout.item_hotel_icon) {
            @Override
            public void convert(ViewHolder holder, HotelBean roomFacilitiesCodeBean) {
                Integer integer = map.get(roomFacilitiesCodeBean.getCode());
                // Codes missing from map give null and get no icon call, so the cell keeps the
                // image its view already has. Checking null first keeps the unboxing in the != 0
                // test from throwing.
                if (integer != null && integer != 0) {
                    holder.setImageResource(R.id.iv_hotel_icon, map.get(roomFacilitiesCodeBean.getCode()));
                }
                holder.setText(R.id.tv_hotel_icon_name, roomFacilitiesCodeBean.getName());
            }
        };
        gvHotelIcon.setAdapter(gridViewAdapter);
    }

    /**
     * Pairs code[i] with iconPic[i] for every index of code; it must run before the grid binds its
     * first cell.
     */
    private void picSetCode() {
        map = new HashMap<>();
        for (int i = 0; i < code.length; i++) {
            map.put(code[i], iconPic[i]);
        }
    }

    /**
     * Loads the hotel record and drives the rest of the page. It runs from onCreate and again on
     * pull to refresh, and each run rebuilds the nearby strip and re-requests room types and
     * comments.
     */
    private void initData() {
        LogUtils.e("id=" + id);
        // Query parameters: hotel id, language, site code, resource code, type "1" and the stored
        // login token.
        OkHttpUtils.get().url(Config.BASEURL + "/api/gov/app/hotel/detail").addParams("id", id).addParams("lang", Config.LANG)
                .addParams("siteCode", Config.SITECODE).addParams("resourcecode", resourcecode).addParams("type", "1").addParams("token", SpFile.getString("token")).build().execute(new StringCallback() {
            // A transport error shows a toast and closes the activity, also when it happens during
            // a pull to refresh.
            @Override
            public void onError(Call call, Exception e) {
                ShowToast.showText("请求出错!");
                finish();
            }

            // onFinish runs after success or error and stops the refresh spinner.
            @Override
            public void onFinish() {
                super.onFinish();
                swipeRefresh.setRefreshing(false);
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject object = JSONObject.parseObject(response);
                    JSONObject data = object.getJSONObject("data");
                    // A non-zero code shows the server's message and leaves the page as it was.
                    // data is read before this check but only used when the code is 0.
                    if (object.getIntValue("code") == 0) {
                        // Distance is shown only for 承德, and only when the hotel and the stored
                        // last user position both have coordinates.
                        if (Config.CITY_NAME.equals("承德") && Utils.isnotNull(data.getString("latitude")) && Utils.isnotNull(data.getString("longitude"))
                                && Utils.isnotNull(SpFile.getString("lastLat")) && Utils.isnotNull(SpFile.getString("lastLng"))) {
                            LatLng commonLatLng = new LatLng(Double.parseDouble(data.getString("latitude")), Double.parseDouble(data.getString("longitude")));
                            DecimalFormat decimalFormat=new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
                            // calculateLineDistance returns metres; dividing by 1000 gives
                            // kilometres, so 1234.5 m becomes 1.2345 and is shown as "1.23".
                            String s = decimalFormat.format(AMapUtils.calculateLineDistance(new LatLng(Double.valueOf(SpFile.getString("lastLat")), Double.valueOf(SpFile.getString("lastLng"))), commonLatLng) / 1000);//format 返回的是字符串
                            tvHotelDistance.setText(s);
                            llHotelDistance.setVisibility(View.VISIBLE);
                        }
                        cheapXcUrl = data.getString("cheap");
                        // mLat and mLng are set before the strip setup below because
                        // getScenicAround and getOtherProductData send them as the search centre.
                        mLat = data.getString("latitude");
                        mLng = data.getString("longitude");
                        // 乌鲁木齐 shows nearby scenic spots and every other city shows other
                        // products; both fill recOtherProduct.
                        if (Config.CITY_NAME.equals("乌鲁木齐")) {
                            setAroundScenic();
                            getScenicAround();
                        } else {
                            setOtherProduct();
                            getOtherProductData();
                        }
                        setDatePick();
                        mAdress = data.getString("address");
                        tvHotelDetailTitel.setText(data.getString("name"));
                        mName = data.getString("name");
                        // id takes the server's value before getCommentInfo, which requests
                        // comments for that id.
                        id = data.getString("id");
                        getCommentInfo();
                        // A separate try, so a malformed score does not skip the rest of the
                        // rendering below.
                        try {
                            if (Utils.isnotNull(data.getIntValue("commentLevel"))) {
                                tvScore.setText(data.getIntValue("commentLevel") + "分");
                                // The score text uses the integer value, while the stars parse the
                                // raw string.
                                ratingbarHotel.setRating(Float.parseFloat(data.getString("commentLevel")));
                            } else {
                                tvScore.setText("0分");
                                ratingbarHotel.setRating(Float.parseFloat("0"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        tvHotelAddress.setText(data.getString("address"));
                        if (Utils.isnotNull(data.getString("levelName"))) {
                            tvLabelLevel.setText(data.getString("levelName"));
                        } else {
                            tvLabelLevel.setVisibility(View.GONE);
                        }
                        if (Utils.isnotNull(data.getString("hotelTypeName"))) {
                            tvLabelHotelType.setText(data.getString("hotelTypeName"));
                        } else {
                            tvLabelHotelType.setVisibility(View.GONE);
                        }

                        // Only the first tag is shown; an empty tag array hides the tag view.
                        JSONArray tagArr = data.getJSONArray("tag");
                        if (tagArr.size() > 0) {
                            tvHotelTag.setText(tagArr.getString(0));
                        } else {
                            tvHotelTag.setVisibility(View.GONE);
                        }
                        // For 乌鲁木齐 the recommendation label is always hidden; elsewhere it shows
                        // "推荐指数" followed by the exponent value.
                        if (Config.CITY_NAME.equals("乌鲁木齐")) {
                            tvLabelRecommended.setVisibility(View.GONE);
                        } else {
                            if (Utils.isnotNull(data.getIntValue("exponent"))) {
                                tvLabelRecommended.setText("推荐指数" + data.getIntValue("exponent"));
                                tvLabelRecommended.setVisibility(View.VISIBLE);
                            } else {
                                tvLabelRecommended.setVisibility(View.GONE);
                            }
                        }
                        JSONArray array = data.getJSONArray("roomFacilitiesCode");
                        // Cleared on each response so a refresh does not stack facilities.
                        roomFacilitiesCode.clear();
                        if (array.size() > 0) {
                            for (int i = 0; i < array.size(); i++) {
                                JSONObject obj = array.getJSONObject(i);
                                HotelBean bean = new HotelBean();
                                bean.setCode(obj.getString("code"));
                                bean.setName(obj.getString("name"));
                                roomFacilitiesCode.add(bean);
                            }
                        }
                        hotelIconBeans.clear();
                        // With more than six facilities, the grid shows the first six plus the
                        // expand arrow. For example, 9 facilities show 6 until setIconMore expands
                        // to all 9.
                        if (roomFacilitiesCode.size() > 6) {
                            ivIconMore.setVisibility(View.VISIBLE);
                            for (int i = 0; i < 6; i++) {
                                hotelIconBeans.add(roomFacilitiesCode.get(i));
                            }
                        } else {
                            hotelIconBeans.addAll(roomFacilitiesCode);
                            ivIconMore.setVisibility(View.GONE);
                        }
                        gridViewAdapter.notifyDataSetChanged();
                        tvHotelIntro.setText(data.getString("intro"));
                        LogUtils.e("=================" + data.getString("picture"));
                        Glide.with(HotelDetailActivity.this).load(data.getString("picture")).placeholder(R.mipmap.no_data).error(R.mipmap.no_data).into(ivHotelDetailCover);
                        JSONArray imgList = data.getJSONArray("imgList");
                        // The picture-count label also opens the gallery; the same paths fill
                        // mImgList for setCoverPic.
                        tvHotelPicNum.setText(imgList.size() + "");
                        mImgList.clear();
                        for (int i = 0; i < imgList.size(); i++) {
                            JSONObject img = imgList.getJSONObject(i);
                            mImgList.add(img.getString("imgPath"));
                        }
                        // vo.enshrine of 1 marks the hotel as a favorite; subscribeClicked reads
                        // this selected state to choose between deleting and saving.
                        if (data.getJSONObject("vo").getIntValue("enshrine") == 1) {
                            ivSubscribe.setSelected(true);
                        } else {
                            ivSubscribe.setSelected(false);
                        }
                        // Room types are requested with the resourcecode from the response, not
                        // the intent value, plus the current startDate and endDate.
                        RequestData.getHotelList(data.getString("resourcecode"), startDate, endDate, new HttpCallBack<HotelProductBean>(HotelProductBean.class, HotelDetailActivity.this) {
                            @Override
                            public void success(HttpResultBean<HotelProductBean> bean) {
                                productBeanList = bean.getDatas();
                                hotelProductBeans.clear();
                                if (Utils.isnotNull(bean) && bean.getDatas().size() > 0) {
                                    // With more than 3 room types, the first three are listed and
                                    // the see-more link is shown. With 3 or fewer, all are listed and
                                    // the link is hidden.
                                    if (bean.getDatas().size() > 3) {
                                        tvOrderSeeMore.setVisibility(View.VISIBLE);
                                        for (int i = 0; i < 3; i++) {
                                            hotelProductBeans.add(bean.getDatas().get(i));
                                        }
                                    } else {
                                        tvOrderSeeMore.setVisibility(View.GONE);
                                        hotelProductBeans.addAll(productBeanList);
                                    }
                                    // After every room load, the first shown room type opens its
                                    // product panel.
                                    hotelProductBeans.get(0).setShow(true);
                                    hotelProductAdapter.notifyDataSetChanged();
                                } else {

                                    // No room types hides the whole order section.
                                    tvOrderSeeMore.setVisibility(View.GONE);
                                    llHotelOrder.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void onError(Throwable ex, boolean isOnCallback) {
                                Log.e("HotelDetailActivity", ex);
                            }
                        });
                    } else {
                        ToastUtils.show(HotelDetailActivity.this, object.getString("message"), 0);
                    }
                } catch (Exception e) {
                    // Any parse or field error ends here, and the page keeps whatever had been set
                    // before it.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * function 获取周边
     */
    public void getOtherProductData() {
        // Requests other products near mLat and mLng. An empty result hides the whole strip;
        // otherwise the list is replaced and the adapter notified.
        RequestData.otherProducts(mLat, mLng, String.valueOf(page), new HttpCallBack<OtherProductBean>(OtherProductBean.class, this) {
            @Override
            public void success(HttpResultBean<OtherProductBean> bean) {
                if (bean.getDatas().size() == 0) {
                    llOtherProduce.setVisibility(View.GONE);
                } else {
                    otherProductBeans.clear();
                    otherProductBeans.addAll(bean.getDatas());
                    otherProductAdapter.notifyDataSetChanged();
                }

            }
        });
    }

    public void getScenicAround() {
        // Requests nearby scenic spots around the hotel with type and sourceType "1", distance
        // "1000", page "1" and limitPage "4".
        OkHttpUtils.get().url(Config.BASEURL + Constant.NEAR_LIST)
                .addParams("lang", Config.LANG)
                .addParams("siteCode", Config.SITECODE)
                .addParams("type", "1")
                .addParams("sourceType", "1")
                .addParams("distance", "1000")
                .addParams("longitude", mLng)
                .addParams("latitude", mLat)
                .addParams("page", "1")
                .addParams("limitPage", "4")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request request) {
                        super.onStart(request);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        llOtherProduce.setVisibility(View.GONE);
                    }

                    @Override
                    public void onResponse(String response) {
                        LogUtils.e(response);
                        try {
                            JSONObject object = JSONObject.parseObject(response);
                            JSONArray datasArr = object.getJSONArray("datas");
                            // datasArr is read before the code check. If the code is 0 but datas
                            // is missing, the loop throws and the catch below hides the strip.
                            if (object.getIntValue("code") == 0) {
                                for (int i = 0; i < datasArr.size(); i++) {
                                    JSONObject obj = datasArr.getJSONObject(i);
                                    FoundNearEy bean = new FoundNearEy();
                                    bean.setImg(obj.getString("logo"));
                                    bean.setTitle(obj.getString("name"));
                                    bean.setDistance(obj.getString("distance"));
                                    // A missing address becomes "地址未知" and a missing comment level
                                    // becomes "0", which the strip then shows as "0分".
                                    bean.setAdress(Utils.isnotNull(obj.getString("address")) ? obj.getString("address") : "地址未知");
                                    bean.setLat(obj.getString("lat"));
                                    bean.setLon(obj.getString("lon"));
                                    bean.setId(obj.getString("id"));
                                    bean.setCommentLevel(Utils.isnotNull(obj.getString("commentLevel")) ? obj.getString("commentLevel") : "0");
                                    bean.setResid(obj.getString("rescode"));
                                    bean.setLevelname(obj.getString("levelName"));
                                    scenicBeans.add(bean);
                                }
                                llOtherProduce.setVisibility(View.VISIBLE);
                                // loadMoreEnd and loadMoreComplete close the adapter's load-more
                                // state; nothing here requests a second page.
                                otherProductAdapter.loadMoreEnd();
                                otherProductAdapter.loadMoreComplete();
                                otherProductAdapter.notifyDataSetChanged();
                            } else {
                                // A non-zero code, a request error or a parse failure all hide the
                                // strip.
                                llOtherProduce.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            llOtherProduce.setVisibility(View.GONE);
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void getCommentInfo() {
        // Requests comments for the current id with the hotel source type and the fixed arguments
        // "4" and "1".
        RequestData.getCommentInfo(Constant.HOTEL_SOURCE_TYPE, id, "4", "1", new HttpCallBack<CommentBean>(CommentBean.class, this) {
            @Override
            public void success(HttpResultBean<CommentBean> bean) {
                if (Utils.isnotNull(bean) && bean.getDatas().size() > 0) {
                    // The count is the number of items returned on this page, e.g. 3 comments give
                    // "来自3位游客的点评".
                    tvHotelReviewTitle.setText("来自" + bean.getDatas().size() + "位游客的点评");
                    commentBeans.clear();
                    commentBeans.addAll(bean.getDatas());
                    commentAdapter.notifyDataSetChanged();
                    // See-more shows only while currPage is below totalPage, e.g. page 1 of 3; on
                    // the last page it is hidden.
                    if (bean.getPage().getCurrPage() >= bean.getPage().getTotalPage()) {
                        tvReviewSeeMore.setVisibility(View.GONE);
                    } else {
                        tvReviewSeeMore.setVisibility(View.VISIBLE);
                    }
                } else {
                    tvHotelReviewTitle.setText("来自0位游客的点评");
                    tvReviewSeeMore.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Seeds the check-in and check-out labels and dates, hooks pull to refresh to initData, and
     * hides the parts some cities do not use.
     */
    private void initView() {
        headView.setTitle("酒店详情");
        tvCheckInTime.setText(DateUtil.getDateTime(DateUtil.MD, new Date()));
        // 24 * 60 * 60 * 1000 is 86,400,000 ms, one day, and fits in an int; adding it to the
        // current timestamp gives the default check-out exactly 24 hours later.
        tvCheckOutTime.setText(DateUtil.timeTo(DateUtil.MD, DateUtil.getNowTimeStamp() + 24 * 60 * 60 * 1000));
        tvCheckInTime2.setText(DateUtil.getDayOfWeekByDate(new Date()));
        tvCheckOutTime2.setText(DateUtil.getDayOfWeekByDate(DateUtil.getNowTimeStamp() + 24 * 60 * 60 * 1000));
        // The labels use DateUtil.MD, while startDate and endDate use DateUtil.dateYMD, the form
        // passed to the room request and the calendar.
        startDate = DateUtil.getDateTime(DateUtil.dateYMD, new Date());
        endDate = DateUtil.timeTo(DateUtil.dateYMD, DateUtil.getNowTimeStamp() + 24 * 60 * 60 * 1000);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });
        // For 承德 the date picker is hidden, so the default today-to-tomorrow range stays in use;
        // for 乌鲁木齐 the score row is hidden.
        if (Config.CITY_NAME.equals("承德")) {
            llHotelTimePick.setVisibility(View.GONE);
        }
        if (Config.CITY_NAME.equals("乌鲁木齐")) {
            llScore.setVisibility(View.GONE);
        }
    }

    /**
     * ButterKnife routes taps on every view listed in the annotation here after bind.
     */
    @OnClick({R.id.tv_hotel_pic_num, R.id.iv_text_more, R.id.btn_map, R.id.tv_order_see_more, R.id.iv_icon_more, R.id.tv_review, R.id.tv_review_see_more, R.id.tv_hotel_details_scenic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the scenic list (type 3) centred on the hotel; this link is visible only in
            // the nearby-scenic mode.
            case R.id.tv_hotel_details_scenic:
                bundle = new Bundle();
                bundle.putInt("type", 3);
                bundle.putString("lat", mLat);
                bundle.putString("lng", mLng);
                intent = new Intent(this, ScenicListActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.tv_hotel_pic_num:
                setCoverPic();
                break;
            case R.id.iv_text_more:
                setHotelIntroMore();
                break;
            case R.id.btn_map:
                // Navigation needs latitude, longitude and address all non-empty; otherwise the
                // tap does nothing.
                if (Utils.isnotNull(mLat) && Utils.isnotNull(mLng) && Utils.isnotNull(mAdress)) {
                    MapNaviUtils.isMapNaviUtils(this, mLat, mLng, Utils.isnotNull(mAdress) ? Utils.tr(mAdress) : "目的地");
                }
                break;
            case R.id.tv_order_see_more:
                // Replaces the three shown room types with the full list and hides the link; the
                // next room load trims back to three.
                hotelProductBeans.clear();
                hotelProductBeans.addAll(productBeanList);
                hotelProductAdapter.notifyDataSetChanged();
                tvOrderSeeMore.setVisibility(View.GONE);
                break;
            case R.id.iv_icon_more:
                setIconMore();
                break;
            case R.id.tv_review:
                // An empty stored token sends the user to login instead of the comment editor.
                if (SpFile.getString("token").equals("")) {
                    intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    bundle = new Bundle();
                    bundle.putString("name", mName);
                    bundle.putString("id", id);
                    bundle.putString("type", Constant.HOTEL_SOURCE_TYPE);
                    intent = new Intent(this, WriteCommentActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;
            case R.id.tv_review_see_more:
                // Opens the full comment list with the hotel id, name, source type and TYPE "0".
                bundle = new Bundle();
                bundle.putString("id", id);
                bundle.putString("name", mName);
                bundle.putString("type", Constant.HOTEL_SOURCE_TYPE);
                bundle.putString("TYPE", "0");
                intent = new Intent(this, CommentMoreActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

    /**
     * Copies mImgList into an ArrayList for the bundle and opens the gallery at the first image;
     * with no images nothing happens.
     */
    private void setCoverPic() {
        ArrayList<String> pathList = new ArrayList<>();
        for (int i = 0; i < mImgList.size(); i++) {
            pathList.add(mImgList.get(i));
        }
        if (pathList.size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("position", 0);
            bundle.putStringArrayList("imgList", pathList);
            Utils.goToOtherClass(IApplication.getInstance().mActivity, PicturePageActivity.class, bundle);
        }
    }

    private void setHotelIntroMore() {
        // Toggles by the current max: at 3 lines the intro expands without limit and the arrow
        // turns; any other value collapses to 3. The first tap therefore expands only if the
        // layout starts at three lines.
        if (tvHotelIntro.getMaxLines() == 3) {
            tvHotelIntro.setMaxLines(Integer.MAX_VALUE);
            ivTextMore.setRotation(180);
        } else {
            tvHotelIntro.setMaxLines(3);
            ivTextMore.setRotation(0);
        }
    }

    /**
     * true means the next tap on the more arrow expands the grid to every facility.
     */
    private boolean isShowMore = true;

    /**
     * Alternates between all facilities and the first six. With six or fewer, both states show the
     * same cells and only the arrow turns.
     */
    private void setIconMore() {

        if (isShowMore) {//展开
            hotelIconBeans.clear();
            hotelIconBeans.addAll(roomFacilitiesCode);
            gridViewAdapter.notifyDataSetChanged();
            ivIconMore.setRotation(180);
        } else {//收缩icon
            hotelIconBeans.clear();
            if (roomFacilitiesCode.size() > 6) {
                for (int i = 0; i < 6; i++) {
                    hotelIconBeans.add(roomFacilitiesCode.get(i));
                }
            } else {
                hotelIconBeans.addAll(roomFacilitiesCode);
            }
            gridViewAdapter.notifyDataSetChanged();
            ivIconMore.setRotation(0);
        }
        isShowMore = !isShowMore;

    }

    @OnClick(R.id.iv_720)
    public void iv720Clicked() {
    }

    /**
     * Logged-in users toggle the favorite: a selected icon calls deleteEnshrine, otherwise
     * saveThumb is called, each given the icon view, the hotel source type and id. Users who are
     * not logged in are sent to login.
     */
    @OnClick(R.id.iv_subscribe)
    public void subscribeClicked() {
        if (Utils.isLogin()) {
            if (ivSubscribe.isSelected()) {
                ScenicDetailActivity.deleteEnshrine(Constant.DELETE_ENSHRINE2, ivSubscribe, "", Constant.HOTEL_SOURCE_TYPE, id);
            } else {
                ScenicDetailActivity.saveThumb(Constant.SAVE_ENSHRINE, ivSubscribe, Constant.HOTEL_SOURCE_TYPE, "", mName, id);
            }
        } else {
            Intent intent = new Intent(HotelDetailActivity.this, LoginActivity.class);
            startActivity(intent);
        }
    }
}
