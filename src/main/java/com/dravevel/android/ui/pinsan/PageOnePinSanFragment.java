/*
 * Builds the home tab page: a top banner, a paged grid of ten shortcut icons, a rolling headline
 * strip, and a column of content sections stacked in tabIndexContent. initView runs once per view
 * creation and builds each section in a fixed order. Each section stays hidden until its network
 * callback fills it. A sibling TabIndexPinSanFragment, found in onCreate, supplies the layout
 * inflater, the message count, the top banner and the outer scroll view. The three "recommend"
 * tabs (scenic, hotel, line) share one ViewPager whose height is set in dp from item counts plus
 * an optional ad height; per-tab lists cache loaded data so switching tabs only loads each tab
 * once.
 */
package com.dravevel.android.ui.pinsan;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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

import com.bumptech.glide.Glide;
import com.dravevel.android.Config;
import com.dravevel.android.adapter.CommonAdapter.CommonAdapter;
import com.dravevel.android.adapter.CommonAdapter.GlideRoundTransform;
import com.dravevel.android.adapter.HotViewPagerAdapter;
import com.dravevel.android.adapter.MyViewPagerAdapter;
import com.dravevel.android.adapter.MygridviewAdapter;
import com.dravevel.android.adapter.NewsViewPagerAdapter;
import com.dravevel.android.adapter.PageOneHotelAdapter;
import com.dravevel.android.adapter.PageOneLineAdapter;
import com.dravevel.android.adapter.PageOneNewsAdapter;
import com.dravevel.android.adapter.PageOneScenicAdapter;
import com.dravevel.android.common.Constant;
import com.dravevel.android.common.Log;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.AdvertEntity;
import com.dravevel.android.entity.ApplyModuleEntity;
import com.dravevel.android.entity.LineEntity;
import com.dravevel.android.entity.NewsEntity;
import com.dravevel.android.entity.ScenicEntity;
import com.dravevel.android.entity.hotel.HotelEntity;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.http.RequestHtmlData;
import com.dravevel.android.ui.FunActivity;
import com.dravevel.android.ui.GlobalSearchActivity;
import com.dravevel.android.ui.TabMainActivity;
import com.dravevel.android.ui.food.FoodListActivity;
import com.dravevel.android.ui.found.NearListActivity;
import com.dravevel.android.ui.found.NearMapActivity;
import com.dravevel.android.ui.guide.scenery.SceneryListActivity;
import com.dravevel.android.ui.guide.strategy.TravelnotesActivity;
import com.dravevel.android.ui.index.HotelActivity;
import com.dravevel.android.ui.index.IndexHotActivity;
import com.dravevel.android.ui.index.InformationActivity;
import com.dravevel.android.ui.index.LineActivity;
import com.dravevel.android.ui.index.ScenicListActivity;
import com.dravevel.android.ui.mine.SystemNewsActivity;
import com.dravevel.android.ui.robot.RobotActivity;
import com.dravevel.android.view.BounceBackViewPager;
import com.dravevel.android.view.MyGridview;
import com.dravevel.android.view.MyListView;
import com.dravevel.android.view.TextViewMessage;
import com.dravevel.android.view.banner.MyIndexBanner;
import com.dravevel.android.view.banner.OnBannerClickListener;
import com.dravevel.common.wlmq.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.common.util.LogUtil;

public class PageOnePinSanFragment  extends Fragment {
    /**
     * Host fragment looked up in onCreate; initView and several callbacks call into it, so it must
     * be found before onCreateView runs.
     */
    private TabIndexPinSanFragment tabIndexFragment;
    private MyViewPagerAdapter modulePagerAdapter;
    private NewsViewPagerAdapter newsPagerAdater;
    private CommonAdapter<NewsEntity> newsAdapter;
    private CommonAdapter<NewsEntity> hotActivityAdapter;
    /**
     * One inflated grid page per group of APPLY_NUM shortcut modules, handed to modulePagerAdapter
     * in order.
     */
    private List<View> modulePagerView = new ArrayList<>();
    private List<NewsEntity> newsList = new ArrayList<>();
    /**
     * Headline TextViews and their dot indicators, kept at the same index so item i and dot i
     * refer to the same news entry.
     */
    private List<TextView> newsViewList = new ArrayList<>();
    private List<ImageView> indicatorList = new ArrayList<>();
    /**
     * Screen width in pixels, used for the top banner size and to split the recommend titles
     * evenly.
     */
    private int screenWidth;

    /**
     * 精心推荐标题
     */
    private String[] recommendTitle;
    /**
     * Ad image slot of each recommend tab page, indexed by tab position 0..2, filled by
     * getScenicHotelLineAd.
     */
    private List<ImageView> imgList = new ArrayList<>();
    /**
     * List view of each recommend tab page at the same index as imgList; the data loaders pick
     * their list by the type they are given.
     */
    private List<ListView> listViewList = new ArrayList<>();
    private ViewPager viewPager;
    /**
     * Extra dp added to each recommend tab's height: 0 by default, 150 once that tab's ad has a
     * picture. Three slots, one per tab index.
     */
    private Integer[] adHeight = new Integer[3];
    /**
     * Last computed dp heights of the scenic, hotel and line pages, reused when the user switches
     * back to a tab whose data is already loaded.
     */
    private int sceneryHeight = 0;
    private int hotelHeight = 0;
    private int lineHeight = 0;
    /**
     * Cached recommend data per tab; an empty list means "not loaded yet" and triggers a request
     * in getRecommendData.
     */
    private List<ScenicEntity> scenicList = new ArrayList<>();
    private List<HotelEntity> hotelList = new ArrayList<>();
    private List<LineEntity> lineList = new ArrayList<>();
    private LinearLayout llHot;
    private List<NewsEntity> infoList = new ArrayList<>();
    /**
     * Banner images and titles for the first two hot-information entries; bannerName has exactly
     * two slots to match the i < 2 split.
     */
    private List<String> bannerImg = new ArrayList<>();
    private String[] bannerName = new String[2];
    /**
     * Entities behind the two banner slides, read back by the banner click handler.
     */
    private List<NewsEntity> infoBannerList = new ArrayList<>();
    /**
     * Grid of the hot-activities section, looked up once and reused on later calls to
     * addHotActivities.
     */
    private MyGridview gridview;
    /**
     * 瀑布流distinct参数
     */
    private int distinct = 0;

    /**
     * 地区code
     */
    private String region = "";

    /**
     * 自驾游
     */
    private View selfDriveView;

    /**
     * 热门专题
     */
    private View hotTopicsView;

    /**
     * 热门活动
     */
    private View hotActivitiesView;

    /**
     * 景酒联线
     */
    private View scenicHotelRouteContainerView;

    /**
     * 热门资讯
     */
    private View hotInformationView;
    /**
     * Vertical container that every added section (self-drive, recommend, topics, activities,
     * information) is appended to, in call order.
     */
    @BindView(R.id.tab_index_content)
    LinearLayout tabIndexContent;
    @BindView(R.id.news_tv_title)
    ImageView newsTvTitle;
    @BindView(R.id.news_viewPager)
    ViewPager newsViewPager;
    @BindView(R.id.ll_news_indicator)
    LinearLayout llNewsIndicator;
    @BindView(R.id.include_ll_news)
    LinearLayout includeLlNews;
    @BindView(R.id.indicator_index)
    LinearLayout indicator;
    @BindView(R.id.tab_index_et_search)
    TextView tabIndexEtSearch;
    @BindView(R.id.tab_index_iv_scanning)
    ImageView tabIndexIvScanning;
    @BindView(R.id.tab_index_message)
    TextViewMessage tabIndexMessage;
    @BindView(R.id.tab_index_title)
    LinearLayout tabIndexTitle;
    /**
     * Returned by ButterKnife.bind and released in onDestroyView, after which the bound view
     * fields are null.
     */
    private Unbinder unbinder;

    /**
     * Icon for each shortcut position 0..9, paired by index with the names in
     * R.array.index_apply_name; the switch in interceptIntent uses the same positions.
     */
    private Integer[] icons = {
            R.mipmap.home_destination_menu_default,
            R.mipmap.home_scenic_spot_default,
            R.mipmap.home_hotel_default,
            R.mipmap.home_food_default,
            R.mipmap.home_play_default,
            R.mipmap.home_find_default,
            R.mipmap.home_side_default,
            R.mipmap.home_robot_default,
            R.mipmap.home_line_default,
            R.mipmap.home_strategy_default
    };
    private MyListView newsListView;
    private MyIndexBanner newsBanner;
    @BindView(R.id.tab_index_banner)
    MyIndexBanner tabIndexBanner;
    @BindView(R.id.tab_index_rl_module)
    LinearLayout tabIndexRlModule;
    @BindView(R.id.tab_index_module)
    BounceBackViewPager tabIndexModule;
    /**
     * Page of the shortcut pager last reported by onPageSelected; grid clicks only open screens
     * while this is 0.
     */
    private int currentPageIndex = 0;
    /**
     * Shortcuts per pager page; also the divisor for the page count in setTabProductApply.
     */
    private int APPLY_NUM = 10;
    /**
     * Indicator bars added by setTabProductApply; onPageSelected recolours them by index.
     */
    private List<View> applyIndicatorList=new ArrayList<>();
    /**
     * Reused by the shortcut switch for each launch; it holds the last intent built.
     */
    private Intent intent=null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Display width in pixels via the deprecated Display.getWidth.
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        screenWidth = wm.getDefaultDisplay().getWidth();
        // Searches the same FragmentManager for the first TabIndexPinSanFragment; if none is
        // registered the field stays null and initView will fail on it.
        List<android.support.v4.app.Fragment> fragmentList = getFragmentManager().getFragments();
        for (android.support.v4.app.Fragment f : fragmentList) {
            if (f != null && f instanceof TabIndexPinSanFragment) {
                tabIndexFragment = (TabIndexPinSanFragment) f;
                break;
            }

        }
        LogUtil.e("" + tabIndexFragment);


    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife must bind before initView, because initView reads the @BindView fields
        // immediately.
        View view = inflater.inflate(R.layout.activity_index_one_pinsan, container, false);
        unbinder = ButterKnife.bind(this, view);
        LogUtil.e("" + tabIndexFragment);
        initView();
        return view;
    }

    public void initView() {
        // Clearing the recommend caches forces getRecommendData to request fresh data for a newly
        // created view.
        scenicList.clear();
        hotelList.clear();
        lineList.clear();
        // Alpha values are on the 0..255 scale, so the search box background is about half opaque
        // and the title bar slightly less.
        tabIndexEtSearch.getBackground().setAlpha(120);
        tabIndexTitle.getBackground().setAlpha(100);
        // Banner height is 0.5833 of the screen width; a 1080 px wide screen gives a 630 px tall
        // banner.
        int height = (int) (0.5833333333333334 * screenWidth);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(screenWidth, height);
        tabIndexBanner.setLayoutParams(params);
        String[] names = getResources().getStringArray(R.array.index_apply_name);
        List<ApplyModuleEntity> list = new ArrayList<>();
        // Each name takes the icon at the same index, so the names array must not be longer than
        // icons (ten entries).
        for (int i = 0; i < names.length; i++) {
            ApplyModuleEntity moduleEntity = new ApplyModuleEntity();
            moduleEntity.setImg(icons[i]);
            moduleEntity.setName(names[i]);
            list.add(moduleEntity);
        }
        // Shortcut pages go first; the later add* calls append sections to tabIndexContent, so
        // their order here is the on-screen order.
        setTabProductApply(list);
        getNewsData();
        // The host fragment fills the message badge; this relies on tabIndexFragment having been
        // found in onCreate.
        tabIndexFragment.getCountMessage(tabIndexMessage);
        recommendTitle = getResources().getStringArray(R.array.index_recommend_title);

        addSelfDrive();
        addScenicHotelRoute(tabIndexContent, recommendTitle);
        // Top banner is filled by the host fragment, after the recommend section has been added.
        tabIndexFragment.setBanner(tabIndexBanner, 1, "index_top");

        addHotTopics();
        addHotActivities();
        addHotInformation();
    }

    /**
     * 给tab分页
     *
     * @param moduleList
     */
    public void setTabProductApply(List<ApplyModuleEntity> moduleList) {
        // Indicator bars are 10 dp by 5 dp with a 5 dp margin on every side; one params object is
        // shared by all of them.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Utils.dip2px(getActivity(), 10), Utils.dip2px(getActivity(), 5));
        params.setMargins(Utils.dip2px(getActivity(), 5), Utils.dip2px(getActivity(), 5), Utils.dip2px(getActivity(), 5), Utils.dip2px(getActivity(), 5));
        // With no modules the whole shortcut row is hidden instead of showing an empty pager.
        if (Utils.isnotNull(moduleList)&&moduleList.size()>=1) {
            tabIndexRlModule.setVisibility(View.VISIBLE);
            // Ceiling division: 10 modules give 1 page, 11 modules give 2 pages (the second
            // holding only module 10).
            int pageIndex = moduleList.size() / APPLY_NUM;//向下取整
            if (moduleList.size() % APPLY_NUM > 0) {
                pageIndex = pageIndex + 1;
            }

            // Clearing pages and indicator views first lets the method be called again without
            // duplicating pages.
            modulePagerView.clear();
            indicator.removeAllViews();
            for (int i = 0; i < pageIndex; i++) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.viewpager_one, null);
                MyGridview gv_one = (MyGridview) view.findViewById(R.id.gv_one);

                List<ApplyModuleEntity> applyList = new ArrayList<>();
                int size;
                // End index of page i is capped at the list size, so the last page may hold fewer
                // than APPLY_NUM items.
                if (moduleList.size() > APPLY_NUM * (i + 1)) {
                    size = APPLY_NUM * (i + 1);
                } else {
                    size = moduleList.size();
                }
                for (int j = i * APPLY_NUM; j < size; j++) {
                    applyList.add(moduleList.get(j));
                }
                // Every grid page gets its own adapter; interceptIntent reports a position local
                // to that page, which is why the switch is limited to page 0.
                MygridviewAdapter adapter = new MygridviewAdapter(getActivity(), applyList) {
                    @Override
                    public boolean interceptIntent(String name, int position) {
                        LogUtil.e(name + "---" + position);
                        // Positions 0..9 on the first page follow the icons order; on any other
                        // page clicks do nothing here.
                        if(currentPageIndex==0) {
                            switch (position) {
                                // Position 0 asks the hosting TabMainActivity to switch to its tab
                                // 1 instead of starting a new screen; the cast requires that host
                                // activity.
                                case 0:
                                    ((TabMainActivity) getActivity()).switchTo(1);
                                    break;
                                case 1:
                                    intent = new Intent(getActivity(), ScenicListActivity.class);
                                    startActivity(intent);
                                    break;
                                case 2:
                                    intent = new Intent(getActivity(), HotelActivity.class);
                                    startActivity(intent);
                                    break;
                                case 3:
                                    intent = new Intent(getActivity(), FoodListActivity.class);
                                    intent.putExtra("type", 1);
                                    intent.putExtra("title", "美食");
                                    startActivity(intent);
                                    break;
                                case 4:
                                    intent = new Intent(getActivity(), FunActivity.class);
                                    startActivity(intent);
                                    break;
                                case 5:
                                    intent = new Intent(getActivity(), SceneryListActivity.class);
                                    startActivity(intent);
                                    break;
                                case 6:
                                    intent = new Intent(getActivity(), NearListActivity.class);
                                    startActivity(intent);
                                    break;
                                case 7:
                                    intent = new Intent(getActivity(), RobotActivity.class);
                                    startActivity(intent);
                                    break;
                                case 8:
                                    intent = new Intent(getActivity(), LineActivity.class);
                                    intent.putExtra("title", "线路");

                                    startActivity(intent);
                                    break;
                                case 9:
                                    // Position 9 opens the travel notes screen with tag "1" in its
                                    // bundle.
                                    Bundle bundle = new Bundle();
                                    bundle.putString("tag", "1");
                                    Utils.goToOtherClass(getActivity(), TravelnotesActivity.class, bundle);
                                    break;
                                default:
                                    break;
                            }
                        }
                        // Returns true for every position, including ignored ones.
                        return true;
                    }

                };
                gv_one.setAdapter(adapter);
                modulePagerView.add(view);
                View indicatorView = LayoutInflater.from(getActivity()).inflate(R.layout.robot_tag_cricle, null);
                // The first page's indicator starts in the main colour; the rest start gray until
                // a page is selected.
                if (i == 0) {
                    indicatorView.setBackground(getResources().getDrawable(R.drawable.shape_main_rectangle));
                } else {
                    indicatorView.setBackground(getResources().getDrawable(R.drawable.shape_gray_rectangle));

                }
                indicatorView.setLayoutParams(params);
                indicator.addView(indicatorView);
                applyIndicatorList.add(indicatorView);

            }

            modulePagerAdapter = new MyViewPagerAdapter(getActivity(), modulePagerView);
            tabIndexModule.setAdapter(modulePagerAdapter);
            // Stops the parent from intercepting touches so horizontal swipes reach the pager;
            // returning false still lets the pager handle the event itself.
            tabIndexModule.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    return false;
                }
            });
            // Re-asserts the disallow-intercept request while the pager scrolls, so the vertical
            // scroll container does not steal a swipe mid-drag.
            tabIndexModule.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    tabIndexModule.getParent().requestDisallowInterceptTouchEvent(true);
                }

                @Override
                public void onPageSelected(int position) {
                    // Records the selected page for the click switch, then paints all bars gray
                    // and only the selected one in the main colour.
                    if (modulePagerView.size() >= 1) {
                        currentPageIndex = position;
                        for (int i = 0; i < applyIndicatorList.size(); i++) {
                            applyIndicatorList.get(i).setBackground(getResources().getDrawable(R.drawable.shape_gray_rectangle));
                            if (i == position) {
                                applyIndicatorList.get(position).setBackground(getResources().getDrawable(R.drawable.shape_main_rectangle));

                            }
                        }
                    }
                    //position就是当前选中的viewpager的标签
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }else{
            // Hidden branch for a null or empty module list.
            tabIndexRlModule.setVisibility(View.GONE);

        }
    }


    /**
     * 获取新闻数据
     */
    public void getNewsData() {
        newsTvTitle.setImageResource(R.mipmap.home_image_headlines);

        // Clears old headlines before the request so the success callback rebuilds the strip from
        // this response only.
        newsList.clear();
        RequestData.getNewsList(Constant.NEWS_LIST, "1", "", "0", Constant.UPDATE_TIME, Constant.DESC, Constant.TTXW, "5", Constant.VIEWCOUNTDEST, new HttpCallBack<NewsEntity>(NewsEntity.class, getActivity()) {
            @Override
            public void success(HttpResultBean<NewsEntity> bean) {
                // includeLlNews is null once ButterKnife unbinds in onDestroyView, so a late
                // response after the view is gone is ignored.
                if (includeLlNews == null) {
                    return;
                }
                // A response with no items hides the whole headline block rather than showing an
                // empty pager.
                if (bean.getDatas().size() > 0) {
                    for (NewsEntity newsEntity : bean.getDatas()) {
                        newsList.add(newsEntity);

                    }
                    setNewsAdapter(newsList);
                } else {
                    includeLlNews.setVisibility(View.GONE);
                }
            }

            @Override
            public void error(String e) {
                // On failure the headline block is hidden, again only while views are still bound.
                if (includeLlNews != null) {
                    includeLlNews.setVisibility(View.GONE);
                }

            }
        });
    }


    /**
     * 自驾游助手
     */
    private void addSelfDrive() {
        // Built once; on a second initView for the same instance the existing view is kept and not
        // added again.
        if (selfDriveView == null) {
            // Inflated with the host fragment's inflater and no parent, then added to
            // tabIndexContent below.
            selfDriveView = tabIndexFragment.getLayoutInflater().inflate(R.layout.tab_item_self_drive, null);
            selfDriveView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Utils.goToOtherClass(getActivity(), NearMapActivity.class);
                }
            });
            TextView title = (TextView) selfDriveView.findViewById(R.id.tab_item_title);
            ImageView iv = (ImageView) selfDriveView.findViewById(R.id.iv_self_drive);
            // Loads a bundled drawable through Glide so it gets the same rounded-corner transform
            // as network images.
            Glide.with(this).load(R.mipmap.default_drive)
                    .transform(new GlideRoundTransform(getActivity(), Utils.px2dip(getActivity(), 5)))
                    .into(iv);
            title.setText("自驾游助手");
            tabIndexContent.addView(selfDriveView);
        }
    }

    public void setNewsAdapter(final List<NewsEntity> dataList) {
        // Rebuilds the strip from scratch each call: both lists and the indicator row are emptied
        // first.
        newsViewList.clear();
        indicatorList.clear();
        llNewsIndicator.removeAllViews();

        // An empty list hides the headline block and skips adapter creation.
        if (dataList.size() < 1) {
            includeLlNews.setVisibility(View.GONE);
        } else {
            for (int i = 0; i < dataList.size(); i++) {
                TextView view = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.tab_index_news_item, null);
                // Copy of the loop index so each click handler opens the page of its own entry.
                final int finalI = i;
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        RequestHtmlData.hrefHtmlPage(Constant.NEWS_HTML + dataList.get(finalI).getId());
                    }
                });
                view.setText(dataList.get(i).getTitle());
                newsViewList.add(view);
                ImageView iv = new ImageView(getActivity());
                // First dot uses the main-colour shape, the others gray, matching the first
                // headline shown.
                if (i == 0) {
                    iv.setImageResource(R.drawable.shape_main_radius);

                } else {
                    iv.setImageResource(com.dravevel.guide.R.drawable.shape_gray_radius);

                }
                // Each dot is 5 dp square with 3 dp side margins.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Utils.dip2px(getActivity(), 5), Utils.dip2px(getActivity(), 5));
                params.leftMargin = Utils.dip2px(getActivity(), 3);
                params.rightMargin = Utils.dip2px(getActivity(), 3);
                indicatorList.add(iv);
                llNewsIndicator.addView(iv, params);

            }
            // The adapter receives the pager and indicator list together with the headline views.
            newsPagerAdater = new NewsViewPagerAdapter(getActivity(), newsViewList, newsViewPager, indicatorList);
            newsViewPager.setAdapter(newsPagerAdater);

        }

    }

    /**
     * 热门专题
     */
    private void addHotTopics() {
        // Topics section is inflated, added and hidden only once; later calls just issue a new
        // request.
        if (hotTopicsView == null) {
            hotTopicsView = tabIndexFragment.getLayoutInflater().inflate(R.layout.tab_item_hot_topics, null);
            ((TextView) hotTopicsView.findViewById(R.id.tab_item_title)).setText("热门专题");
            TextView topicsMore = (TextView) hotTopicsView.findViewById(R.id.tab_hot_topics_more);
            topicsMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    Utils.goToOtherClass(getActivity(), IndexHotActivity.class, bundle);
                }
            });
            tabIndexContent.addView(hotTopicsView);
            // Stays hidden until a response with code 0 and at least one item arrives.
            hotTopicsView.setVisibility(View.GONE);

        }
        // Looked up on every call because the request callback needs a final reference.
        final MyListView listView = (MyListView) hotTopicsView.findViewById(R.id.tab_hot_topics_list);

        listView.setVisibility(View.GONE);
        // Fresh list per call, so each response fills its own adapter.
        final ArrayList<NewsEntity> data = new ArrayList<>();
        RequestData.getActivityList("1", "", "0", Constant.UPDATE_TIME, Constant.DESC, Constant.RMZT, "2", Constant.VIEWCOUNTDEST, "", "", new Callback.CacheCallback<String>() {
            // Returning false from onCache tells xUtils not to accept a cached result in place of
            // the network response.
            @Override
            public boolean onCache(String result) {
                return false;
            }

            @Override
            public void onSuccess(String result) {

                Log.e("热门专题---" + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    JSONArray array = jsonObject.getJSONArray("datas");
                    // The list is shown as soon as the response parses and has a datas array,
                    // before the code check; the section itself stays hidden unless that check
                    // passes.
                    listView.setVisibility(View.VISIBLE);

                    // Only a response with code 0 and a non-empty datas array builds the adapter
                    // and reveals the section.
                    if (jsonObject.getInt("code") == 0 && array.length() > 0) {
                        for (int i = 0; i < array.length(); i++) {
                            Gson gson = new Gson();
                            data.add(gson.fromJson(array.getString(i), NewsEntity.class));
                        }
                        // Also stored in newsAdapter, the field that addScenicHotelRoute assigns
                        // to its lists; on the first initView pass that field is still null there
                        // because addHotTopics runs later.
                        newsAdapter = new PageOneNewsAdapter(getActivity(), data, R.layout.tab_hot_topic_item);
                        listView.setAdapter(newsAdapter);
                        hotTopicsView.setVisibility(View.VISIBLE);
                    }

                } catch (Exception e) {
                    // Any exception while parsing or binding is logged and the section stays as it
                    // was.
                    Log.e(e.toString());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });

    }

    /**
     * 热门活动
     */
    private void addHotActivities() {
        // A View can have only one parent, so a view kept from an earlier call is detached before
        // being added to tabIndexContent again.
        if (hotActivitiesView != null && hotActivitiesView.getParent() != null) {
            ((ViewGroup) hotActivitiesView.getParent()).removeView(hotActivitiesView);
        }
        // The inflated view and its grid are reused; only the title, click listener and data are
        // set again.
        if (hotActivitiesView == null) {
            hotActivitiesView = tabIndexFragment.getLayoutInflater().inflate(R.layout.tab_item_hot_activities, null);
        }
        ((TextView) hotActivitiesView.findViewById(R.id.tab_item_title)).setText("热门活动");
        TextView topicsMore = (TextView) hotActivitiesView.findViewById(R.id.tab_hot_activities_more);
        topicsMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                Utils.goToOtherClass(getActivity(), IndexHotActivity.class, bundle);
            }
        });
        if (gridview == null) {
            gridview = (MyGridview) hotActivitiesView.findViewById(R.id.tab_hot_activities_gridview);

        }
        // Appended after the topics section and hidden until getHotActivity reports data.
        tabIndexContent.addView(hotActivitiesView);
        hotActivitiesView.setVisibility(View.GONE);
        // getHotActivity needs gridview, which is set just above.
        getHotActivity();
    }

    /**
     * 热门资讯
     */
    private void addHotInformation() {
        // A new information section is inflated and appended on each call.
        hotInformationView = tabIndexFragment.getLayoutInflater().inflate(R.layout.tab_item_hot_information, null);
        ((TextView) hotInformationView.findViewById(R.id.tab_item_title)).setText("热门资讯");
        TextView tvMore = (TextView) hotInformationView.findViewById(R.id.tab_hot_information_more);
        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.goToOtherClass(getActivity(), InformationActivity.class);
            }
        });
        newsBanner = (MyIndexBanner) hotInformationView.findViewById(R.id.tab_hot_information_banner);
        newsListView = (MyListView) hotInformationView.findViewById(R.id.tab_hot_information_listview);
        tabIndexContent.addView(hotInformationView);
        // Hidden until getHotInformation has at least three items, enough for the banner plus one
        // list row.
        hotInformationView.setVisibility(View.GONE);
        getHotInformation();
    }

    /**
     * 热门资讯
     */
    public void getHotInformation() {
        // Clears banner and list data before the request; bannerName gets a fresh two-slot array.
        infoBannerList.clear();
        bannerName = new String[2];
        bannerImg.clear();

        infoList.clear();
        // Items 0 and 1 of the response feed the banner and any further items feed the list; for
        // four items, 0 and 1 go to the banner and 2 and 3 to the list.
        RequestData.getNewsList(Constant.NEWS_LIST, "1", "", "0", Constant.UPDATE_TIME, Constant.DESC, Config.LYZX, "4", Constant.VIEWCOUNTDEST, new HttpCallBack<NewsEntity>(NewsEntity.class, getActivity()) {
            @Override
            public void success(HttpResultBean<NewsEntity> bean) {
                if (bean.getDatas().size() > 0) {

                    for (int i = 0; i < bean.getDatas().size(); i++) {
                        NewsEntity newsEntity = bean.getDatas().get(i);

                        // The i < 2 test keeps bannerName within its two slots.
                        if (i < 2) {
                            bannerImg.add(newsEntity.getCover());
                            bannerName[i] = newsEntity.getTitle();

                            infoBannerList.add(newsEntity);
                        } else {
                            infoList.add(newsEntity);
                        }
                    }
                    newsBanner.setBannerStyle(5);

                    newsBanner.setIndicatorGravity(7);

                    //设置图片集合
                    newsBanner.setImages(bannerImg);
                    newsBanner.setBannerTitle(bannerName);
                    // The handler treats banner positions as one-based: position 1 opens
                    // infoBannerList entry 0.
                    newsBanner.setOnBannerClickListener(new OnBannerClickListener() {
                        @Override
                        public void OnBannerClick(int position) {
                            Log.e("选中---" + position);

                            RequestHtmlData.hrefHtmlPage(Constant.NEWS, infoBannerList.get(position - 1).getId() + "", infoBannerList.get(position - 1).getChannelName(), infoBannerList.get(position - 1).getContent(), infoBannerList.get(position - 1).getCover(), "", true);

                        }
                    });

                    // With two or fewer items the list section stays hidden, though the banner has
                    // already been configured.
                    if (infoList.size() > 0) {
                        // Each row shows title, summary, view count and creation time, and its
                        // cover through Glide with a default image for loading and failure.
                        CommonAdapter<NewsEntity> commonAdapter = new CommonAdapter<NewsEntity>(getActivity(), infoList, R.layout.item_information) {
                            @Override
                            public void convert(com.dravevel.android.adapter.CommonAdapter.ViewHolder holder, final NewsEntity news) {
                                holder.setText(R.id.item_tab_index_info_name, "" + news.getTitle());
                                holder.setText(R.id.item_tab_index_info_address, "" + news.getSummary());
                                holder.setText(R.id.item_tab_index_info_view, "浏览" + news.getViewCount());
                                holder.setText(R.id.item_tab_index_info_view_time, "" + news.getCreateTime());
                                // Glide is tied to the activity here, unlike the hot-activities
                                // rows, which use the host fragment.
                                Glide.with(getActivity()).load(news.getCover()).placeholder(com.dravevel.guide.R.mipmap.banner_default).error(com.dravevel.guide.R.mipmap.banner_default).into((ImageView) holder.getView(R.id.item_tab_index_info_img));
                                holder.setOnClickListener(R.id.item_tab_index_ll, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        RequestHtmlData.hrefHtmlPage(Constant.NEWS, news.getId() + "", news.getChannelName(), news.getSummary(), news.getCover(), "", true);
                                    }
                                });
                            }
                        };
                        // The section becomes visible only after the list adapter is set.
                        newsListView.setAdapter(commonAdapter);
                        hotInformationView.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void error(String e) {

            }
        });
    }

    /**
     * 热门活动
     */
    public void getHotActivity() {
        // Grid is hidden at the start of every request and shown only when data arrives.
        gridview.setVisibility(View.GONE);
        // Fresh list per call; it is also cleared before filling, so it holds only this response's
        // items.
        final ArrayList<NewsEntity> hotActivityList = new ArrayList<>();

        RequestData.getActivityList("1", "", "0", Constant.UPDATE_TIME, Constant.DESC, Config.RMHD, "4", Constant.VIEWCOUNTDEST, "", "", new Callback.CacheCallback<String>() {
            @Override
            public boolean onCache(String result) {
                return false;
            }

            @Override
            public void onSuccess(String result) {
                Log.e("热门活动---" + result);

                try {
                    JSONObject jsonObject = new JSONObject(result);

                    JSONArray array = jsonObject.getJSONArray("datas");
                    // Only a response with code 0 and a non-empty datas array replaces the adapter
                    // and reveals the section.
                    if (jsonObject.getInt("code") == 0 && array.length() > 0) {
                        hotActivityList.clear();
                        gridview.setVisibility(View.VISIBLE);
                        for (int i = 0; i < array.length(); i++) {
                            Gson gson = new Gson();
                            hotActivityList.add(gson.fromJson(array.getString(i), NewsEntity.class));
                        }
                        // Stored in a field so the current grid adapter remains reachable after
                        // the callback.
                        hotActivityAdapter = new CommonAdapter<NewsEntity>(getActivity(), hotActivityList, R.layout.tab_hot_activities_item) {
                            @Override
                            public void convert(com.dravevel.android.adapter.CommonAdapter.ViewHolder holder, final NewsEntity m) {
                                // Cover images are rounded and fall back to the default banner
                                // image while loading or on error.
                                Glide.with(tabIndexFragment).load(m.getCover()).placeholder(com.dravevel.guide.R.mipmap.banner_default).transform(new GlideRoundTransform(getActivity(), Utils.px2dip(getActivity(), 8))).error(com.dravevel.guide.R.mipmap.banner_default).into((ImageView) holder.getView(R.id.item_hot_activity_img));
                                holder.setText(R.id.item_hot_activity_name, "" + m.getTitle());
                                holder.setText(R.id.item_hot_activity_time, "活动时间：" + m.getOpenTime());
                                // Only the image is clickable; it opens the activity detail page
                                // with the item's id, title, summary and cover.
                                holder.setOnClickListener(R.id.item_hot_activity_img, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        RequestHtmlData.hrefHtmlPage(Constant.ACTIVITY, m.getId() + "", m.getTitle(), m.getSummary(), m.getCover(), "", true);
                                    }
                                });
                            }
                        };

                        gridview.setAdapter(hotActivityAdapter);

                        hotActivitiesView.setVisibility(View.VISIBLE);
                    }

                } catch (JSONException e) {
                    // Only JSONException is caught here; a failed parse leaves the section hidden.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });

    }

    /**
     * 景酒联线
     *
     * @param tabIndexLL
     * @param titles
     */
    public void addScenicHotelRoute(LinearLayout tabIndexLL, final String[] titles) {
        // Ad slots and list views are rebuilt below, so the old references are dropped first.
        imgList.clear();
        listViewList.clear();
        // Container, pager and title row are created and added once; later calls reuse them and
        // rebuild only the tabs.
        if (scenicHotelRouteContainerView == null) {
            scenicHotelRouteContainerView = tabIndexFragment.getLayoutInflater().inflate(R.layout.tab_index_scenic_hotel_route_one, null);
            viewPager = (ViewPager) scenicHotelRouteContainerView.findViewById(R.id.viewpager_tab_index_hot);
            // The pager starts at wrap_content; the data loaders later set an explicit dp height
            // for each tab.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            viewPager.setLayoutParams(params);
            tabIndexLL.addView(scenicHotelRouteContainerView);
            llHot = (LinearLayout) scenicHotelRouteContainerView.findViewById(R.id.tab_index_ll_hot_title);
        }

        // Page views and title views for this call; the click handlers and the pager adapter keep
        // these lists.
        final List<View> viewList = new ArrayList<>();
        final List<TextView> titleList = new ArrayList<>();
        // Tab count equals the number of titles; adHeight has three slots, so this relies on the
        // title array having at most three entries.
        final int size = titles.length;
        // Old title views are removed so repeated calls do not stack duplicate tabs.
        if (llHot != null) {
            llHot.removeAllViews();
        }
        for (int i = 0; i < size; i++) {

            // Ad height for this tab starts at 0 and becomes 150 only if getScenicHotelLineAd
            // finds a picture for it.
            adHeight[i] = 0;

            ///添加标题
            final TextView tvTitle = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.tab_index_hot_title, null);

            Log.e(screenWidth + "------------------" + size);
            // Titles split the screen evenly: with a 1080 px screen and 3 titles each is 360 px
            // wide.
            tvTitle.setWidth(screenWidth / size);
            tvTitle.setText(titles[i]);
            tvTitle.setTag(i);
            llHot.addView(tvTitle);
            titleList.add(tvTitle);

            //设置选中的颜色
            Drawable drawable;
            // Only the first tab loads data right away and starts highlighted; other tabs load
            // when selected.
            if (i == 0) {
                getRecommendData(i, false);

                drawable = getResources().getDrawable(com.dravevel.guide.R.drawable.shape_line_main);
                tvTitle.setTextColor(getResources().getColor(com.dravevel.guide.R.color.main));
            } else {
                drawable = getResources().getDrawable(com.dravevel.guide.R.drawable.shape_line_gray);

                tvTitle.setTextColor(getResources().getColor(com.dravevel.guide.R.color.main_black));
            }
            tvTitle.setCompoundDrawablePadding(Utils.dip2px(getActivity(), 15));
            // The underline drawable is stretched to the full title width and kept at its own
            // minimum height.
            drawable.setBounds(0, 0, screenWidth / size, drawable.getMinimumHeight());
            tvTitle.setCompoundDrawables(null, null, null, drawable);

            //点击标题切换viewpager页面
            final TextView finalTvTitle = tvTitle;
            // A click paints every title black with a gray underline, then highlights the clicked
            // one and moves the pager to the index stored in its tag.
            tvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // One gray drawable instance is shared by every title in the reset loop.
                    Drawable drawable = getResources().getDrawable(com.dravevel.guide.R.drawable.shape_line_gray);

                    drawable.setBounds(0, 0, screenWidth / size, drawable.getMinimumHeight());

                    for (int i = 0; i < titleList.size(); i++) {
                        titleList.get(i).setTextColor(getResources().getColor(com.dravevel.guide.R.color.main_black));

                        titleList.get(i).setCompoundDrawablePadding(Utils.dip2px(getActivity(), 10));
                        titleList.get(i).setCompoundDrawables(null, null, null, drawable);
                    }
                    // Its bounds take the height of the gray drawable, not its own minimum height.
                    Drawable drawable1 = getResources().getDrawable(com.dravevel.guide.R.drawable.shape_line_main);

                    drawable1.setBounds(0, 0, screenWidth / size, drawable.getMinimumHeight());

                    finalTvTitle.setTextColor(getResources().getColor(com.dravevel.guide.R.color.main));
                    finalTvTitle.setCompoundDrawablePadding(Utils.dip2px(getActivity(), 10));
                    finalTvTitle.setCompoundDrawables(null, null, null, drawable1);
                    // The tag was set to the loop index, so it converts straight back to the page
                    // position.
                    viewPager.setCurrentItem(Integer.parseInt("" + finalTvTitle.getTag()));
                }
            });

            //添加listview
            View view = tabIndexFragment.getLayoutInflater().inflate(R.layout.viewpager_listview, null);
            // Each tab page has its own list and ad image, stored at the tab's index in
            // listViewList and imgList.
            MyListView listView = (MyListView) view.findViewById(R.id.tab_index_vp_listView);
            // This placeholder adapter is replaced by the per-tab adapter once that tab's data
            // loads.
            listView.setAdapter(newsAdapter);
            viewList.add(view);
            imgList.add((ImageView) view.findViewById(R.id.tab_index_vp_img));
            listViewList.add(listView);
        }

        // Requests the ads only after imgList holds every tab's image slot.
        getScenicHotelLineAd("app_home_middle_ad");

        // Page-selection callback: it sizes the pager to the selected tab and loads its data if
        // not cached.
        HotViewPagerAdapter adapter = new HotViewPagerAdapter(getActivity(), viewList, viewPager, titleList, screenWidth, false, new HotViewPagerAdapter.SelectedPageCall() {
            @Override
            public void selectedPageCall(final int position) {
                // Positions 0, 1 and 2 map to the scenic, hotel and line heights; any other
                // position gives a height of 0.
                int height = 0;
                if (position == 0) {
                    height = sceneryHeight;

                } else if (position == 1) {
                    height = hotelHeight;

                } else if (position == 2) {
                    height = lineHeight;

                }
                // Stored heights are in dp and converted to pixels here; before a tab's data loads
                // its stored height is still 0.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Utils.dip2px(getActivity(), height));
                viewPager.setLayoutParams(params);
                // Loads the tab's data only if its cache is empty; a successful load sets the
                // pager height again.
                getRecommendData(position, false);
            }
        });
        viewPager.setAdapter(adapter);
    }

    /**
     * 获取色景酒联线广告
     */
    public void getScenicHotelLineAd(String type) {
        // Ad i goes to tab image i; each ad with at least one picture shows its first picture and
        // adds 150 dp to that tab's height.
        RequestData.getAdvertising(type, new HttpCallBack<AdvertEntity>(AdvertEntity.class, getActivity()) {
            @Override
            public void success(HttpResultBean<AdvertEntity> bean) {
                for (int i = 0; i < imgList.size(); i++) {
                    // Ads are applied only when the response has no more entries than there are
                    // image slots; a longer response hides every slot.
                    if (bean.getDatas().size() <= imgList.size()) {
                        AdvertEntity advertEntity = bean.getDatas().get(i);
                        // An ad entry without pictures hides its tab's image.
                        if (advertEntity.getPics().size() > 0) {
                            // Recorded height is read only when that tab's data is next loaded; a
                            // height computed before this line keeps the old value.
                            adHeight[i] = 150;
                            Glide.with(tabIndexFragment).load(advertEntity.getPics().get(0).toString()).transform(new GlideRoundTransform(getActivity(), Utils.px2dip(getActivity(), 8))).placeholder(com.dravevel.guide.R.mipmap.banner_default).error(com.dravevel.guide.R.mipmap.banner_default).into(imgList.get(i));
                            imgList.get(i).setVisibility(View.VISIBLE);
                        } else {
                            imgList.get(i).setVisibility(View.GONE);
                        }

                    } else {
                        imgList.get(i).setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void error(String e) {
                Log.e(e);
            }
        });
    }


    /**
     * 获取精心推荐数据
     */
    public void getRecommendData(int type, boolean isRefresh) {
        Log.e("获取数据getRecommendData");
        // A refresh empties all three caches, so the requested tab loads again.
        if (isRefresh) {
            scenicList.clear();
            hotelList.clear();
            lineList.clear();
        }
        // Type 0 is scenic, 1 is hotel and 2 is line, matching the pager positions; other values
        // do nothing.
        switch (type) {
            case 0:
                // A non-empty cache means the tab already has data, so no request is sent.
                if (scenicList.size() < 1) {

                    getScenicData(0);
                }

                break;
            case 1:
                if (hotelList.size() < 1) {
                    getHotelData(1);
                }
                break;
            case 2:
                if (lineList.size() < 1) {
                    getLineData(2);
                }
                break;

            default:
                break;
        }

    }

    /**
     * 获取景区数据
     *
     * @param type
     */
    public void getScenicData(final int type) {
        // Repeats the empty-cache check, so direct calls also skip loading when data is present.
        if (scenicList.size() < 1) {
            // distinct is never changed in this class, so every request sends "0" for it.
            RequestData.getSceneryList("", "", "", "1", "5", "", distinct + "", "", "", new HttpCallBack<ScenicEntity>(ScenicEntity.class, getActivity()) {
                @Override
                public void success(HttpResultBean<ScenicEntity> bean) {
                    // After every success, empty or not, the host fragment's tabIndexRefresh view
                    // is scrolled back to its top.
                    if (bean.getDatas().size() > 0) {
                        // Replaces the cache with the response list itself, which also makes it
                        // non-empty for later checks.
                        scenicList = bean.getDatas();
                        PageOneScenicAdapter adapter = new PageOneScenicAdapter(getActivity(), scenicList, R.layout.item_list_scenic);

                        // Each scenic row counts as 112 dp; 5 rows plus a 150 dp ad give 710 dp.
                        int item = 112;
                        sceneryHeight = scenicList.size() * item + adHeight[0];

                        // The pager gets this tab's height in pixels right away, since the scenic
                        // tab is the one shown first.
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Utils.dip2px(getActivity(), sceneryHeight));
                        viewPager.setLayoutParams(params);
                        // The list at index type receives the adapter; type 0 is the scenic page.
                        listViewList.get(type).setAdapter(adapter);

                    }
                    //滑动到顶部
                    tabIndexFragment.tabIndexRefresh.fullScroll(View.FOCUS_UP);
                }

                @Override
                public void error(String e) {

                }
            });
        }
    }

    /**
     * 获取酒店数据
     */
    public void getHotelData(final int type) {
        if (hotelList.size() < 1) {
            // The region code comes from Config.REGION on each request and is kept in the field.
            region = Config.REGION;
            Log.e("地区编码----" + region);
            // The request is sent only when the hotel cache is empty; results fill the page at
            // index type.
            RequestData.getHotelList(region, "", "", "", "", "", "", "", "", "5", "1", "", "", "", "", "", "", "", "", new HttpCallBack<HotelEntity>(HotelEntity.class, getActivity()) {
                @Override
                public void success(HttpResultBean<HotelEntity> bean) {
                    if (bean.getDatas().size() > 0) {
                        // Replaces the cache with the response list, marking the hotel tab as
                        // loaded.
                        hotelList = bean.getDatas();
                        CommonAdapter<HotelEntity> hotelAdapter = new PageOneHotelAdapter(getActivity(), hotelList, R.layout.item_list_hotel);

                        // Each hotel row counts as 109 dp; 5 rows with no ad give 545 dp.
                        int item = 109;
                        hotelHeight = hotelList.size() * item + adHeight[1];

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
     * 获取线路数据
     */
    public void getLineData(final int type) {
        // The request is sent only when the line cache is empty, so it is made once until a
        // refresh clears it.
        if (lineList.size() < 1) {

            RequestData.getLineList("1", "5", "", "", "", "", new HttpCallBack<LineEntity>(LineEntity.class, getActivity()) {
                @Override
                public void success(HttpResultBean<LineEntity> bean) {
                    if (bean.getDatas().size() > 0) {
                        // Unlike the scenic and hotel loaders, line results are appended into the
                        // existing list rather than replacing it.
                        for (LineEntity lineEntity : bean.getDatas()) {
                            lineList.add(lineEntity);

                        }
                        CommonAdapter<LineEntity> lineAdapter = new PageOneLineAdapter(getActivity(), lineList, R.layout.item_line_list);

                        // Each line row counts as 111 dp; 5 rows plus a 150 dp ad give 705 dp.
                        lineHeight = lineList.size() * 111 + adHeight[2];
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
     * ButterKnife wires both views to this handler at bind time; the search box opens global
     * search and the message badge opens system messages.
     */
    @OnClick({R.id.tab_index_et_search, R.id.tab_index_message})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tab_index_et_search:
                Utils.goToOtherClass(getActivity(), GlobalSearchActivity.class);

                break;
            case R.id.tab_index_message:
                Utils.goToOtherClass(getActivity(), SystemNewsActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the @BindView fields; the headline callbacks check includeLlNews for
        // null for this reason.
        if (unbinder != null) {
            unbinder.unbind();

        }
    }
}
