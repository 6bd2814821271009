/*
 * Builds the second home page inside a fragment. The page has a route-experience grid, a tabbed
 * pager of scenic spots, hotels, routes and guides (plus family play for 承德), a map of the last
 * saved position and of loaded scenic spots, a map-guide carousel and a service grid. onCreate
 * finds the sibling TabIndexFragment, whose refresh view, inflater, message counter and banner
 * loader the page relies on. onCreateView binds the views and runs initView, which picks layouts
 * and icons by Config.CITY_NAME, starts the map once per view and builds the tab pager. Each tab
 * fetches its list only while its cached list is empty, then sizes the pager to item count times
 * itemHeight. onDestroyView resets map and pager state so a new view rebuilds them.
 */
package com.dravevel.android.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.android.Config;
import com.dravevel.android.adapter.CommonAdapter.CommonAdapter;
import com.dravevel.android.adapter.HotViewPagerAdapter;
import com.dravevel.android.adapter.IndexServiceAdapter;
import com.dravevel.android.adapter.PageTwoFamilyAdapter;
import com.dravevel.android.adapter.PageTwoHotelAdapter;
import com.dravevel.android.adapter.PageTwoLineAdapter;
import com.dravevel.android.adapter.PageTwoScenicAdapter;
import com.dravevel.android.adapter.StrategyAdapter;
import com.dravevel.android.common.CommonWindow;
import com.dravevel.android.common.Constant;
import com.dravevel.android.common.Log;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.FamilyEntity;
import com.dravevel.android.entity.IndexServiceEntity;
import com.dravevel.android.entity.LineEntity;
import com.dravevel.android.entity.ScenicEntity;
import com.dravevel.android.entity.guide.GuideBean;
import com.dravevel.android.entity.hotel.HotelEntity;
import com.dravevel.android.entity.strategy.MyStrategyListBean;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.http.RequestHtmlData;
import com.dravevel.android.ui.GlobalSearchActivity;
import com.dravevel.android.base.WebActivity;
import com.dravevel.android.ui.found.FoundNearNewActivity;
import com.dravevel.android.ui.found.NearMapActivity;
import com.dravevel.android.ui.guide.GuideListActivity;
import com.dravevel.android.ui.guide.local.LocalsaidListActivity;
import com.dravevel.android.ui.guide.panorama.PanoramaListActivity;
import com.dravevel.android.ui.guide.scenery.SceneryListActivity;
import com.dravevel.android.ui.guide.strategy.TravelnotesActivity;
import com.dravevel.android.ui.index.HotelListActivity;
import com.dravevel.android.ui.index.LineActivity;
import com.dravevel.android.ui.index.ScenicListActivity;
import com.dravevel.android.ui.index.TabIndexFragment;
import com.dravevel.android.ui.index.entity.RoutTiEnt;
import com.dravevel.android.ui.mine.SystemNewsActivity;
import com.dravevel.android.ui.robot.RobotActivity;
import com.dravevel.android.view.MapContainer;
import com.dravevel.android.view.MyGridview;
import com.dravevel.android.view.MyListView;
import com.dravevel.android.view.TextViewMessage;
import com.dravevel.android.view.banner.MyIndexBanner;
import com.dravevel.common.qdl.UnityPlayerActivity;
import com.dravevel.android.common.ShowDialog;
import com.dravevel.guide.MapInformationActivity;
import com.dravevel.guide.R;
import com.dravevel.android.helps_gdmap.CompleteFuncData;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the map's marker-click listener and info-window adapter; initMap registers both on
 * aMap.
 */
public class PageTwoFragment extends Fragment implements AMap.OnMarkerClickListener, AMap.InfoWindowAdapter {
    /**
     * Default service icons, six entries, paired by index with the index_service_title and
     * index_service_content arrays in setIndexService.
     */
    private int[] indexServiceIcons = new int[]{R.mipmap.home_travel_services_weather_assistant,
            R.mipmap.home_travel_services_guide_assistant, R.mipmap.home_travel_services_bus_inquiry,
            R.mipmap.home_travel_services_train_inquiry, R.mipmap.home_travel_services_my_complaint,
            R.mipmap.home_travel_services_online_message};
    /**
     * Service icons for 承德: the six defaults plus two more, so the 承德 title and content arrays
     * must hold at least eight entries.
     */
    private int[] indexServiceIcons_chengde = new int[]{R.mipmap.home_travel_services_weather_assistant,
            R.mipmap.home_travel_services_guide_assistant, R.mipmap.home_travel_services_bus_inquiry,
            R.mipmap.home_travel_services_train_inquiry, R.mipmap.home_travel_services_my_complaint,
            R.mipmap.home_travel_services_online_message,
            com.dravevel.common.wlmq.R.mipmap.home_travel_services_online_phone,
            com.dravevel.common.wlmq.R.mipmap.home_travel_services_online_lxs};
    /**
     * Service icons for 西安, six entries, paired with the default title and content arrays.
     */
    private int[] indexServiceIcons_xian = new int[]{com.dravevel.common.wlmq.R.mipmap.home_travel_services_weather_assistant1,
            com.dravevel.common.wlmq.R.mipmap.home_travel_services_guide_assistant1,
            com.dravevel.common.wlmq.R.mipmap.home_travel_services_bus_inquiry1,
            com.dravevel.common.wlmq.R.mipmap.home_travel_services_train_inquiry1,
            com.dravevel.common.wlmq.R.mipmap.home_travel_services_my_complaint1,
            com.dravevel.common.wlmq.R.mipmap.home_travel_services_online_message1};
    /**
     * Route-experience adapter used only for 西安, showing an image and a caption per item in a
     * two-column grid.
     */
    private BaseQuickAdapter<RoutTiEnt, BaseViewHolder> mRoutAdapter;
    /**
     * Route-experience adapter for every other city; its items are bare drawable ids shown in a
     * four-column grid.
     */
    private BaseQuickAdapter<Integer, BaseViewHolder> mRoutAdapter2;
    /**
     * Backing list of the service grid; setIndexService empties it before refilling, so repeated
     * calls never append duplicates.
     */
    private List<IndexServiceEntity> indexServiceEntityList = new ArrayList<>();

    @BindView(com.dravevel.common.wlmq.R.id.rv_route_tiyan)
    RecyclerView mRvRoutTiyan;
    @BindView(com.dravevel.common.wlmq.R.id.img_robot)
    ImageView mImgRobot;
    @BindView(com.dravevel.common.wlmq.R.id.page_two_img_travel)
    ImageView mImgTravel;
    @BindView(com.dravevel.common.wlmq.R.id.page_two_img_line)
    ImageView mImgLine;
    @BindView(com.dravevel.common.wlmq.R.id.page_two_img_hotel)
    ImageView mImgHotel;
    @BindView(com.dravevel.common.wlmq.R.id.page_two_img_payname)
    ImageView mImgTicket;
    @BindView(com.dravevel.common.wlmq.R.id.page_two_img_local_say_name)
    ImageView mImgSayName;
    @BindView(com.dravevel.common.wlmq.R.id.tv_index_fine_name)
    TextView tvIndexFineName;
    @BindView(com.dravevel.common.wlmq.R.id.tv_index_swim_name)
    TextView tvIndexSwimName;
    @BindView(com.dravevel.common.wlmq.R.id.index_two_prefer_name)
    TextView txIndexPreferName;

    @BindView(com.dravevel.common.wlmq.R.id.tab_index_et_search_two)
    LinearLayout tabIndexEtSearchTwo;
    @BindView(com.dravevel.common.wlmq.R.id.tab_index_iv_scanning_two)
    ImageView tabIndexIvScanningTwo;
    @BindView(com.dravevel.common.wlmq.R.id.tab_index_message_two)
    TextViewMessage tabIndexMessageTwo;
    @BindView(com.dravevel.common.wlmq.R.id.tab_index_banner_two)
    MyIndexBanner tabIndexBannerTwo;
    @BindView(com.dravevel.common.wlmq.R.id.tab_index_two_banner_map)
    MZBannerView tabIndexTwoBannerMap;
    @BindView(com.dravevel.common.wlmq.R.id.tab_index_title_two)
    LinearLayout tabIndexTitleTwo;
    @BindView(com.dravevel.common.wlmq.R.id.tab_index_two_content)
    LinearLayout tabIndexTwoContent;
    @BindView(com.dravevel.common.wlmq.R.id.include_index_two_service_map)
    TextureMapView includeIndexTwoServiceMap;
    @BindView(com.dravevel.common.wlmq.R.id.include_index_two_service_address)
    TextView includeIndexTwoServiceAddress;
    @BindView(com.dravevel.common.wlmq.R.id.index_two_iv_local)
    TextView indexTwoIvLocal;
    @BindView(com.dravevel.common.wlmq.R.id.index_two_iv_travel)
    TextView indexTwoIvTravel;
    @BindView(com.dravevel.common.wlmq.R.id.index_two_iv_hotel)
    TextView indexTwoIvHotel;
    @BindView(com.dravevel.common.wlmq.R.id.index_two_iv_line)
    TextView indexTwoIvLine;
    @BindView(com.dravevel.common.wlmq.R.id.index_two_iv_ticket)
    TextView indexTwoIvTicket;

    @BindView(com.dravevel.common.wlmq.R.id.index_two_service_map_container)
    MapContainer indexTwoServiceMapContainer;
    @BindView(com.dravevel.common.wlmq.R.id.gv_index_service)
    MyGridview gvIndexService;
    @BindView(com.dravevel.common.wlmq.R.id.ll_index_two_iv_local)
    LinearLayout llLocal;
    @BindView(com.dravevel.common.wlmq.R.id.ll_index_two_iv_spot_flow)
    LinearLayout llSpotFlow;
    @BindView(com.dravevel.common.wlmq.R.id.index_two)
    LinearLayout indexTwo;

    /**
     * Sibling TabIndexFragment found in onCreate. initView and the scenic loader dereference it
     * without a check, so a TabIndexFragment must already be in the same FragmentManager before
     * this view is built.
     */
    private TabIndexFragment tabIndexActivity;
    /**
     * Pager with one list page per tab. It is null until addScenicHotelRoute attaches a layout and
     * is reset in onDestroyView; that method uses the null check to decide whether to attach a new
     * layout.
     */
    private ViewPager viewPager;
    /**
     * Title row above the pager, kept so that later calls of addScenicHotelRoute empty and refill
     * the same row.
     */
    private LinearLayout llHot;
    private AlertDialog alertDialog;
    private String[] recommendTitleTwo = null;
    /**
     * Read in pixels once in onCreate; it drives the banner height and the width of each tab
     * title.
     */
    private int screenWidth;//屏幕宽度
    /**
     * Height in dp given to each list item. A tab's page height is its item count times this, e.g.
     * 3 items give 810 dp before Utils.dip2px converts it to pixels.
     */
    private int itemHeight = 270;
    private List<ScenicEntity> scenicList = new ArrayList<>();//景区
    private List<HotelEntity> hotelList = new ArrayList<>();//酒店
    private List<LineEntity> lineList = new ArrayList<>();//线路
    private List<FamilyEntity> familyList = new ArrayList<>();//玩乐
    /**
     * List views of the tab pages in tab order. The loaders look up the view by tab position, so
     * the order must match the titles built in addScenicHotelRoute.
     */
    private List<ListView> listViewList = new ArrayList<>();
    private AMap aMap;
    /**
     * Saved state from onCreateView, forwarded to the map view's onCreate by initMap.
     */
    private Bundle savedInstanceState;
    /**
     * True once the map view has received onCreate for the current fragment view; onDestroyView
     * clears it.
     */
    private boolean isInitMap;
    /**
     * Cached page heights in dp per tab. Each is set when its tab's data arrives and is reapplied
     * when the user returns to that tab; each stays 0 until that tab has loaded.
     */
    private int sceneryHeight = 0;
    private int hotelHeight = 0;
    private int lineHeight = 0;
    private List<MyStrategyListBean> strategyList = new ArrayList<>();
    private int strategyHeight = 0;
    /**
     * Sent as a string to the scenic request; nothing in this class changes it from 0.
     */
    private int distinct = 0;
    /**
     * Holds Config.REGION as read by the hotel and family loaders at request time.
     */
    private String region = "";
    private int familyHeight = 0;
    /**
     * Pages of the map-guide carousel; each successful non-empty setBannerMap response replaces
     * them.
     */
    private List<GuideBean> mapList = new ArrayList<>();
    /**
     * ButterKnife binding of the current view, released in onDestroyView.
     */
    private Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The width is read here, before any view exists, because initView sizes the banner and
        // the tab titles from it.
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        screenWidth = wm.getDefaultDisplay().getWidth();
        // Takes the first TabIndexFragment found among this fragment's manager's fragments; if
        // there is none, tabIndexActivity stays null.
        List<Fragment> list = getFragmentManager().getFragments();
        for (Fragment f : list) {
            if (f != null && f instanceof TabIndexFragment) {
                tabIndexActivity = (TabIndexFragment) f;
                break;
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(com.dravevel.common.wlmq.R.layout.activity_index_two, container, false);
        // Binds the @BindView fields and the @OnClick handler to this view; binding must happen
        // before initView touches any field.
        unbinder = ButterKnife.bind(this, view);
        // Kept so initMap, reached through initView, can forward it to the map view's onCreate.
        this.savedInstanceState = savedInstanceState;
        initView();
        return view;
    }

    /**
     * Every tab list is emptied here, so each tab loads its result again.
     */
    public void clear() {
        familyList.clear();
        scenicList.clear();
        hotelList.clear();
        lineList.clear();
        strategyList.clear();
        // listViewList is emptied too. addScenicHotelRoute appends a new list view per tab, and
        // the loaders expect index 0 to be the first tab.
        listViewList.clear();
    }

    /**
     * Configures the whole page from Config.CITY_NAME. Order matters: clear() runs before
     * addScenicHotelRoute so the new tab list views start at index 0. initMap runs before the
     * pager is built, so aMap exists when the first tab's scenic callback clears it and adds
     * markers.
     */
    public void initView() {
        if (Config.CITY_NAME.equals("西安")) {
            // 西安 gets a two-column grid of captioned images; every other city gets four bare
            // images in the else branch.
            mRvRoutTiyan.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            mRoutAdapter = new BaseQuickAdapter<RoutTiEnt, BaseViewHolder>(com.dravevel.common.wlmq.R.layout.item_img_one, null) {
                @Override
                protected void convert(BaseViewHolder helper, RoutTiEnt item) {
                    helper.setImageResource(com.dravevel.common.wlmq.R.id.img_one, item.getImgId());
                    helper.setText(com.dravevel.common.wlmq.R.id.tv_content, item.getmName());
                }
            };
            mRoutAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                    // Positions follow the order of mImgList below: 0 opens the panorama list and
                    // 1 asks to place an emergency call.
                    switch (position) {
                        case 0:
                            Utils.goToOtherClass(getActivity(), PanoramaListActivity.class);
                            break;
                        case 1:
                            // The call starts only when the dialog's callback reports result "1";
                            // any other result does nothing.
                            ShowDialog.showDialog(getActivity(), "温馨提示", "确定拨打电话：110吗？", new CompleteFuncData() {
                                @Override
                                public void success(String result) {
                                    if (result.equals("1")) {
                                        Utils.justCall("110");
                                    }
                                }
                            });
                            break;
                    }
                }
            });
            mRvRoutTiyan.setAdapter(mRoutAdapter);

            // The two entries added here, in this order, are the ones click positions 0 and 1
            // above refer to.
            List<RoutTiEnt> mImgList = new ArrayList<>();
            RoutTiEnt bean = new RoutTiEnt();
            bean.setmName("虚拟体验");
            bean.setColorId(getActivity().getResources().getColor(com.dravevel.common.wlmq.R.color.label_bg_color));
            bean.setImgId(com.dravevel.common.wlmq.R.mipmap.home_720);
            RoutTiEnt bean2 = new RoutTiEnt();
            bean2.setmName("应急救援");
            bean2.setColorId(getActivity().getResources().getColor(com.dravevel.common.wlmq.R.color.label_bg_color));
            bean2.setImgId(com.dravevel.common.wlmq.R.mipmap.home_emergency);
            mImgList.add(bean);
            mImgList.add(bean2);
            mRoutAdapter.setNewData(mImgList);
        } else {
            mRvRoutTiyan.setLayoutManager(new GridLayoutManager(getActivity(), 4));
            mRoutAdapter2 = new BaseQuickAdapter<Integer, BaseViewHolder>(com.dravevel.common.wlmq.R.layout.item_img_one2, null) {
                @Override
                protected void convert(BaseViewHolder helper, Integer item) {
                    helper.setImageResource(com.dravevel.common.wlmq.R.id.img_one, item);
                }
            };
            mRoutAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Positions match the four images added below: panorama list, scenery list,
                    // guide list, then a city-dependent fourth item.
                    switch (position) {
                        case 0:
                            Utils.goToOtherClass(getActivity(), PanoramaListActivity.class);
                            break;
                        case 1:
                            Utils.goToOtherClass(getActivity(), SceneryListActivity.class);
                            break;
                        case 2:
                            Utils.goToOtherClass(getActivity(), GuideListActivity.class);
                            break;
                        case 3:
                            // In 承德 the fourth image is the emergency item, so it opens the call
                            // dialog; elsewhere it is the AR tour and starts the Unity player
                            // activity.
                            if (Config.CITY_NAME.equals("承德")) {
                                ShowDialog.showDialog(getActivity(), "温馨提示", "确定拨打电话：110吗？", new CompleteFuncData() {
                                    @Override
                                    public void success(String result) {
                                        if (result.equals("1")) {
                                            Utils.justCall("110");
                                        }
                                    }
                                });
                            } else {
                                Utils.goToOtherClass(getActivity(), UnityPlayerActivity.class);
                            }
                            break;
                    }
                }
            });
            mRvRoutTiyan.setAdapter(mRoutAdapter2);

            List<Integer> mImgList = new ArrayList<>();
            mImgList.add(R.mipmap.home_line_experience_virtual_experience);
            mImgList.add(R.mipmap.home_line_experience_explore_the_scenery);
            mImgList.add(R.mipmap.home_line_experience_guided_tour);

            // This branch mirrors the check at click position 3, so the image and its click action
            // must change together.
            if (Config.CITY_NAME.equals("承德")) {
                mImgList.add(com.dravevel.common.wlmq.R.mipmap.home_line_experience_yjjy);
            } else {
                mImgList.add(R.mipmap.home_line_experience_ar_tour);
            }
            mRoutAdapter2.setNewData(mImgList);
        }

        // 承德 replaces the local-people entry with the visitor-flow entry. Other cities only show
        // the local entry and leave llSpotFlow at its layout visibility.
        if (Config.CITY_NAME.equals("承德")) {
            indexTwoIvLocal.setVisibility(View.GONE);
            llSpotFlow.setVisibility(View.VISIBLE);
            llLocal.setVisibility(View.GONE);
        } else {
            indexTwoIvLocal.setVisibility(View.VISIBLE);
        }

        // 西安 swaps six entry images for its own variants; other cities keep the images set in the
        // layout.
        if (Config.CITY_NAME.equals("西安")) {
            mImgSayName.setImageResource(com.dravevel.common.wlmq.R.mipmap.home_local_people_say2);
            mImgTicket.setImageResource(com.dravevel.common.wlmq.R.mipmap.home_ticket_reservation2);
            mImgHotel.setImageResource(com.dravevel.common.wlmq.R.mipmap.home_room_reservation2);
            mImgLine.setImageResource(com.dravevel.common.wlmq.R.mipmap.home_line_reservation2);
            mImgTravel.setImageResource(com.dravevel.common.wlmq.R.mipmap.home_travel_guide2);
            mImgRobot.setImageResource(com.dravevel.common.wlmq.R.mipmap.home_smart_robot2);
        }

        txIndexPreferName.setText("打开" + Config.CITY_NAME + "的正确方式");
        tvIndexFineName.setText("更美的" + Config.CITY_NAME + "等你挖掘");
        tvIndexSwimName.setText("舒心畅游" + Config.CITY_NAME);

        // Empties every cached tab list, so the pager built below fetches each tab again and
        // listViewList starts from index 0.
        clear();

        // The map must exist before addScenicHotelRoute starts the first tab, because that tab's
        // success callback clears aMap and plots markers.
        initMap(savedInstanceState);

        indexTwoServiceMapContainer.setScrollView(tabIndexActivity.tabIndexRefresh);

        //设置透明度
        tabIndexEtSearchTwo.getBackground().setAlpha(120);
        // Alpha 120 out of 255 leaves the search box and title backgrounds a little under half
        // opaque.
        tabIndexTitleTwo.getBackground().setAlpha(120);
        //title图片宽高
        int height = screenWidth / 4 * 3;
        // The banner spans the full width at 4:3. The integer division happens first, so a 1080 px
        // screen gives 270 * 3 = 810 px.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(screenWidth, height);
        tabIndexBannerTwo.setLayoutParams(params);
        //消息
        tabIndexActivity.getCountMessage(tabIndexMessageTwo);
        //轮播下的模块
        recommendTitleTwo = getResources().getStringArray(com.dravevel.common.wlmq.R.array.index_recommend_title_two);
        // Builds the tab titles and pages into tabIndexTwoContent; the first tab starts loading
        // during this call.
        addScenicHotelRoute(tabIndexTwoContent, recommendTitleTwo);
        tabIndexActivity.setBanner(tabIndexBannerTwo, 1, "index_top");

        //刷新结束
        tabIndexActivity.swipeRefreshIndex.setRefreshing(false);

        //周边地图
        setBannerMap();

        //地址
        SpFile.getString("lastLocName");
        // Shows the last saved location name, or a fallback text when none is stored.
        includeIndexTwoServiceAddress.setText(Utils.isnotNull(SpFile.getString("lastLocName")) ? SpFile.getString("lastLocName") : "暂无位置信息");

        setIndexService();
    }

    /**
     * 智游服务
     */
    public void setIndexService() {
        // Each loop runs over its icon array's length and reads titles and contents with the same
        // index. Each string array must therefore be at least as long as its icon array: six for
        // the default and 西安 sets, eight for 承德. Clearing first keeps repeated calls from doubling
        // the grid.
        indexServiceEntityList.clear();
        String[] titles = getActivity().getResources().getStringArray(com.dravevel.common.wlmq.R.array.index_service_title);
        String[] contents = getActivity().getResources().getStringArray(com.dravevel.common.wlmq.R.array.index_service_content);
        if (Config.CITY_NAME.equals("西安")) {
            for (int i = 0; i < indexServiceIcons_xian.length; i++) {
                IndexServiceEntity serviceEntity = new IndexServiceEntity(indexServiceIcons_xian[i], titles[i], contents[i]);
                indexServiceEntityList.add(serviceEntity);
            }
        } else if (Config.CITY_NAME.equals("承德")) {
            // 承德 reads its own title and content arrays in place of the defaults read above.
            titles = getActivity().getResources().getStringArray(com.dravevel.common.wlmq.R.array.index_service_title_chengde);
            contents = getActivity().getResources().getStringArray(com.dravevel.common.wlmq.R.array.index_service_content_chengde);
            for (int i = 0; i < indexServiceIcons_chengde.length; i++) {
                IndexServiceEntity serviceEntity = new IndexServiceEntity(indexServiceIcons_chengde[i], titles[i], contents[i]);
                indexServiceEntityList.add(serviceEntity);
            }
        } else {
            for (int i = 0; i < indexServiceIcons.length; i++) {
                IndexServiceEntity serviceEntity = new IndexServiceEntity(indexServiceIcons[i], titles[i], contents[i]);
                indexServiceEntityList.add(serviceEntity);
            }
        }
        // A new adapter is built over the refilled list on every call.
        gvIndexService.setAdapter(new IndexServiceAdapter(getActivity(), indexServiceEntityList, com.dravevel.common.wlmq.R.layout.include_index_two_service));
    }

    /**
     * 首页周边地图
     */
    public void setBannerMap() {
        // Fetches the guides for the carousel. A null response or null data leaves the carousel as
        // it was, an empty list hides it, and otherwise its pages are replaced.
        RequestData.getGuide1List("/api/gov/app/mapGuide/guideList", false, 5, 1, "", new HttpCallBack<GuideBean>(GuideBean.class, getContext()) {
            @Override
            public void success(HttpResultBean<GuideBean> bean) {
                if (bean != null && bean.getDatas() != null) {
                    if (bean.getDatas().size() > 0) {
                        tabIndexTwoBannerMap.setVisibility(View.VISIBLE);
                        tabIndexTwoBannerMap.setIndicatorVisible(false);
                        // New pages replace the earlier ones in mapList.
                        mapList.clear();
                        mapList.addAll(bean.getDatas());
                        // Each page view comes from a new BannerMapHolder, which binds one
                        // GuideBean.
                        tabIndexTwoBannerMap.setPages(mapList, new MZHolderCreator() {
                            @Override
                            public MZViewHolder createViewHolder() {
                                return new BannerMapHolder();
                            }
                        });
                    } else {
                        tabIndexTwoBannerMap.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * 地图
     *
     * @param savedInstanceState
     */
    public void initMap(Bundle savedInstanceState) {
        // The map view's onCreate is forwarded at most once per fragment view, even when
        // initView runs again.
        if (!isInitMap) {
            includeIndexTwoServiceMap.onCreate(savedInstanceState);
        }
        // The map is fetched and configured only once per fragment view. Later calls keep the
        // existing camera, listeners and markers.
        if (aMap == null) {
            aMap = includeIndexTwoServiceMap.getMap();
            // Zoom 12 is the starting level; addMarkerToMap sets the same level again whenever
            // scenic spots are plotted.
            aMap.moveCamera(CameraUpdateFactory.zoomTo(12));
            // Marker clicks go to onMarkerClick, and bubble views come from getInfoWindow in this
            // class.
            aMap.setOnMarkerClickListener(this);
            aMap.setInfoWindowAdapter(this);
            //没有SDK自带的加减号
            aMap.getUiSettings().setZoomControlsEnabled(false);
            aMap.setMyLocationEnabled(true);

            // The camera is centred and a marker placed only when both saved coordinates are
            // present; both stored strings must then parse as doubles. The marker's title is empty
            // and its snippet is the saved place name, so render() shows an empty name for it.
            if (Utils.isnotNull(SpFile.getString("lastLat"))&&Utils.isnotNull(SpFile.getString("lastLng"))){
                LatLng selfLatLng = new LatLng(Double.parseDouble(SpFile.getString("lastLat")), Double.parseDouble(SpFile.getString("lastLng")));
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(selfLatLng));
                // Anchor (0.5, 1) places the bottom centre of the pin icon at the saved position.
                aMap.addMarker(new MarkerOptions()
                        .anchor(0.5f, 1)
                        .position(selfLatLng)
                        .title("")
                        .snippet(SpFile.getString("lastLocName"))
                        .draggable(false)
                        .icon(BitmapDescriptorFactory.fromResource(com.dravevel.common.wlmq.R.mipmap.home_icon_map_adress)));
            }

            // Set only inside the aMap == null branch, after the map view's onCreate has run.
            isInitMap = true;
        }
    }

    /**
     * 景区 酒店 线路在一起
     *
     * @param tabIndexLL
     * @param titles
     */
    public void addScenicHotelRoute(LinearLayout tabIndexLL, String[] titles) {
        // A fresh layout is inflated on every call, but it is attached only while viewPager is
        // null, once per fragment view. On later calls the titles and pages are rebuilt into the already
        // attached pager and title row.
        View view = tabIndexActivity.getLayoutInflater().inflate(com.dravevel.common.wlmq.R.layout.tab_index_scenic_hotel_route, null);
        if (viewPager == null) {
            viewPager = (ViewPager) view.findViewById(com.dravevel.common.wlmq.R.id.viewpager_tab_index_hot);
            // The pager first wraps its content; once a tab's data loads, the loaders and the page
            // callback give it an explicit height.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            viewPager.setLayoutParams(params);
            tabIndexLL.addView(view);
        }

        // viewList gets one page view per title and titleList the title views, both in title
        // order; the adapter below receives both lists.
        List<View> viewList = new ArrayList<>();
        final List<TextView> titleList = new ArrayList<>();

        final int size = titles.length;
        // On a rebuild the existing title row is emptied and reused, and the title row inside the
        // newly inflated but unattached layout is ignored.
        if (llHot != null) {
            llHot.removeAllViews();
        } else {
            llHot = (LinearLayout) view.findViewById(com.dravevel.common.wlmq.R.id.tab_index_ll_hot_title);
        }

        // For each title: inflate and size a title view, label it, wire its click, and add one
        // list page to the pager pages.
        for (int i = 0; i < size; i++) {
            final TextView tvTitle = (TextView) LayoutInflater.from(getActivity()).inflate(com.dravevel.common.wlmq.R.layout.include_index_two_type, null);
            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            //第一个无左边距
            if (i != 0)
                params1.leftMargin = Utils.dip2px(getActivity(), 5);
            params1.rightMargin = Utils.dip2px(getActivity(), 8);
            tvTitle.setLayoutParams(params1);
            // Titles share the screen width in pixels, each minus 10; with 1080 px and five titles
            // each is 216 - 10 = 206 px wide.
            tvTitle.setWidth(screenWidth / size - 10);
            // For 承德 the last title shows a fixed text in place of the resource array entry.
            if (i == size - 1 && Config.CITY_NAME.equals("承德")) {
                tvTitle.setText("生态农庄");
            } else {
                tvTitle.setText(titles[i]);
            }
            // The tag stores the index; the default click handler parses it back to choose the
            // pager page.
            tvTitle.setTag(i);
            llHot.addView(tvTitle);
            titleList.add(tvTitle);
            // Only the first title starts selected and only its data loads here; other tabs load
            // through the adapter's page callback. getPagerDataTwo(0) reads listViewList.get(0) in
            // its callback, and this loop adds that list view at the end of the same iteration.
            if (i == 0) {
                tvTitle.setSelected(true);
                getPagerDataTwo(0);
            } else {
                tvTitle.setSelected(false);
            }
            // Default click: deselect every title, select this one and move the pager to its
            // tagged index.
            tvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (int i = 0; i < titleList.size(); i++) {
                        titleList.get(i).setSelected(false);
                    }
                    tvTitle.setSelected(true);
                    int index = Integer.parseInt(tvTitle.getTag().toString());
                    viewPager.setCurrentItem(index);
                }
            });

            View view1 = tabIndexActivity.getLayoutInflater().inflate(com.dravevel.common.wlmq.R.layout.viewpager_listview, null);

            // Outside 承德 the last title's listener is replaced: it opens the local-people list
            // instead of paging.
            if (i == size - 1 && !Config.CITY_NAME.equals("承德")) {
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

            // In 西安 the third title opens a reminder window and, on code 0, the route-order page.
            // This listener is set after the last-title one, so it wins if the third title is also
            // the last.
            if (i == 2 && Config.CITY_NAME.equals("西安")) {
                tvTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        for (int i = 0; i < titleList.size(); i++) {
                            titleList.get(i).setSelected(false);
                        }
                        v.setSelected(true);
                        CommonWindow.kindlyReminderWindow(getActivity(), new CommonWindow.WindowBack() {
                            @Override
                            public void windowBack(int code) {
                                if (code == 0) {
                                    RequestHtmlData.intentHtml2(Constant.ORDER_ROUTE, "", 1);
                                }
                            }
                        });
                    }
                });
            }

            // Each page's list view enters listViewList at the same index as its title, which the
            // loaders rely on.
            MyListView listView = (MyListView) view1.findViewById(com.dravevel.common.wlmq.R.id.tab_index_vp_listView);
            viewList.add(view1);
            listView.setDivider(null);
            listViewList.add(listView);
        }

        // On page selection the pager is resized to that tab's cached height and the tab's data is
        // requested. Before a tab's first load its height is 0, and the loader's success then sets
        // the real height.
        HotViewPagerAdapter adapter = new HotViewPagerAdapter(getActivity(), viewList, viewPager, titleList, screenWidth, true, new HotViewPagerAdapter.SelectedPageCall() {
            @Override
            public void selectedPageCall(int position) {
                int height = 0;
                if (position == 0) {
                    height = sceneryHeight;
                } else if (position == 1) {
                    height = hotelHeight;
                } else if (position == 2) {
                    height = lineHeight;
                } else if (position == 3) {
                    height = strategyHeight;
                } else if (position == 4) {
                    if (Config.CITY_NAME.equals("承德")) {
                        height = familyHeight;
                    } else {
                        Intent intent = new Intent(getActivity(), LocalsaidListActivity.class);
                        startActivity(intent);
                    }
                }
                // Heights are cached in dp and converted here, e.g. five routes give lineHeight
                // 1350, which becomes 1350 dp in pixels.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Utils.dip2px(getActivity(), height));
                viewPager.setLayoutParams(params);
                getPagerDataTwo(position);
            }
        });
        viewPager.setAdapter(adapter);
    }

    /**
     * 景区列表
     */
    public void getScenicData(int type) {
        // Fetches only while scenicList is empty, so after a non-empty load later selections reuse
        // it until clear() runs. The type argument picks the list view at that tab index.
        if (scenicList.size() < 1) {
            RequestData.getSceneryList("", "", "", "1", "3", "", "" + distinct, "", "", new HttpCallBack<ScenicEntity>(ScenicEntity.class, getActivity()) {
                @Override
                public void success(HttpResultBean<ScenicEntity> bean) {
                    // An empty result leaves the adapter, height and map untouched, so the next
                    // selection of this tab fetches again; the parent still scrolls to the top
                    // below.
                    if (bean.getDatas().size() > 0) {
                        scenicList = bean.getDatas();

                        PageTwoScenicAdapter pageTwoScenicAdapter = new PageTwoScenicAdapter(getActivity(), scenicList, com.dravevel.common.wlmq.R.layout.item_scenic_index_two);
                        int item = itemHeight;
                        // Height in dp: three spots give 3 * 270 = 810.
                        sceneryHeight = scenicList.size() * item;

                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Utils.dip2px(getActivity(), sceneryHeight));
                        viewPager.setLayoutParams(params);
                        listViewList.get(type).setAdapter(pageTwoScenicAdapter);
                        // Clearing removes every overlay on the map, including the last-position
                        // marker added by initMap, before the spots are plotted.
                        aMap.clear();
                        addMarkerToMap(scenicList);
                    }

                    //滚动到顶部
                    tabIndexActivity.tabIndexRefresh.fullScroll(View.FOCUS_UP);
                }

                // Nothing is stored on failure, so the list stays empty and the tab fetches again
                // when next selected.
                @Override
                public void error(String e) {

                }
            });
        }
    }

    /**
     * 酒店列表
     */
    public void getHotelData(int type) {
        // Same cache rule as the scenic loader; the region code is read from Config.REGION at
        // request time.
        if (hotelList.size() < 1) {
            region = Config.REGION;
            Log.e("地区编码----" + region);
            RequestData.getHotelList(region, "", "", "", "", "", "", "", "", "3", "1", "", "", "", "", "", "", "", "", new HttpCallBack<HotelEntity>(HotelEntity.class, getActivity()) {

                @Override
                public void success(HttpResultBean<HotelEntity> bean) {
                    if (bean.getDatas().size() > 0) {
                        hotelList = bean.getDatas();
                        CommonAdapter<HotelEntity> hotelAdapter = new PageTwoHotelAdapter(getActivity(), hotelList, com.dravevel.common.wlmq.R.layout.item_scenic_index_two);
                        int item = itemHeight;
                        // Height in dp: three hotels give 3 * 270 = 810.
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
     * 线路列表
     */
    public void getLineData(int type) {
        // Same empty-list guard; unlike the other loaders, this one refills the existing lineList
        // instance rather than replacing the reference.
        if (lineList.size() < 1) {
            RequestData.getLineList("1", "5", "", "", "", "", new HttpCallBack<LineEntity>(LineEntity.class, getActivity()) {
                @Override
                public void success(HttpResultBean<LineEntity> bean) {
                    if (bean.getDatas().size() > 0) {
                        // Clearing before copying keeps only the entries of this response.
                        lineList.clear();
                        for (LineEntity lineEntity : bean.getDatas()) {
                            lineList.add(lineEntity);
                        }
                        // Height in dp: five routes give 270 * 5 = 1350.
                        lineHeight = itemHeight * lineList.size();

                        CommonAdapter<LineEntity> lineAdapter = new PageTwoLineAdapter(getActivity(), lineList, com.dravevel.common.wlmq.R.layout.item_scenic_index_two);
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
     * 玩乐
     *
     * @param type
     */
    public void getFamilyData(int type) {
        // Reached through tab position 4; same empty-list guard and height rule as the other
        // loaders.
        if (familyList.size() < 1) {
            region = Config.REGION;
            Log.e("地区编码----" + region);
            RequestData.getDesFamily("", 1, 3, new HttpCallBack<FamilyEntity>(FamilyEntity.class, getActivity()) {
                @Override
                public void success(HttpResultBean<FamilyEntity> bean) {
                    if (bean.getDatas().size() > 0) {
                        familyList = bean.getDatas();
                        CommonAdapter<FamilyEntity> familyAdapter = new PageTwoFamilyAdapter(getActivity(), familyList, com.dravevel.common.wlmq.R.layout.item_scenic_index_two);
                        int item = itemHeight;
                        // Height in dp: three entries give 3 * 270 = 810.
                        familyHeight = familyList.size() * item;
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Utils.dip2px(getActivity(), familyHeight));
                        viewPager.setLayoutParams(params);
                        listViewList.get(type).setAdapter(familyAdapter);
                    }
                }

                @Override
                public void error(String e) {

                }
            });
        }
    }

    /**
     * 主页签加载内容
     *
     * @param type
     */
    public void getPagerDataTwo(int type) {
        // Dispatches a tab position to its loader; positions outside 0 to 4 do nothing. The
        // position doubles as the listViewList index the loader fills.
        switch (type) {
            case 0:
                /*景区*/
                getScenicData(type);
                break;
            case 1:
                /*酒店*/
                getHotelData(type);
                break;
            case 2:
                /*出行线路*/
                getLineData(type);
                break;
            case 3:
                //攻略
                loading(getActivity());
                getStrategyData(type);
                dismiss();
                break;
            case 4:
                /*玩乐*/
                getFamilyData(type);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The texture map view needs each host lifecycle event forwarded; the null checks cover
        // calls while no view is bound.
        if (includeIndexTwoServiceMap != null) {
            includeIndexTwoServiceMap.onResume();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Forwards destruction to the map view when a bound view is still referenced.
        if (includeIndexTwoServiceMap != null) {
            includeIndexTwoServiceMap.onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses map rendering together with the fragment.
        if (includeIndexTwoServiceMap != null) {
            includeIndexTwoServiceMap.onPause();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map view add its own state to the fragment's saved bundle.
        if (includeIndexTwoServiceMap != null) {
            includeIndexTwoServiceMap.onSaveInstanceState(outState);
        }
    }

    /**
     * 攻略
     *
     * @param type
     */
    public void getStrategyData(int type) {
        // Fetches while strategyList is empty. A non-null result replaces the list even when it is
        // empty, which gives a height of 0 and keeps the guard open for another fetch.
        if (strategyList.size() < 1) {
            loading(getActivity());
            RequestData.getMyStrategyList(false, "", "", "3", "1", "1", "", new HttpCallBack<MyStrategyListBean>(MyStrategyListBean.class, getActivity()) {
                @Override
                public void success(HttpResultBean<MyStrategyListBean> bean) {
                    if (bean.getDatas() != null) {
                        strategyList = bean.getDatas();
                        // Height in dp: three guides give 270 * 3 = 810.
                        strategyHeight = itemHeight * strategyList.size();
                        CommonAdapter<MyStrategyListBean> strategyAdapter = new StrategyAdapter(getActivity(), strategyList, com.dravevel.common.wlmq.R.layout.item_strategy_index);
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

    //加载条
    public void loading(Context context) {
        // The dialog is created once and reused on later calls.
        if (alertDialog == null) {
            alertDialog = com.dravevel.android.common.ShowDialog.getDialog("数据加载中~").create();
        }
        if (!alertDialog.isShowing()) ;
    }

    //关闭dialog
    public void dismiss() {
        // Does nothing when the dialog was never created or is already hidden.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    /**
     * marker点击事件，点击时显示infowindow窗口信息。
     *
     * @param marker
     * @return 是否拦截事件。true表示拦截，false则不拦截，默认false。
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        Log.e("点击--------");
        // Toggles the bubble, so a second click on the same marker hides it.
        if (marker.isInfoWindowShown()) {
            marker.hideInfoWindow();
        } else {
            marker.showInfoWindow();
        }
        return true;
    }

    /**
     * 添加气泡
     */
    private void addMarkerToMap(List<ScenicEntity> datas) {
        // Zoom goes back to 12 on each scenic load.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(12));
        for (int i = 0; i < datas.size(); i++) {
            ScenicEntity nearResource = datas.get(i);
            Log.e(nearResource.getName());

            // Entries whose coordinates fail to parse, or whose longitude is not above 0
            // (including NaN), are skipped.
            double xlat = 0, xlng = 0;
            try {
                xlat = Double.parseDouble(nearResource.getLatitude());
                xlng = Double.parseDouble(nearResource.getLongitude());
                if (!(xlng > 0)) {
                    continue;
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                continue;
            }

            Log.e(nearResource.getName());
            // Recentering and the opening bubble depend on i == 0, not on the first plotted entry:
            // if entry 0 is skipped, the camera keeps its position and no bubble opens.
            if (i == 0) {
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(xlat, xlng)));
            }

            // Scenic markers carry an empty snippet; the name in the bubble comes from render().
            Marker marker = aMap.addMarker(new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(com.dravevel.common.wlmq.R.mipmap.found_travel_around_map_attractions))
                    .title(nearResource.getName())
                    .snippet("")
                    .position(new LatLng(xlat, xlng))
                    .draggable(true));
            // render() reads the name from getObject() when the marker carries a ScenicEntity.
            marker.setObject(nearResource);
            //第一个显示气泡
            if (i == 0) {
                marker.showInfoWindow();
            }
        }
    }

    // 自定义信息窗口布局
    @Override
    public View getInfoWindow(Marker marker) {
        // A new view is inflated on each call; because it is non-null, the map uses it as the
        // whole info window.
        View infoWindow = LayoutInflater.from(getActivity()).inflate(
                com.dravevel.common.wlmq.R.layout.map_info_window, null);
        render(marker, infoWindow);
        return infoWindow;
    }

    // 自定义infowinfow窗口
    public void render(Marker marker, View view) {
        TextView tvName = ((TextView) view.findViewById(com.dravevel.common.wlmq.R.id.tv_map_info_name));
        // Alpha 240 of 255 keeps the name background nearly opaque.
        tvName.getBackground().setAlpha(240);
        // Scenic markers carry their ScenicEntity; the last-position marker carries no object and
        // falls back to its empty title. ScenicEntity is the only object type attached in this
        // class.
        ScenicEntity resource = (ScenicEntity) marker.getObject();
        tvName.setText(resource != null ? resource.getName() : marker.getTitle());
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Not needed for the bubble, since getInfoWindow always returns a view.
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Destroys the map view along with the fragment view, then resets aMap, isInitMap,
        // viewPager and llHot so the next onCreateView reruns initMap and attaches a new tab
        // layout.
        if (includeIndexTwoServiceMap != null) {
            includeIndexTwoServiceMap.onDestroy();
        }
        aMap = null;
        isInitMap = false;
        viewPager = null;
        llHot = null;
        // Releases the views bound in onCreateView.
        if (Utils.isnotNull(unbinder)) {
            unbinder.unbind();
        }
    }

    @OnClick({com.dravevel.common.wlmq.R.id.tab_index_et_search_two, com.dravevel.common.wlmq.R.id.tab_index_message_two,
            com.dravevel.common.wlmq.R.id.ll_index_two_iv_local, com.dravevel.common.wlmq.R.id.ll_index_two_iv_ticket,
            com.dravevel.common.wlmq.R.id.ll_index_two_iv_travel, com.dravevel.common.wlmq.R.id.rl_index_robot,
            com.dravevel.common.wlmq.R.id.ll_index_two_iv_hotel, com.dravevel.common.wlmq.R.id.ll_index_two_iv_line,
            com.dravevel.common.wlmq.R.id.ll_nearplay, com.dravevel.common.wlmq.R.id.ll_round_map,
            com.dravevel.common.wlmq.R.id.ll_index_two_iv_spot_flow})
    public void onViewClicked(View view) {
        // One handler serves every id listed in @OnClick; each case opens a screen.
        switch (view.getId()) {
            case com.dravevel.common.wlmq.R.id.tab_index_et_search_two:
                Utils.goToOtherClass(getActivity(), GlobalSearchActivity.class);
                break;
            case com.dravevel.common.wlmq.R.id.tab_index_message_two:
                Utils.goToOtherClass(getActivity(), SystemNewsActivity.class);
                break;
            case com.dravevel.common.wlmq.R.id.ll_index_two_iv_local:
                //本地人说
                Utils.goToOtherClass(getActivity(), LocalsaidListActivity.class);
                break;
            case com.dravevel.common.wlmq.R.id.ll_index_two_iv_ticket:
                //景区
                Utils.goToOtherClass(getActivity(), ScenicListActivity.class);
                break;
            case com.dravevel.common.wlmq.R.id.ll_index_two_iv_hotel:
                //酒店
                Utils.goToOtherClass(getActivity(), HotelListActivity.class);
                break;
            case com.dravevel.common.wlmq.R.id.ll_index_two_iv_line:
                //线路
                if (Config.CITY_NAME.equals("西安")) {
                    CommonWindow.kindlyReminderWindow(getActivity(), new CommonWindow.WindowBack() {
                        @Override
                        public void windowBack(int code) {
                            if (code == 0) {
                                RequestHtmlData.intentHtml2(Constant.ORDER_ROUTE, "", 1);
                            }
                        }
                    });
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "线路");
                    Utils.goToOtherClass(getActivity(), LineActivity.class, bundle);
                }
                break;
            case com.dravevel.common.wlmq.R.id.ll_index_two_iv_travel:
                //攻略
                Bundle bundle = new Bundle();
                // TravelnotesActivity receives the tag value "1" in its bundle.
                bundle.putString("tag","1");
                Utils.goToOtherClass(getActivity(), TravelnotesActivity.class,bundle);
                break;
            case com.dravevel.common.wlmq.R.id.ll_index_two_iv_spot_flow:
                //景区客流量
                Bundle spotBundle = new Bundle();
                // WebActivity gets the page address under CONTENT and its title under tag.
                spotBundle.putString("CONTENT", Config.HTMLURL + Constant.SPOT_PASSENGER);
                spotBundle.putString("tag", "景区客流量");
                Utils.goToOtherClass(getActivity(), WebActivity.class, spotBundle);
                break;
            case com.dravevel.common.wlmq.R.id.rl_index_robot:
                //智能助手
                Utils.goToOtherClass(getActivity(), RobotActivity.class);
                break;
            case com.dravevel.common.wlmq.R.id.ll_nearplay:
                //周边游
                Utils.goToOtherClass(getActivity(), FoundNearNewActivity.class);
                break;
            case com.dravevel.common.wlmq.R.id.ll_round_map:
                //周边地图
                Utils.goToOtherClass(getActivity(), NearMapActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Page holder for the map-guide carousel: createView builds and keeps the page views, and
     * onBind fills them from one GuideBean.
     */
    public class BannerMapHolder implements MZViewHolder<GuideBean> {
        private TextView content;
        private ImageView img;
        private TextView address;
        private TextView name;
        private LinearLayout llItem;
        private TextView tvView;

        @Override
        public View createView(Context context) {
            // The holder keeps a single set of views, so each holder serves one page.
            View view = LayoutInflater.from(context).inflate(com.dravevel.common.wlmq.R.layout.item_index_two_map, null);
            img = (ImageView) view.findViewById(com.dravevel.common.wlmq.R.id.item_two_map_img);
            name = (TextView) view.findViewById(com.dravevel.common.wlmq.R.id.item_two_map_name);
            content = (TextView) view.findViewById(com.dravevel.common.wlmq.R.id.item_two_map_content);
            address = (TextView) view.findViewById(com.dravevel.common.wlmq.R.id.item_two_map_address);
            // Alpha 100 of 255 leaves the address background mostly transparent.
            address.getBackground().setAlpha(100);
            return view;
        }

        @Override
        public void onBind(Context context, int i, GuideBean map) {
            // Glide loads the guide image from its path into this page's ImageView.
            Glide.with(getContext()).load(map.getPath()).into(img);
            name.setText(map.getName());
            // The summary is rendered as HTML; concatenating it with an empty string turns it into
            // a String first.
            content.setText(Html.fromHtml("" + map.getSummary()));
            // Clicking the image opens the map information screen, passing the app's configuration
            // values and this guide's id under fixed extra keys.
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), MapInformationActivity.class);
                    intent.putExtra("url", Config.BASEURL);
                    intent.putExtra("htmlurl", Config.HTMLURL);
                    intent.putExtra("lang", Config.LANG);
                    intent.putExtra("sitecode", Config.SITECODE);
                    intent.putExtra("region", Config.REGION);
                    intent.putExtra("appid", "APP_ID_PLACEHOLDER");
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
