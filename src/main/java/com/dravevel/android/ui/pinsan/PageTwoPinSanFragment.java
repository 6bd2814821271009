/*
 * Builds the second home page: a map centred on the last saved location, a banner of map guides, a
 * destination introduction card, quick service entries and a tabbed pager of scenic spots, hotels,
 * routes and travel guides. In onCreate it finds its parent TabIndexPinSanFragment among the
 * fragment manager's fragments, and initView relies on that parent for the scroll view, the top
 * banner, the message count and the refresh spinner. Tab data is loaded lazily: selecting a page
 * calls getPagerDataTwo, which requests a category only while its cached list is empty, then sizes
 * the pager to item count times itemHeight. Scenic results also become map markers, whose info
 * windows render builds. The map view's lifecycle calls are forwarded from the fragment's own.
 */
package com.dravevel.android.ui.pinsan;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.bumptech.glide.Glide;
import com.dravevel.android.Config;
import com.dravevel.android.adapter.CommonAdapter.CommonAdapter;
import com.dravevel.android.adapter.HotViewPagerAdapter;
import com.dravevel.android.adapter.IndexServiceAdapter;
import com.dravevel.android.adapter.PageTwoHotelAdapter;
import com.dravevel.android.adapter.PageTwoLineAdapter;
import com.dravevel.android.adapter.PageTwoScenicAdapter;
import com.dravevel.android.adapter.StrategyAdapter;
import com.dravevel.android.common.Constant;
import com.dravevel.android.common.Log;
import com.dravevel.android.common.ShowDialog;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.IndexServiceEntity;
import com.dravevel.android.entity.LineEntity;
import com.dravevel.android.entity.ScenicEntity;
import com.dravevel.android.entity.destination.DestinationInfoEntity;
import com.dravevel.android.entity.guide.GuideBean;
import com.dravevel.android.entity.hotel.HotelEntity;
import com.dravevel.android.entity.strategy.MyStrategyListBean;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.http.RequestHtmlData;
import com.dravevel.android.ui.GlobalSearchActivity;
import com.dravevel.android.ui.destination.DestinationDetailsActivity;
import com.dravevel.android.ui.found.FoundNearNewActivity;
import com.dravevel.android.ui.found.NearMapActivity;
import com.dravevel.android.ui.guide.GuideListActivity;
import com.dravevel.android.ui.guide.local.LocalsaidListActivity;
import com.dravevel.android.ui.guide.panorama.PanoramaListActivity;
import com.dravevel.android.ui.guide.scenery.SceneryListActivity;
import com.dravevel.android.ui.guide.strategy.TravelnotesActivity;
import com.dravevel.android.ui.index.HotelActivity;
import com.dravevel.android.ui.index.ScenicListActivity;
import com.dravevel.android.ui.mine.SystemNewsActivity;
import com.dravevel.android.ui.robot.RobotActivity;
import com.dravevel.android.view.CircleImageView;
import com.dravevel.android.view.MapContainer;
import com.dravevel.android.view.MyGridview;
import com.dravevel.android.view.MyListView;
import com.dravevel.android.view.TextViewMessage;
import com.dravevel.android.view.banner.MyIndexBanner;
import com.dravevel.common.qdl.UnityPlayerActivity;
import com.dravevel.common.wlmq.R;
import com.dravevel.guide.MapInformationActivity;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.LogUtil;

/**
 * Implements the marker-click and info-window interfaces so the map calls back into this fragment;
 * initMap registers both on aMap.
 */
public class PageTwoPinSanFragment extends Fragment implements AMap.OnMarkerClickListener, AMap.InfoWindowAdapter {
    /**
     * ButterKnife fills the annotated fields in onCreateView and they are only usable between bind
     * and unbind.
     */
    @BindView(R.id.include_index_two_service_map)
    TextureMapView includeIndexTwoServiceMap;//地图
    @BindView(R.id.index_two_service_map_container)
    MapContainer indexTwoServiceMapContainer;
    @BindView(R.id.tab_index_two_content)
    LinearLayout tabIndexTwoContent;
    @BindView(R.id.tab_index_et_search_two)
    LinearLayout tabIndexEtSearchTwo;
    @BindView(R.id.tab_index_message_two)
    TextViewMessage tabIndexMessageTwo;

    @BindView(R.id.index_two_iv_local)
    TextView indexTwoIvLocal;
    @BindView(R.id.index_two_iv_ticket)
    TextView indexTwoIvTicket;
    @BindView(R.id.index_two_iv_hotel)
    TextView indexTwoIvHotel;
    @BindView(R.id.index_two_iv_travel)
    TextView indexTwoIvTravel;
    @BindView(R.id.tab_index_title_two)
    LinearLayout tabIndexTitleTwo;
    @BindView(R.id.tab_index_banner_two)
    MyIndexBanner tabIndexBannerTwo;
    @BindView(R.id.tab_index_two_banner_map)
    MZBannerView tabIndexTwoBannerMap;

    @BindView(R.id.index_two_virtua)
    ImageView indexTwoVirtua;
    @BindView(R.id.index_two_guide_tour)
    ImageView indexTwoGuideTour;
    @BindView(R.id.index_two_scenery)
    ImageView indexTwoScenery;
    @BindView(R.id.index_two_ar)
    ImageView indexTwoAr;
    @BindView(R.id.index_two_prefer_name)
    TextView txIndexPreferName;
    @BindView(R.id.tv_index_fine_name)
    TextView tvIndexFineName;
    @BindView(R.id.tv_index_swim_name)
    TextView tvIndexSwimName;
    @BindView(R.id.include_index_two_service_address)
    TextView includeIndexTwoServiceAddress;
    @BindView(R.id.tab_index_iv_scanning_two)
    ImageView tabIndexIvScanningTwo;
    @BindView(R.id.index_two)
    LinearLayout indexTwo;

    /**
     * Tab titles loaded from the index_recommend_title_two array; their count sets the number of
     * tabs and pager pages.
     */
    private String[] recommendTitleTwo = null;
    /**
     * Kept from onCreateView so initView can pass it on to the map view's onCreate through
     * initMap.
     */
    private Bundle savedInstanceState;
    /**
     * Parent fragment found in onCreate; initView and getScenicData use its scroll view, refresh
     * layout, banner and message helpers, so they need this to be non-null.
     */
    private TabIndexPinSanFragment tabIndexActivity;
    /**
     * Height in dp given to one list row; each tab's pager height is this times the row count,
     * e.g. 3 rows give 810 dp.
     */
    private int itemHeight = 270;
    private List<ScenicEntity> scenicList = new ArrayList<>();
    private List<HotelEntity> hotelList = new ArrayList<>();
    private List<LineEntity> lineList = new ArrayList<>();
    /**
     * Holds one list view per tab, in tab order, so listViewList.get(type) finds the list for tab
     * index type.
     */
    private List<ListView> listViewList = new ArrayList<ListView>();//listview
    private ViewPager viewPager;
    /**
     * Last computed pager heights in dp for each tab; selectedPageCall reads them when the user
     * switches pages, and they stay 0 until that tab's data arrives.
     */
    private int sceneryHeight = 0;
    private int hotelHeight = 0;
    private int lineHeight = 0;
    private List<MyStrategyListBean> strategyList = new ArrayList<>();
    private int strategyHeight = 0;
    /**
     * Sent as the string "0" in the scenic request.
     */
    private int distinct = 0;
    private Unbinder unbinder;
    private LinearLayout llHot;
    private String region = "";//区域
    /**
     * Set once initMap has called the map view's onCreate and configured aMap; onCreateView resets
     * it for every new view.
     */
    private boolean isInitMap;
    /**
     * Built lazily by loading and reused by later calls.
     */
    private AlertDialog alertDialog;
    private AMap aMap;
    private int screenWidth;
    /**
     * The loop in setIndexService runs once per icon, so the title and content arrays must have at
     * least as many entries as this array.
     */
    private int[] indexServiceIcons = new int[]{com.dravevel.guide.R.mipmap.home_travel_services_weather_assistant, com.dravevel.guide.R.mipmap.home_travel_services_guide_assistant,
            com.dravevel.guide.R.mipmap.home_travel_services_my_complaint, com.dravevel.guide.R.mipmap.home_travel_services_online_message};
    private List<IndexServiceEntity> indexServiceEntityList = new ArrayList<>();
    @BindView(R.id.gv_index_service)
    MyGridview gvIndexService;
    //产寺俱佳
    @BindView(R.id.img_pstag)
    CircleImageView mImgps;
    @BindView(R.id.tv_psintduction)
    TextView mTvIncduction;
    @BindView(R.id.ll_psintruc)
    LinearLayout mLLpsintruc;
    /**
     * 地图数据
     */
    private List<GuideBean> mapList = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Screen width in pixels, used to size the top banner and the tab titles.
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);

        screenWidth = wm.getDefaultDisplay().getWidth();
        // Takes the first TabIndexPinSanFragment in the same fragment manager; null entries in the
        // list are skipped.
        List<Fragment> list = this.getFragmentManager().getFragments();
        for (Fragment f : list) {
            if (f != null && f instanceof TabIndexPinSanFragment) {
                tabIndexActivity = (TabIndexPinSanFragment) f;
                break;
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_index_two_pinsan, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Saved before initView so initMap receives the same bundle the view was created with.
        this.savedInstanceState = savedInstanceState;
        // A new view needs its own map setup and its own tab layout.
        isInitMap = false;
        aMap = null;
        viewPager = null;
        llHot = null;
        // initView runs only after binding, because it writes to the bound views at once.
        initView();
        return view;
    }

    /**
     * 获取产寺俱佳数据
     */
    public void getIncdductionData() {
        // Only the first destination in the response is shown; the card is hidden when the
        // response has none.
        RequestData.getDestinationList(new HttpCallBack<DestinationInfoEntity>(DestinationInfoEntity.class, getActivity()) {
            @Override
            public void success(final HttpResultBean<DestinationInfoEntity> bean) {
                try {
                    // A null bean, a null list and an empty list all fall to the else branch and
                    // hide the card.
                    if (Utils.isnotNull(bean) && Utils.isnotNull(bean.getDatas()) && bean.getDatas().size() > 0) {
                        mTvIncduction.setText(bean.getDatas().get(0).getIntroduction());
                        if (Utils.isnotNull(bean.getDatas().get(0).getCoverTwoToThree())) {
                            // With no cover image the round image is hidden but the text and click
                            // target stay.
                            Glide.with(getContext()).load(bean.getDatas().get(0).getCoverTwoToThree()).into(mImgps);
                        } else {
                            mImgps.setVisibility(View.GONE);
                        }
                        // The listener reads the captured bean when clicked and opens the
                        // destination page with its region name and region code.
                        mLLpsintruc.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Bundle bundle=new Bundle();
                                bundle.putString("name",bean.getDatas().get(0).getRegionName());
                                bundle.putString("region",bean.getDatas().get(0).getRegion());
                                Utils.goToOtherClass(getActivity(),DestinationDetailsActivity.class,bundle);
                            }
                        });
                    } else {
                        mLLpsintruc.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    mLLpsintruc.setVisibility(View.GONE);
                    e.printStackTrace();
                }
            }
        });

    }


    //清除数据
    public void clear() {
        // Emptying the lists makes the next getScenicData, getHotelData, getLineData and
        // getStrategyData calls request fresh data, since each one fetches only while its list is
        // empty.
        scenicList.clear();
        hotelList.clear();
        lineList.clear();
        strategyList.clear();
        // listViewList must be empty before addScenicHotelRoute appends the new list views,
        // otherwise get(type) would return list views from an earlier layout.
        listViewList.clear();

    }

    public void initView() {
        // The order matters: clear and initMap run before addScenicHotelRoute, because that call
        // fetches tab 0 at once, and the scenic result needs an empty cache to be requested and a
        // ready aMap to place markers.
        getIncdductionData();
        txIndexPreferName.setText("打开" + Config.CITY_NAME + "的正确方式");
        tvIndexFineName.setText("更美的" + Config.CITY_NAME + "等你挖掘");
        tvIndexSwimName.setText("舒心畅游" + Config.CITY_NAME);
        clear();
        initMap(savedInstanceState);
        // The map container is handed the parent's scroll view.
        indexTwoServiceMapContainer.setScrollView(tabIndexActivity.tabIndexRefresh);
        tabIndexEtSearchTwo.getBackground().setAlpha(120);
        tabIndexTitleTwo.getBackground().setAlpha(120);
        // The top banner is three quarters as tall as the screen is wide, e.g. a width of 1080 px
        // gives 810 px.
        int height = (screenWidth / 4) * 3;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(screenWidth, height);
        tabIndexBannerTwo.setLayoutParams(params);
        // The parent fills the message badge view with the unread count.
        tabIndexActivity.getCountMessage(tabIndexMessageTwo);
        recommendTitleTwo = getResources().getStringArray(R.array.index_recommend_title_two);
        addScenicHotelRoute(tabIndexTwoContent, recommendTitleTwo);
        tabIndexActivity.setBanner(tabIndexBannerTwo, 1, "index_top");
        // Stops the parent's refresh spinner once the page is rebuilt.
        tabIndexActivity.swipeRefreshIndex.setRefreshing(false);
        setBannerMap();
        /**
         * 显示最近地址
         */
        includeIndexTwoServiceAddress.setText(Utils.isnotNull(SpFile.getString("lastLocName")) ? SpFile.getString("lastLocName") : "暂无位置信息");
        // With no saved location name the placeholder text is shown instead.
        setIndexService();
    }

    /**
     * 快捷入口
     */
    public void setIndexService() {
        // Cleared first so a rebuild does not add the four entries again.
        indexServiceEntityList.clear();
        String[] titles = getActivity().getResources().getStringArray(R.array.index_service_title_pinsan);
        String[] contents = getActivity().getResources().getStringArray(R.array.index_service_content_pinsan);
        // Each entry pairs the icon at index i with the title and content at the same index of the
        // two string arrays.
        for (int i = 0; i < indexServiceIcons.length; i++) {
            indexServiceEntityList.add(new IndexServiceEntity(indexServiceIcons[i], titles[i], contents[i]));
        }
        // A new adapter is set on each call, so the grid always shows the freshly built list.
        gvIndexService.setAdapter(new IndexServiceAdapter(getActivity(), indexServiceEntityList, R.layout.include_index_two_service));
    }


    /**
     * 地图导览Map
     */
    public void setBannerMap() {
        // Only a non-null response with a non-null list fills the banner; otherwise the banner
        // keeps its current state.
        RequestData.getGuide1List("/api/gov/app/mapGuide/guideList", false, 5, 1, "", new HttpCallBack<GuideBean>(GuideBean.class, getContext()) {
            @Override
            public void success(HttpResultBean<GuideBean> bean) {
                if (bean != null && bean.getDatas() != null) {
                    tabIndexTwoBannerMap.setIndicatorVisible(false);
                    tabIndexTwoBannerMap.setVisibility(View.VISIBLE);
                    // The list is emptied before the results are added, so each call replaces
                    // earlier entries before the pages are reset.
                    mapList.clear();
                    mapList.addAll(bean.getDatas());
                    // The holder creator makes one BannerMapHolder per banner page, and the holder
                    // binds each GuideBean.
                    tabIndexTwoBannerMap.setPages(mapList, new MZHolderCreator() {
                        @Override
                        public MZViewHolder createViewHolder() {
                            return new BannerMapHolder();
                        }
                    });

                }
            }
        });
    }

    /**
     * 定位初始化地图
     *
     * @param savedInstanceState
     */
    public void initMap(Bundle savedInstanceState) {
        // The map view's onCreate must run once per view before getMap; isInitMap prevents a
        // second call on the same view.
        if (!isInitMap) {
            includeIndexTwoServiceMap.onCreate(savedInstanceState);// 此方法必须重写
        }
        if (aMap == null) {
            // aMap is configured once per view; onCreateView sets it to null so a new view gets
            // its own map object.
            aMap = includeIndexTwoServiceMap.getMap();
            // Starting zoom is level 12; addMarkerToMap sets the same level again before placing
            // scenic markers.
            aMap.moveCamera(CameraUpdateFactory.zoomTo(12));
            aMap.setOnMarkerClickListener(this);
            aMap.setInfoWindowAdapter(this);
            aMap.getUiSettings().setZoomControlsEnabled(false);//隐藏缩放控制器
            //仅仅是显示当前的位置
            aMap.setMyLocationEnabled(true);
            // Both saved coordinates must be present to centre the camera; they are stored as
            // strings and parsed here, so a stored value that is not a number makes parseDouble
            // throw.
            if (Utils.isnotNull(SpFile.getString("lastLat")) && Utils.isnotNull(SpFile.getString("lastLng"))) {
                LatLng selfLatLng = new LatLng(Double.parseDouble(SpFile.getString("lastLat")), Double.parseDouble(SpFile.getString("lastLng")));
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(selfLatLng));
                // The anchor (0.5, 1) puts the bottom centre of the icon on the location; the
                // marker has no attached object, so render shows its snippet, the saved location
                // name.
                aMap.addMarker(new MarkerOptions()
                        .anchor(0.5f, 1)
                        .position(selfLatLng)
                        .title("")
                        .snippet(SpFile.getString("lastLocName"))
                        .draggable(false).icon(BitmapDescriptorFactory.fromResource(R.mipmap.home_icon_map_adress)));
            }
            isInitMap = true;
        }
    }

    /**
     * 景点 门票 酒店 线路
     */
    public void addScenicHotelRoute(LinearLayout tabIndexLL, String[] titles) {

        // A fresh layout is inflated on every call, but only the first one for each fragment view
        // is added to the container. Later calls reuse that first viewPager and llHot and only rebuild the titles
        // and pages.
        View view = tabIndexActivity.getLayoutInflater().inflate(R.layout.tab_index_scenic_hotel_route, null);
        // viewPager is null only on the first call for a view, which is when the inflated layout
        // is attached to the container.
        if (viewPager == null) {
            viewPager = (ViewPager) view.findViewById(R.id.viewpager_tab_index_hot);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            viewPager.setLayoutParams(params);
            tabIndexLL.addView(view);//添加到总的容器
        }
        final List<View> viewList = new ArrayList<>();
        final List<TextView> titleList = new ArrayList<>();
        int size = titles.length;
        // On later calls the old titles are removed from the reused llHot before new ones are
        // added.
        if (llHot != null) {
            llHot.removeAllViews();
        } else {
            llHot = (LinearLayout) view.findViewById(R.id.tab_index_ll_hot_title);
        }

        // Each pass builds one title and one page, so viewList, titleList and listViewList all end
        // up with one entry per title, in the same order.
        for (int i = 0; i < size; i++) {
            TextView tvTitle = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.include_index_two_type, null);
            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Every title gets an 8 dp right margin, and every title after the first also gets a 5
            // dp left margin.
            if (i != 0)
                params1.leftMargin = Utils.dip2px(getActivity(), 5);
            params1.rightMargin = Utils.dip2px(getActivity(), 8);
            tvTitle.setLayoutParams(params1);
            // Titles share the screen width evenly, e.g. 4 titles on a 1080 px screen are 270 px
            // each.
            tvTitle.setWidth(screenWidth / size);
            tvTitle.setText(titles[i]);
            // The tag keeps the tab index; the click handler parses it back to choose the pager
            // page.
            tvTitle.setTag(i);
            llHot.addView(tvTitle);
            titleList.add(tvTitle);
            // The first tab starts selected and its data is requested straight away; other tabs
            // load only when their page is selected.
            if (i == 0) {
                tvTitle.setSelected(true);
                getPagerDataTwo(i);//获取数据
            } else {
                tvTitle.setSelected(false);
            }
            final TextView finalTvTitle = tvTitle;
            tvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clicking a title clears every title's selection, marks this one and moves
                    // the pager to its page.
                    for (int i = 0; i < titleList.size(); i++) {
                        titleList.get(i).setSelected(false);
                    }
                    finalTvTitle.setSelected(true);
                    int index = Integer.parseInt(finalTvTitle.getTag().toString());
                    viewPager.setCurrentItem(index);
                }
            });
            // A page is inflated for every title, the last one included, so page indexes match
            // title indexes.
            View view1 = tabIndexActivity.getLayoutInflater().inflate(R.layout.viewpager_listview, null);
            // The last title's listener replaces the one set just above, so clicking it opens
            // LocalsaidListActivity instead of changing the pager page.
            if (i == (size - 1)) {
                tvTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        for (int i = 0; i < titleList.size(); i++) {
                            titleList.get(i).setSelected(false);
                        }
                        v.setSelected(true);
                        Intent intent = new Intent(getActivity(), LocalsaidListActivity.class);
                        startActivity(intent);
                    }
                });
            }
            MyListView listView = (MyListView) view1.findViewById(R.id.tab_index_vp_listView);
            viewList.add(view1);
            listView.setDivider(null);
            listViewList.add(listView);
        }
        // On each page change the callback resizes the pager to the stored height for that tab and
        // asks for its data.
        HotViewPagerAdapter adapter = new HotViewPagerAdapter(getActivity(), viewList, viewPager, titleList, screenWidth, true, new HotViewPagerAdapter.SelectedPageCall() {
            @Override
            public void selectedPageCall(int position) {
                int height = 0;
                // Positions 0 to 3 map to the scenery, hotel, line and strategy heights; position
                // 4 starts LocalsaidListActivity and leaves height at 0.
                if (position == 0) {
                    height = sceneryHeight;
                } else if (position == 1) {
                    height = hotelHeight;
                } else if (position == 2) {
                    height = lineHeight;
                } else if (position == 3) {
                    height = strategyHeight;
                } else if (position == 4) {
                    //跳转到旅付君界面，把高度给消掉
                    Intent intent = new Intent(getActivity(), LocalsaidListActivity.class);
                    startActivity(intent);
                }
                // The chosen height is in dp and converted to pixels here; for a tab whose data
                // has not arrived yet this is 0 until its request finishes and sets the height
                // itself.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Utils.dip2px(getActivity(), height));
                viewPager.setLayoutParams(params);
                //获取数据
                getPagerDataTwo(position);
            }
        });
        // Setting the adapter last makes the pager use the pages and titles built above.
        viewPager.setAdapter(adapter);
    }
    //######################获取景点、门票、住宿、线路信息--------start-----------###################################

    /**
     * 获取景点
     */
    public void getScenicData(final int type) {
        // The list acts as a cache: once it holds items, later calls do nothing until clear
        // empties it.
        if (scenicList.size() < 1) {
            RequestData.getSceneryList("", "", "", "1", "3", "", distinct + "", "", "", new HttpCallBack<ScenicEntity>(ScenicEntity.class, getActivity()) {
                @Override
                public void success(HttpResultBean<ScenicEntity> bean) {
                    // A null list is skipped like an empty one.
                    if (bean.getDatas() != null && bean.getDatas().size() > 0) {
                        // The list from the response replaces the cached reference, and the
                        // adapter is built on it.
                        scenicList = bean.getDatas();
                        PageTwoScenicAdapter pageTwoScenicAdapter = new PageTwoScenicAdapter(getActivity(), scenicList, R.layout.item_scenic_index_two);
                        int item = itemHeight;
                        // The height follows the row count, e.g. 3 spots times 270 dp give an 810
                        // dp pager.
                        sceneryHeight = scenicList.size() * item;
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Utils.dip2px(getActivity(), sceneryHeight));
                        viewPager.setLayoutParams(params);
                        // type is the tab index, 0 for scenic spots, and picks the matching list
                        // view.
                        listViewList.get(type).setAdapter(pageTwoScenicAdapter);
                        //添加marker
                        aMap.clear();
                        addMarkerToMap(scenicList);
                    }
                    //将ScrollView滚动到顶部
                    tabIndexActivity.tabIndexRefresh.fullScroll(View.FOCUS_UP);
                }

                @Override
                public void error(String e) {
                }
            });
        }
    }

    /**
     * 获取住宿
     */
    public void getHotelData(final int type) {
        if (hotelList.size() < 1) {
            // The hotel request uses the configured region code.
            region = Config.REGION;
            Log.e("地区编码----" + region);

            RequestData.getHotelList(region, "", "", "", "", "", "", "", "", "3", "1", "", "", "", "", "", "", "", "", new HttpCallBack<HotelEntity>(HotelEntity.class, getActivity()) {
                @Override
                public void success(HttpResultBean<HotelEntity> bean) {
                    // A null list is skipped like an empty one.
                    if (bean.getDatas() != null && bean.getDatas().size() > 0) {
                        // The response list replaces the cache, and hotelHeight is set before the
                        // pager is resized so a later page switch reuses it.
                        hotelList = bean.getDatas();
                        CommonAdapter<HotelEntity> hotelAdapter = new PageTwoHotelAdapter(getActivity(), hotelList, R.layout.item_scenic_index_two);
                        int item = itemHeight;

                        hotelHeight = hotelList.size() * item;
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Utils.dip2px(getActivity(), hotelHeight));
                        viewPager.setLayoutParams(params);
                        listViewList.get(type).setAdapter(hotelAdapter);
                    }
                }

                @Override
                public void error(String e) {
                }
            });
        }
    }

    /**
     * 获取线路
     */
    public void getLineData(final int type) {
        // Like the other tabs, routes are fetched only while the cached list is empty.
        if (lineList.size() < 1) {
            RequestData.getLineList("1", "5", "", "", "", "", new HttpCallBack<LineEntity>(LineEntity.class, getActivity()) {
                @Override
                public void success(HttpResultBean<LineEntity> bean) {
                    // A null list is skipped like an empty one.
                    if (bean.getDatas() != null && bean.getDatas().size() > 0) {
                        // Unlike scenic and hotel data, the response items are copied into the
                        // existing list instead of replacing the reference.
                        lineList.clear();
                        for (LineEntity lineEntity : bean.getDatas()) {
                            lineList.add(lineEntity);
                        }
                        // e.g. 5 routes times 270 dp give a 1350 dp pager.
                        lineHeight = itemHeight * lineList.size();
                        CommonAdapter<LineEntity> lineAdapter = new PageTwoLineAdapter(getActivity(), lineList, R.layout.item_scenic_index_two);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Utils.dip2px(getActivity(), lineHeight));
                        viewPager.setLayoutParams(params);
                        listViewList.get(type).setAdapter(lineAdapter);
                        Log.e("线路总数----" + lineList.size());
                    }
                }

                @Override
                public void error(String e) {
                }
            });
        }
    }

    /**
     * 获取数据
     *
     * @param type
     */
    public void getPagerDataTwo(int type) {
        // Only types 0 to 3 load data; any other position, such as 4 from the pager callback,
        // reaches default and does nothing.
        switch (type) {
            case 0:
                //获取景点列表
                getScenicData(type);
                break;
            case 1:
                //获取住宿
                getHotelData(type);
                break;
            case 2:
                //获取线路
                getLineData(type);
                break;
            case 3:
                // loading and dismiss wrap only the start of the request, because getStrategyData
                // returns before the response arrives.
                loading(getActivity());
                //获取攻略
                getStrategyData(type);
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check skips forwarding when the map field is not bound.
        if (includeIndexTwoServiceMap != null)
            includeIndexTwoServiceMap.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (includeIndexTwoServiceMap != null)
            includeIndexTwoServiceMap.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (includeIndexTwoServiceMap != null)
            includeIndexTwoServiceMap.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (includeIndexTwoServiceMap != null)
            includeIndexTwoServiceMap.onSaveInstanceState(outState);
    }

    /**
     * 获取旅行攻略
     */
    public void getStrategyData(final int type) {
        // Fetched only while the cache is empty; onFinished dismisses the loading dialog whatever
        // the result.
        if (strategyList.size() < 1) {
            loading(getActivity());
            RequestData.getMyStrategyList(false, "", "", "3",
                    "1", "1", "", new HttpCallBack<MyStrategyListBean>(MyStrategyListBean.class, getActivity()) {
                        @Override
                        public void success(HttpResultBean<MyStrategyListBean> bean) {
                            // Unlike the other tabs, an empty non-null list is accepted here,
                            // which gives strategyHeight 0 and an empty list view.
                            if (bean.getDatas() != null) {
                                strategyList = bean.getDatas();
                                strategyHeight = itemHeight * strategyList.size();
                                CommonAdapter<MyStrategyListBean> strategyAdapter = new StrategyAdapter(getActivity(), strategyList, R.layout.item_strategy_index);
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Utils.dip2px(getActivity(), strategyHeight));
                                viewPager.setLayoutParams(params);
                                listViewList.get(type).setAdapter(strategyAdapter);
                            }
                        }

                        @Override
                        public void onFinished() {
                            super.onFinished();
                            dismiss();
                        }
                    });
        }
    }
    //########################获取景点、门票、住宿、线路攻略信息---------end-----------#################################

    /**
     * 加载对话框
     *
     * @param context
     */
    public void loading(Context context) {
        // The dialog is built once and kept in alertDialog for later calls.
        if (alertDialog == null) {
            alertDialog = ShowDialog.getDialog("数据加载中~").create();
        }
        if (!alertDialog.isShowing()) {
        }
    }

    /**
     * dismiss
     */
    public void dismiss() {
        // With no dialog, or one that is not showing, this does nothing.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    //定位点击marker弹出框
    @Override
    public boolean onMarkerClick(Marker marker) {
        Log.e("点击--------");
        // A click toggles the marker's info window: shown windows are hidden and hidden ones are
        // shown.
        if (marker.isInfoWindowShown()) {
            marker.hideInfoWindow();
        } else {
            marker.showInfoWindow();
        }
        // Returning true tells the map the click is handled, so its default marker-click behaviour
        // is skipped.
        return true;
    }


    private void addMarkerToMap(List<ScenicEntity> datas) {

        // Resets the zoom to level 12 before the camera is moved to the first spot.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(12));

        for (int i = 0; i < datas.size(); i++) {
            ScenicEntity nearResource = datas.get(i);
            Log.e(nearResource.getName());
            double xlat, xlng;
            // A spot whose coordinates are missing or not numbers is skipped and the loop goes on
            // with the next one.
            try {
                xlat = Double.parseDouble(nearResource.getLatitude());
                xlng = Double.parseDouble(nearResource.getLongitude());
            } catch (NumberFormatException | NullPointerException e) {
                e.printStackTrace();
                continue;
            }
            // Only spots with a positive longitude get a marker; others are passed over silently.
            if (xlng > 0) {
                Log.e(nearResource.getName());
                // The camera moves only for the item at index 0, so if that item is skipped the
                // camera stays where it was.
                if (i == 0) {
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(xlat, xlng)));
                }
                Marker marker = aMap.addMarker(new MarkerOptions().
                        icon(BitmapDescriptorFactory.fromResource(R.mipmap.found_travel_around_map_attractions)).
                        title(nearResource.getName())
                        .snippet("")

                        .position(new LatLng(xlat, xlng))
                        .draggable(true));
                // render casts getObject() back to ScenicEntity; a marker without one shows its
                // snippet instead.
                marker.setObject(nearResource);
                // Opening the first spot's info window draws it through getInfoWindow and render.
                if (i == 0) {
                    marker.showInfoWindow();
                }
            }

        }
    }
    //定位infowindows
    @Override
    public View getInfoWindow(Marker marker) {
        // A new window view is inflated for each call and filled by render from the marker.
        View infoWindow = LayoutInflater.from(getActivity()).inflate(R.layout.map_info_window, null);
        render(marker, infoWindow);
        return infoWindow;
    }

    public void render(Marker marker, View view) {
        TextView tvName = (TextView) view.findViewById(R.id.tv_map_info_name);
        // Sets the name background to 240 of 255 alpha, nearly opaque.
        tvName.getBackground().setAlpha(240);
        // Markers made by addMarkerToMap carry a ScenicEntity; the saved-location marker carries
        // none and takes the null branch.
        final ScenicEntity resource = (ScenicEntity) marker.getObject();
        if (resource == null) {
            tvName.setText(marker.getSnippet());
            return;
        }
        tvName.setText(resource.getName());//设置InfoWindow里面的名称
        tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtil.e(resource.toString());
                // Clicking the name opens the scenic page for this spot, passing its id, name,
                // summary, picture and resource code.
                RequestHtmlData.hrefHtmlPage(Constant.SCENIC, resource.getId(), resource.getName(), resource.getSummary(), resource.getPicture(), resource.getResourcecode(), true);
            }
        });
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Returning null is fine here because getInfoWindow always supplies the whole window.
        return null;
    }

    /**
     * 点击事件
     *
     * @param view
     */
    @OnClick({R.id.tab_index_message_two, R.id.index_two_iv_local, R.id.index_two_iv_ticket, R.id.index_two_iv_hotel,
            R.id.index_two_iv_travel, R.id.tab_index_et_search_two, R.id.index_two_virtua, R.id.index_two_guide_tour,
            R.id.index_two_scenery, R.id.index_two_ar, R.id.ll_psintruc, R.id.rl_index_robot, R.id.ll_round_map, R.id.ll_nearplay})
    public void onViewClicked(View view) {
        // ButterKnife sends every listed id here; ll_psintruc has no case and reaches default,
        // since getIncdductionData sets its own listener.
        switch (view.getId()) {
            case R.id.tab_index_et_search_two:
                Utils.goToOtherClass(getActivity(), GlobalSearchActivity.class);
                break;
            case R.id.tab_index_message_two:
                Utils.goToOtherClass(getActivity(), SystemNewsActivity.class);
                break;
            case R.id.index_two_iv_local://旅付君
                Utils.goToOtherClass(getActivity(), LocalsaidListActivity.class);
                break;
            case R.id.index_two_iv_ticket:
                Utils.goToOtherClass(getActivity(), ScenicListActivity.class);
                break;
            case R.id.index_two_iv_hotel:
                Utils.goToOtherClass(getActivity(), HotelActivity.class);
                break;
            case R.id.index_two_iv_travel:
                // TravelnotesActivity is opened with tag "1" in its bundle.
                Bundle bundle = new Bundle();
                bundle.putString("tag", "1");
                Utils.goToOtherClass(getActivity(), TravelnotesActivity.class, bundle);
                break;
            case R.id.rl_index_robot://语音机器人
                Utils.goToOtherClass(getActivity(), RobotActivity.class);
                break;
            case R.id.ll_nearplay:
                Utils.goToOtherClass(getActivity(), FoundNearNewActivity.class);
                break;
            case R.id.ll_round_map:
                Utils.goToOtherClass(getActivity(), NearMapActivity.class);
                break;
            case R.id.index_two_virtua:
                Utils.goToOtherClass(getActivity(), PanoramaListActivity.class);
                break;
            case R.id.index_two_guide_tour:
                Utils.goToOtherClass(getActivity(), SceneryListActivity.class);
                break;
            case R.id.index_two_scenery:
                Utils.goToOtherClass(getActivity(), GuideListActivity.class);
                break;
            case R.id.index_two_ar://增强现场
                Utils.goToOtherClass(getActivity(), UnityPlayerActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding releases the views bound in onCreateView; a new view binds again.
        if (Utils.isnotNull(unbinder)) {
            unbinder.unbind();
        }
    }

    /**
     * One holder is made per banner page: createView inflates and keeps the child views in fields,
     * and onBind then fills them for each GuideBean.
     */
    public class BannerMapHolder implements MZViewHolder<GuideBean> {
        private ImageView img;
        private TextView name;
        private TextView content, tvView, address;
        private LinearLayout llItem;

        @Override
        public View createView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_index_two_map, null);
            img = (ImageView) view.findViewById(R.id.item_two_map_img);
            name = (TextView) view.findViewById(R.id.item_two_map_name);
            content = (TextView) view.findViewById(R.id.item_two_map_content);
            address = (TextView) view.findViewById(R.id.item_two_map_address);
            // Sets the address label background to 100 of 255 alpha.
            address.getBackground().setAlpha(100);
            return view;
        }

        @Override
        public void onBind(Context context, int i, final GuideBean map) {

            // The image loads through the fragment's context rather than the one passed in.
            Glide.with(getContext()).load(map.getPath()).into(img);
            name.setText(map.getName());
            // Concatenating with "" turns a null summary into the text "null" before the HTML is
            // parsed.
            content.setText(Html.fromHtml("" + map.getSummary()));
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The guide page gets the shared Config values plus the guide's ID, which
                    // selects the entry to show.
                    Intent intent = new Intent(getContext(), MapInformationActivity.class);
                    intent.putExtra("url", Config.BASEURL);//域名
                    intent.putExtra("htmlurl", Config.HTMLURL);//地图信息H5
                    intent.putExtra("lang", Config.LANG);//国际化类型
                    intent.putExtra("sitecode", Config.SITECODE);
                    intent.putExtra("region", Config.REGION);
                    intent.putExtra("appid", "YOUR_APP_ID");
                    intent.putExtra("city", Config.CITY_NAME);
                    intent.putExtra("lat", Config.COMMON_LAT);
                    intent.putExtra("lng", Config.COMMON_LNG);
                    intent.putExtra("about", Config.about);

                    intent.putExtra("ID", map.getId());
                    startActivity(intent);
                }
            });
        }
    }


}
