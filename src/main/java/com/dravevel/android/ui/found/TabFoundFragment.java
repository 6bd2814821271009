/*
 * Builds the discovery tab, which holds a banner of ads, a grid of feature shortcuts, counts of
 * nearby products around the last saved location, and short lists of activities, travel guides and
 * videos. onCreateView binds the views and calls initView, which sizes the banner, builds the
 * shortcut grid and then fires one network request per section. Each callback fills its own list
 * field and adapter, then shows or hides its section container. Pull-to-refresh calls initView
 * again, so every refresh rebuilds the grid and reissues all requests. When Config.CITY_NAME is
 * "承德", the nearby section is hidden and the grid uses three columns and the three-icon set
 * instead of four.
 */
package com.dravevel.android.ui.found;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.dravevel.android.Config;
import com.dravevel.android.adapter.CommonAdapter.CommonAdapter;
import com.dravevel.android.adapter.CommonAdapter.ViewHolder;
import com.dravevel.android.adapter.MygridviewAdapter;
import com.dravevel.android.adapter.StrategyAdapter;
import com.dravevel.android.common.Log;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.ActivityEntity;
import com.dravevel.android.entity.AdvertEntity;
import com.dravevel.android.entity.ApplyModuleEntity;
import com.dravevel.android.entity.destination.DestinationProduct;
import com.dravevel.android.entity.guide.SceneryListBean;
import com.dravevel.android.entity.strategy.MyStrategyListBean;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.http.RequestHtmlData;
import com.dravevel.android.http.RequestService;
import com.dravevel.android.ui.VideoPlayActivity;
import com.dravevel.android.ui.found.experience.ExperienceActivity;
import com.dravevel.android.ui.found.group.GroupListActivity;
import com.dravevel.android.ui.found.vote.OnlineVoteActivity;
import com.dravevel.android.ui.guide.scenery.SceneryListActivity;
import com.dravevel.android.ui.guide.strategy.TravelnotesActivity;
import com.dravevel.android.ui.index.ActivityDetailsActivity;
import com.dravevel.android.ui.index.IndexHotActivity;
import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.MyGridview;
import com.dravevel.android.view.MyListView;
import com.dravevel.android.view.PullToRefresh.SwipeRefreshView;
import com.dravevel.android.view.banner.MyIndexBanner;
import com.dravevel.android.view.banner.OnBannerClickListener;
import com.dravevel.common.wlmq.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.util.LogUtil;

/**
 * 发现页面
 */
public class TabFoundFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Views are injected by ButterKnife.bind in onCreateView, so every field annotated this way is
     * null before that call and must not be touched from code that runs earlier.
     */
    @BindView(R.id.tab_found_title)
    HeadView tabFoundTitle;
    @BindView(R.id.tab_found_banner)
    MyIndexBanner tabFoundBanner;
    @BindView(R.id.tab_found_gv_apply)
    MyGridview tabFoundGvApply;
    @BindView(R.id.tv_found_spot)
    TextView tvSpot;
    @BindView(R.id.tv_found_hotel)
    TextView tvHotel;
    @BindView(R.id.tv_found_shopping)
    TextView tvShopping;
    @BindView(R.id.tv_found_fun)
    TextView tvFun;
    @BindView(R.id.tv_found_food)
    TextView tvFood;
    @BindView(R.id.list_activity_found)
    MyListView listViewActivity;
    @BindView(R.id.tv_activity_more)
    TextView tvActivityMore;
    @BindView(R.id.list_strategy_found)
    MyListView listViewStrategy;
    @BindView(R.id.tv_strategy_more)
    TextView tvStrategyMore;
    @BindView(R.id.list_video_found)
    MyListView listViewVideo;
    @BindView(R.id.tv_video_more)
    TextView tvVideoMore;
    /**
     * Pull-to-refresh container; this fragment registers itself as its listener, so a pull lands
     * in onRefresh.
     */
    @BindView(R.id.swipe_refresh_found)
    SwipeRefreshView swipeRefreshFound;
    /**
     * Container of the nearby-products section, hidden in initView when Config.CITY_NAME is "承德".
     */
    @BindView(R.id.ll_found_round)
    LinearLayout llFoundRound;
    @BindView(R.id.ll_resource_sum)
    LinearLayout llResourceSum;
    @BindView(R.id.tv_self_driving_more)
    TextView tvSelfDrivingMore;
    @BindView(R.id.ll_found_activity)
    LinearLayout llActivity;
    @BindView(R.id.ll_found_strategy)
    LinearLayout llStrategy;
    @BindView(R.id.ll_found_video)
    LinearLayout llVideo;
    @BindView(R.id.ll_found_apply)
    LinearLayout llFoundApply;
    @BindView(R.id.tv_round_address)
    TextView tvRoundAddress;
    /**
     * Handle returned by ButterKnife.bind in onCreateView.
     */
    private Unbinder unbinder;
    /**
     * Rebuilt on every setApply call, so it always wraps the current applyList.
     */
    private MygridviewAdapter applyAdapter;
    /**
     * Display width in pixels, filled in initView before setBanner runs; setBanner derives the
     * banner height from it, so a value still at 0 would give a zero-size banner.
     */
    private int screenWidth = 0;
    /**
     * Image sources shown by the banner, kept index-aligned with advertEntitys by getFoundBanner.
     */
    private List<Object> bannerImgList;
    //控制intent的跳转
    private Intent intent;

    //我的应用列表
    private Integer applyIcons[] = {R.mipmap.found_home_festival, R.mipmap.found_home_vote,
            R.mipmap.found_home_experience, R.mipmap.found_home_group};
    /**
     * Three-icon set used for "承德"; setApply indexes it with positions from the
     * found_apply_name_chengde array, so that array must have at most three entries, just as
     * found_apply_name must have at most four for applyIcons.
     */
    private Integer applyIconsChengDe[] = {R.mipmap.found_home_festival, R.mipmap.found_home_vote,
            R.mipmap.found_home_experience};
    /**
     * Filled from string resources in setApply; its length decides how many grid items are
     * created.
     */
    private String applyNames[] = null;
    /**
     * Backing list of the shortcut grid, cleared and refilled on each setApply.
     */
    private List<ApplyModuleEntity> applyList = new ArrayList<>();

    /**
     * These lists are reused across refreshes: each success callback clears and refills them
     * before a new adapter is attached.
     */
    private List<ActivityEntity> activityList = new ArrayList<>();
    private List<SceneryListBean> sceneryList = new ArrayList<>();//视频
    private List<MyStrategyListBean> strategyList = new ArrayList<>();
    /**
     * Ads that have at least one picture, in the same order as bannerImgList; null until the first
     * banner response arrives.
     */
    private List<AdvertEntity> advertEntitys;
    /**
     * Sent as a string to the activity, guide and video requests; it is never changed in this
     * class, so every request sends 1.
     */
    private int page = 1;
    /**
     * Passed as a string alongside page to the guide and video requests.
     */
    private int limitPage = 3;
    /**
     * Root view inflated in onCreateView.
     */
    private View view;

    //旅游产品的经纬度范围km
    private String lat = "";
    /**
     * lat and lng start empty and are replaced in initView with the last saved location from
     * SpFile; distance is sent unchanged with them to getDestinationProduct.
     */
    private String lng = "";
    private String distance = "5";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.activity_tab_found, container, false);
        // Binding must happen before initView, which reads the bound views.
        unbinder = ButterKnife.bind(this, view);
        swipeRefreshFound.setOnRefreshListener(this);
        initView();
        return view;
    }

    /**
     * Resets the whole tab from scratch; it runs once on creation and again on each
     * pull-to-refresh. The order matters: screenWidth is measured before setBanner sizes the
     * banner, and lat and lng are read from storage before getFoundProduct sends them. Each get
     * method only starts an asynchronous request, and sections are filled later in their
     * callbacks.
     */
    public void initView() {

        tabFoundTitle.setTitle("发现");
        tabFoundTitle.setBackHidden(false);
        if (Config.CITY_NAME.equals("承德")) {
            llFoundRound.setVisibility(View.GONE);
        }
        // The default display width in pixels becomes the banner width.
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        screenWidth = wm.getDefaultDisplay().getWidth();
        lat = SpFile.getString("lastLat");
        lng = SpFile.getString("lastLng");
        tvRoundAddress.setText(SpFile.getString("lastLocName"));
        setBanner();

        setApply();//资源应用
        getFoundProduct();//请求旅游产品范围内的数据
        getActivityData();//请求活动数据
        getSceneryList();//请求视频
        getStrategy();
        // The refresh spinner is stopped right after the requests are issued, not when their
        // responses arrive.
        swipeRefreshFound.setRefreshing(false);
    }

    private void getDataAll() {

    }


    /**
     * 请求旅游产品
     * 经纬度范围内的旅游产品数量
     */
    public void getFoundProduct() {
        // The callback receives one DestinationProduct holding a count per category within
        // distance of lat and lng.
        RequestData.getDestinationProduct(lat, lng, distance, new HttpCallBack<DestinationProduct>(DestinationProduct.class, getActivity()) {
            @Override
            public void success(HttpResultBean<DestinationProduct> bean) {
                DestinationProduct product = bean.getData();
                // Each label becomes its category name followed by the count; for example, a
                // scenery count of 12 shows 景区(12).
                tvSpot.setText("景区(" + product.getSCENERY() + ")");
                tvHotel.setText("酒店(" + product.getHOTEL() + ")");
                tvShopping.setText("购物(" + product.getSHOPPING() + ")");
                tvFun.setText("娱乐(" + product.getRECREATION() + ")");
                tvFood.setText("美食(" + product.getDINING() + ")");
            }
        });
    }

    /**
     * 设置Banner
     */
    public void setBanner() {
        int height;
        // Height keeps a 212:432 ratio to the width. For a 1080-pixel screen, 1080 × 212 / 432 =
        // 530 pixels high.
        double rate = 212.0 / 432;
        height = (int) ((screenWidth) * rate);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(screenWidth, height);
        tabFoundBanner.setLayoutParams(lp);
        tabFoundBanner.setBannerStyle(1);
        //轮播时间
        tabFoundBanner.setDelayTime(5000);
        //点击事件
        tabFoundBanner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void OnBannerClick(int position) {
                // Banner positions are treated as starting at 1, so position - 1 picks the
                // matching ad. The empty catch means a click before the ads arrive (advertEntitys
                // still null) or at an out-of-range position does nothing.
                try {
                    AdvertEntity obj = advertEntitys.get(position - 1);
                    RequestHtmlData.hrefHtml(obj.getUrl());
                } catch (Exception ex) {
                }
            }
        });
        // Images start loading only after the size and click listener are set.
        getFoundBanner();
    }

    /**
     * 资源应用
     */
    public void setApply() {
        // Cleared first so repeated calls from refresh do not append duplicate items.
        applyList.clear();
        // The city decides both the column count and which name and icon arrays are paired; the
        // column count equals the size of the icon array used.
        if (Config.CITY_NAME.equals("承德")) {
            tabFoundGvApply.setNumColumns(3);
            applyNames = getResources().getStringArray(R.array.found_apply_name_chengde);
            // Names and icons are paired by the same index i.
            for (int i = 0; i < applyNames.length; i++) {
                ApplyModuleEntity applyModuleEntity = new ApplyModuleEntity();
                applyModuleEntity.setName(applyNames[i]);
                applyModuleEntity.setImg(applyIconsChengDe[i]);
                applyList.add(applyModuleEntity);
            }
        } else {
            tabFoundGvApply.setNumColumns(4);
            applyNames = getResources().getStringArray(R.array.found_apply_name);
            for (int i = 0; i < applyNames.length; i++) {
                ApplyModuleEntity applyModuleEntity = new ApplyModuleEntity();
                applyModuleEntity.setName(applyNames[i]);
                applyModuleEntity.setImg(applyIcons[i]);
                applyList.add(applyModuleEntity);
            }
        }


        // The adapter hands each grid tap to interceptIntent with the item's position.
        applyAdapter = new MygridviewAdapter(getActivity(), applyList) {

            @Override
            public boolean interceptIntent(String title, int position) {
                // Position 0 opens IndexHotActivity with type 3, the same target as the activity
                // "more" link. Positions 1 to 3 open voting, experience and group screens, and
                // position 3 can only be tapped in the four-item layout.
                switch (position) {
                    case 0:
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 3);
                        Utils.goToOtherClass(getActivity(), IndexHotActivity.class, bundle);
                        break;
                    case 1:
                        Utils.goToOtherClass(getActivity(), OnlineVoteActivity.class);
                        break;
                    case 2:
                        Utils.goToOtherClass(getActivity(), ExperienceActivity.class);
                        break;
                    case 3:
                        Utils.goToOtherClass(getActivity(), GroupListActivity.class);
                        break;
                }

                // Returns true for every position, including ones with no case.
                return true;
            }
        };
        tabFoundGvApply.setAdapter(applyAdapter);

    }

    /**
     * 获取发现Banner
     */
    public void getFoundBanner() {
        // Hidden before the request so a failed or empty response leaves no blank banner.
        tabFoundBanner.setVisibility(View.GONE);
        RequestData.getAdvertising("find_top", new HttpCallBack<AdvertEntity>(AdvertEntity.class, getActivity()) {
            @Override
            public void success(HttpResultBean<AdvertEntity> bean) {
                bannerImgList = new ArrayList<Object>();
                advertEntitys = new ArrayList<>();
                // Ads without pictures are skipped. For the rest, only the first picture is used,
                // passed through Utils.isHTTPImage, and the ad is added to advertEntitys at the
                // same index, which the click listener relies on.
                for (AdvertEntity advertEntity : bean.getDatas()) {
                    if (advertEntity.getPics().size() > 0) {
                        String img = advertEntity.getPics().get(0).toString();
                        bannerImgList.add(Utils.isHTTPImage(img));
                        advertEntitys.add(advertEntity);
                    }
                }
                Log.e(bannerImgList.toString());
                // Shown only when at least one ad had a picture.
                if (bannerImgList.size() > 0) {
                    tabFoundBanner.setVisibility(View.VISIBLE);
                    tabFoundBanner.setImages(bannerImgList);
                } else {
                    tabFoundBanner.setVisibility(View.GONE);
                }
            }

            @Override
            public void error(String e) {
                // On error the banner stays hidden from the earlier setVisibility call.
                Log.e(e);
            }
        });
    }

    /**
     * 获取活动列表
     */
    public void getActivityData() {
        // Uses a raw-string listener instead of HttpCallBack, so the JSON is parsed here by hand.
        // Config.JQHD, the page and the token from SpFile are among the arguments.
        RequestData.getActivityList(Config.JQHD, "", page + "", "3", "", SpFile.getString("token"), "", new RequestService.HttpResponseListener() {
            @Override
            public void onResult(String result) {
                try {

                    JSONObject jsonObject = new JSONObject(result);
                    // Only a response whose code is 0 is processed. Any other code, a missing
                    // datas array or an empty one leaves the previous list and section visibility
                    // unchanged.
                    if (Utils.isnotNull(jsonObject) && jsonObject.getInt("code") == 0) {
                        JSONArray jarr = jsonObject.getJSONArray("datas");
                        if (Utils.isnotNull(jarr) && jarr.length() > 0) {
                            // Cleared only once a non-empty array has arrived, so the old list
                            // survives an empty reply.
                            activityList.clear();
                            for (int i = 0; i < jarr.length(); i++) {
                                Gson gson = new Gson();
                                // Each array element is read back as a JSON string and mapped onto
                                // ActivityEntity by Gson.
                                activityList.add(gson.fromJson(jarr.getString(i), ActivityEntity.class));
                            }
                            LogUtil.e("节庆--" + activityList.toString());
                            if (Utils.isnotNull(activityList) && activityList.size() > 0) {
                                llActivity.setVisibility(View.VISIBLE);

                                CommonAdapter commonAdapter = new CommonAdapter<ActivityEntity>(getActivity(), activityList, R.layout.item_activity_destination) {
                                    @Override
                                    public void convert(ViewHolder holder, final ActivityEntity resource) {
                                        holder.setText(R.id.tv_item_activity_name, resource.getTitle());//活动名称
                                        //图片
                                        Glide.with(getActivity()).load(resource.getCover()).placeholder(com.dravevel.guide.R.mipmap.banner_default).error(com.dravevel.guide.R.mipmap.banner_default).into((ImageView) holder.getView(R.id.iv_item_activity_img));
                                        //时间
                                        if (Utils.isnotNull(resource.getBeginTime()) || Utils.isnotNull(resource.getEndTime())) {
                                            holder.setVisible(R.id.ll_item_activity_time, true);
                                            holder.setText(R.id.tv_item_activity_start_time, resource.getBeginTime());//开始时间
                                            holder.setText(R.id.tv_item_activity_end_time, resource.getEndTime());//结束时间
                                        } else {
                                            holder.setVisible(R.id.ll_item_activity_time, false);
                                        }
                                        //点击
                                        holder.setOnClickListener(R.id.iv_item_activity_img, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // 活动详情,Id,视图
                                                Bundle bundle = new Bundle();
                                                bundle.putString("id", resource.getId() + "");
                                                bundle.putString("title", "活动详情");
                                                Intent intent = new Intent(getContext(), ActivityDetailsActivity.class);
                                                intent.putExtras(bundle);
                                                startActivity(intent);
                                            }
                                        });
                                    }
                                };
                                listViewActivity.setAdapter(commonAdapter);

                            } else {
                                llActivity.setVisibility(View.GONE);
                            }

                        }
                    }
                } catch (JSONException e) {
                    // A malformed body is printed and otherwise ignored, so the section keeps its
                    // previous content.
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Call call, Exception e) {

            }

            @Override
            public void finish() {

            }
        });
    }

    /**
     * 获取攻略数据
     */
    public void getStrategy() {
        // Sends the stored token, limitPage and page as strings.
        RequestData.getMyStrategyList(true, SpFile.getString("token"), "", limitPage + "", page + "", "1", "", new HttpCallBack<MyStrategyListBean>(MyStrategyListBean.class, getActivity()) {
            @Override
            public void success(HttpResultBean<MyStrategyListBean> bean) {
                LogUtil.e("攻略--" + bean.toString());

                // A null bean, null list or empty list hides the section.
                if (Utils.isnotNull(bean) && Utils.isnotNull(bean.getDatas()) && bean.getDatas().size() > 0) {

                    llStrategy.setVisibility(View.VISIBLE);
                    strategyList.clear();
                    strategyList.addAll(bean.getDatas());
                    // A fresh adapter is built each time, after strategyList has been refilled.
                    StrategyAdapter adapter = new StrategyAdapter(getActivity(), strategyList, R.layout.item_strategy_index);
                    listViewStrategy.setAdapter(adapter);

                } else {

                    llStrategy.setVisibility(View.GONE);

                }
            }
        });
    }


    /**
     * 获取视频数据
     */
    public void getSceneryList() {
        // Fetched with limitPage and page; follows the same hide-on-empty rule as getStrategy.
        RequestData.getScenery(limitPage + "", page + "", new HttpCallBack<SceneryListBean>(SceneryListBean.class, getActivity()) {
            @Override
            public void success(HttpResultBean<SceneryListBean> bean) {

                if (Utils.isnotNull(bean) && Utils.isnotNull(bean.getDatas()) && bean.getDatas().size() > 0) {
                    llVideo.setVisibility(View.VISIBLE);
                    sceneryList.clear();
                    sceneryList.addAll(bean.getDatas());
                    CommonAdapter commonAdapter = new CommonAdapter<SceneryListBean>(getActivity(), sceneryList, R.layout.item_video_found) {

                        @Override
                        public void convert(ViewHolder holder, final SceneryListBean Bean) {
                            holder.setText(R.id.tv_item_found_video_name, Bean.getName());
                            holder.setText(R.id.tv_item_found_video_scan, Bean.getViewNum());///观看
                            //视频封面的url
                            Glide.with(getActivity()).load(Bean.getCover()).placeholder(com.dravevel.guide.R.mipmap.banner_default).error(com.dravevel.guide.R.mipmap.banner_default).into((ImageView) holder.getView(R.id.iv_item_found_video_img));
                            // Only the play icon starts playback. It opens VideoPlayActivity with
                            // the video's monitor path under the CONTENT extra, reusing the intent
                            // field.
                            holder.setOnClickListener(R.id.iv_play, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    intent = new Intent(getContext(), VideoPlayActivity.class);
                                    intent.putExtra("CONTENT", Bean.getMonitorPath());
                                    startActivity(intent);
                                }
                            });
                        }
                    };
                    listViewVideo.setAdapter(commonAdapter);
                } else {
                    llVideo.setVisibility(View.GONE);
                }
            }
        });
    }


    @Override
    public void onRefresh() {
        // Reruns the full initView, so the banner, grid and all four section requests are rebuilt.
        initView();
    }

    @OnClick({R.id.tv_self_driving_more, R.id.tv_activity_more, R.id.tv_strategy_more,
            R.id.tv_found_spot, R.id.tv_found_hotel, R.id.tv_found_food, R.id.tv_found_shopping, R.id.tv_found_fun, R.id.tv_video_more})
    public void onViewClicked(View view) {
        // Every product-count label and the self-driving link lead to FoundNearNewActivity. The
        // activity link reuses the type 3 bundle of grid position 0, and the guide link passes tag
        // "1" to TravelnotesActivity.
        switch (view.getId()) {
            //自驾出游-------旅游产品,资源合计,查看更多
            case R.id.tv_self_driving_more:
                goFoundNearNewAc();
                break;
            //全部分类-------活动,热门活动,全部活动:更多
            case R.id.tv_activity_more:
                Bundle bundle = new Bundle();
                bundle.putInt("type", 3);
                Utils.goToOtherClass(getActivity(), IndexHotActivity.class, bundle);
                break;
            //攻略,游记,查看更多
            case R.id.tv_strategy_more:
                Bundle bundle1 = new Bundle();
                bundle1.putString("tag", "1");
                Utils.goToOtherClass(getActivity(), TravelnotesActivity.class, bundle1);
                break;
            //全部分类---旅游产品,景区:更多
            case R.id.tv_found_spot:
                goFoundNearNewAc();
                break;
            //全部分类---旅游产品,酒店:更多
            case R.id.tv_found_hotel:
                goFoundNearNewAc();
                break;
            //全部分类---旅游产品,美食:更多
            case R.id.tv_found_food:
                goFoundNearNewAc();
                break;
            //全部分类---旅游产品,购物:更多
            case R.id.tv_found_shopping:
                goFoundNearNewAc();
                break;
            //全部分类---旅游产品,娱乐:更多
            case R.id.tv_found_fun:
                goFoundNearNewAc();
                break;
            //直播,视频,最新推荐:更多
            case R.id.tv_video_more:
                Utils.goToOtherClass(getActivity(), SceneryListActivity.class);
                break;
        }
    }
    //跳转到FoundNearNewActivity
    private void goFoundNearNewAc() {
        // No extras are added, so the target screen receives no location or category from here.
        Intent intent = new Intent(getContext(), FoundNearNewActivity.class);
        startActivity(intent);
    }
}
