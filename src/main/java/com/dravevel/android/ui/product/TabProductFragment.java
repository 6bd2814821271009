/*
 * Builds the travel-products tab, which has a title bar, an advert banner, a grid of shortcut
 * entries and a short list of nearby scenic spots. initView fills all of these and runs both when
 * the view is created and on every pull-to-refresh, so each section is rebuilt each time. The grid
 * is built locally from a string array and an icon array. The scenic list and banner come from
 * asynchronous requests whose callbacks update the views bound in onCreateView. Taps on grid cells
 * are routed by position to list screens or, for some city settings, to a reminder dialog and then
 * a web page.
 */
package com.dravevel.android.ui.product;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravevel.android.Config;
import com.dravevel.android.adapter.MygridviewAdapter;
import com.dravevel.android.adapter.PageTwoScenicAdapter;
import com.dravevel.android.common.CommonWindow;
import com.dravevel.android.common.Constant;
import com.dravevel.android.common.Log;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.AdvertEntity;
import com.dravevel.android.entity.ApplyModuleEntity;
import com.dravevel.android.entity.ScenicEntity;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.http.RequestHtmlData;
import com.dravevel.android.ui.chengde.TeamListActivity;
import com.dravevel.android.ui.food.FoodListActivity;
import com.dravevel.android.ui.foodorder.FoodOrderListActivity;
import com.dravevel.android.ui.index.HotelListActivity;
import com.dravevel.android.ui.index.LineActivity;
import com.dravevel.android.ui.index.ScenicListActivity;
import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.MyGridview;
import com.dravevel.android.view.MyListView;
import com.dravevel.android.view.PullToRefresh.SwipeRefreshView;
import com.dravevel.android.view.banner.MyIndexBanner;
import com.dravevel.android.view.banner.OnBannerClickListener;
import com.dravevel.common.wlmq.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 旅游商品  页面
 */
public class TabProductFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Kept so the inflated layout can be returned from onCreateView.
     */
    private View view;
    /**
     * Releases the bound view fields in onDestroy.
     */
    private Unbinder unbinder;

    @BindView(R.id.head_product)
    HeadView headView;//头部

    @BindView(R.id.tab_product_banner)
    MyIndexBanner tabProductBanner; //banner

    @BindView(R.id.swipe_refresh_product)
    SwipeRefreshView swipeRefreshProduct; //刷新

    @BindView(R.id.gv_product_apply)
    MyGridview gvApply;//应用列表

    @BindView(R.id.recyclerView_recommend)
    RecyclerView recyclerViewRecommend;//推荐景区列表

    @BindView(R.id.list_scenic_product)
    MyListView listViewScenic;//周边列表

    @BindView(R.id.ll_product_scenic)
    LinearLayout llScenic;//周边父布局


    /**
     * Filled in setApply from a string resource; its order fixes each cell's position, and so
     * which branch of interceptIntent a tap reaches.
     */
    private String[] applyNames = null; //应用列表名称
    /**
     * Indexed in step with applyNames, so it needs at least as many entries as the name array, or
     * setApply throws ArrayIndexOutOfBoundsException.
     */
    private Integer[] applyIcons = Config.applyIcons;//应用列表图标
    private List<ApplyModuleEntity> applyList = new ArrayList<ApplyModuleEntity>();//应用列表
    /**
     * Cleared and refilled on each non-empty scenic response before a new adapter is set on it.
     */
    private List<ScenicEntity> scenicList = new ArrayList<ScenicEntity>();//周边
    /**
     * Holds either the first picture of each advert or, as a fallback, a drawable resource id,
     * hence the Object element type; replaced by a new list on each banner response.
     */
    private List<Object> bannerImgList = new ArrayList<>(); // 图片列表

    private String region;//地区

    /**
     * Read again from saved preferences on every initView, so refreshes pick up the last stored
     * position.
     */
    private String lat; //最后定位到的纬度
    private String lng; //最后定位到的经度

    /**
     * Not changed in the shown code, so the scenic request always asks for page 1 with 5 items.
     */
    private int page = 1;// 页数
    private int limitPage = 5;//  每页数据

    /**
     * Shared by every grid branch and overwritten on each tap; no state carries over between taps.
     */
    private Intent intent = null;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.activity_tab_product, container, false);
        // Binding must come before initView, which uses every bound view.
        unbinder = ButterKnife.bind(this, view);
        swipeRefreshProduct.setOnRefreshListener(this);//刷新监听
        initView();  //初始化
        return view;
    }


    /**
     * 初始化数据
     */
    public void initView() {
        headView.setTitle("旅游商品");
        headView.setBackHidden(false);
        //获取当前位置
        lat = SpFile.getString("lastLat");
        lng = SpFile.getString("lastLng");
        // Used as the region filter of the scenic request.
        region = Config.REGION;
        setApply();//应用列表
        getScenicData();//周边推荐
        setBanner();//banner
        // Clears the spinner at once; the two requests started above finish later and never touch
        // it.
        swipeRefreshProduct.setRefreshing(false);//停止刷新
        listViewScenic.setDivider(null);
    }


    /**
     * 设置应用
     */
    public void setApply() {
        applyNames = getResources().getStringArray(R.array.product_apply_name); //应用列表名称
        // Cleared because setApply runs again on each refresh; without this the grid would gain a
        // duplicate set of cells.
        applyList.clear();
        for (int i = 0; i < applyNames.length; i++) {
            ApplyModuleEntity applyModuleEntity = new ApplyModuleEntity();
            // Only the label changes for this city; the cell keeps its position and so still
            // reaches case 2.
            if (Config.CITY_NAME.equals("承德") && applyNames[i].equals("订餐")) {
                applyModuleEntity.setName("餐厅预订");
            } else {
                applyModuleEntity.setName(applyNames[i]);
            }


            applyModuleEntity.setImg(applyIcons[i]);
            applyList.add(applyModuleEntity);
        }
        // Positions 0 to 5 are tied to the order of the name array; any other position matches no
        // case, yet the method still returns true.
        MygridviewAdapter applyAdapter = new MygridviewAdapter(getActivity(), applyList) {
            @Override
            public boolean interceptIntent(String value, int position) {
                switch (position) {
                    case 0:// 景区
                        intent = new Intent(getActivity(), ScenicListActivity.class);
                        startActivity(intent);
                        break;
                    case 1:  //酒店
                        intent = new Intent(getActivity(), HotelListActivity.class);
                        startActivity(intent);
                        break;
                    case 2:// 订餐
                        // For this city the tap first shows a reminder dialog and opens the order
                        // page only when the dialog reports code 0; other codes do nothing.
                        if (Config.CITY_NAME.equals("西安")) {
                            CommonWindow.kindlyReminderWindow(getActivity(), new CommonWindow.WindowBack() {
                                @Override
                                public void windowBack(int code) {
                                    if (code == 0) {
                                        RequestHtmlData.intentHtml2(Constant.ORDER_CAN, "订餐", 0);
                                    }
                                }
                            });
                        } else if (Config.CITY_NAME.equals("承德")) {
                            // For this city the ordering cell opens the team list instead of the
                            // order list.
                            intent = new Intent(getActivity(), TeamListActivity.class);
                            startActivity(intent);
                        } else {
                            intent = new Intent(getActivity(), FoodOrderListActivity.class);
                            startActivity(intent);
                        }

                        break;
                    case 3: //餐厅
                        intent = new Intent(getActivity(), FoodListActivity.class);
                        // Passes type 1 and a title as extras to the food list screen.
                        intent.putExtra("type", 1);
                        intent.putExtra("title", "美食");
                        startActivity(intent);
                        break;
                    case 4:  //线路
                        // Same dialog-then-web-page pattern as case 2, with the route constant and
                        // a last argument of 1.
                        if (Config.CITY_NAME.equals("西安")) {
                            CommonWindow.kindlyReminderWindow(getActivity(), new CommonWindow.WindowBack() {
                                @Override
                                public void windowBack(int code) {
                                    if (code == 0) {
                                        RequestHtmlData.intentHtml2(Constant.ORDER_ROUTE, "线路", 1);
                                    }
                                }
                            });
                        } else {
                            intent = new Intent(getActivity(), LineActivity.class);
                            intent.putExtra("title", "线路");
                            startActivity(intent);
                        }

                        break;
                    case 5:  //特产
                        // Same dialog-then-web-page pattern, with the specialty constant.
                        if (Config.CITY_NAME.equals("西安")) {
                            CommonWindow.kindlyReminderWindow(getActivity(), new CommonWindow.WindowBack() {
                                @Override
                                public void windowBack(int code) {
                                    if (code == 0) {
                                        RequestHtmlData.intentHtml2(Constant.ORDER_TECHAN, "特产", 0);
                                    }
                                }
                            });
                        } else {
                            intent = new Intent(getActivity(), SpecialtyListActivity.class);
                            startActivity(intent);
                        }

                        break;
                }
                return true;
            }
        };
        // Setting a new adapter replaces the one from any earlier refresh.
        gvApply.setAdapter(applyAdapter);
    }

    /**
     * 设置banner
     */
    public void setBanner() {
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getWidth();
        // Style 1 is set, and the banner then advances every 5000 ms.
        tabProductBanner.setBannerStyle(1);
        //设置轮播时间
        tabProductBanner.setDelayTime(5000);
        //监听
        tabProductBanner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void OnBannerClick(int position) {

            }
        });
        // Runs after the banner is configured, so images from the response go into a banner that
        // already has its style and timing.
        getProductBanner();
    }

    /**
     * 获取周边数据
     */
    public void getScenicData() {
        // Unused filters are passed as empty strings, and page and limit are sent as text; for
        // example 1 and 5 become "1" and "5".
        RequestData.getSceneryList("", "", region, page + "", limitPage + "", "", "", "", "", new HttpCallBack<ScenicEntity>(ScenicEntity.class, getActivity()) {
            @Override
            public void success(HttpResultBean<ScenicEntity> bean) {
                // A non-empty result shows and rebuilds the section; zero items hide the whole
                // parent layout rather than leaving an empty list.
                if (bean.getDatas().size() > 0) {
                    llScenic.setVisibility(View.VISIBLE);// 显示周边
                    scenicList.clear();
                    scenicList.addAll(bean.getDatas());
                    // A new adapter is built for each response over the shared scenicList.
                    PageTwoScenicAdapter pageTwoScenicAdapter = new PageTwoScenicAdapter(getActivity(), scenicList, R.layout.item_scenic_index_two);
                    listViewScenic.setAdapter(pageTwoScenicAdapter);
                } else {
                    llScenic.setVisibility(View.GONE);//隐藏周边
                }
            }

            @Override
            public void error(String e) {
            }
        });
    }


    /**
     * 旅游商品 顶部广告位
     */
    public void getProductBanner() {
        // Hidden while the request is in flight; an error response leaves it hidden.
        tabProductBanner.setVisibility(View.GONE);
        RequestData.getAdvertising("product_top", new HttpCallBack<AdvertEntity>(AdvertEntity.class, getActivity()) {
            @Override
            public void success(HttpResultBean<AdvertEntity> bean) {
                bannerImgList = new ArrayList<>();
                // Checks the bean and its data list for null before reading them.
                if (Utils.isnotNull(bean) && Utils.isnotNull(bean.getDatas()) && bean.getDatas().size() > 0) {
                    for (AdvertEntity advertEntity : bean.getDatas()) {
                        // Only the first picture of each advert is used, and adverts without
                        // pictures are skipped; for example, three adverts where one has no
                        // pictures give two slides.
                        if (advertEntity.getPics().size() > 0) {
                            bannerImgList.add(advertEntity.getPics().get(0));
                            Log.e(bannerImgList.toString());
                        }
                    }
                }
                // With no usable pictures a single default image is shown, so the list is never
                // empty when handed to the banner.
                if (bannerImgList.size() == 0) {
                    bannerImgList.add(com.dravevel.guide.R.mipmap.banner_default);
                }
                Log.e(bannerImgList.toString());
                // Shown on every success, since the list now holds at least one entry.
                tabProductBanner.setVisibility(View.VISIBLE);
                tabProductBanner.setImages(bannerImgList);
            }

            @Override
            public void error(String e) {
                Log.e(e.toString());
                tabProductBanner.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onRefresh() {
        // A refresh rebuilds the grid and reissues both requests through the same path as first
        // creation.
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder is null if the view was never created, so unbind runs only after a successful
        // bind.
        if (Utils.isnotNull(unbinder)) {
            unbinder.unbind();
        }
    }
}
