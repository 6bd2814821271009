/*
 * Builds a scrolling home screen with these sections: an advert banner, a two-column service grid,
 * a four-column menu grid, a horizontal strip of channels, panorama and scenic-spot grids, a
 * popular-destination grid, a short Q&A list and a four-tab child-fragment area. onCreateView
 * binds the views and calls initView. initView creates the shared lists, sets up the tab area and
 * the Q&A list once, then calls initData, which pull-to-refresh calls again. Each list section
 * pairs a setup method that builds an adapter over a field list with a request whose callback
 * clears, refills and notifies it. Only the banner callbacks end the refresh indicator.
 */
package com.dravevel.android.ui.index.hebei;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.android.Config;
import com.dravevel.android.common.Constant;
import com.dravevel.android.common.DateUtil;
import com.dravevel.android.common.Log;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.AdvertEntity;
import com.dravevel.android.entity.ApplyModuleEntity;
import com.dravevel.android.entity.ScenicEntity;
import com.dravevel.android.entity.destination.DestinationInfoEntity;
import com.dravevel.android.entity.guide.PanoramaListBean;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.http.RequestHtmlData;
import com.dravevel.android.ui.GlobalSearchActivity;
import com.dravevel.android.ui.TabMainActivity;
import com.dravevel.android.base.WebActivity;
import com.dravevel.android.ui.bus.BusInquiryActivity;
import com.dravevel.android.ui.destination.DestinationDetailsActivity;
import com.dravevel.android.ui.fqa.FqaActivity;
import com.dravevel.android.ui.fqa.FqaEntity;
import com.dravevel.android.ui.guide.GuideListActivity;
import com.dravevel.android.ui.guide.OnlineComplaintActivity;
import com.dravevel.android.ui.guide.complaint.ComplaintListActivity;
import com.dravevel.android.ui.guide.local.LocalsaidListActivity;
import com.dravevel.android.ui.guide.panorama.PanoramaListActivity;
import com.dravevel.android.ui.guide.strategy.TravelnotesActivity;
import com.dravevel.android.ui.guide.travelassistant.train.TrainticketsActivity;
import com.dravevel.android.ui.index.HotelListActivity;
import com.dravevel.android.ui.index.LineActivity;
import com.dravevel.android.ui.index.ScenicListActivity;
import com.dravevel.android.ui.index.hebei.fg.HebeiHotlFragment;
import com.dravevel.android.ui.index.hebei.fg.HebeiRuteFragment;
import com.dravevel.android.ui.index.hebei.fg.HebeiScenicFragment;
import com.dravevel.android.ui.index.hebei.fg.HebeiTraveFragment;
import com.dravevel.android.ui.mine.online.OnLineMessageListActivity;
import com.dravevel.android.ui.robot.RobotActivity;
import com.dravevel.android.ui.robot.RobotXqActivity;
import com.dravevel.android.ui.scenic.ScenicDetailActivity;
import com.dravevel.android.utils.LogUtils;
import com.dravevel.android.view.RoundImageView;
import com.dravevel.android.view.banner.MyIndexBanner;
import com.dravevel.android.view.banner.OnBannerClickListener;
import com.dravevel.common.wlmq.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * The destinations footer casts the host activity to TabMainActivity, so this fragment must be
 * hosted by that activity for that click to work.
 */
public class HebeiIndexNewFragment extends Fragment {

    /**
     * Starts hidden on every banner request and is made visible only when the advert request
     * succeeds.
     */
    @BindView(R.id.hebei_index_banner)
    MyIndexBanner tabIndexBanner;
    @BindView(R.id.hebei_menu_rv)
    RecyclerView mMenuRv;
    @BindView(R.id.index_answer_rv)
    RecyclerView mAnswerRv;
    @BindView(R.id.index_arrive_rv)
    RecyclerView mRvArrive;
    @BindView(R.id.index_ar_rv)
    RecyclerView mRvAr;
    @BindView(R.id.index_trave_rv)
    RecyclerView mRvTrave;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    /**
     * The four tab headers below are restyled together by matchTvbg so that exactly one looks
     * selected.
     */
    @BindView(R.id.tv_item_scenic)
    TextView tvItemScenic;
    @BindView(R.id.tv_item_hotl)
    TextView tvItemHotl;
    @BindView(R.id.tv_item_luxian)
    TextView tvItemLuxian;
    @BindView(R.id.tv_item_youji)
    TextView tvItemYouji;
    @BindView(R.id.index_scenic_rv)
    RecyclerView mMustScenicAr;
    @BindView(R.id.index_find_rv)
    RecyclerView mFindRv;
    /**
     * Rebuilt from a string array by initMenu on every initData call, then handed to a new menu
     * adapter.
     */
    private List<ApplyModuleEntity> mMenuList;
    /**
     * Backs the Q&A list, which shows at most three entries from the FAQ request.
     */
    private BaseQuickAdapter<FqaEntity, BaseViewHolder> mAnswerAdapter;
    private List<FqaEntity> mAnswerData;
    private Unbinder unbinder;
    private BaseQuickAdapter<TodaySelected, BaseViewHolder> mItemScenicAdapter;
    private List<TodaySelected> mItemScenicList;
    /**
     * Despite its name, this adapter shows the must-visit scenic spots from getMustScenicData, not
     * hotels.
     */
    private BaseQuickAdapter<ScenicEntity, BaseViewHolder> mHotAdapter;
    private List<ScenicEntity> mMustScenicList;
    /**
     * The panorama grid adapter over mSevenDatas; initArRv builds it and initArData fills its
     * list.
     */
    private BaseQuickAdapter<PanoramaListBean, BaseViewHolder> mArAdapter;
    private List<PanoramaListBean> mSevenDatas;
    /**
     * The horizontal channel strip, filled by getContent; a click on an item calls getQuery with
     * that item's channel code.
     */
    private BaseQuickAdapter<HebeiFind, BaseViewHolder> mFindAdapter;
    private List<HebeiFind> mfindList;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fg_hebei_index, container, false);
        // Keeps the binding so that onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        // Must come after binding, because every setup method below uses the bound view fields.
        initView();
        return view;
    }

    private void initView() {
        //初始化列表
        mMenuList = new ArrayList<>();
        // These lists are created once per view and reused by every refresh; adapters built later
        // keep references to them, so they must exist before initData.
        mfindList = new ArrayList<>();
        mSevenDatas = new ArrayList<>();
        mMustScenicList = new ArrayList<>();
        // mDestinaList is declared further down but must be created here, before initArriveRv
        // hands it to the destinations adapter.
        mDestinaList = new ArrayList<>();
        //设置今日精选列表
        initToday();
        //设置答疑
        initAnswer();
        // The tab area and Q&A list are set up only once per view; everything in initData runs now
        // and again on each pull-to-refresh.
        initData();
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh re-runs every setup as well as every request, so new adapters, layout
                // managers and footers replace the old ones over the same lists.
                initData();
            }
        });
    }

    /**
     * Each grid setup is called before its matching request, so the adapter already exists when
     * that request's callback notifies it.
     */
    private void initData() {
        //设置轮播图
        initBanner();
        //设置出行服务
        initTrave();
        //设置应用栏
        initMenu();
        //设置发现栏目
        initFindRv();
        //设置720
        initArRv();
        //请求720
        initArData();
        //设置必去景点
        initMustScenic();
        //请求必去景点
        getMustScenicData();
        //设置热门目的地
        initArriveRv();
        //请求热门目的地数据
        getArriveData();
    }

    /**
     * Sets up a vertical list with nested scrolling off, so it scrolls with the outer container,
     * then requests the FAQ data in the same method.
     */
    private void initAnswer() {
        mAnswerRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAnswerData = new ArrayList<>();
        mAnswerRv.setNestedScrollingEnabled(false);
        // The adapter keeps a reference to mAnswerData, so the request callback only has to refill
        // that list and notify.
        mAnswerAdapter = new BaseQuickAdapter<FqaEntity, BaseViewHolder>(R.layout.item_fqalist, mAnswerData) {
            @Override
            protected void convert(final BaseViewHolder helper, FqaEntity bean) {
                LogUtils.e("---》" + helper.getPosition());
                // When Utils.isnotNull rejects the nickname, a fixed label is shown in its place.
                helper.setText(R.id.name, Utils.isnotNull(bean.getSiteMemberName()) ? bean.getSiteMemberName() : "未知");
                helper.setText(R.id.fqa_tv_time, bean.getDistanceTime());
                helper.setText(R.id.fqa_tv_title, bean.getTitle() + "?");
                // The answer arrives as HTML; Html.fromHtml parses it and String.valueOf turns the
                // result into plain text for the TextView.
                helper.setText(R.id.fqa_tv_answer, String.valueOf(Html.fromHtml(bean.getAnswer())));
                Utils.showImageView(HebeiIndexNewFragment.this.getActivity(), bean.getHead(), (RoundImageView) helper.getView(R.id.head));
            }

        };
        // The parent is passed only so the footer gets proper layout params; false keeps it
        // detached until the adapter adds it.
        View footer1 = LayoutInflater.from(getActivity()).inflate(R.layout.include_tvmore_with10, (ViewGroup) mAnswerRv.getParent(), false);
        footer1.findViewById(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.goToOtherClass(HebeiIndexNewFragment.this.getActivity(), FqaActivity.class);
            }
        });
        mAnswerAdapter.addFooterView(footer1);
        mAnswerRv.setAdapter(mAnswerAdapter);

        // All the work happens in onSuccess; the typed success callback is left empty and onCache
        // returns false.
        RequestData.getFqaAll("1", "2", "1", "1", "", new HttpCallBack() {
            @Override
            public void success(HttpResultBean bean) {

            }

            @Override
            public boolean onCache(Object result) {
                return false;
            }

            @Override
            public void onSuccess(Object result) {
                try {
                    LogUtils.e(result.toString());
                    JSONObject object = com.alibaba.fastjson.JSONObject.parseObject(result.toString());
                    JSONArray datasArr = object.getJSONArray("datas");
                    // The list is replaced only when code is 0 and the array is non-empty; any
                    // other response leaves the earlier entries on screen.
                    if (object.getIntValue("code") == 0) {
                        if (datasArr.size() > 0) {
                            mAnswerData.clear();
                            // Caps the list at three entries. With 5 items the loop takes indexes
                            // 0 to 2; with 2 items the else branch takes both. Both branches build
                            // the same beans.
                            if (datasArr.size() > 3) {
                                for (int i = 0; i < 3; i++) {
                                    JSONObject obj = datasArr.getJSONObject(i);

                                    FqaEntity bean = new FqaEntity();

                                    // The author's name and avatar come from the nested siteMember
                                    // object, while the title, answer and createTime are read from
                                    // the entry itself.
                                    JSONObject siteMember = obj.getJSONObject("siteMember");
                                    bean.setSiteMemberName(siteMember.getString("nickname"));
                                    bean.setHead(siteMember.getString("head"));
                                    bean.setAnswer(obj.getString("answer"));
                                    bean.setTitle(obj.getString("title"));
                                    // createTime is read as a long and formatted with
                                    // DateUtil.datePattern.
                                    bean.setDistanceTime(DateUtil.timeTo(DateUtil.datePattern, obj.getLong("createTime")));

                                    mAnswerData.add(bean);

                                }
                                mAnswerAdapter.notifyDataSetChanged();
                            } else {
                                for (int i = 0; i < datasArr.size(); i++) {
                                    JSONObject obj = datasArr.getJSONObject(i);

                                    FqaEntity bean = new FqaEntity();

                                    JSONObject siteMember = obj.getJSONObject("siteMember");
                                    bean.setSiteMemberName(siteMember.getString("nickname"));
                                    bean.setHead(siteMember.getString("head"));
                                    bean.setAnswer(obj.getString("answer"));
                                    bean.setTitle(obj.getString("title"));
                                    bean.setDistanceTime(DateUtil.timeTo(DateUtil.datePattern, obj.getLong("createTime")));

                                    mAnswerData.add(bean);
                                }
                                mAnswerAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A parse error can leave the list cleared or only partly filled; notifying
                    // shows whatever was added before the failure.
                    mAnswerAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    /**
     * 设置轮播图
     */
    private void initBanner() {
        // Style 1 and the advert type key "index_top" are what the home banner passes to
        // setBanner.
        setBanner(tabIndexBanner, 1, "index_top");

    }

    /**
     * Applies the style and a 6000 ms auto-scroll delay, installs a click listener that does
     * nothing until data arrives, then starts the advert request.
     */
    public void setBanner(final MyIndexBanner banner, int bannerStyle, String type) {

        banner.setBannerStyle(bannerStyle);
        banner.setDelayTime(6000);

        banner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        });
        getBannerData(banner, type);

    }

    /**
     * Builds two lists that stay index-aligned: the images shown by the banner and the adverts
     * they came from, used to resolve clicks.
     */
    public void getBannerData(final MyIndexBanner banner, String type) {
        // Hidden until a successful response; if the request fails, the banner stays hidden.
        banner.setVisibility(View.GONE);
        final List<Object> bannerImgList = new ArrayList<Object>();
        final List<AdvertEntity> bannerAdverts = new ArrayList<AdvertEntity>();
        bannerImgList.clear();

        RequestData.getAdvertising(type, new HttpCallBack<AdvertEntity>(AdvertEntity.class, getActivity()) {

            @Override
            public void success(final HttpResultBean<AdvertEntity> bean) {

                // The banner callbacks are the only place that stops the refresh spinner.
                // The other requests started by initData finish without touching it. Nothing is
                // done once the view has been unbound.
                if (swipeRefresh == null) {
                    return;
                }
                swipeRefresh.setRefreshing(false);
                // When the response holds no adverts, a single local placeholder image is shown
                // and bannerAdverts stays empty, so the bounds check below ignores every click.
                if (Utils.isnotNull(bean.getDatas()) && bean.getDatas().size() > 0) {

                    for (AdvertEntity advertEntity : bean.getDatas()) {

                        // Adverts without pictures are left out of both lists together, which
                        // keeps the indexes aligned. For adverts A (no picture), B and C, both
                        // lists become [B, C].
                        if (advertEntity.getPics() != null && advertEntity.getPics().size() > 0) {
                            // Only the first picture of each advert is used, passed through
                            // Utils.isHTTPImage before it goes into the image list.
                            String image = advertEntity.getPics().get(0).toString();
                            bannerImgList.add(Utils.isHTTPImage(image));
                            bannerAdverts.add(advertEntity);
                        }
                    }

                } else {
                    bannerImgList.add(R.mipmap.home_pic_banner);
                }
                Log.e(bannerImgList.toString());
                banner.setVisibility(View.VISIBLE);
                banner.setImages(bannerImgList);
                banner.setOnBannerClickListener(new OnBannerClickListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        LogUtils.e("你点击的是第" + position);
                        // Accepts positions 1 to bannerAdverts.size(). With two adverts, positions
                        // 1 and 2 open them, while 0 and 3 are ignored.
                        if (position < 1 || position > bannerAdverts.size()) {
                            return;
                        }
                        Intent intent = new Intent(getActivity(), WebActivity.class);
                        // The clicked advert is taken at index position - 1, so a click reported
                        // as position 1 opens the first advert that has a picture.
                        intent.putExtra("tag", bannerAdverts.get(position - 1).getTitle());
                        // WebActivity reads the page title from "tag" and the URL from "CONTENT".
                        intent.putExtra("CONTENT", bannerAdverts.get(position - 1).getUrl());
                        startActivity(intent);

                    }
                });

            }

            @Override
            public void error(String e) {
                // Failure only logs and stops the refresh indicator; the banner stays hidden from
                // the start of the request.
                Log.e(e);
                if (swipeRefresh != null) {
                    swipeRefresh.setRefreshing(false);
                }

            }
        });
    }

    /**
     * The two-column service grid takes its items from Utils.matchBottom. Each item supplies an
     * image resource id, a subtitle, a title and a background colour.
     */
    private void initTrave() {
        mRvTrave.setNestedScrollingEnabled(false);
        mRvTrave.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mRvTrave.setAdapter(new BaseQuickAdapter<ApplyModuleEntity, BaseViewHolder>(R.layout.item_hebei_bottom, Utils.matchBottom(getActivity())) {
            @Override
            protected void convert(final BaseViewHolder helper, final  ApplyModuleEntity item) {
                // getImg is cast to Integer, so items from Utils.matchBottom must carry a drawable
                // resource id.
                helper.setImageResource(R.id.img_hebeibottom_tag, (Integer) item.getImg());
                helper.setText(R.id.tv_content, item.getMethod());
                helper.setText(R.id.tv_title, item.getName());
                helper.setBackgroundColor(R.id.bg_item, item.getBagroundId());
                helper.setOnClickListener(R.id.bg_item, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The target is chosen by adapter position, not by item content, so
                        // reordering the list from Utils.matchBottom changes where each tile
                        // leads. Positions outside 0 to 5 do nothing.
                        switch (helper.getPosition()) {
                            case 0://天气
                                // Position 0 opens Constant.WEATHER_HTML through RequestHtmlData
                                // instead of starting an activity class.
                                RequestHtmlData.intentHtml(Constant.WEATHER_HTML);
                                break;
                            case 1://在线投诉
                                Utils.goToOtherClass(getActivity(), OnlineComplaintActivity.class);
                                break;
                            case 2://汽车票
                                Utils.goToOtherClass(getActivity(), BusInquiryActivity.class);
                                break;
                            case 3://火车票
                                Utils.goToOtherClass(getActivity(), TrainticketsActivity.class);
                                break;
                            case 4://投诉列表

                                Utils.goToOtherClass(getActivity(), ComplaintListActivity.class);
                                break;
                            case 5://在线服务

                                Utils.goToOtherClass(getActivity(), OnLineMessageListActivity.class);
                                break;
                        }
                    }
                });


            }
        });
    }

    /**
     * 设置菜单栏
     */
    private void initMenu() {
        // Clearing first matters because initData runs again on refresh: an array of 8 names would
        // otherwise leave 16 entries after one refresh.
        mMenuList.clear();
        String[] names = getResources().getStringArray(R.array.hebei_index_menu);
        for (int i = 0; i < names.length; i++) {
            ApplyModuleEntity bean = new ApplyModuleEntity();
            bean.setName(names[i]);
            // The icon is chosen by array index, so the order of the string array and
            // Utils.matchImgMenuId must match.
            bean.setImg(Utils.matchImgMenuId(i));
            mMenuList.add(bean);
        }
        mMenuRv.setNestedScrollingEnabled(false);
        mMenuRv.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mMenuRv.setAdapter(new BaseQuickAdapter<ApplyModuleEntity, BaseViewHolder>(R.layout.index_gridview_adapter_item1, mMenuList) {
            @Override
            protected void convert(final BaseViewHolder helper, ApplyModuleEntity item) {
                helper.setImageResource(R.id.index_item_gd_img, (Integer) item.getImg());
                helper.setText(R.id.index_item_gd_name, item.getName());
                helper.setOnClickListener(R.id.index_item_gd_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Like the service grid, this dispatches by position. Positions 0 to 7
                        // have targets and any extra names fall through to default without action.
                        switch (helper.getPosition()) {
                            case 0://景点门票
                                Utils.goToOtherClass(getActivity(), ScenicListActivity.class);
                                break;
                            case 1://VR全景
                                // Positions 1 and 2 open web pages through
                                // RequestHtmlData.intentHtml2 with a page title and 0, rather than
                                // an activity class.
                                RequestHtmlData.intentHtml2(Constant.HTML_MAP, "全景体验", 0);

                                break;
                            case 2://智能行程
                                RequestHtmlData.intentHtml2("http://app.example/hb-app/#/test-demo", "智能行程", 0);
                                break;
                            case 3://文化百科
                                Utils.goToOtherClass(getActivity(), LocalsaidListActivity.class);
                                break;
                            case 4://体验官
                                // TravelnotesActivity receives "tag" set to "1", and LineActivity
                                // below receives a "title" extra.
                                Bundle bundle = new Bundle();
                                bundle.putString("tag", "1");
                                Utils.goToOtherClass(getActivity(), TravelnotesActivity.class, bundle);
                                break;
                            case 5://河北线路

                                Bundle bundle2 = new Bundle();
                                bundle2.putString("title", "线路");
                                Utils.goToOtherClass(getActivity(), LineActivity.class, bundle2);
                                break;
                            case 6://在线预定
                                Utils.goToOtherClass(getActivity(), HotelListActivity.class);
                                break;
                            case 7:
                                Utils.goToOtherClass(getActivity(), GuideListActivity.class);
                                break;
                            default:
                                break;


                        }
                    }
                });
            }
        });
    }

    /**
     * 设置今日精选
     */
    private HebeiScenicFragment firstFragment;
    /**
     * Each tab fragment is created on first use and then kept. select hides and shows them instead
     * of replacing them, so a tab keeps its state between switches.
     */
    private HebeiHotlFragment secondFragment;
    private HebeiRuteFragment thirdFragment;
    private HebeiTraveFragment fourFragment;

    private void initToday() {
        mItemScenicList = new ArrayList<>();

        // The tab fragments go into this fragment's child manager, so they stay with it when its
        // view is recreated. Only the first tab is added here, once; the others are created the
        // first time select picks them.
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        if (firstFragment == null) {
            firstFragment = new HebeiScenicFragment();
            ft.add(R.id.content, firstFragment);
        }
        // commit only schedules the transaction; the fragment is attached later on the main
        // thread.
        ft.commit();
    }

    /**
     * Hides every tab created so far, then adds the chosen one if it is new or shows it if it
     * exists. Example: after start, picking 2 hides the first tab and adds the third; picking 0
     * again hides the third and shows the first. onViewClicked only passes 0 to 3.
     */
    private void select(int i) {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        hidtFragment(ft);
        switch (i) {
            case 0:
                if (firstFragment == null) {
                    firstFragment = new HebeiScenicFragment();
                    ft.add(R.id.content, firstFragment);
                } else {
                    ft.show(firstFragment);
                }

                break;
            case 1:

                if (secondFragment == null) {
                    secondFragment = new HebeiHotlFragment();
                    ft.add(R.id.content, secondFragment);
                } else {
                    ft.show(secondFragment);
                }

                break;
            case 2:

                if (thirdFragment == null) {
                    thirdFragment = new HebeiRuteFragment();
                    ft.add(R.id.content, thirdFragment);
                } else {
                    ft.show(thirdFragment);
                }

                break;
            case 3:
                if (fourFragment == null) {
                    fourFragment = new HebeiTraveFragment();
                    ft.add(R.id.content, fourFragment);
                } else {
                    ft.show(fourFragment);
                }
                break;
        }
        ft.commit();
    }

    /**
     * Hides each tab fragment that has been created; the null checks skip tabs never opened.
     */
    private void hidtFragment(FragmentTransaction fragmentTransaction) {
        if (firstFragment != null) {
            fragmentTransaction.hide(firstFragment);
        }
        if (secondFragment != null) {
            fragmentTransaction.hide(secondFragment);
        }
        if (thirdFragment != null) {
            fragmentTransaction.hide(thirdFragment);
        }

        if (fourFragment != null) {
            fragmentTransaction.hide(fourFragment);
        }
    }

    /**
     * The destinations adapter and its list; the list is created in initView and refilled by
     * getArriveData.
     */
    private BaseQuickAdapter<DestinationInfoEntity, BaseViewHolder> mDesAdapter;
    private List<DestinationInfoEntity> mDestinaList;

    /**
     * Keeps at most six destinations: 9 returned gives the first 6, and 4 returned gives all 4. A
     * null or empty response leaves the previous list as it is.
     */
    private void getArriveData() {
        RequestData.getDestinationList(new HttpCallBack<DestinationInfoEntity>(DestinationInfoEntity.class, getActivity()) {
            @Override
            public void success(HttpResultBean<DestinationInfoEntity> bean) {

                if (Utils.isnotNull(bean) && Utils.isnotNull(bean.getDatas()) && bean.getDatas().size() > 0) {
                    LogUtils.e("------------------------------>" + bean.getDatas());
                    if (bean.getDatas().size() > 6) {
                        mDestinaList.clear();
                        for (int i = 0; i < 6; i++) {
                            mDestinaList.add(bean.getDatas().get(i));
                        }
                        mDesAdapter.notifyDataSetChanged();
                    } else {
                        mDestinaList.clear();
                        mDestinaList.addAll(bean.getDatas());
                        mDesAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    private void initArriveRv() {
        mRvArrive.setNestedScrollingEnabled(false);
        // Three columns, so the six-item cap fills two rows.
        mRvArrive.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mDesAdapter = new BaseQuickAdapter<DestinationInfoEntity, BaseViewHolder>(R.layout.item_hebei_hot_arrive, mDestinaList) {
            @Override
            protected void convert(final BaseViewHolder helper, final DestinationInfoEntity item) {
                // Shows the cover from getCoverTwoToThree. A click passes the region name and
                // region to DestinationDetailsActivity.
                Utils.showImageView(mContext, item.getCoverTwoToThree(), (RoundImageView) helper.getView(R.id.rimg_ar));
                helper.setText(R.id.txt_content, item.getRegionName());
                helper.setText(R.id.txt_people, item.getViewCount() + "人浏览");
                helper.setOnClickListener(R.id.rimg_ar, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("name", item.getRegionName());
                        bundle.putString("region", item.getRegion());
                        Utils.goToOtherClass(getActivity(), DestinationDetailsActivity.class, bundle);
                    }
                });

            }
        };
        // The footer switches the host TabMainActivity to its tab 1 instead of opening a new
        // screen.
        View footer1 = LayoutInflater.from(getActivity()).inflate(R.layout.include_tvmore_with10, (ViewGroup) mRvArrive.getParent(), false);
        footer1.findViewById(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((TabMainActivity) getActivity()).switchTo(1);
            }
        });
        mDesAdapter.addFooterView(footer1);
        mRvArrive.setAdapter(mDesAdapter);
    }

    /**
     * 获取必去景点
     */
    private void getMustScenicData() {
        // The fixed arguments are passed as they stand. A non-empty result replaces the grid; an
        // empty one leaves the old entries in place.
        RequestData.getSceneryList("", "", "", "1", "4", "", "0", "", "", new HttpCallBack<ScenicEntity>(ScenicEntity.class, getActivity()) {

            @Override
            public void success(HttpResultBean<ScenicEntity> bean) {
                if (bean.getDatas().size() > 0) {
                    mMustScenicList.clear();
                    mMustScenicList.addAll(bean.getDatas());
                    mHotAdapter.notifyDataSetChanged();
                }
            }

            // Errors are ignored, so a failed refresh keeps whatever was shown before.
            @Override
            public void error(String e) {
            }

        });
    }

    /**
     * 设置必去景点数据
     */
    private void initMustScenic() {
        mMustScenicAr.setNestedScrollingEnabled(false);
        mMustScenicAr.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // Uses the same item layout as the panorama grid; tv_leve shows the spot's level name
        // here.
        mHotAdapter = new BaseQuickAdapter<ScenicEntity, BaseViewHolder>(R.layout.index_hebei_aritem, mMustScenicList) {
            @Override
            protected void convert(final BaseViewHolder helper, final ScenicEntity item) {
                Utils.showImageView(mContext, item.getPicture(), (RoundImageView) helper.getView(R.id.rimg_ar));
                helper.setText(R.id.txt_content, item.getName());
                helper.setText(R.id.tv_leve, item.getLevelName());
                helper.setOnClickListener(R.id.rimg_ar, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("name", item.getName());
                        bundle.putString("levelName", item.getLevelName());
                        // The comment count is passed under the "score" key, along with the name,
                        // level, id and resource code that ScenicDetailActivity reads.
                        bundle.putString("score", item.getCommentNum());
                        bundle.putString("id", item.getId());
                        bundle.putString("resourcecode", item.getResourcecode());
                        Utils.goToOtherClass(getActivity(), ScenicDetailActivity.class, bundle);
                    }
                });

            }
        };
        View footer = LayoutInflater.from(getActivity()).inflate(R.layout.include_tvmore_with10, (ViewGroup) mMustScenicAr.getParent(), false);
        footer.findViewById(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The footer opens ScenicListActivity, the same screen as menu position 0.
                Intent intent = new Intent(getActivity(), ScenicListActivity.class);
                startActivity(intent);
            }
        });
        mHotAdapter.addFooterView(footer);
        mMustScenicAr.setAdapter(mHotAdapter);
    }

    /**
     * 获取720数据
     */
    private void initArData() {
        // Unlike the scenic request, any non-null list replaces the panorama entries, even an
        // empty one.
        RequestData.getPanoramaList(false, 1, 4, new HttpCallBack<PanoramaListBean>(PanoramaListBean.class, getActivity()) {
            @Override
            public void success(HttpResultBean<PanoramaListBean> bean) {
                if (bean != null && bean.getDatas() != null) {
                    mSevenDatas.clear();
                    mSevenDatas.addAll(bean.getDatas());
                    mArAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFinished() {
                // Only delegates to the base class; nothing extra runs when the request finishes.
                super.onFinished();
            }
        });

    }

    /**
     * 设置720
     */
    private void initArRv() {
        // Because this runs on every refresh, the panorama grid is empty until initArData's
        // response refills it.
        mSevenDatas.clear();
        mRvAr.setNestedScrollingEnabled(false);
        mRvAr.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mArAdapter = new BaseQuickAdapter<PanoramaListBean, BaseViewHolder>(R.layout.index_hebei_aritem, mSevenDatas) {
            @Override
            protected void convert(final BaseViewHolder helper, final PanoramaListBean item) {
                Utils.showImageView(mContext, item.getCoverpicture(), (RoundImageView) helper.getView(R.id.rimg_ar));
                helper.setText(R.id.txt_content, item.getName());
                // tv_leve always shows the fixed text "720" here instead of a value from the item.
                helper.setText(R.id.tv_leve, "720");
                helper.setOnClickListener(R.id.rimg_ar, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the panorama's URL in WebActivity with the same "tag" and
                        // "CONTENT" extras as the banner, using the adapter's context.
                        Intent intent = new Intent(mContext, WebActivity.class);
                        intent.putExtra("tag", item.getName());
                        intent.putExtra("CONTENT", item.getUrl());
                        mContext.startActivity(intent);
                    }
                });
            }
        };
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.include_tvmore_with10, (ViewGroup) mRvAr.getParent(), false);
        view.findViewById(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The footer leads to the full PanoramaListActivity.
                Intent intent = new Intent(getActivity(), PanoramaListActivity.class);
                getActivity().startActivity(intent);
            }
        });
        mArAdapter.addFooterView(view);
        mRvAr.setAdapter(mArAdapter);
    }

    /**
     * 设置发现
     */
    private void initFindRv() {
        // The channel request starts before mFindAdapter is assigned below; its callback notifies
        // that adapter when the response arrives.
        getContent();
        mFindRv.setNestedScrollingEnabled(false);
        // A horizontal, non-reversed list, so channels scroll sideways in response order.
        mFindRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mFindAdapter = new BaseQuickAdapter<HebeiFind, BaseViewHolder>(R.layout.item_hebei_index_finditem, mfindList) {
            @Override
            protected void convert(BaseViewHolder helper, final HebeiFind item) {
                // Positions 0, 1 and 2 each get their own background image; position 3 and later
                // all reuse the third one.
                if (helper.getPosition() == 0) {
                    helper.setBackgroundRes(R.id.ll_item_fond, R.mipmap.home_find_banner1);
                } else if (helper.getPosition() == 1) {
                    helper.setBackgroundRes(R.id.ll_item_fond, R.mipmap.home_find_banner2);
                } else if (helper.getPosition() == 2) {
                    helper.setBackgroundRes(R.id.ll_item_fond, R.mipmap.home_find_banner3);
                } else {
                    helper.setBackgroundRes(R.id.ll_item_fond, R.mipmap.home_find_banner3);
                }
                helper.setText(R.id.tv_find_title, item.getTitle());
                helper.setOnClickListener(R.id.ll_item_fond, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A click does not open a screen directly; getQuery first fetches the
                        // channel detail by code.
                        getQuery(item.getChannelCode());
                    }
                });
            }
        };
        mFindRv.setAdapter(mFindAdapter);
    }

    /**
     * Fetches the channel list with the configured site code, language "cn", a fixed parent
     * channel code and the stored token.
     */
    private void getContent() {
        OkHttpUtils.get()
                .url(Config.BASEURL + "/api/gov/app/siteChannel/list")
                .addParams("siteCode", Config.SITECODE)
                .addParams("lang", "cn")
                .addParams("channelCode", "fxhb")
                .addParams("token", SpFile.getString("token"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // A failed request hides the whole strip; the null check covers a callback
                        // that arrives after the views were unbound.
                        if (mFindRv != null) {
                            mFindRv.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            mfindList.clear();
                            // Each entry's "name" becomes the item title, and its "channelCode" is
                            // kept for the detail request on click.
                            JSONArray datasArr = com.alibaba.fastjson.JSONObject.parseObject(response).getJSONArray("datas");
                            for (int i = 0; i < datasArr.size(); i++) {
                                JSONObject obj = datasArr.getJSONObject(i);
                                HebeiFind bean = new HebeiFind();
                                bean.setId(obj.getString("id"));
                                bean.setTitle(obj.getString("name"));
                                bean.setContent(obj.getString("content"));
                                bean.setChannelCode(obj.getString("channelCode"));
                                mfindList.add(bean);
                            }
                            mFindAdapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                            // After a parse error the list may be empty or partly filled;
                            // notifying shows what was added.
                            mFindAdapter.notifyDataSetChanged();
                        }

                    }
                });
    }

    /**
     * Requests one channel's detail and opens RobotXqActivity with its content, channel image and
     * showtype 0.
     */
    private void getQuery(String channelCode) {
        OkHttpUtils.get()
                .url(Config.BASEURL + "/api/gov/app/siteChannel/detail")
                .addParams("siteCode", Config.SITECODE)
                .addParams("lang", "cn")
                .addParams("channelCode", channelCode)
                .addParams("token", SpFile.getString("token"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // A failed detail request hides the channel strip, the same as a failed
                        // list request.
                        if (mFindRv != null) {
                            mFindRv.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject object = com.alibaba.fastjson.JSONObject.parseObject(response);
                            int code = object.getIntValue("code");
                            JSONObject data = object.getJSONObject("data");
                            // data is read before the code check but used only when code is 0; any
                            // other code shows a toast instead.
                            if (code == 0) {
                                Bundle bundle = new Bundle();
                                bundle.putString("content", data.getString("content"));
                                bundle.putString("contentimg", data.getString("channelImage"));
                                bundle.putInt("showtype", 0);
                                Intent intent = new Intent(getActivity(), RobotXqActivity.class);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            } else {
                                ShowToast.showText("暂无详情!");
                            }


                        } catch (Exception e) {
                            // A malformed response is only logged; no screen opens and no message
                            // is shown.
                            e.printStackTrace();
                        }
                    }
                });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            // ButterKnife's unbind sets the bound view fields back to null, which is why the late
            // callbacks check swipeRefresh and mFindRv for null.
            unbinder.unbind();
        }
    }

    /**
     * The search and robot views open screens. Each tab header calls matchTvbg and then select
     * with the same index, keeping the highlighted header and the visible fragment in step.
     */
    @OnClick({R.id.tab_index_et_search, R.id.rl_index_robot, R.id.tv_item_scenic, R.id.tv_item_hotl, R.id.tv_item_luxian, R.id.tv_item_youji})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tab_index_et_search:
                Utils.goToOtherClass(getActivity(), GlobalSearchActivity.class);
                break;
            case R.id.rl_index_robot:
                Utils.goToOtherClass(getActivity(), RobotActivity.class);
                break;

            case R.id.tv_item_scenic:
                matchTvbg(0);
                select(0);
                break;
            case R.id.tv_item_hotl:
                matchTvbg(1);
                select(1);
                break;
            case R.id.tv_item_luxian:
                matchTvbg(2);
                select(2);
                break;
            case R.id.tv_item_youji:
                matchTvbg(3);
                select(3);
                break;
            default:
                break;
        }
    }

    /**
     * Gives the selected header white text on the main background and the other three black text
     * on a grey outline. The black comes from a separate R class; values outside 0 to 3 change
     * nothing.
     */
    private void matchTvbg(int postion) {
        switch (postion) {
            case 0:
                tvItemScenic.setTextColor(getActivity().getResources().getColor(R.color.white));
                tvItemHotl.setTextColor(getActivity().getResources().getColor(com.dravevel.guide.R.color.text_black));
                tvItemLuxian.setTextColor(getActivity().getResources().getColor(com.dravevel.guide.R.color.text_black));
                tvItemYouji.setTextColor(getActivity().getResources().getColor(com.dravevel.guide.R.color.text_black));

                tvItemScenic.setBackgroundResource(R.drawable.shape_main_rectangle_5);
                tvItemHotl.setBackgroundResource(R.drawable.shape_gray_rectangle_line_5);
                tvItemLuxian.setBackgroundResource(R.drawable.shape_gray_rectangle_line_5);
                tvItemYouji.setBackgroundResource(R.drawable.shape_gray_rectangle_line_5);
                break;
            case 1:
                tvItemScenic.setTextColor(getActivity().getResources().getColor(com.dravevel.guide.R.color.text_black));
                tvItemHotl.setTextColor(getActivity().getResources().getColor(R.color.white));
                tvItemLuxian.setTextColor(getActivity().getResources().getColor(com.dravevel.guide.R.color.text_black));
                tvItemYouji.setTextColor(getActivity().getResources().getColor(com.dravevel.guide.R.color.text_black));

                tvItemScenic.setBackgroundResource(R.drawable.shape_gray_rectangle_line_5);
                tvItemHotl.setBackgroundResource(R.drawable.shape_main_rectangle_5);
                tvItemLuxian.setBackgroundResource(R.drawable.shape_gray_rectangle_line_5);
                tvItemYouji.setBackgroundResource(R.drawable.shape_gray_rectangle_line_5);
                break;
            case 2:
                tvItemScenic.setTextColor(getActivity().getResources().getColor(com.dravevel.guide.R.color.text_black));
                tvItemHotl.setTextColor(getActivity().getResources().getColor(com.dravevel.guide.R.color.text_black));
                tvItemLuxian.setTextColor(getActivity().getResources().getColor(R.color.white));
                tvItemYouji.setTextColor(getActivity().getResources().getColor(com.dravevel.guide.R.color.text_black));

                tvItemScenic.setBackgroundResource(R.drawable.shape_gray_rectangle_line_5);
                tvItemHotl.setBackgroundResource(R.drawable.shape_gray_rectangle_line_5);
                tvItemLuxian.setBackgroundResource(R.drawable.shape_main_rectangle_5);
                tvItemYouji.setBackgroundResource(R.drawable.shape_gray_rectangle_line_5);
                break;
            case 3:
                tvItemScenic.setTextColor(getActivity().getResources().getColor(com.dravevel.guide.R.color.text_black));
                tvItemHotl.setTextColor(getActivity().getResources().getColor(com.dravevel.guide.R.color.text_black));
                tvItemLuxian.setTextColor(getActivity().getResources().getColor(com.dravevel.guide.R.color.text_black));
                tvItemYouji.setTextColor(getActivity().getResources().getColor(R.color.white));

                tvItemScenic.setBackgroundResource(R.drawable.shape_gray_rectangle_line_5);
                tvItemHotl.setBackgroundResource(R.drawable.shape_gray_rectangle_line_5);
                tvItemLuxian.setBackgroundResource(R.drawable.shape_gray_rectangle_line_5);
                tvItemYouji.setBackgroundResource(R.drawable.shape_main_rectangle_5);
                break;
        }
    }
}
