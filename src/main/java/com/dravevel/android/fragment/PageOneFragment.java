/*
 * Builds the home tab screen as a fragment that stacks several independently loaded sections
 * inside one vertical container: a paged grid of feature shortcuts, a paged headline strip, a
 * self-drive entry card, a tabbed scenic/hotel/line recommendation pager, and hot topic, hot
 * activity and hot information lists. onCreate finds the sibling TabIndexFragment before any view
 * exists. The sections reuse its inflater, message counter, banner loader and scroll view.
 * initView appends the sections in a fixed order. Each section fires its own network request and
 * fills or reveals its views from the callback. Recommendation data is cached per tab, and the
 * pager height is recomputed from item counts and ad height when a tab's data arrives or a tab is
 * selected.
 */
package com.dravevel.android.fragment;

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
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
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
import com.dravevel.android.ui.index.TabIndexFragment;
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

public class PageOneFragment extends Fragment {
    private Unbinder unbinder;
    @BindView(R.id.tab_index_et_search)
    TextView tabIndexEtSearch;
    @BindView(R.id.tab_index_title)
    LinearLayout tabIndexTitle;
    /**
     * Sibling fragment found in onCreate. Most sections inflate through it, and it also supplies
     * the message count, the top banner loader and the scroll view that is reset after scenic data
     * loads.
     */
    private TabIndexFragment tabIndexFragment;
    @BindView(R.id.tab_index_iv_scanning)
    ImageView tabIndexIvScanning;
    @BindView(R.id.tab_index_message)
    TextViewMessage tabIndexMessage;

    @BindView(R.id.tab_index_module)
    BounceBackViewPager tabIndexModule;
    @BindView(R.id.tab_index_rl_module)
    LinearLayout tabIndexRlModule;
    @BindView(R.id.indicator_index)
    LinearLayout indicator;
    private MyViewPagerAdapter modulePagerAdapter;

    /**
     * One inflated grid page per group of APPLY_NUM shortcut modules, handed to
     * modulePagerAdapter; rebuilt from scratch on each setTabProductApply call.
     */
    private List<View> modulePagerView = new ArrayList();

    @BindView(R.id.tab_index_banner)
    MyIndexBanner tabIndexBanner;

    @BindView(R.id.include_ll_news)
    LinearLayout includeLlNews;

    @BindView(R.id.news_tv_title)
    ImageView newsTvTitle;
    @BindView(R.id.news_viewPager)
    ViewPager newsViewPager;
    @BindView(R.id.ll_news_indicator)
    LinearLayout llNewsIndicator;

    /**
     * Headline items from the latest getNewsData response; cleared before each request, because
     * success appends to it.
     */
    private List<NewsEntity> newsList = new ArrayList<>();
    /**
     * newsViewList and indicatorList are index-aligned: entry i of each belongs to headline i, and
     * both are handed to NewsViewPagerAdapter together.
     */
    private List<TextView> newsViewList = new ArrayList<>();
    private List<ImageView> indicatorList = new ArrayList<>();
    private NewsViewPagerAdapter newsPagerAdater;

    /**
     * imgList and listViewList are index-aligned with the recommendation tabs: slot i holds the ad
     * image and the list for tab i. addScenicHotelRoute fills them, and the ad and data callbacks
     * read them by tab index.
     */
    private List<ImageView> imgList = new ArrayList<>();
    private List<ListView> listViewList = new ArrayList<>();
    /**
     * Ad height in dp per recommendation tab. It is reset to 0 when the tabs are built and set to
     * 150 when that tab's ad has a picture, then added to the list height of the same tab. Its
     * fixed length of three caps the number of tab titles.
     */
    private Integer[] adHeight = new Integer[3];
    /**
     * Last computed pager heights in dp for tabs 0, 1 and 2. Each stays 0 until that tab's data
     * arrives and is reapplied when the user returns to the tab.
     */
    private int sceneryHeight = 0, hotelHeight = 0, lineHeight = 0;

    /**
     * Per-tab caches: a non-empty list makes getRecommendData skip the request for that tab. Only
     * initView or an isRefresh call empties them.
     */
    private List<ScenicEntity> scenicList = new ArrayList<>();
    private List<HotelEntity> hotelList = new ArrayList<>();
    private List<LineEntity> lineList = new ArrayList<>();

    /**
     * infoList, bannerImg, bannerName and infoBannerList split one hot-information response: the
     * first two items feed the banner and the rest feed the list.
     */
    private List<NewsEntity> infoList = new ArrayList<>();
    private List<String> bannerImg = new ArrayList<>();
    /**
     * Two slots, matching the i < 2 split in getHotInformation; a new array replaces it before
     * each request.
     */
    private String[] bannerName = new String[2];
    private List<NewsEntity> infoBannerList = new ArrayList<>();

    /**
     * Sent as a string in the scenic request. Nothing in this class assigns it, so every request
     * sends 0.
     */
    private int distinct = 0;
    /**
     * Filled from Config.REGION just before each hotel request.
     */
    private String region = "";

    /**
     * Shortcut icons in the same order as the index_apply_name titles: entry i pairs with title i,
     * and the position cases in interceptIntent assume this order. The titles array must not be
     * longer than this one.
     */
    private Integer[] icons = {R.mipmap.home_destination_menu_default, R.mipmap.home_scenic_spot_default,
            R.mipmap.home_hotel_default, R.mipmap.home_food_default, R.mipmap.home_play_default,
            R.mipmap.home_find_default, R.mipmap.home_side_default, R.mipmap.home_robot_default,
            R.mipmap.home_line_default, R.mipmap.home_strategy_default};
    /**
     * Shortcuts per grid page; the page count is the module count divided by this, rounded up.
     */
    private int APPLY_NUM = 10;
    /**
     * Screen width in pixels, read once in onCreate. It sets the banner height and each
     * recommendation tab's width and underline length.
     */
    private int screenWidth;
    private String[] recommendTitle;
    @BindView(R.id.tab_index_content)
    LinearLayout tabIndexContent;
    /**
     * Page indicator bars for the shortcut pager, one per page, recolored by onPageSelected.
     */
    private List<View> applyIndicatorList = new ArrayList<>();
    private View hotTopicsView;
    /**
     * Assigned only when hot-topic data arrives; addScenicHotelRoute also hands this field to its
     * list views.
     */
    private CommonAdapter<NewsEntity> newsAdapter;
    private MyListView newsListView;

    /**
     * selfDriveView, hotTopicsView and scenicHotelRouteContainerView are inflated once and kept,
     * so a repeated initView moves them with attachSection instead of inflating them again.
     */
    private View selfDriveView;
    private View hotActivitiesView;
    private CommonAdapter<NewsEntity> hotActivityAdapter;
    private MyGridview gridview;
    private View scenicHotelRouteContainerView;
    private ViewPager viewPager;
    private LinearLayout llHot;
    private View hotInformationView;
    /**
     * Banner and list inside hotInformationView; reassigned on each addHotInformation, because
     * that view is re-inflated every time.
     */
    private MyIndexBanner newsBanner;
    /**
     * Shared by all shortcut cases; each case overwrites it before starting an activity.
     */
    private Intent intent = null;
    /**
     * Index of the shortcut page in view, updated by onPageSelected; interceptIntent routes taps
     * only while it is 0.
     */
    private int currentPageIndex = 0;


    /**
     * Runs before onCreateView, so the screen width and tabIndexFragment are ready when initView
     * needs them.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Display.getWidth returns pixels, e.g. 1080 on a 1080-pixel-wide screen; the banner and
        // tab sizes are derived from this value.
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        screenWidth = wm.getDefaultDisplay().getWidth();
        // Takes the first TabIndexFragment in this fragment manager. initView calls into this
        // field without a null check, so such a fragment must already be present.
        List<Fragment> list = getFragmentManager().getFragments();
        for (Fragment f : list) {
            if (f != null && f instanceof TabIndexFragment) {
                tabIndexFragment = (TabIndexFragment) f;
                break;
            }
        }
        LogUtil.e("" + tabIndexFragment);
    }

    /**
     * Inflates the layout, binds the annotated views and builds every section. initView must
     * follow ButterKnife.bind because it touches bound views immediately.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_index_one, container, false);
        unbinder = ButterKnife.bind(this, view);
        LogUtil.e("" + tabIndexFragment);
        initView();
        return view;
    }

    /**
     * Rebuilds every section in screen order. The three recommendation caches are cleared first so
     * the first tab refetches, since getRecommendData only requests a tab whose list is empty.
     */
    public void initView() {
        //变量
        scenicList.clear();
        hotelList.clear();
        lineList.clear();

        //透明背景
        tabIndexEtSearch.getBackground().setAlpha(120);
        // Alpha values 120 and 100 out of 255 make the search box and title bar backgrounds partly
        // transparent.
        tabIndexTitle.getBackground().setAlpha(100);

        //banner高度按屏幕宽度比例设置
        int height = (int) (screenWidth * 0.5833333333333334);
        // The height is 7/12 of the width, e.g. 1080 px wide gives 630 px tall.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(screenWidth, height);
        tabIndexBanner.setLayoutParams(params);
        //顶部模块应用
        String[] title = getResources().getStringArray(R.array.index_apply_name);
        List<ApplyModuleEntity> list = new ArrayList<ApplyModuleEntity>();
        // Each shortcut pairs title i with icons[i], so the string array and the icon array must
        // stay in the same order.
        for (int i = 0; i < title.length; i++) {
            ApplyModuleEntity moduleEntity = new ApplyModuleEntity();
            moduleEntity.setImg(icons[i]);
            moduleEntity.setName(title[i]);
            list.add(moduleEntity);
        }
        // The shortcut grid is built from local resources only, with no network call.
        setTabProductApply(list);

        //新闻
        getNewsData();
        //消息
        tabIndexFragment.getCountMessage(tabIndexMessage);

        //自驾游助手
        recommendTitle = getResources().getStringArray(R.array.index_recommend_title);
        // Sections are appended to tabIndexContent in call order, so the order of these calls
        // fixes their vertical order on screen.
        addSelfDrive();
        //景区酒店线路推荐
        addScenicHotelRoute(tabIndexContent, recommendTitle);
        //搜索广告位
        tabIndexFragment.setBanner(tabIndexBanner, 1, "index_top");
        //热门专题
        addHotTopics();
        //热门活动
        addHotActivities();
        //热门资讯
        addHotInformation();


    }

    /**
     * 产品应用
     *
     * @param moduleList 模块
     */
    public void setTabProductApply(List<ApplyModuleEntity> moduleList) {
        // Indicator bars are 10 by 5 dp with 5 dp margins on every side, and one params object is
        // shared by all bars. The method splits moduleList into chunks of APPLY_NUM and renders
        // each chunk as its own grid page with a matching indicator bar.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Utils.dip2px(getActivity(),10), Utils.dip2px(getActivity(),5));
        params.setMargins(Utils.dip2px(getActivity(), 5), Utils.dip2px(getActivity(), 5), Utils.dip2px(getActivity(), 5),Utils.dip2px(getActivity(), 5));

        // A list that fails Utils.isnotNull or is empty hides the whole shortcut row instead of
        // leaving an empty pager.
        if (Utils.isnotNull(moduleList) && moduleList.size() >= 1) {
            tabIndexRlModule.setVisibility(View.VISIBLE);
            // Ceiling division: 10 modules give 1 page, and 13 give 2 (13 / 10 = 1, and the
            // remainder of 3 adds one page).
            int pageIndex = moduleList.size() / APPLY_NUM;
            if (moduleList.size() % APPLY_NUM > 0) {
                pageIndex++;
            }
            // Old pages and indicators are dropped first so a second call does not append
            // duplicates.
            modulePagerView.clear();
            indicator.removeAllViews();
            applyIndicatorList.clear();
            for (int i = 0; i < pageIndex; i++) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.viewpager_one, null);
                MyGridview myGridview = (MyGridview) view.findViewById(R.id.gv_one);
                int size;
                List<ApplyModuleEntity> applyList = new ArrayList<>();
                // size is the exclusive end index of page i. With 13 modules, page 0 covers
                // indexes 0 to 9 and page 1 covers 10 to 12.
                if (moduleList.size() > APPLY_NUM * (i + 1)) {
                    size = APPLY_NUM * (i + 1);
                } else {
                    size = moduleList.size();
                }
                for (int j = i * APPLY_NUM; j < size; j++) {
                    applyList.add(moduleList.get(j));
                }
                // The anonymous subclass overrides interceptIntent, which receives each tap's
                // title and its position within this page's grid.
                MygridviewAdapter adapter = new MygridviewAdapter(getActivity(), applyList) {
                    @Override
                    public boolean interceptIntent(String title, int position) {
                        LogUtil.e(title + "---" + position);

                        // Only taps on the first page are routed. position is the index within the
                        // page, which matches the index into icons only on page 0. Position 0
                        // switches the host tab instead of starting an activity, so the host must
                        // be a TabMainActivity.
                        if (currentPageIndex == 0) {
                            switch (position) {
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
                                    // The food list is opened with a type extra of 1 and a title
                                    // extra.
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
                                    // The travel notes screen receives a Bundle whose tag is the
                                    // string "1".
                                    Bundle bundle = new Bundle();
                                    bundle.putString("tag", "1");
                                    Utils.goToOtherClass(getActivity(), TravelnotesActivity.class, bundle);
                                    break;
                            }
                        }
                        // True is returned for every tap, whether or not a case matched.
                        return true;
                    }
                };
                myGridview.setAdapter(adapter);

                modulePagerView.add(view);
                View indicatorView = LayoutInflater.from(getActivity()).inflate(R.layout.robot_tag_cricle, null);
                // Page 0 starts as the highlighted bar, matching the pager's initial page.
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
            // Asking the parent not to intercept lets horizontal swipes reach the pager inside the
            // vertical scroll container. Returning false leaves the event to the pager's own touch
            // handling.
            tabIndexModule.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    return false;
                }
            });
            tabIndexModule.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // A ViewGroup clears the disallow flag when a new gesture starts, so the flag
                    // is set again from every scroll callback as well as from onTouch.
                    tabIndexModule.getParent().requestDisallowInterceptTouchEvent(true);
                }

                @Override
                public void onPageSelected(int position) {
                    // Every bar is first set gray and then the selected one gets the main shape,
                    // so exactly one bar is highlighted. currentPageIndex is updated here for
                    // interceptIntent.
                    if (modulePagerView.size() >= 1) {
                        currentPageIndex = position;
                        for (int i = 0; i < applyIndicatorList.size(); i++) {
                            applyIndicatorList.get(i)
                                    .setBackground(getResources().getDrawable(R.drawable.shape_gray_rectangle));
                            if (i == position) {
                                applyIndicatorList.get(position)
                                        .setBackground(getResources().getDrawable(R.drawable.shape_main_rectangle));
                            }
                        }
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        } else {
            tabIndexRlModule.setVisibility(View.GONE);
        }
    }

    /**
     * Loads headline news and either fills the headline strip or hides its include when the
     * response is empty or fails.
     */
    public void getNewsData() {
        //头条新闻
        newsTvTitle.setImageResource(R.mipmap.home_image_headlines);
        // Cleared before the request, since success appends to this list.
        newsList.clear();
        RequestData.getNewsList(Constant.NEWS_LIST, "1", "", "0",
                Constant.UPDATE_TIME, Constant.DESC,
                Constant.TTXW, "5", Constant.VIEWCOUNTDEST, new HttpCallBack<NewsEntity>(NewsEntity.class, getActivity()) {
                    @Override
                    public void success(HttpResultBean<NewsEntity> bean) {
                        // ButterKnife nulls bound fields in onDestroyView, so a response that
                        // arrives after the view is gone stops here.
                        if (includeLlNews == null) {
                            return;
                        }
                        if (bean.getDatas().size() > 0) {
                            for (NewsEntity newsEntity : bean.getDatas()) {
                                newsList.add(newsEntity);
                            }
                            // The list is passed by reference; the click handlers built in
                            // setNewsAdapter read item ids from it when tapped.
                            setNewsAdapter(newsList);
                        } else {
                            includeLlNews.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void error(String e) {
                        // A failed request also hides the headline include, with the same
                        // destroyed-view guard as success.
                        if (includeLlNews != null) {
                            includeLlNews.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * The card is built once; later calls only make sure it sits in tabIndexContent.
     */
    private void addSelfDrive() {
        if (selfDriveView == null) {
            selfDriveView = tabIndexFragment.getLayoutInflater().inflate(R.layout.tab_item_self_drive, null);
            // Tapping anywhere on the card opens NearMapActivity.
            selfDriveView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Utils.goToOtherClass(getActivity(), NearMapActivity.class);
                }
            });

            TextView title = (TextView) selfDriveView.findViewById(R.id.tab_item_title);
            ImageView iv = (ImageView) selfDriveView.findViewById(R.id.iv_self_drive);
            // Rounded corners come from GlideRoundTransform, with px2dip(5) as its radius
            // argument.
            Glide.with(this).load(R.mipmap.default_drive)
                    .transform(new BitmapTransformation[]{new GlideRoundTransform(getActivity(), Utils.px2dip(getActivity(), 5))})
                    .into(iv);
            title.setText("自驾游助手");
        }
        attachSection(tabIndexContent, selfDriveView);
    }

    /**
     * Moves section into container only when it belongs elsewhere. Removing it from its old parent
     * first avoids the IllegalStateException Android throws when a view with a parent is added
     * again, and skipping when it is already attached avoids duplicates.
     */
    private void attachSection(ViewGroup container, View section) {
        if (section.getParent() != container) {
            if (section.getParent() != null) {
                ((ViewGroup) section.getParent()).removeView(section);
            }
            container.addView(section);
        }
    }

    /**
     * 头条新闻
     *
     * @param dataList
     */
    public void setNewsAdapter(final List<NewsEntity> dataList) {
        // Resetting both lists and the dot row keeps the views and dots one-to-one with dataList
        // on repeated calls.
        newsViewList.clear();
        indicatorList.clear();
        llNewsIndicator.removeAllViews();
        // An empty list hides the headline include and leaves the pager without a new adapter.
        if (dataList.size() < 1) {
            includeLlNews.setVisibility(View.GONE);
        } else {
            for (int i = 0; i < dataList.size(); i++) {
                //标题
                TextView view = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.tab_index_news_item, null);
                // The loop index is copied into a final local so the click listener can capture
                // it.
                final int finalI = i;
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the article page whose URL is Constant.NEWS_HTML followed by the
                        // item's id.
                        RequestHtmlData.hrefHtmlPage(Constant.NEWS_HTML + dataList.get(finalI).getId());
                    }
                });
                view.setText(dataList.get(i).getTitle());
                newsViewList.add(view);

                //圆点
                ImageView iv = new ImageView(getActivity());
                // The first dot starts highlighted, matching the pager's first page.
                if (i == 0) {
                    iv.setImageResource(R.drawable.shape_main_radius);
                } else {
                    iv.setImageResource(com.dravevel.guide.R.drawable.shape_gray_radius);
                }
                // Dots are 5 by 5 dp with 3 dp left and right margins.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        Utils.dip2px(getActivity(), 5), Utils.dip2px(getActivity(), 5));
                params.leftMargin = Utils.dip2px(getActivity(), 3);
                params.rightMargin = Utils.dip2px(getActivity(), 3);

                indicatorList.add(iv);
                llNewsIndicator.addView(iv, params);
            }
            // The adapter gets the title views, the pager and the dots together, so their order
            // must match.
            newsPagerAdater = new NewsViewPagerAdapter(getActivity(), newsViewList, newsViewPager, indicatorList);
            newsViewPager.setAdapter(newsPagerAdater);
        }
    }

    /**
     * 热门专题
     */
    private void addHotTopics() {
        // The section is inflated only once, and stays hidden until data arrives.
        if (hotTopicsView == null) {
            // Inflated with the sibling fragment's inflater and no parent; attachSection below
            // adds it to tabIndexContent.
            hotTopicsView = tabIndexFragment.getLayoutInflater().inflate(R.layout.tab_item_hot_topics, null);
            TextView title = (TextView) hotTopicsView.findViewById(R.id.tab_item_title);
            title.setText("热门专题");
            TextView topicsMore = (TextView) hotTopicsView.findViewById(R.id.tab_hot_topics_more);
            topicsMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    // Passes type 1 to IndexHotActivity; addHotActivities passes type 2 to the
                    // same activity.
                    bundle.putInt("type", 1);
                    Utils.goToOtherClass(getActivity(), IndexHotActivity.class, bundle);
                }
            });
            hotTopicsView.setVisibility(View.GONE);
        }
        attachSection(tabIndexContent, hotTopicsView);
        // The list is hidden on every call and shown only after a response that parses.
        final MyListView listView = (MyListView) hotTopicsView.findViewById(R.id.tab_hot_topics_list);
        listView.setVisibility(View.GONE);

        // A fresh list per call, so results from earlier loads are never mixed in.
        final ArrayList<NewsEntity> data = new ArrayList<>();
        RequestData.getActivityList("1", "", "0", Constant.UPDATE_TIME, Constant.DESC, Constant.RMZT, "2", Constant.VIEWCOUNTDEST, "", "", new Callback.CacheCallback<String>() {
            @Override
            public boolean onCache(String result) {
                // Returning false declines the cached body; the data is parsed in onSuccess.
                return false;
            }

            @Override
            public void onSuccess(String result) {
                Log.e("热门专题---" + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    JSONArray array = jsonObject.getJSONArray("datas");
                    // The list is shown once the response parses and has a datas array, before the
                    // code and size check. The whole section still needs code 0 and at least one
                    // item to appear.
                    listView.setVisibility(View.VISIBLE);
                    if (jsonObject.getInt("code") == 0 && array.length() > 0) {
                        for (int i = 0; i < array.length(); i++) {
                            // Each element is read back as a JSON string and mapped to NewsEntity
                            // by Gson.
                            Gson gson = new Gson();
                            data.add(gson.fromJson(array.getString(i), NewsEntity.class));
                        }
                        // The adapter is stored in newsAdapter, which addScenicHotelRoute also
                        // reads when it builds its list views.
                        newsAdapter = new PageOneNewsAdapter(getActivity(), data, R.layout.tab_hot_topic_item);
                        listView.setAdapter(newsAdapter);
                        hotTopicsView.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    // Any parse or mapping failure is logged and leaves the section hidden.
                    Log.e(e.toString());
                }
            }

            // Network errors, cancellation and completion are ignored, so a failed request leaves
            // the section hidden.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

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
        // Detaching first lets the addView below re-append this section at the current end of
        // tabIndexContent without the already-has-a-parent error.
        if (hotActivitiesView != null && hotActivitiesView.getParent() != null) {
            ((ViewGroup) hotActivitiesView.getParent()).removeView(hotActivitiesView);
        }
        if (hotActivitiesView == null) {
            hotActivitiesView = tabIndexFragment.getLayoutInflater().inflate(R.layout.tab_item_hot_activities, null);
        }
        TextView title = (TextView) hotActivitiesView.findViewById(R.id.tab_item_title);
        title.setText("热门活动");
        // The title and the more-link listener are set again on every call, and the new listener
        // replaces the previous one.
        TextView topicsMore = (TextView) hotActivitiesView.findViewById(R.id.tab_hot_activities_more);
        topicsMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                Utils.goToOtherClass(getActivity(), IndexHotActivity.class, bundle);
            }
        });
        // The grid reference is looked up once, because the same section view object is reused.
        if (gridview == null) {
            gridview = (MyGridview) hotActivitiesView.findViewById(R.id.tab_hot_activities_gridview);
        }
        tabIndexContent.addView(hotActivitiesView);
        // Hidden until getHotActivity receives at least one item.
        hotActivitiesView.setVisibility(View.GONE);
        getHotActivity();
    }

    private void addHotInformation() {
        // This section is re-inflated on every call, so newsBanner and newsListView are rebound to
        // the new view each time.
        hotInformationView = tabIndexFragment.getLayoutInflater().inflate(R.layout.tab_item_hot_information, null);
        TextView title = (TextView) hotInformationView.findViewById(R.id.tab_item_title);
        title.setText("热门资讯");
        TextView tvMore = (TextView) hotInformationView.findViewById(R.id.tab_hot_information_more);
        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.goToOtherClass(getActivity(), InformationActivity.class);
            }
        });
        newsBanner = (MyIndexBanner) hotInformationView.findViewById(R.id.tab_hot_information_banner);
        newsListView = (MyListView) hotInformationView.findViewById(R.id.tab_hot_information_listview);
        // Added before its data arrives but kept GONE, which reserves its position after the hot
        // activities section.
        tabIndexContent.addView(hotInformationView);
        hotInformationView.setVisibility(View.GONE);
        getHotInformation();
    }

    public void getHotInformation() {
        // All four collections are reset so a second load starts empty; bannerName is replaced
        // with a new array rather than cleared.
        infoBannerList.clear();
        bannerName = new String[2];
        bannerImg.clear();
        infoList.clear();
        RequestData.getNewsList(Constant.NEWS_LIST, "1", "", "0", Constant.UPDATE_TIME, Constant.DESC,
                Config.LYZX, "4", Constant.VIEWCOUNTDEST, new HttpCallBack<NewsEntity>(NewsEntity.class, getActivity()) {
                    @Override
                    public void success(HttpResultBean<NewsEntity> bean) {
                        // An empty response leaves the section hidden.
                        if (bean.getDatas().size() > 0) {
                            for (int i = 0; i < bean.getDatas().size(); i++) {
                                NewsEntity newsEntity = bean.getDatas().get(i);
                                // The first two items go to the banner and the rest to the list:
                                // with four items, items 0 and 1 become banner slides and items 2
                                // and 3 become rows.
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
                            // The banner gets the collected cover URLs and titles as parallel
                            // arrays.
                            newsBanner.setImages(bannerImg);
                            newsBanner.setBannerTitle(bannerName);
                            newsBanner.setOnBannerClickListener(new OnBannerClickListener() {
                                @Override
                                public void OnBannerClick(int position) {
                                    Log.e("选中---" + position);
                                    // The click position is reduced by one before indexing, so the
                                    // listener treats position 1 as the first banner item.
                                    RequestHtmlData.hrefHtmlPage(Constant.NEWS,
                                            infoBannerList.get(position - 1).getId() + "",
                                            infoBannerList.get(position - 1).getChannelName(),
                                            infoBannerList.get(position - 1).getContent(),
                                            infoBannerList.get(position - 1).getCover(),
                                            "",true);
                                }
                            });

                            // The section becomes visible only when at least one item is left for
                            // the list, which takes three or more results.
                            if (infoList.size() > 0) {
                                CommonAdapter<NewsEntity> commonAdapter = new CommonAdapter<NewsEntity>(getActivity(), infoList, R.layout.item_information) {
                                    @Override
                                    public void convert(com.dravevel.android.adapter.CommonAdapter.ViewHolder holder, final NewsEntity news) {
                                        // Each row shows the title, summary, view count and
                                        // creation time, and Glide loads the cover with
                                        // banner_default as both placeholder and error image.
                                        holder.setText(R.id.item_tab_index_info_name, "" + news.getTitle());
                                        holder.setText(R.id.item_tab_index_info_address, "" + news.getSummary());
                                        holder.setText(R.id.item_tab_index_info_view, "浏览" + news.getViewCount());
                                        holder.setText(R.id.item_tab_index_info_view_time, "" + news.getCreateTime());
                                        Glide.with(getActivity())
                                                .load(news.getCover())
                                                .placeholder(com.dravevel.guide.R.mipmap.banner_default)

                                                .error(com.dravevel.guide.R.mipmap.banner_default)
                                                .into((ImageView) holder.getView(R.id.item_tab_index_info_img));

                                        // Tapping a row opens its NEWS page with the id, channel
                                        // name, summary and cover.
                                        holder.setOnClickListener(R.id.item_tab_index_ll, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                RequestHtmlData.hrefHtmlPage(Constant.NEWS,
                                                        news.getId() + "",
                                                        news.getChannelName(),
                                                        news.getSummary(),
                                                        news.getCover(),"",true);
                                            }
                                        });
                                    }

                                };
                                newsListView.setAdapter(commonAdapter);
                                hotInformationView.setVisibility(View.VISIBLE);
                                // Re-adds the view only if it has no parent; addHotInformation has
                                // normally added it already.
                                if (hotInformationView.getParent() == null) {
                                    tabIndexContent.addView(hotInformationView);
                                }
                            }
                        }
                    }

                    // Errors are ignored, leaving the section hidden.
                    @Override
                    public void error(String e) {

                    }
                });
    }

    /**
     * Hides the grid, fetches hot activities and, on a successful non-empty response, fills the
     * grid and shows the whole section.
     */
    public void getHotActivity() {
        //热门活动
        gridview.setVisibility(View.GONE);

        // The list belongs to this call and is captured by the callback; the adapter built from it
        // keeps that reference.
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
                    // Requires both code 0 and a non-empty datas array; otherwise the grid and the
                    // section stay hidden.
                    if (jsonObject.getInt("code") == 0 && array.length() > 0) {
                        hotActivityList.clear();
                        gridview.setVisibility(View.VISIBLE);
                        for (int i = 0; i < array.length(); i++) {
                            Gson gson = new Gson();
                            hotActivityList.add(gson.fromJson(array.getString(i), NewsEntity.class));
                        }
                        hotActivityAdapter = new CommonAdapter<NewsEntity>(getActivity(), hotActivityList, R.layout.tab_hot_activities_item) {
                            @Override
                            public void convert(com.dravevel.android.adapter.CommonAdapter.ViewHolder holder, final NewsEntity m) {
                                // Images load through the sibling fragment's Glide request manager
                                // with a rounded transform of radius px2dip(8).
                                Glide.with(tabIndexFragment).load(m.getCover())
                                        .placeholder(com.dravevel.guide.R.mipmap.banner_default)
                                        .transform(new BitmapTransformation[]{new GlideRoundTransform(getActivity(), Utils.px2dip(getActivity(), 8))})
                                        .error(com.dravevel.guide.R.mipmap.banner_default)
                                        .into((ImageView) holder.getView(R.id.item_hot_activity_img));
                                holder.setText(R.id.item_hot_activity_name, m.getTitle() + "");
                                holder.setText(R.id.item_hot_activity_time, "活动时间：" + m.getOpenTime() + "");
                                // Only the image is clickable; it opens the ACTIVITY page for the
                                // item.
                                holder.setOnClickListener(R.id.item_hot_activity_img, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        RequestHtmlData.hrefHtmlPage(Constant.ACTIVITY, m.getId() + "", m
                                                        .getTitle(), m.getSummary(), m.getCover(),"",true
                                        );
                                    }
                                });
                            }

                        };
                        gridview.setAdapter(hotActivityAdapter);
                        hotActivitiesView.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                    // Only JSONException is caught; it is printed and the section stays hidden.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 景点酒店线路推荐
     *
     * @param tabIndexLL
     */
    public void addScenicHotelRoute(LinearLayout tabIndexLL, final String[] titles) {
        // Both index-aligned lists are rebuilt below, one entry per title.
        imgList.clear();
        listViewList.clear();

        // The container is inflated only once, and the ViewPager is found inside it.
        if (scenicHotelRouteContainerView == null) {
            // Inflated once. The pager starts at wrap content until a tab's data sets an explicit
            // height.
            scenicHotelRouteContainerView = tabIndexFragment.getLayoutInflater().inflate(R.layout.tab_index_scenic_hotel_route_one, null);
            viewPager = (ViewPager) scenicHotelRouteContainerView.findViewById(R.id.viewpager_tab_index_hot);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                    .LayoutParams.WRAP_CONTENT);
            viewPager.setLayoutParams(params);
            llHot = (LinearLayout) scenicHotelRouteContainerView.findViewById(R.id.tab_index_ll_hot_title);
        }
        // Reattaching keeps the section in place if it is already in tabIndexLL.
        attachSection(tabIndexLL, scenicHotelRouteContainerView);

        List<View> viewList = new ArrayList<>();
        final List<TextView> titleList = new ArrayList<>();
        // size is the title count, and each tab is screenWidth / size wide, e.g. 1080 / 3 = 360
        // px.
        final int size = titles.length;

        if (llHot != null) {
            // Old tab titles are removed so a rebuild does not duplicate them.
            llHot.removeAllViews();
        }

        for (int i = 0; i < size; i++) {
            // Reset so an old ad height is not counted before the new ad response arrives; the
            // index must stay below three.
            adHeight[i] = 0;
            //标题
            TextView tvTitle = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.tab_index_hot_title, null);
            Log.e(screenWidth + "------------------" + size);

            tvTitle.setWidth(screenWidth / size);
            tvTitle.setText(titles[i]);
            // The tag holds the tab index, which the click listener parses to select the page.
            tvTitle.setTag(i);
            llHot.addView(tvTitle);
            titleList.add(tvTitle);

            //标题下的划线
            Drawable drawable;
            if (i == 0) {
                // Only the first tab's data is requested while building; the other tabs are
                // fetched when selected.
                getRecommendData(i, false);
                drawable = getResources().getDrawable(com.dravevel.guide.R.drawable.shape_line_main);
                tvTitle.setTextColor(getResources().getColor(com.dravevel.guide.R.color.main));
            } else {
                drawable = getResources().getDrawable(com.dravevel.guide.R.drawable.shape_line_gray);
                tvTitle.setTextColor(getResources().getColor(com.dravevel.guide.R.color.main_black));
            }
            tvTitle.setCompoundDrawablePadding(Utils.dip2px(getActivity(), 15));
            // The underline spans the tab width at the drawable's minimum height.
            drawable.setBounds(0, 0, screenWidth / size, drawable.getMinimumHeight());
            tvTitle.setCompoundDrawables(null, null, null, drawable);

            final TextView finalTvTitle = tvTitle;
            tvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // On click every title is reset to black text, a gray underline and 10 dp
                    // padding. Then the tapped title gets the main color and underline, and the
                    // pager jumps to its tag index. One gray drawable instance is shared by all
                    // titles.
                    Drawable drawable = getResources().getDrawable(com.dravevel.guide.R.drawable.shape_line_gray);
                    drawable.setBounds(0, 0, screenWidth / size, drawable.getMinimumHeight());
                    for (int i = 0; i < titleList.size(); i++) {
                        titleList.get(i).setTextColor(getResources().getColor(com.dravevel.guide.R.color.main_black));
                        titleList.get(i).setCompoundDrawablePadding(Utils.dip2px(getActivity(), 10));
                        titleList.get(i).setCompoundDrawables(null, null, null, drawable);
                    }
                    Drawable drawable1 = getResources().getDrawable(com.dravevel.guide.R.drawable.shape_line_main);
                    drawable1.setBounds(0, 0, screenWidth / size, drawable.getMinimumHeight());
                    finalTvTitle.setTextColor(getResources().getColor(com.dravevel.guide.R.color.main));
                    finalTvTitle.setCompoundDrawablePadding(Utils.dip2px(getActivity(), 10));
                    finalTvTitle.setCompoundDrawables(null, null, null, drawable1);
                    // Parsing the tag's string form gives back the int set by setTag(i).
                    viewPager.setCurrentItem(Integer.parseInt(finalTvTitle.getTag() + ""));
                }
            });

            //内容
            View view1 = tabIndexFragment.getLayoutInflater().inflate(R.layout.viewpager_listview, null);
            // Each page's list starts with whatever newsAdapter holds at this point, and the data
            // callbacks later replace it with the tab's own adapter. initView calls this method
            // before addHotTopics, so on the first build the field is still null here.
            MyListView listView = (MyListView) view1.findViewById(R.id.tab_index_vp_listView);
            listView.setAdapter(newsAdapter);
            viewList.add(view1);
            // The ad image and list are stored at the tab's index so the ad and data callbacks can
            // address them by position.
            imgList.add((ImageView) view1.findViewById(R.id.tab_index_vp_img));
            listViewList.add(listView);
        }
        // The ad request runs alongside the first tab's data request. A tab's height counts
        // adHeight only if the ad response arrived before that tab's data.
        getScenicHotelLineAd("app_home_middle_ad");

        HotViewPagerAdapter adapter = new HotViewPagerAdapter(getActivity(), viewList, viewPager, titleList, screenWidth, false,new HotViewPagerAdapter.SelectedPageCall() {
            @Override
            public void selectedPageCall(int position) {
                // On page change the pager is resized to the cached dp height of that tab, which
                // is 0 if its data has not arrived. getRecommendData then fetches the tab only if
                // its list is still empty.
                int height = 0;
                if (position == 0) {
                    height = sceneryHeight;
                } else if (position == 1) {
                    height = hotelHeight;
                } else if (position == 2) {
                    height = lineHeight;
                }
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        Utils.dip2px(getActivity(), height));
                viewPager.setLayoutParams(params);

                getRecommendData(position, false);
            }
        });
        viewPager.setAdapter(adapter);
    }

    /**
     * 景点/酒店/线路推荐 广告
     */
    public void getScenicHotelLineAd(String type) {
            // Fills one ad image per tab. Slot i takes the ad at index i when the response has no
            // more ads than there are slots, and a slot is shown only if its ad has at least one
            // picture.
            RequestData.getAdvertising(type, new HttpCallBack<AdvertEntity>(AdvertEntity.class, getActivity()) {
                @Override
                public void success(HttpResultBean<AdvertEntity> bean) {
                    for (int i = 0; i < imgList.size(); i++) {
                        // If the response has more ads than slots, every slot is hidden.
                        if (bean.getDatas().size() <= imgList.size()) {
                            AdvertEntity advertEntity = bean.getDatas().get(i);
                            if (advertEntity.getPics().size() > 0) {
                                // A visible ad adds 150 dp to its tab's height in the next height
                                // calculation.
                                adHeight[i] = 150;
                                // Only the first picture of each ad is loaded.
                                Glide.with(tabIndexFragment).load(advertEntity.getPics().get(0).toString())
                                        .transform(new BitmapTransformation[]{new GlideRoundTransform(getActivity(), Utils.px2dip(getActivity(), 8))})
                                        .placeholder(com.dravevel.guide.R.mipmap.banner_default)
                                        .error(com.dravevel.guide.R.mipmap.banner_default).into(imgList.get(i));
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
     * 获取相应标题下的数据
     *
     * @param type
     */
    public void getRecommendData(int type, boolean isRefresh) {
        // Fetches data for tab 0 (scenic), 1 (hotel) or 2 (line) only when that tab's cache is
        // empty; any other value does nothing.
        Log.e("获取数据getRecommendData");
        // isRefresh empties all three caches, forcing the selected tab to reload; the callers in
        // this class always pass false.
        if (isRefresh) {
            scenicList.clear();
            hotelList.clear();
            lineList.clear();
        }
        switch (type) {
            case 0:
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
        }
    }

    /**
     * 景区的数据
     */
    public void getScenicData(final int type) {
        // The same empty check repeats here, so direct callers also skip a reload when data
        // exists.
        if (scenicList.size() < 1) {
            RequestData.getSceneryList("", "", "", "1", "5", "", distinct + "", "", "", new
                    HttpCallBack<ScenicEntity>(ScenicEntity.class, getActivity()) {
                        @Override
                        public void success(HttpResultBean<ScenicEntity> bean) {
                            if (bean.getDatas().size() > 0) {
                                // The response list replaces the cache, so later getRecommendData
                                // calls for tab 0 skip the request.
                                scenicList = bean.getDatas();

                                PageOneScenicAdapter adapter = new PageOneScenicAdapter(getActivity(), scenicList, R.layout.item_list_scenic);
                                // Height in dp is 112 per item plus the tab's ad height, e.g. 5
                                // items with an ad give 5 * 112 + 150 = 710.
                                sceneryHeight = scenicList.size() * 112 + adHeight[0];
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Utils
                                        .dip2px(getActivity(), sceneryHeight));
                                viewPager.setLayoutParams(params);
                                // type selects the list view by tab index, so it must be below
                                // listViewList.size().
                                listViewList.get(type).setAdapter(adapter);
                            }
                            // The page scroll view returns to the top after every successful
                            // response, even an empty one.
                            tabIndexFragment.tabIndexRefresh.fullScroll(View.FOCUS_UP);
                        }

                        @Override
                        public void error(String e) {

                        }
                    });
        }
    }

    /**
     * 酒店的数据
     */
    public void getHotelData(final int type) {
        if (hotelList.size() < 1) {
            // The region is read from Config.REGION at request time.
            region = Config.REGION;
            Log.e("地区编码----" + region);
            RequestData.getHotelList(region, "", "", "", "", "", "", "", "", "5", "1", "", "", "", "", "", "", "", "",
                    new HttpCallBack<HotelEntity>(HotelEntity.class, getActivity()) {
                        @Override
                        public void success(HttpResultBean<HotelEntity> bean) {
                            if (bean.getDatas().size() > 0) {
                                hotelList = bean.getDatas();
                                CommonAdapter<HotelEntity> hotelAdapter = new PageOneHotelAdapter(getActivity(), hotelList, R.layout
                                        .item_list_hotel);
                                // Height in dp is 109 per hotel plus the ad height, e.g. 3 hotels
                                // and no ad give 327.
                                hotelHeight = hotelList.size() * 109 + adHeight[1];
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Utils
                                        .dip2px(getActivity(), hotelHeight));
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
     * 线路的数据
     */
    public void getLineData(final int type) {
        if (lineList.size() < 1) {
            RequestData.getLineList("1", "5", "", "", "", "", new HttpCallBack<LineEntity>(LineEntity.class, getActivity()) {
                @Override
                public void success(HttpResultBean<LineEntity> bean) {
                    if (bean.getDatas().size() > 0) {
                        // Line results are appended to the cache rather than replacing it as the
                        // other two tabs do.
                        for (LineEntity lineEntity : bean.getDatas()) {
                            lineList.add(lineEntity);
                        }
                        CommonAdapter<LineEntity> lineAdapter = new PageOneLineAdapter(getActivity(),
                                lineList, R.layout.item_line_list);
                        // Height in dp is 111 per line plus the ad height, e.g. 5 lines with an ad
                        // give 5 * 111 + 150 = 705.
                        lineHeight = lineList.size() * 111 + adHeight[2];
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Utils
                                .dip2px(getActivity(), lineHeight));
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
     * One handler covers both the search box and the message counter, and each opens its own
     * activity.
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
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the bound fields. Callbacks still in flight then see null views, which
        // getNewsData checks through includeLlNews.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

}
