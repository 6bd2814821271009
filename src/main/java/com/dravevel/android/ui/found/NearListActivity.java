/*
 * Shows nearby places in five fixed categories, one swipeable page per category, and each page is
 * a pull-to-refresh list filled page by page from RequestData.getNearList. initView builds the tab
 * headers, the pages and the five adapters in that order. It then picks the query coordinates: on
 * the first check it compares the stored last location with the site's configured coordinates,
 * otherwise it uses the site's coordinates directly, and then it loads tab 0. Per-tab state lives
 * in maps keyed by tab index, while isRefresh, htmlType, distance and the coordinates are shared
 * by all tabs. Selecting a tab, pulling down, pulling up or choosing a distance all go through
 * getData, which resets or advances that tab's page before the request and appends the rows it
 * gets back.
 */
package com.dravevel.android.ui.found;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.dravevel.android.base.IApplication;
import com.dravevel.android.common.CommonWindow;
import com.dravevel.android.common.Constant;
import com.dravevel.android.common.Log;
import com.dravevel.android.common.ShowDialog;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.NearResource;
import com.dravevel.android.entity.ResourceEntity;
import com.dravevel.android.helps_gdmap.CompleteFuncData;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.http.RequestHtmlData;
import com.dravevel.android.ui.scenic.ScenicMapActivity;
import com.dravevel.android.view.AlwaysMarqueeTextView;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.common.wlmq.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 身边游
 */
public class NearListActivity extends BaseActivity {
    /**
     * Type codes compared with NearResource.getType() in every row click handler; a row opens a
     * detail page only when its type equals SCENERY or HOTEL.
     */
    private static final String SCENERY = "SCENERY";
    private static final String HOTEL = "HOTEL";
    private static final String DINING = "DINING";
    private static final String SHOPPING = "SHOPPING";
    private static final String RECREATION = "RECREATION";
    @BindView(R.id.include_title_ib_left)
    ImageView includeTitleIbLeft;
    @BindView(R.id.include_title_tv)
    AlwaysMarqueeTextView includeTitleTv;
    @BindView(R.id.include_title_ib_left2)
    ImageButton includeTitleIbLeft2;
    @BindView(R.id.include_title_va_right)
    ViewAnimator includeTitleVaRight;
    @BindView(R.id.include_title_ib_right)
    ImageButton includeTitleIbRight;
    @BindView(R.id.title_scrollView)
    LinearLayout titleScrollView;
    @BindView(R.id.viewpager_near)
    ViewPager viewpagerNear;//viewpager
    @BindView(R.id.rg_near_filter)
    LinearLayout rgNearFilter;//筛选view
    @BindView(R.id.ib_collection)
    ImageButton ibCollection;//收藏
    @BindView(R.id.activity_near_list)
    LinearLayout activityNearList;
    /**
     * Tab labels in display order. A label's index is the key used in every per-tab map below, and
     * that index plus one is the category sent to the server.
     */
    private List<String> typeNameList = new ArrayList<>();
    /**
     * Tab header views, in the same order as typeNameList; each carries its own index as its tag.
     */
    private List<TextView> typeViewList = new ArrayList<>();
    private WindowManager windowManager;
    /**
     * Width in pixels; initTitle makes each of the five headers one fifth of it.
     */
    private int screenWith = 0;//屏幕宽
    private CommonAdapter<NearResource> mAdapterScenic;
    private CommonAdapter<NearResource> mAdapterHotel;
    private CommonAdapter<NearResource> mAdapterShopping;
    private CommonAdapter<NearResource> mAdapterFun;
    private CommonAdapter<NearResource> mAdapterCan;
    /**
     * Coordinates sent with each request; they stay 0 until initView or checKLocation assigns
     * them.
     */
    private double latitude = 0;// 纬度
    private double longitude = 0;// 经度
    private LatLng commonLatLng;//站点地点
    private LatLng selfLatLng;//自己的地点
    /**
     * Straight-line distance in kilometres between the stored last location and the site's
     * coordinates, set by checKLocation.
     */
    private double checkDistance;//校验地点距离
    /**
     * Page size sent with every request.
     */
    private int limitPage = 10;//每页数据data条数
    /**
     * Starts at 1 for every tab in addPager; getData sets it back to 1 on refresh and adds one on
     * load-more.
     */
    private HashMap<Integer, Integer> pageList = new HashMap<>();//每个分页的控制当前页,key：分页的位置
    /**
     * Each list is created once in addPager and afterwards only cleared or appended to, so the
     * adapter built over it in setAdapter keeps working with the same list object.
     */
    private HashMap<Integer, List<NearResource>> resourceList = new HashMap<>();//各个分类的数据源
    /**
     * Sent to the server as it is; "10" matches the initial "10公里以内" label, and the distance popup
     * replaces it with the id of the chosen entry.
     */
    private String distance = "10";
    private List<View> viewList = new ArrayList<>();
    /**
     * Pull views and their inner ListViews, both keyed by tab index and filled in addPager.
     */
    private HashMap<Integer, PullDownView> pullViewMap = new HashMap<>();
    private HashMap<Integer, ListView> listViewMap = new HashMap<>();
    @BindView(R.id.near_address_ll)
    LinearLayout nearAddressLl;
    @BindView(R.id.include_title_tv_right)
    TextView includeTitleTvRight;
    @BindView(R.id.near_address_name)
    TextView nearAddressName;
    /**
     * Total page count per tab, taken from the last non-empty response; it starts at 1 and decides
     * whether the load-more footer is shown.
     */
    private HashMap<Integer, Integer> totalPage = new HashMap<>();
    /**
     * Entries parsed from R.array.choose_distance in initView and handed to the distance popup.
     */
    private List<ResourceEntity> distanceList = new ArrayList<>();
    /**
     * One field shared by all five adapters. The hotel and scenic adapters set it while binding
     * rows, and the other three set it when they are built, so a click in those three passes
     * whichever value was assigned last.
     */
    private int htmlType = 0;
    /**
     * One ViewAnimator per tab. Child 0 shows the list; child 1 is shown before any data arrives
     * and after an empty response.
     */
    private List<ViewAnimator> animatorList = new ArrayList<>();
    /**
     * True means the next getData call restarts the tab from page 1; false means it appends the
     * next page. Every caller sets it just before calling getData, except initView and
     * checKLocation, which rely on its starting value of true.
     */
    private boolean isRefresh = true;
    @BindView(R.id.near_choose_distance)
    TextView nearChooseDistance;//选择距离
    /**
     * Index of the selected page, updated by the pager listener; the distance popup reloads only
     * this tab.
     */
    private int currentPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_near_list);
        // Views must be bound before initView, which uses them throughout.
        ButterKnife.bind(this);
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);// 获取屏幕宽
        // Read before initView because initTitle sizes each tab header from this width.
        screenWith = windowManager.getDefaultDisplay().getWidth();//屏幕宽
        initView();
    }

    /**
     * Builds the screen in a fixed order. initTitle fills typeViewList, which addPager hands to
     * the pager adapter. addPager creates the per-tab lists and ListViews that setAdapter binds.
     * The first getData must come after setAdapter because it notifies all five adapters.
     */
    public void initView() {
        distanceList.clear();
        includeTitleTv.setText("身边游");
        //添加固定分类
        typeNameList.add("景区");
        typeNameList.add("酒店");
        typeNameList.add("餐馆");
        typeNameList.add("购物");
        typeNameList.add("娱乐");
        nearChooseDistance.setText("10公里以内");
        String[] distances = getResources().getStringArray(R.array.choose_distance);
        // Each entry is split at commas and its first two parts become a ResourceEntity. Entries
        // with fewer than two parts are dropped, and any parts after the second are ignored.
        for (int i = 0; i < distances.length; i++) {
            String[] distance = distances[i].split(",");
            if (distance.length >= 2) {
                ResourceEntity resourceEntity = new ResourceEntity(distance[0], distance[1]);
                distanceList.add(resourceEntity);
            }
        }
        //设置title
        initTitle();
        //设置地图标志
        includeTitleIbRight.setVisibility(View.VISIBLE);
        includeTitleIbRight.setImageResource(R.mipmap.found_exploring_scenery_list_maping);
        //当前位置在地图上
        nearAddressLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.goToOtherClass(NearListActivity.this, ScenicMapActivity.class);
            }
        });
        //添加ViewPager
        addPager();
        setAdapter();
        //对比当前定位坐标和默认坐标距离坐标
        commonLatLng = new LatLng(Double.valueOf(com.dravevel.android.Config.COMMON_LAT), Double.valueOf(Config.COMMON_LNG));
        // The last known location is read from stored preferences as strings and parsed to
        // doubles.
        selfLatLng = new LatLng(Double.valueOf(SpFile.getString("lastLat")), Double.valueOf(SpFile.getString("lastLng")));
        // When the application-wide flag is not yet set, the distance check runs and the flag is
        // set. Later openings skip the check and query around the site's coordinates.
        if (!IApplication.isIsFirstCheckLocation()) {
            checKLocation();
            IApplication.setIsFirstCheckLocation(true);
        } else {
            latitude = Double.valueOf(Config.COMMON_LAT);
            longitude = Double.valueOf(Config.COMMON_LNG);
            //通过接口请求各分类数据
            getData(0);
        }
    }

    /**
     * 设置适配器
     */
    private void setAdapter() {
        // The switch builds one adapter per tab index from 0 to 4 and attaches it to that tab's
        // ListView from addPager. Each adapter is given the list that getData later fills in
        // place.
        for (int i = 0; i < typeNameList.size(); i++) {
            switch (i) {
                case 0:
                    mAdapterScenic = new CommonAdapter<NearResource>(this, resourceList.get(0), R.layout.item_list_scenic) {
                        @Override
                        public void convert(ViewHolder holder, final NearResource resource) {
                            htmlType = Constant.SCENIC;
                            holder.setText(R.id.item_scenic_name, resource.getName());
                            holder.setText(R.id.item_scenic_level, resource.getLevelName());
                            holder.setText(R.id.item_scenic_score, resource.getCommentLevel() + "分");
                            Glide.with(NearListActivity.this).load(resource.getLogo()).error(com.dravevel.guide.R.mipmap.banner_default).placeholder(com.dravevel.guide.R.mipmap.banner_default).into((ImageView) holder.getView(R.id.item_scenic_img));
                            // A price is shown only when it is non-empty and not "0.00". Otherwise
                            // the price text becomes the free-ticket wording and both price tags
                            // are hidden. Both branches hide item_scenic_free.
                            if (Utils.isnotNull(resource.getTicketPrice()) && !"0.00".equals(resource.getTicketPrice())) {
                                holder.setVisible(R.id.txt_tag1, true);//显示价格标签
                                holder.setText(R.id.item_scenic_price, resource.getTicketPrice());
                                holder.setVisible(R.id.txt_tag, true);//显示价格标签
                                holder.setVisible(R.id.item_scenic_free, false);//不显示免票标签
                            } else {
                                holder.setText(R.id.item_scenic_price, "免门票");//显示免票标签
                                holder.setVisible(R.id.txt_tag, false);//不显示价格标签
                                holder.setVisible(R.id.txt_tag1, false);//不显示价格标签
                                holder.setVisible(R.id.item_scenic_free, false);//不显示免票标签
                            }
                            holder.setText(R.id.item_scenic_comment_total, resource.getCommentNum() + "条评论");
                            holder.setText(R.id.item_scenic_product, resource.getProductNum() + "个相关产品");
                            if (Utils.isnotNull(resource.getAddress())) {
                                holder.setText(R.id.item_scenic_address, resource.getAddress());
                            } else {
                                holder.setText(R.id.item_scenic_address, "暂无");
                            }
                            if ("1".equals(resource.getRecommend())) {
                                holder.setVisible(R.id.item_scenic_recommend, true);//显示推荐
                            } else {
                                holder.setVisible(R.id.item_scenic_recommend, false);//不显示推荐
                            }
                            holder.setOnClickListener(R.id.item_scenic_ll, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Opens the detail page only for rows typed SCENERY or HOTEL,
                                    // and in either case always passes the scenic page type.
                                    if (HOTEL.equals(resource.getType()) || SCENERY.equals(resource.getType())) {
                                        RequestHtmlData.hrefHtmlPage(Constant.SCENIC, resource.getId(), resource.getName(), resource.getSummary(), resource.getLogo(), resource.getRescode(), true);
                                    }
                                }
                            });
                        }
                    };
                    listViewMap.get(0).setAdapter(mAdapterScenic);
                    break;
                case 1:
                    mAdapterHotel = new CommonAdapter<NearResource>(this, resourceList.get(1), R.layout.item_list_scenic) {
                        @Override
                        public void convert(ViewHolder holder, final NearResource resource) {
                            htmlType = Constant.HOTEL;
                            holder.setText(R.id.item_scenic_name, resource.getName());
                            holder.setText(R.id.item_scenic_score, resource.getCommentLevel() + "分");
                            Glide.with(NearListActivity.this).load(resource.getLogo()).error(com.dravevel.guide.R.mipmap.banner_default).placeholder(com.dravevel.guide.R.mipmap.banner_default).into((ImageView) holder.getView(R.id.item_scenic_img));
                            // Unlike the scenic tab, a free or missing price is shown here as
                            // "0.00", and only txt_tag is toggled.
                            if (Utils.isnotNull(resource.getTicketPrice()) && !"0.00".equals(resource.getTicketPrice())) {
                                holder.setText(R.id.item_scenic_price, resource.getTicketPrice());
                                holder.setVisible(R.id.txt_tag, true);//显示价格标签
                                holder.setVisible(R.id.item_scenic_free, false);//不显示免票标签
                            } else {
                                holder.setText(R.id.item_scenic_price, "0.00");
                                holder.setVisible(R.id.txt_tag, false);//不显示价格标签
                                holder.setVisible(R.id.item_scenic_free, false);//不显示免票标签
                            }

                            holder.setText(R.id.item_scenic_comment_total, resource.getCommentNum() + "条评论");
                            holder.setText(R.id.item_scenic_product, resource.getProductNum() + "个相关产品");
                            if (Utils.isnotNull(resource.getAddress())) {
                                holder.setText(R.id.item_scenic_address, resource.getAddress());
                            } else {
                                holder.setText(R.id.item_scenic_address, "暂无");
                            }
                            if ("1".equals(resource.getRecommend())) {
                                holder.setVisible(R.id.item_scenic_recommend, true);//显示推荐
                            } else {
                                holder.setVisible(R.id.item_scenic_recommend, false);//不显示推荐
                            }
                            String star = "";
                            // The level view is made visible before the match, so each bind sets
                            // its visibility from this row alone. For example, "hotelStarLevel_3"
                            // gives "★★★" and "hotelStarLevel_00" gives 未分级. Any other value,
                            // including null, hides the view and sets empty text.
                            holder.setVisible(R.id.item_scenic_level, true);//显示星级
                            if ("hotelStarLevel_1".equals(resource.getLevel())) {
                                star = "★";
                            } else if ("hotelStarLevel_2".equals(resource.getLevel())) {
                                star = "★★";
                            } else if ("hotelStarLevel_3".equals(resource.getLevel())) {
                                star = "★★★";
                            } else if ("hotelStarLevel_4".equals(resource.getLevel())) {
                                star = "★★★★";
                            } else if ("hotelStarLevel_5".equals(resource.getLevel())) {
                                star = "★★★★★";
                            } else if ("hotelStarLevel_00".equals(resource.getLevel())) {
                                star = "未分级";
                            } else {
                                holder.setVisible(R.id.item_scenic_level, false);//不显示星级
                            }
                            holder.setText(R.id.item_scenic_level, star);
                            holder.setOnClickListener(R.id.item_scenic_ll, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (HOTEL.equals(resource.getType()) || SCENERY.equals(resource.getType())) {
                                        // Same type filter as the scenic tab, but the detail page
                                        // is opened with the hotel page type.
                                        RequestHtmlData.hrefHtmlPage(Constant.HOTEL, resource.getId(), resource.getName(), resource.getSummary(), resource.getLogo(), resource.getRescode(), true);
                                    }
                                }
                            });
                        }
                    };
                    listViewMap.get(1).setAdapter(mAdapterHotel);
                    break;
                case 2:
                    // Set while the adapter is built, so once cases 2 to 4 have run in order the
                    // field holds Constant.RECREATION until a scenic or hotel row is bound.
                    htmlType = Constant.FOOD;
                    mAdapterCan = new CommonAdapter<NearResource>(this, resourceList.get(2), R.layout.item_list_scenic) {
                        @Override
                        public void convert(ViewHolder holder, final NearResource resource) {
                            holder.setText(R.id.item_scenic_name, resource.getName());
                            Glide.with(NearListActivity.this).load(resource.getLogo()).error(com.dravevel.guide.R.mipmap.banner_default).placeholder(com.dravevel.guide.R.mipmap.banner_default).into((ImageView) holder.getView(R.id.item_scenic_img));
                            if (Utils.isnotNull(resource.getAddress())) {
                                holder.setText(R.id.item_scenic_address, resource.getAddress());
                            } else {
                                holder.setText(R.id.item_scenic_address, "暂无");
                            }
                            // These rows show only name, image and address; every price, score,
                            // comment, product and recommend view is hidden on each bind.
                            holder.setVisible(R.id.item_scenic_level, false);
                            holder.setVisible(R.id.item_scenic_score, false);
                            holder.setVisible(R.id.item_scenic_price, false);
                            holder.setVisible(R.id.item_scenic_comment_total, false);
                            holder.setVisible(R.id.item_scenic_product, false);
                            holder.setVisible(R.id.item_scenic_recommend, false);
                            holder.setVisible(R.id.ll_product, false);
                            holder.setVisible(R.id.item_scenic_ll_price, false);
                            holder.setOnClickListener(R.id.item_scenic_ll, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (HOTEL.equals(resource.getType()) || SCENERY.equals(resource.getType())) {
                                        // htmlType is read when the row is clicked, not when it is
                                        // bound.
                                        RequestHtmlData.hrefHtmlPage(htmlType, resource.getId(), resource.getName(), resource.getSummary(), resource.getLogo(), resource.getRescode(), true);
                                    }
                                }
                            });
                        }
                    };
                    listViewMap.get(2).setAdapter(mAdapterCan);
                    break;
                case 3:
                    htmlType = Constant.SHOPPING;
                    mAdapterShopping = new CommonAdapter<NearResource>(this, resourceList.get(3), R.layout.item_list_scenic) {
                        @Override
                        public void convert(ViewHolder holder, final NearResource resource) {
                            holder.setText(R.id.item_scenic_name, resource.getName());
                            Glide.with(NearListActivity.this).load(resource.getLogo()).error(com.dravevel.guide.R.mipmap.banner_default).placeholder(com.dravevel.guide.R.mipmap.banner_default).into((ImageView) holder.getView(R.id.item_scenic_img));
                            if (Utils.isnotNull(resource.getAddress())) {
                                holder.setText(R.id.item_scenic_address, resource.getAddress());
                            } else {
                                holder.setText(R.id.item_scenic_address, "暂无");
                            }
                            holder.setVisible(R.id.item_scenic_level, false);
                            holder.setVisible(R.id.item_scenic_score, false);
                            holder.setVisible(R.id.item_scenic_price, false);
                            holder.setVisible(R.id.item_scenic_comment_total, false);
                            holder.setVisible(R.id.item_scenic_product, false);
                            holder.setVisible(R.id.item_scenic_recommend, false);
                            holder.setVisible(R.id.ll_product, false);
                            holder.setVisible(R.id.item_scenic_ll_price, false);
                            holder.setOnClickListener(R.id.item_scenic_ll, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (HOTEL.equals(resource.getType()) || SCENERY.equals(resource.getType())) {
                                        RequestHtmlData.hrefHtmlPage(htmlType, resource.getId(), resource.getName(), resource.getSummary(), resource.getLogo(), resource.getRescode(), true);
                                    }
                                }
                            });
                        }
                    };
                    listViewMap.get(3).setAdapter(mAdapterShopping);
                    break;
                case 4:
                    htmlType = Constant.RECREATION;
                    mAdapterFun = new CommonAdapter<NearResource>(this, resourceList.get(4), R.layout.item_list_scenic) {
                        @Override
                        public void convert(ViewHolder holder, final NearResource resource) {
                            holder.setText(R.id.item_scenic_name, resource.getName());
                            Glide.with(NearListActivity.this).load(resource.getLogo()).error(com.dravevel.guide.R.mipmap.banner_default).placeholder(com.dravevel.guide.R.mipmap.banner_default).into((ImageView) holder.getView(R.id.item_scenic_img));
                            if (Utils.isnotNull(resource.getAddress())) {
                                holder.setText(R.id.item_scenic_address, resource.getAddress());
                            } else {
                                holder.setText(R.id.item_scenic_address, "暂无");
                            }
                            holder.setVisible(R.id.item_scenic_level, false);
                            holder.setVisible(R.id.item_scenic_score, false);
                            holder.setVisible(R.id.item_scenic_price, false);
                            holder.setVisible(R.id.item_scenic_comment_total, false);
                            holder.setVisible(R.id.item_scenic_product, false);
                            holder.setVisible(R.id.item_scenic_recommend, false);
                            holder.setVisible(R.id.ll_product, false);
                            holder.setVisible(R.id.item_scenic_ll_price, false);
                            holder.setOnClickListener(R.id.item_scenic_ll, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (HOTEL.equals(resource.getType()) || SCENERY.equals(resource.getType())) {
                                        RequestHtmlData.hrefHtmlPage(htmlType, resource.getId(), resource.getName(), resource.getSummary(), resource.getLogo(), resource.getRescode(), true);
                                    }
                                }
                            });
                        }
                    };
                    listViewMap.get(4).setAdapter(mAdapterFun);
                    break;
            }
        }
    }

    /**
     * 距离比较具体实现方法
     * 如果不在当前城市中
     */
    public void checKLocation() {
        latitude = Double.valueOf(SpFile.getString("lastLat"));
        longitude = Double.valueOf(SpFile.getString("lastLng"));
        // AMapUtils returns metres, so dividing by 1000 gives kilometres. For example, 52,000 m
        // becomes 52 and brings up the dialog, while 30,000 m becomes 30 and loads directly.
        checkDistance = AMapUtils.calculateLineDistance(selfLatLng, commonLatLng) / 1000;
        if (checkDistance > 35) {
            Log.e("不在" + com.dravevel.android.Config.CITY_NAME + "内");
            ShowDialog.showDialog(this, "", "系统检测到你并未在" + com.dravevel.android.Config.CITY_NAME + "\n是否切换到" + com.dravevel.android.Config.CITY_NAME + "?", new CompleteFuncData() {
                @Override
                public void success(String result1) {
                    Log.e(result1 + "1111");
                    // Result "1" replaces the coordinates with the site's before loading; "0"
                    // loads with the stored location set above. Any other result loads nothing.
                    if ("1".equals(result1)) {//切换成功
                        // If the site latitude is empty, only a toast is shown and no request is
                        // sent.
                        if (!Utils.isnotNull(com.dravevel.android.Config.COMMON_LAT)) {//如果站点没有定位信息
                            ShowToast.showText("请传入站点经纬度信息");
                        } else {
                            latitude = Double.valueOf(Config.COMMON_LAT);
                            longitude = Double.valueOf(Config.COMMON_LNG);
                            //通过接口请求各分类数据
                            getData(0);
                        }
                    } else if ("0".equals(result1)) {//取消切换

                        //通过接口请求各分类数据
                        getData(0);
                    }
                }
            });
        } else {//在当前这个城市
            Log.e("在" + com.dravevel.android.Config.CITY_NAME + "内");
            getData(0);
        }
    }


    /**
     * 初始化title
     */
    public void initTitle() {
        // Inflates one header per category, each a fifth of the screen wide and 50 dp tall; on a
        // 1080 px screen that is 216 px each. Only the first header starts selected, which matches
        // the pager's first page.
        for (int i = 0; i < typeNameList.size(); i++) {
            final TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.include_near_list_type, null);
            textView.setText(typeNameList.get(i));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(screenWith / 5, Utils.dip2px(this, 50));
            textView.setLayoutParams(params);
            if (i == 0) {
                textView.setSelected(true);
            } else {
                textView.setSelected(false);
            }
            // A click uses this index tag to find its own position in typeViewList.
            textView.setTag(i);
            typeViewList.add(textView);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clears every header, then reselects the clicked one and moves the pager to
                    // it. The pager listener then repeats the highlighting and may load that tab.
                    for (int j = 0; j < typeViewList.size(); j++) {
                        typeViewList.get(j).setSelected(false);
                        if (typeViewList.get(j).getTag().equals(textView.getTag())) {
                            textView.setSelected(true);
                            viewpagerNear.setCurrentItem(j);
                        }
                    }
                }
            });
            titleScrollView.addView(textView);
        }
    }

    /**
     * Creates one page per category, plus the per-tab state that getData and setAdapter read: page
     * 1, total 1, an empty row list, and the list and pull views under the same index. Must run
     * after initTitle, because the pager adapter receives typeViewList.
     */
    public void addPager() {
        for (int i = 0; i < typeNameList.size(); i++) {
            View view = getLayoutInflater().inflate(R.layout.activity_near_scenery, null);
            ViewAnimator viewAnimator = (ViewAnimator) view.findViewById(R.id.animator_near);
            animatorList.add(viewAnimator);
            // Starts on child 1 until a non-empty response switches it to child 0.
            animatorList.get(i).setDisplayedChild(1);
            final PullDownView pullDownView = (PullDownView) view.findViewById(R.id.pull_scenery);
            // The load-more footer stays hidden until a response shows that more pages remain.
            pullDownView.setHideFooter();
            // The index tag tells the listeners below which tab they belong to.
            pullDownView.setTag(i);
            pullDownView.setOnPullDownListener(new PullDownView.OnPullDownListener() {
                @Override
                public void onRefresh() {
                    isRefresh = true;
                    getData(Integer.parseInt(pullDownView.getTag() + ""));
                }

                @Override
                public void onMore() {
                    isRefresh = false;
                    // The tag is the boxed tab index, so it finds this tab's entry; getData is
                    // what moves the page forward for a load-more request.
                    int page = pageList.get(pullDownView.getTag());
                    pageList.put(Integer.parseInt(pullDownView.getTag() + ""), page++);
                    getData(Integer.parseInt(pullDownView.getTag() + ""));
                }
            });
            ListView listView = pullDownView.getListView();
            listViewMap.put(i, listView);
            pullViewMap.put(i, pullDownView);
            viewList.add(view);
            pageList.put(i, 1);
            List<NearResource> nearResource = new ArrayList<>();
            resourceList.put(i, nearResource);
            totalPage.put(i, 1);
        }
        NearViewPagerAdapter mAdapter = new NearViewPagerAdapter(this, viewList, viewpagerNear, typeViewList);
        viewpagerNear.setAdapter(mAdapter);
    }

    /**
     * Loads one page for tab sType. A refresh requests page 1 and empties the tab's rows first. A
     * load-more requests the stored page plus one and stores that value before the response
     * arrives; after a first load the page is 1, so pulling up requests and stores 2. The category
     * sent is sType + 1, so tab 0 sends "1" and tab 4 sends "5".
     */
    public void getData(int sType) {
        int resourcePage = pageList.get(sType);
        final int finalSType = sType;
        final boolean finalIsRefresh = isRefresh;
        if (isRefresh) {
            resourcePage = 1;
            // Clearing before the request empties the list on screen at once; notifyAdapters
            // redraws all five tabs, not only this one.
            resourceList.get(sType).clear();
            notifyAdapters();
            pageList.put(sType, 1);
        } else {
            ++resourcePage;
            pageList.put(sType, resourcePage);
        }
        // Every value is sent as a string, and HttpCallBack is given NearResource.class as the
        // type of the returned items.
        RequestData.getNearList(sType + 1 + "", distance, longitude + "", latitude + "", resourcePage + "", limitPage + "", new HttpCallBack<NearResource>(NearResource.class, this) {
            @Override
            public void success(HttpResultBean<NearResource> data) {
                // isRefresh is one field shared by all tabs, so the value it held when the
                // request was sent is used here.
                if (finalIsRefresh) {
                    pullViewMap.get(finalSType).RefreshComplete();
                } else {
                    pullViewMap.get(finalSType).notifyDidMore();
                }
                // Only a non-empty batch updates totalPage, shows the list and appends rows. An
                // empty batch shows child 1 and leaves the held rows as they are.
                if (data.getDatas().size() > 0) {
                    HttpResultBean.PageBean page = data.getPage();
                    totalPage.put(finalSType, page.getTotalPage());
                    animatorList.get(finalSType).setDisplayedChild(0);
                    for (NearResource nearResource : data.getDatas()) {
                        resourceList.get(finalSType).add(nearResource);
                    }
                    notifyAdapters();
                    // With 3 total pages, page 2 keeps the load-more footer and page 3 hides it.
                    if (pageList.get(finalSType) < totalPage.get(finalSType)) {//当前页小于总页数
                        pullViewMap.get(finalSType).setShowFooter();
                    } else {
                        pullViewMap.get(finalSType).setHideFooter();
                    }
                } else {
                    animatorList.get(finalSType).setDisplayedChild(1);
                }
            }
        });
    }


    /**
     * All five tab adapters redraw their lists.
     */
    private void notifyAdapters() {
        // Needs all five adapters to exist; setAdapter builds them before initView first calls
        // getData.
        mAdapterScenic.notifyDataSetChanged();
        mAdapterHotel.notifyDataSetChanged();
        mAdapterCan.notifyDataSetChanged();
        mAdapterShopping.notifyDataSetChanged();
        mAdapterFun.notifyDataSetChanged();
    }

    @OnClick({R.id.include_title_ib_left, R.id.near_choose_distance, R.id.include_title_ib_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_title_ib_left://返回
                finish();
                break;
            case R.id.near_choose_distance://筛选框1
                // The popup shows distanceList and is passed the current distance. Picking an
                // entry stores its id as distance and reloads only the current tab from page 1, so
                // other tabs keep rows fetched with the earlier distance until they reload.
                CommonWindow.CommomPopupWindow(rgNearFilter, distanceList, distance, 1, new CommonWindow.WindowCallBack() {
                    @Override
                    public void windowCallBack(String name, String id, String extra) {
                        distance = id;
                        nearChooseDistance.setText(name);
                        isRefresh = true;
                        getData(currentPosition);
                    }

                    @Override
                    public void windowDismiss() {

                    }
                });
                break;
            case R.id.include_title_ib_right://切换地图
                // The map screen receives the fixed type "Scenic" and the current distance filter.
                Intent intent = new Intent(this, NearMapActivity.class);
                intent.putExtra("type", "Scenic");
                intent.putExtra("distance", distance);
                goToOtherClass(intent);
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume rather than once, so the label follows the stored location name
        // whenever this screen comes back to the front.
        nearAddressName.setText(SpFile.getString("lastLocName"));

    }

    /**
     * Pager adapter over the page views built in addPager. Its constructor also registers the
     * listener that keeps the tab headers and currentPosition in step with the selected page.
     */
    public class NearViewPagerAdapter extends PagerAdapter {
        private List<View> mLists;
        private ViewPager viewPager;
        private Context context;
        private List<TextView> tvList;
        private int screenWidth;

        public NearViewPagerAdapter(Context context, List<View> array, ViewPager viewPager, List<TextView> listVies) {
            this.mLists = array;
            this.viewPager = viewPager;
            this.context = context;
            this.tvList = listVies;
            // The listener is added in the constructor, so every new instance of this adapter adds
            // one more listener to the pager.
            setOnpageChangeListener();
        }

        public void setOnpageChangeListener() {
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageScrollStateChanged(int arg0) {

                }

                @Override
                public void onPageScrolled(int arg0, float arg1, int arg2) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Records the page for the distance filter, highlights its header, and loads
                    // it from page 1 when it holds no rows yet. A tab whose last response was
                    // empty is therefore requested again each time it is selected.
                    currentPosition = position;
                    for (int j = 0; j < tvList.size(); j++) {
                        tvList.get(j).setSelected(false);
                        if (position == j) {
                            tvList.get(j).setSelected(true);
                            if (resourceList.get(j).size() < 1) {
                                isRefresh = true;
                                getData(j);
                            }
                        }
                    }

                }
            });
        }

        @Override
        public int getCount() {
            return mLists.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {

            // Identity comparison works because instantiateItem returns the page view itself as
            // the page key.
            return arg0 == arg1;
        }

        /**
         * Adds the prebuilt view for this position and returns it as the page key. mLists keeps
         * every view, so a page removed in destroyItem is added again from the same object.
         */
        @Override
        public Object instantiateItem(View container, int position) {
            ((ViewPager) container).addView(mLists.get(position));
            return mLists.get(position);
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }

    }


}
