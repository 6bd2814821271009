/*
 * Shows one paged, pull-to-refresh list on a single screen: food entries when the intent's type is
 * 1, guide entries when it is 2 or 3. Every trigger (start-up, pull down, pull up, search key,
 * filter pick, reload tap, like toggle) edits the shared query fields page, name, region and tag,
 * then calls getFoodData or getStrategyData by type. Both fetches parse the same response shape: a
 * code, a datas array and a page object. Page 1 replaces the bound list and later pages append to
 * it; the footer appears only while more pages remain. One lazily built dialog is shown by every
 * request and closed when that request ends.
 */
package com.dravevel.android.ui.index;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dravevel.android.Config;
import com.dravevel.android.adapter.CommonAdapter.CommonAdapter;
import com.dravevel.android.adapter.CommonAdapter.ViewHolder;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.base.IApplication;
import com.dravevel.android.common.Constant;
import com.dravevel.android.common.Log;
import com.dravevel.android.common.ShowDialog;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.common.UIUtils;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.ActivityEntity;
import com.dravevel.android.entity.FoodEntity;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.http.RequestHtmlData;
import com.dravevel.android.http.RequestService;
import com.dravevel.android.view.AlwaysMarqueeTextView;
import com.dravevel.android.view.CenterDrawableTextView;
import com.dravevel.android.view.MyRadioGroup;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.common.wlmq.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;

/**
 * 美食列表
 */
public class FoodActivity extends BaseActivity implements AdapterView.OnItemClickListener, PullDownView.OnPullDownListener, View.OnKeyListener {
    //头部关闭按钮
    @BindView(R.id.include_title_ib_left)
    ImageView includeTitleIbLeft;
    //美食标题
    @BindView(R.id.title_food)
    AlwaysMarqueeTextView titleFood;
    //攻略标题
    @BindView(R.id.title_strategy)
    CenterDrawableTextView titleStrategy;
    //筛选
    @BindView(R.id.food_map)
    ImageView foodMap;

    //美食/攻略搜索框
    @BindView(R.id.food_search)
    EditText foodSearch;
    //搜索框
    @BindView(R.id.food_ll_search)
    LinearLayout llSearch;
    //左右滑动切换布局
    @BindView(R.id.animator_food)
    ViewAnimator animatorFood;
    //网络加载错误重新加载按钮
    @BindView(R.id.ib_load_error)
    ImageButton ibLoadError;
    //全部美食---上拉加载，下拉刷新列表
    @BindView(R.id.pull_list_food)
    PullDownView pullListFood;
    /**
     * Region filter panel. It is filled from IApplication.regionList when the map button is
     * tapped, and hidden again as soon as a region is checked.
     */
    @BindView(R.id.rg_filter_region)
    MyRadioGroup rgFilterRegion;
    @BindView(R.id.activity_food)
    LinearLayout activityFood;
    //无数据时
    @BindView(R.id.include_no_data_name)
    TextView includeNoDataName;
    //点击此按钮重新加载列表数据
    @BindView(R.id.framelayout_tabindex)
    FrameLayout framelayoutTabindex;
    /**
     * Theme filter panel, opened by tapping the guide title. Its choices come from strategyType,
     * which is fetched on the first tap.
     */
    @BindView(R.id.rg_filter_strategy_type)
    MyRadioGroup rgFilterStrategyType;
    @BindView(R.id.ll_web_activity_anim)
    LinearLayout llWebActivityAnim;
    //美食适配器
    private CommonAdapter<FoodEntity> foodAdapter;
    //攻略适配器
    private CommonAdapter<ActivityEntity> strategyAdapter;
    //列表
    private ListView listView;
    //筛选选中的区域名称
    private String locationName = "";
    //列表内容，顶部的标题，如果是美食，就显示全部美食，如果是攻略显示全部攻略
    private String title = "";
    //搜索关键字
    private String name = "";
    //请求的页数第几页
    private int page = 1;
    //每页显示10数据
    private int limitPage = 10;
    //区域ID
    private String region = "";
    //美食列表
    private List<FoodEntity> foodList = new ArrayList<>();
    //标识数据类型，美食=1，攻略=2, 旅游条件=3
    private int type = 1;
    //攻略类型，默认为全部
    private String tag = "";
    //攻略数据
    private List<ActivityEntity> strategyList = new ArrayList<>();
    //攻略类型，值，ID
    private String[] strategyType = null;
    //状态
    private int state = 0;
    /**
     * Channel code sent with every guide list request. getStrategyData sets it back to "yjgl"
     * before each call.
     */
    private String channelCode = "yjgl";
    //筛选条件选中事件
    RadioGroup.OnCheckedChangeListener filterItemCheckChange = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // One listener serves both filter groups, so the group's id decides which field
            // changes. Either branch hides its own panel, resets paging and refetches for the
            // current type.
            switch (group.getId()) {
                case R.id.rg_filter_region:
                    //筛选，区域
                    rgFilterRegion.setVisibility(View.GONE);
                    // checkedId can be -1 when a group's check is cleared. The lookup then finds
                    // no button, and the null check skips the refetch.
                    RadioButton rb = group.findViewById(checkedId);
                    if (rb != null) {
                        //对应的区域ID
                        String item = rb.getTag().toString().trim();
                        //对应的区域名称
                        String content = rb.getText().toString().trim();
                        // Going back to page 1 makes the response replace the list instead of
                        // appending to it.
                        page = 1;
                        // locationName only records the label. region is the value the requests
                        // actually send.
                        locationName = content;
                        region = item;
                        if (type == 1) {
                            getFoodData();
                        } else if (type == 2 || type == 3) {
                            getStrategyData();
                        }
                    }
                    break;
                case R.id.rg_filter_strategy_type:
                    //筛选美食攻略主题事件
                    rgFilterStrategyType.setVisibility(View.GONE);
                    RadioButton rbStrategy = group.findViewById(checkedId);
                    if (rbStrategy != null) {
                        //对应的攻略主题ID
                        String item = rbStrategy.getTag().toString().trim();
                        //对应的攻略主题名称
                        String content = rbStrategy.getText().toString().trim();
                        page = 1;
                        // The title shows the chosen theme. tag is sent only by getStrategyData's
                        // request.
                        titleStrategy.setText(content);
                        tag = item;
                        //获取列表
                        if (type == 1) {
                            getFoodData();
                        } else if (type == 2 || type == 3) {
                            getStrategyData();
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };
    //等待提示框
    private android.app.AlertDialog alertDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food);
        // Binding has to happen before initView, because initView reads every bound view at once.
        ButterKnife.bind(this);

        initView();
    }

    public void initView() {
        // Default region, replaced from the intent extras below when type is 3 or state is 1.
        region = Config.REGION;
        //获取标题名字
        title = getIntent().getStringExtra("title");
        //标识1=美食列表，2=攻略列表
        type = getIntent().getIntExtra("type", 1);
        //状态
        state = getIntent().getIntExtra("state", 0);
        // With type 1 and state 1 the extra region is kept for the food request. For types 2 and 3
        // the guide branch further down clears region before the first request.
        if (type == 3 || state == 1) {
            region = getIntent().getStringExtra("region");
        }
        if (type == 1) {
            titleFood.setText(title);
            titleStrategy.setVisibility(View.GONE);
            titleFood.setVisibility(View.VISIBLE);
        } else if (type == 2 || type == 3) {
            titleStrategy.setText(title);
            titleStrategy.setVisibility(View.VISIBLE);
            titleFood.setVisibility(View.GONE);
        }
        // The ListView belongs to the PullDownView. Its item positions are read as one past the
        // list index in onItemClick.
        listView = pullListFood.getListView();
        listView.setOnItemClickListener(this);
        // The footer stays hidden until a response reports more pages than the current one.
        pullListFood.setHideFooter();
        pullListFood.setOnPullDownListener(this);
        foodSearch.setOnKeyListener(this);

        //筛选区域
        rgFilterRegion.setOnCheckedChangeListener(filterItemCheckChange);
        //筛选攻略主题
        rgFilterStrategyType.setOnCheckedChangeListener(filterItemCheckChange);
        // The adapter has to exist before the first fetch, because the response handlers call
        // notifyDataSetChanged on it.
        setDataAdapter();
        //美食列表
        if (type == 1) {
            getFoodData();
        } else if (type == 2 || type == 3) {
            //攻略列表不传递区域ID
            region = "";
            getStrategyData();
        }
    }

    /**
     * 适配器
     */
    public void setDataAdapter() {
        // Only the adapter that matches type is created. The fetch methods choose their adapter by
        // the same type check.
        if (type == 1) {
            // The adapter wraps foodList itself, so the fetch code changes that list in place and
            // then notifies the adapter.
            foodAdapter = new CommonAdapter<FoodEntity>(FoodActivity.this, foodList, R.layout.item_food_list) {
                @Override
                public void convert(ViewHolder holder, FoodEntity foodEntity) {
                    // Glide loads the cover and shows banner_default while loading and when the
                    // load fails.
                    Glide.with(FoodActivity.this).load(foodEntity.getCover())
                            .error(com.dravevel.guide.R.mipmap.banner_default)
                            .placeholder(com.dravevel.guide.R.mipmap.banner_default)
                            .into((ImageView) holder.getView(R.id.item_food_img));

                    holder.setText(R.id.item_food_name, foodEntity.getName());

                    holder.setText(R.id.item_food_content, foodEntity.getSummary());

                    // The count is concatenated to "" so the text overload of setText receives a
                    // String.
                    holder.setText(R.id.item_food_comment_num, "" + foodEntity.getCommentNum());

                }
            };
            listView.setAdapter(foodAdapter);
        } else if (type == 2 || type == 3) {
            // Wraps strategyList in the same way, so appends and clears in getStrategyData show up
            // after notifyDataSetChanged.
            strategyAdapter = new CommonAdapter<ActivityEntity>(FoodActivity.this, strategyList, R.layout.item_strategy_list) {
                @Override
                public void convert(final ViewHolder holder, final ActivityEntity strategyEntity) {
                    //封面图
                    Glide.with(FoodActivity.this).load(strategyEntity.getCover())
                            .error(com.dravevel.guide.R.mipmap.banner_default)
                            .placeholder(com.dravevel.guide.R.mipmap.banner_default)
                            .into((ImageView) holder.getView(R.id.item_strategy_img));
                    //内容
                    holder.setText(R.id.item_strategy_content, strategyEntity.getSummary());
                    //点赞数
                    holder.setText(R.id.item_give_point_strategy, strategyEntity.getGivepoint() + "点赞");
                    //浏览数
                    holder.setText(R.id.item_collection_strategy, strategyEntity.getViewCount() + "阅读");
                    //点赞图标状态
                    if (strategyEntity.getGivepointStatus() == 1) {
                        // A like status of 1 means the entry is already liked, so the selected
                        // icon is shown. Any other value shows the plain icon.
                        Glide.with(FoodActivity.this).load(R.mipmap.found_travel_guide_useless_select).into((ImageView) holder.getView(R.id.item_give_point_img));
                    } else {
                        Glide.with(FoodActivity.this).load(R.mipmap.found_travel_guide_useless).into((ImageView) holder.getView(R.id.item_give_point_img));
                    }
                    //点赞
                    holder.setOnClickListener(R.id.item_give_point_ll, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // A like status of 1 sends the remove-thumb request; anything else
                            // sends save-thumb. On success each path swaps the icon at once, then
                            // refetches the guide list so counts and status come from the server.
                            loading();
                            Log.e("点赞------" + strategyEntity.getGivepointStatus());
                            if (strategyEntity.getGivepointStatus() == 1) {
                                // The numeric id is turned into a String with + "" for the
                                // request.
                                RequestData.deleteEnshrine(Constant.DELETE_THUMB, (strategyEntity.getId() + ""), new RequestService.HttpResponseListener() {
                                    @Override
                                    public void onResult(String result) {
                                        Log.e(result);
                                        try {
                                            JSONObject jsonObject = new JSONObject(result);
                                            // Code 0 means success, the same rule the list parsers
                                            // use.
                                            if (jsonObject.getInt("code") == 0) {
                                                ShowToast.showText("取消点赞成功");
                                                Glide.with(FoodActivity.this).load(R.mipmap.found_travel_guide_useless).into((ImageView) holder.getView(R.id.item_give_point_img));
                                                // Refetches with the current page, tag, region and
                                                // keyword values.
                                                getStrategyData();
                                            } else {
                                                ShowToast.showText("取消点赞失败，请稍后重试");
                                            }
                                        } catch (JSONException e) {
                                            // A body that is not JSON only prints the stack trace.
                                            // finish still closes the dialog.
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onError(Call call, Exception e) {

                                    }

                                    @Override
                                    public void finish() {
                                        // Closes the dialog that this click opened.
                                        dismiss();
                                    }
                                });
                            } else {
                                // Saving a thumb sends the entry's theme, title, the activity
                                // source type constant and its id as a String.
                                RequestData.saveThumb(Constant.SAVE_THUMB, strategyEntity.getTheme(), strategyEntity.getTitle(), Constant.ACTIVITY_SOURCE_TYPE, strategyEntity.getId() + "", new HttpCallBack() {
                                    @Override
                                    public void success(HttpResultBean bean) {
                                        // Success shows the liked icon and reloads the list, the
                                        // same steps as onSuccess below.
                                        ShowToast.showText("点赞成功");
                                        Glide.with(FoodActivity.this).load(R.mipmap.found_travel_guide_useless_select).into((ImageView) holder.getView(R.id.item_give_point_img));
                                        getStrategyData();
                                    }

                                    @Override
                                    public boolean onCache(Object result) {
                                        return false;
                                    }

                                    @Override
                                    public void onSuccess(Object result) {
                                        // Same result as success: toast, selected icon and a list
                                        // reload.
                                        ShowToast.showText("点赞成功");
                                        Glide.with(FoodActivity.this).load(R.mipmap.found_travel_guide_useless_select).into((ImageView) holder.getView(R.id.item_give_point_img));
                                        getStrategyData();
                                    }
                                });
                            }
                        }
                    });

                    //攻略名字
                    holder.setText(R.id.item_strategy_name, strategyEntity.getTitle());
                    //是否是推荐
                    if (strategyEntity.getRecommended() == 0) {
                        // A recommended value of 0 shows the badge. Any other value hides it.
                        holder.setVisible(R.id.item_strategy_recommend, true);
                    } else {
                        holder.setVisible(R.id.item_strategy_recommend, false);
                    }
                }

            };
            listView.setAdapter(strategyAdapter);
        }
    }

    /**
     * 获取美食数据--无地理位置参数--分页
     */
    public void getFoodData() {
        // The dialog opens here. onFinished closes it, and xUtils calls that after success, error
        // or cancel alike.
        loading();
        // Page number and page size go out as strings. name is the search keyword, empty when
        // there is no search, and region is the region id.
        RequestData.getFoodList(name, "" + page, "" + limitPage, region, new Callback.CacheCallback<String>() {
            @Override
            public boolean onCache(String result) {
                // Returning false tells xUtils not to trust a cached copy, so the network request
                // still runs and onSuccess gets the server's body.
                return false;
            }

            @Override
            public void onSuccess(String result) {
                Log.e("美食列表----" + result);
                // Page 1 is a new query, so old items are cleared and the pull-down refresh is
                // ended. Any later page ends the load-more instead.
                if (page == 1) {
                    foodList.clear();
                    pullListFood.RefreshComplete();
                } else {
                    pullListFood.notifyDidMore();
                }
                //设置上拉刷新不可见
                pullListFood.setHideFooter();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // The list view is shown only when code is 0 and datas has entries. Any other
                    // response switches the animator to its second child.
                    if (jsonObject.getInt("code") == 0 && jsonObject.getJSONArray("datas").length() > 0) {
                        animatorFood.setDisplayedChild(0);
                        JSONObject pageJosn = jsonObject.getJSONObject("page");
                        JSONArray array = jsonObject.getJSONArray("datas");
                        // Example: totalPage 3 at page 3 hides the footer. At page 2 the footer
                        // shows, so onMore can ask for page 3.
                        if (pageJosn.getInt("totalPage") <= page) {
                            pullListFood.setHideFooter();
                        } else {
                            pullListFood.setShowFooter();
                        }
                        for (int i = 0; i < array.length(); i++) {
                            // Each array element is read back as a JSON string and parsed into a
                            // FoodEntity, then appended in server order.
                            Gson gson = new Gson();
                            foodList.add(gson.fromJson(array.getString(i), FoodEntity.class));
                        }
                        foodAdapter.notifyDataSetChanged();
                    } else {
                        animatorFood.setDisplayedChild(1);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A malformed body shows the second child too. On page 1 the list has already
                    // been cleared at this point.
                    animatorFood.setDisplayedChild(1);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // loadFailed ends the pull, steps page back after a failed load-more and shows the
                // second child.
                loadFailed();
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                dismiss();
            }
        });
    }

    /**
     * 攻略数据
     */
    public void getStrategyData() {
        loading();
        // The channel code is set again on every call, so each guide request uses the same
        // channel.
        channelCode = "yjgl";
        // Sends channel, keyword, page, page size, theme tag, the token saved under "token", and
        // region.
        RequestData.getActivityList(channelCode, name, "" + page, "" + limitPage, tag, SpFile.getString("token"), region, new RequestService.HttpResponseListener() {
            @Override
            public void onResult(String result) {
                Log.e("旅游攻略列表----" + result);
                // Same paging rules as getFoodData: page 1 clears the list and ends the refresh,
                // later pages append and end the load-more.
                if (page == 1) {
                    strategyList.clear();
                    pullListFood.RefreshComplete();
                } else {
                    pullListFood.notifyDidMore();
                }
                //设置上拉刷新不可见
                pullListFood.setHideFooter();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Code 0 with a non-empty datas array shows the list. Anything else shows the
                    // second child.
                    if (jsonObject.getInt("code") == 0 && jsonObject.getJSONArray("datas").length() > 0) {
                        animatorFood.setDisplayedChild(0);
                        JSONObject pageJosn = jsonObject.getJSONObject("page");
                        JSONArray array = jsonObject.getJSONArray("datas");
                        // Same footer rule: the footer shows only while totalPage is greater than
                        // page.
                        if (pageJosn.getInt("totalPage") <= page) {
                            pullListFood.setHideFooter();
                        } else {
                            pullListFood.setShowFooter();
                        }
                        // Each element becomes an ActivityEntity and is appended in server order.
                        for (int i = 0; i < array.length(); i++) {
                            Gson gson = new Gson();
                            strategyList.add(gson.fromJson(array.getString(i), ActivityEntity.class));
                        }
                        strategyAdapter.notifyDataSetChanged();
                    } else {
                        animatorFood.setDisplayedChild(1);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A malformed body falls back to the second child of the animator.
                    animatorFood.setDisplayedChild(1);
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                // Same failure handling as the food request.
                loadFailed();
            }

            @Override
            public void finish() {
                // Closes the dialog from loading once the request has ended.
                dismiss();
            }
        });
    }

    /**
     * ButterKnife sends clicks on these four views here, and the view id picks the action.
     */
    @OnClick({R.id.include_title_ib_left, R.id.title_strategy, R.id.framelayout_tabindex, R.id.food_map})
    public void onClick(View view) {
        switch (view.getId()) {
            //头部关闭按钮
            case R.id.include_title_ib_left:
                finish();
                break;
            case R.id.title_strategy:
                // Tapping the title toggles the theme panel. The first opening fetches the types;
                // later openings rebuild the panel from the saved strategyType, with the current
                // tag passed in.
                if (rgFilterStrategyType.getVisibility() == View.GONE) {
                    if (strategyType == null || strategyType.length < 1) {
                        getStrategyTypeList();
                    } else {
                        UIUtils.addFilters(FoodActivity.this, rgFilterStrategyType, strategyType, tag, 1);
                        rgFilterStrategyType.setVisibility(View.VISIBLE);
                    }
                } else {
                    rgFilterStrategyType.setVisibility(View.GONE);
                }
                break;
            case R.id.food_map:
                Log.e("攻略搜索框");
                // With no regions loaded yet, this tap only starts the region request and leaves
                // the panel hidden. Otherwise the panel is built with the current region passed in
                // and shown.
                if (IApplication.regionList == null || IApplication.regionList.size() < 1) {
                    RequestData.getSiteRegions();
                } else {
                    //如果list中有数据，直接显示
                    UIUtils.addFiltersRegion(FoodActivity.this, rgFilterRegion, IApplication.regionList, region);
                    rgFilterRegion.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.framelayout_tabindex:
                // The reload tap restarts from page 1 with the current filters and keyword.
                page = 1;
                if (type == 1) {
                    getFoodData();
                } else if (type == 2 || type == 3) {
                    getStrategyData();
                }
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        if (type == 1) {
            // Positions are taken as one past the list index, so a tap at i = 1 reads element 0.
            FoodEntity foodEntity = foodList.get(i - 1);
            // Opens the detail page for the food entry with its id, name, summary and cover.
            RequestHtmlData.hrefHtmlPage(Constant.FOOD, foodEntity.getId(), foodEntity.getName(),
                    foodEntity.getSummary(), foodEntity.getCover(), "", true);
        } else if (type == 2 || type == 3) {
            //浏览次数加1
            try {
                // The view count rises only on the local copy, and the adapter redraws to show it.
                // Any exception here is just logged.
                if (strategyList != null) {
                    ActivityEntity bean = strategyList.get(i - 1);
                    bean.setViewCount(bean.getViewCount() + 1);
                    strategyAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                Log.e(e.getMessage());
            }
            ActivityEntity strategyEntity = strategyList.get(i - 1);
            // Opens the guide detail page with the entry's id as a String, its title, summary and
            // cover.
            RequestHtmlData.hrefHtmlPage(Constant.STRATEGY, strategyEntity.getId() + "", strategyEntity.getTitle(),
                    strategyEntity.getSummary(), strategyEntity.getCover(), "", true);
        }
    }

    /**
     * 下拉刷新数据
     */
    @Override
    public void onRefresh() {
        // Pull-down always returns to page 1, so the response replaces the whole list.
        page = 1;
        if (type == 1) {
            getFoodData();
        } else if (type == 2 || type == 3) {
            getStrategyData();
        }
    }

    /**
     * 上拉更多数据
     */
    @Override
    public void onMore() {
        // page rises before the request. loadFailed steps it back on error, so 2 becomes 3 and
        // returns to 2 if page 3 fails.
        page++;
        if (type == 1) {
            getFoodData();
        } else if (type == 2 || type == 3) {
            getStrategyData();
        }
    }

    /**
     * 软键盘搜索点击事件
     *
     * @param view
     * @param keyCode
     * @param keyEvent
     * @return
     */
    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        boolean b = false;
        String strSearch = foodSearch.getText().toString().trim();
        // Only the key-down of Search or Enter counts, so one press does not run the search twice
        // for down and up.
        if (((keyCode == KeyEvent.KEYCODE_SEARCH) || (keyCode == KeyEvent.KEYCODE_ENTER)) && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            page = 1;
            // The keyword stays in name and is reused by later refreshes, load-mores and filter
            // picks until the next search. An empty box clears the search.
            name = strSearch;
            if (type == 1) {
                getFoodData();
            } else if (type == 2 || type == 3) {
                getStrategyData();
            }
            // 隐藏软键盘
            Utils.disMissKeyBorad();
            // Returning true consumes the search key. Every other key is passed on with false.
            b = true;
        }
        return b;
    }

    /**
     * 获取攻略主题列表
     */
    public void getStrategyTypeList() {
        // Builds the same shared dialog as loading if no request has built it yet.
        if (alertDialog == null) {
            alertDialog = ShowDialog.getDialog("数据加载中~").create();
        }
        alertDialog.show();
        //获取攻略类型值，ID，value
        RequestData.getStrategyType(new Callback.CacheCallback<String>() {
            @Override
            public boolean onCache(String result) {
                // Returning false makes xUtils ignore any cached copy and use the network result.
                return false;
            }

            @Override
            public void onSuccess(String result) {
                Log.e("攻略类型---->" + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // A type list is built only when code is 0 and datas is non-empty.
                    if (jsonObject.getInt("code") == 0 && jsonObject.getJSONArray("datas").length() > 0) {
                        JSONArray array = jsonObject.getJSONArray("datas");
                        strategyType = new String[array.length()];
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object = array.getJSONObject(i);
                            // Each option is stored as "value,id"; value A with id 7 becomes
                            // "A,7".
                            strategyType[i] = object.getString("value") + "," + object.getString("id");
                        }
                        if (strategyType.length > 0) {
                            // The panel is rebuilt with the current tag passed in, then shown.
                            UIUtils.addFilters(FoodActivity.this, rgFilterStrategyType, strategyType, tag, 1);
                            rgFilterStrategyType.setVisibility(View.VISIBLE);
                        } else {
                            ShowToast.showText("暂无攻略类型");
                        }
                    } else {
                        // A non-zero code or an empty list keeps the panel hidden and shows a "no
                        // guide types" toast.
                        rgFilterStrategyType.setVisibility(View.GONE);
                        ShowToast.showText("暂无攻略类型");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.e(e.toString());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Errors are only logged. strategyType keeps its earlier value, still null before
                // any success, so the next title tap tries again.
                Log.e(ex.toString());
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                // Closes the dialog opened at the start of this method.
                dismiss();
            }
        });
    }

    /**
     * 加载框
     */
    @Override
    public void loading() {
        // The dialog is created once and reused by every request in this screen.
        if (alertDialog == null) {
            alertDialog = ShowDialog.getDialog("数据加载中~").create();
        }
        alertDialog.show();
    }

    /**
     * 移除加载框
     */
    @Override
    public void dismiss() {
        // Needs loading or getStrategyTypeList to have created the dialog first, since it is
        // called without a null check.
        alertDialog.dismiss();
    }

    /**
     * A failed load ends the pull, gives back a next page's number and shows the empty view.
     */
    private void loadFailed() {
        // Page 1 ends the pull-down refresh. A later page ends the load-more and takes back the
        // increment from onMore.
        if (page == 1) {
            pullListFood.RefreshComplete();
        } else {
            pullListFood.notifyDidMore();
            page--;
        }
        // Every failure ends by showing the second child of the animator.
        animatorFood.setDisplayedChild(1);
    }
}
