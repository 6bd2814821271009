/*
 * Shows a paged, filterable list of travel routes and opens a detail or web page when a row is
 * tapped. initView reads the intent, binds the adapter to lineList and makes the first getData
 * request. getData sends the shared page counter with the name, days, theme and region filters.
 * Its callback replaces the list when page is 1 and appends otherwise. Pull-to-refresh, load-more,
 * the search key, the retry button and every filter popup choice all set page and the filter
 * fields first, then call getData again.
 */
package com.dravevel.android.ui.index;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.android.Config;
import com.dravevel.android.adapter.CommonAdapter.CommonAdapter;
import com.dravevel.android.adapter.CommonAdapter.ViewHolder;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.base.IApplication;
import com.dravevel.android.common.CommonWindow;
import com.dravevel.android.common.Log;
import com.dravevel.android.common.ShowDialog;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.LineEntity;
import com.dravevel.android.entity.RegionEntity;
import com.dravevel.android.entity.ResourceEntity;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.base.WebActivity;
import com.dravevel.android.ui.route.RouteDetailActivity;
import com.dravevel.android.view.AlwaysMarqueeTextView;
import com.dravevel.android.view.CenterDrawableEdittext;
import com.dravevel.android.view.CenterDrawableTextView;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.common.wlmq.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.common.util.LogUtil;

/**
 * Registers itself as the pull listener for the list and as the key listener for the search box,
 * so refresh, paging and search all go through getData and the shared page counter.
 */
public class LineActivity extends BaseActivity implements PullDownView.OnPullDownListener, View.OnKeyListener {

    @BindView(R.id.include_title_ib_left)
    ImageView includeTitleIbLeft;
    @BindView(R.id.include_title_tv)
    AlwaysMarqueeTextView includeTitleTv;
    @BindView(R.id.include_title_tv_right)
    TextView includeTitleTvRight;
    @BindView(R.id.include_title_va_right)
    ViewAnimator includeTitleVaRight;
    @BindView(R.id.include_title_ib_right)
    ImageButton includeTitleIbRight;
    @BindView(R.id.filter_line_address)
    CenterDrawableTextView filterLineAddress;
    @BindView(R.id.filter_line_day)
    CenterDrawableTextView filterLineDay;
    @BindView(R.id.filter_line_theme)
    CenterDrawableTextView filterLineTheme;
    @BindView(R.id.line_list_search)
    CenterDrawableEdittext lineListSearch;
    @BindView(R.id.include_title_ib_left2)
    ImageButton includeTitleIbLeft2;
    @BindView(R.id.line_ll_filter)
    LinearLayout lineLlFilter;
    @BindView(R.id.pull_line)
    PullDownView pullLine;
    @BindView(R.id.animator_line)
    ViewAnimator animatorLine;
    @BindView(R.id.activity_line)
    LinearLayout activityLine;
    @BindView(R.id.ib_load_error)
    ImageButton ibLoadError;
    @BindView(R.id.ib_collection)
    ImageButton ibCollection;
    @BindView(R.id.include_no_data_name)
    TextView includeNoDataName;
    @BindView(R.id.ll_web_activity_anim)
    LinearLayout llWebActivityAnim;
    @BindView(R.id.framelayout_tabindex)
    FrameLayout framelayoutTabindex;
    private CommonAdapter<LineEntity> lineAdapter;
    private String title = "";
    /**
     * Page index sent to the server, starting at 1; every new query resets it to 1, and onMore
     * steps it up.
     */
    private int page = 1;
    /**
     * Fixed page size of 10 rows per request.
     */
    private int limitPage = 10;
    /**
     * Backing list shared with lineAdapter; getData clears it on page 1 and appends to it on later
     * pages, then notifies the adapter.
     */
    private List<LineEntity> lineList = new ArrayList<>();
    private ListView listView;

    //申明地区集合
    private List<RegionEntity> regionList = new ArrayList<>();
    private String[] regions = null;
    /**
     * address holds the display name of the chosen region, while region holds the key actually
     * sent to the server.
     */
    private String address = "";
    private String region = "";

    //天数集合
    private List<ResourceEntity> dayList = new ArrayList<>();
    /**
     * Day filter key sent with each request; an empty value matches the "不限" popup entry, whose
     * key is also empty.
     */
    private String days = "";

    //主题集合
    private List<ResourceEntity> themeList = new ArrayList<>();
    private String theme = "";
    /**
     * Search keyword taken from the search box in onKey and sent as the name filter.
     */
    private String name = "";
    /**
     * Screen mode from the intent extra "type", defaulting to 0; only the value 1 changes
     * behaviour.
     */
    private int type = 0;
    /**
     * Created lazily by loading() and reused for every later loading and dismiss call.
     */
    private AlertDialog alertDialog=null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_line);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Touches bound views, so it must run after ButterKnife.bind. It reads the intent extras
     * before setDataAdapter and getData, so the first request already carries the type-1 day
     * filter.
     */
    public void initView() {
        if (Config.CITY_NAME.equals("乌鲁木齐")) {
            filterLineAddress.setVisibility(View.GONE);

        } else {
            filterLineAddress.setVisibility(View.VISIBLE);
        }
        // Seeds the activity's own regionList with a single entry named after the configured city;
        // the address popup uses IApplication's region list instead.
        address = Config.CITY_NAME;
        RegionEntity regionEntity = new RegionEntity();
        regionList.add(regionEntity);
        regionEntity.setName(address);

        listView = pullLine.getListView();
        pullLine.setOnPullDownListener(this);
        pullLine.setHideFooter();
        lineListSearch.setOnKeyListener(this);
        title = getIntent().getStringExtra("title");
        type = getIntent().getIntExtra("type", 0);

        // Type 1 pins the day filter to "1" and hides the whole filter bar, so the user cannot
        // change the filter.
        if (type == 1) {
            days = "1";
            lineLlFilter.setVisibility(View.GONE);
        }

        includeTitleTv.setText(title);
        setDataAdapter();
        getData();
    }

    /**
     * Needs listView, which initView assigns from pullLine before calling this.
     */
    public void setDataAdapter() {
        lineAdapter = new CommonAdapter<LineEntity>(this, lineList, R.layout.item_line_list) {
            @Override
            public void convert(ViewHolder holder, final LineEntity line) {
                //河北、承德、乌鲁木齐
                if (Config.CITY_NAME.equals("河北") || Config.CITY_NAME.equals("承德") || Config.CITY_NAME.equals("乌鲁木齐")) {
                    //隐藏价格
                    holder.setVisible(R.id.item_line_ll_price, false);
                }

                // Rows are recycled, and the price block above is only ever hidden, never shown
                // again, so other cities rely on the item layout's default visibility.
                holder.setText(R.id.item_line_name, line.getProductName());
                holder.setText(R.id.item_line_address, " / 从" + line.getLineCity() + "出发");
                holder.setText(R.id.item_line_score, line.getCommentLevel() + "分");
                holder.setText(R.id.item_line_price, "" + line.getMinSellPrice());
                // Only the first product image is loaded. 乌鲁木齐 uses its own image view, and the
                // other view is hidden, so a recycled row never shows both.
                if (line.getProductImages().size() > 0) {

                    if (Config.CITY_NAME.equals("乌鲁木齐")) {
                        holder.getView(R.id.item_line_img_wlmq).setVisibility(View.VISIBLE);
                        holder.getView(R.id.item_line_img).setVisibility(View.GONE);

                        Glide.with(LineActivity.this)
                                .load(line.getProductImages().get(0).getSource())
                                .placeholder(com.dravevel.guide.R.mipmap.banner_default)
                                .error(com.dravevel.guide.R.mipmap.banner_default)
                                .into((ImageView) holder.getView(R.id.item_line_img_wlmq));
                    } else {
                        holder.getView(R.id.item_line_img_wlmq).setVisibility(View.GONE);
                        holder.getView(R.id.item_line_img).setVisibility(View.VISIBLE);

                        Glide.with(LineActivity.this)
                                .load(line.getProductImages().get(0).getSource())
                                .placeholder(com.dravevel.guide.R.mipmap.banner_default)
                                .error(com.dravevel.guide.R.mipmap.banner_default)
                                .into((ImageView) holder.getView(R.id.item_line_img));
                    }
                } else {
                    // With no images, any pending Glide load into the recycled views is cleared
                    // first, so a late result cannot overwrite the default banner set next.
                    Glide.clear((View) holder.getView(R.id.item_line_img_wlmq));
                    Glide.clear((View) holder.getView(R.id.item_line_img));
                    ((ImageView) holder.getView(R.id.item_line_img_wlmq)).setImageResource(com.dravevel.guide.R.mipmap.banner_default);
                    ((ImageView) holder.getView(R.id.item_line_img)).setImageResource(com.dravevel.guide.R.mipmap.banner_default);
                }


                // The feature text is split on single spaces into tags; for example, "亲子 自驾" gives
                // two tags.
                if (Utils.isnotNull(line.getFeature())) {
                    String[] feature = line.getFeature().split(" ");
                    if (Utils.isnotNull(feature)) {
                        List<String> featureList = new ArrayList<>();
                        for (int i = 0; i < feature.length; i++) {
                            featureList.add(feature[i]);
                        }
                        setFoodTagAdapter((RecyclerView) holder.getView(R.id.recyclerView_line_list_tag), featureList);
                    }
                } else {
                    // An empty list is still bound, so a recycled row drops the tags of the item
                    // it showed before.
                    setFoodTagAdapter((RecyclerView) holder.getView(R.id.recyclerView_line_list_tag), new ArrayList<String>());
                }


                // The listener is set again on every bind, so it always captures the line
                // currently shown in this row.
                holder.setOnClickListener(R.id.item_line_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 乌鲁木齐来源为2的线路为携程资源
                        if (Config.CITY_NAME.equals("乌鲁木齐") && line.getSource().equals("2") && Utils.isnotNull(line.getForwardId())) {
                            // The forwardId goes into the page path; the finished URL is passed
                            // under CONTENT and the label under tag.
                            String url = "https://m.ctrip.com/webapp/activity/dest/t" + line.getForwardId() + ".html?allianceid=YOUR_ALLIANCE_ID&sid=YOUR_SID&popup=close&autoawaken=close";
                            Bundle bundle = new Bundle();
                            bundle.putString("CONTENT", url);
                            bundle.putString("tag", "精品线路");
                            Utils.goToOtherClass(LineActivity.this, WebActivity.class, bundle);

                        } else {
                            //跳转详情
                            Intent intent = new Intent(LineActivity.this, RouteDetailActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("id", String.valueOf(line.getProductId()));
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    }
                });
            }
        };
        listView.setAdapter(lineAdapter);
    }

    public void getData() {
        // Page and page size are sent as strings together with all four filters. The callback
        // chooses between replace and append from page alone, so callers must set page before
        // calling.
        RequestData.getLineList("" + page, "" + limitPage, name, days, theme, region, new HttpCallBack<LineEntity>(LineEntity.class, this) {
            @Override
            public void success(HttpResultBean<LineEntity> bean) {
                // Child 0 of the animator is the list, shown on any successful response.
                animatorLine.setDisplayedChild(0);
                // Page 1 ends the refresh animation and clears the old rows so the result replaces
                // them; later pages end the load-more state and append.
                if (page == 1) {
                    pullLine.RefreshComplete();
                    lineList.clear();
                } else {
                    pullLine.notifyDidMore();
                }

                if (bean.getDatas().size() > 0) {
                    HttpResultBean.PageBean pageBean = bean.getPage();

                    // The footer stays only while more pages exist; for example, currPage 2 of
                    // totalPage 3 shows it, and 3 of 3 hides it.
                    if (pageBean.getCurrPage() >= pageBean.getTotalPage()) {
                        pullLine.setHideFooter();
                    } else {
                        pullLine.setShowFooter();
                    }
                    for (LineEntity lineEntity : bean.getDatas()) {
                        lineList.add(lineEntity);
                    }
                    lineAdapter.notifyDataSetChanged();
                } else {
                    // Child 1 is shown for an empty first page.
                    if (page == 1) {
                        animatorLine.setDisplayedChild(1);
                    }
                }
            }

            @Override
            public void error(String e) {
                // A failed load-more rolls page back, so the next onMore asks for the same page
                // again; for example, onMore moves page from 2 to 3, the request fails, and page
                // returns to 2.
                if (page == 1) {
                    pullLine.RefreshComplete();
                } else {
                    pullLine.notifyDidMore();
                    page--;
                }
                // The empty or error child appears only when no rows are loaded at all, so a
                // failed refresh keeps older rows visible.
                if (lineList.isEmpty()) {
                    animatorLine.setDisplayedChild(1);
                }
            }
        });
    }


    @OnClick({R.id.include_title_ib_left
            , R.id.filter_line_address
            , R.id.filter_line_day
            , R.id.filter_line_theme
            , 2131756758})
    public void onClick(View view) {
        // Handles the back button and the three filter tabs; an id that matches no case has no
        // effect.
        switch (view.getId()) {
            case R.id.include_title_ib_left:
                finish();
                break;
            //筛选地区
            case R.id.filter_line_address:
                // Each tab toggles its selected state, and selecting one clears the other two, so
                // at most one tab is highlighted. Tapping a selected tab only deselects it.
                filterLineAddress.setSelected(!filterLineAddress.isSelected());
                if (filterLineAddress.isSelected()) {
                    filterLineDay.setSelected(false);
                    filterLineTheme.setSelected(false);

                    // When the application-wide region list holds one entry or none, a region
                    // request is fired. The popup still opens at once with whatever list exists,
                    // since getSiteRegions gets no callback here.
                    if (IApplication.regionList.size() <= 1) {
                        //请求地区数据
                        RequestData.getSiteRegions();
                    }
                    setWindow(lineLlFilter, IApplication.getInstance().regionList, region, 1);
                }
                break;
            //天数
            case R.id.filter_line_day:
                filterLineDay.setSelected(!filterLineDay.isSelected());
                if (filterLineDay.isSelected()) {
                    filterLineAddress.setSelected(false);
                    filterLineTheme.setSelected(false);

                    // The day options are fetched only once; getLineDays opens the popup itself
                    // after a successful response.
                    if (dayList.size() < 1) {
                        //请求天数数据
                        getLineDays();
                    } else {
                        setWindow(lineLlFilter, dayList, days, 2);
                    }
                }
                break;
            //主题
            case R.id.filter_line_theme:
                filterLineTheme.setSelected(!filterLineTheme.isSelected());
                if (filterLineTheme.isSelected()) {
                    filterLineAddress.setSelected(false);
                    filterLineDay.setSelected(false);

                    // Same fetch-once pattern as the days tab; getLineThemeType shows a loading
                    // dialog and opens the popup on success.
                    if (themeList != null && themeList.size() >= 1) {
                        setWindow(lineLlFilter, themeList, theme, 3);
                    } else {
                        //请求主题数据
                        getLineThemeType();
                    }
                }
                break;
        }
    }


    //线路天数
    public void getLineDays() {

        RequestData.getLineDays(new Callback.CacheCallback<String>() {
            @Override
            public boolean onCache(String result) {
                return false;
            }

            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Only code 0 with a non-empty datas array rebuilds the list; otherwise
                    // dayList stays empty, and the next tap requests it again.
                    if (jsonObject.getInt("code") == 0 && jsonObject.getJSONArray("datas").length() > 0) {

                        JSONArray array = jsonObject.getJSONArray("datas");
                        dayList.clear();

                        // "不限" comes first with an empty key, so choosing it clears the day
                        // filter.
                        dayList.add(new ResourceEntity("不限", ""));

                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object = array.getJSONObject(i);

                            // Each entry is labelled with the day count plus "天" and keyed by the
                            // raw count; for example, days "3" gives label "3天" and key "3".
                            ResourceEntity resourceEntity1 = new ResourceEntity(object.getString("days") + "天",
                                    object.getString("days"));

                            dayList.add(resourceEntity1);
                        }

                        setWindow(lineLlFilter, dayList, days, 2);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // On a network error the tab is deselected so the user can tap it again to retry.
                filterLineDay.setSelected(false);
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });

    }

    //线路主题
    public void getLineThemeType() {
        // Shows the dialog before the request; onFinished closes it whatever the outcome.
        loading();
        RequestData.getLintThemeType(new Callback.CacheCallback<String>() {
            @Override
            public boolean onCache(String result) {
                return false;
            }

            @Override
            public void onSuccess(String result) {
                Log.e("游玩主题---" + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Themes are read from data.lineTypes, and the list is rebuilt only for code 0
                    // and at least one entry.
                    if (jsonObject.getInt("code") == 0 && jsonObject.getJSONObject("data").getJSONArray("lineTypes").length() > 0) {

                        JSONArray array = jsonObject.getJSONObject("data").getJSONArray("lineTypes");
                        themeList.clear();

                        themeList.add(new ResourceEntity("不限", ""));

                        for (int i = 0; i < array.length(); i++) {
                            JSONObject json = array.getJSONObject(i);
                            // The lineType string serves as both the label and the key sent as the
                            // theme filter.
                            ResourceEntity resource1 = new ResourceEntity(json.getString("lineType"),
                                    json.getString("lineType"));

                            themeList.add(resource1);
                        }

                        setWindow(lineLlFilter, themeList, theme, 3);
                    }

                } catch (JSONException e) {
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
                // Runs after success, error or cancel, so the dialog opened by loading() is always
                // closed.
                dismiss();
            }
        });
    }


    /**
     * filterType selects which filter the choice updates: 1 is region, 2 is days and 3 is theme.
     * The selected key is passed to the popup as the current choice.
     */
    public void setWindow(View view, List<?> list, String selected, final int filterType) {
        CommonWindow.CommomPopupWindow(view, list, selected, 1, new CommonWindow.WindowCallBack() {
            @Override
            public void windowCallBack(String name, String key, String value2) {
                LogUtil.e(name + key);
                // Any choice resets to page 1 before the refetch, so the filtered result replaces
                // the list instead of appending.
                page = 1;
                switch (filterType) {
                    case 1:
                        // The region key goes to the server, while the name updates address and
                        // the tab label.
                        region = key;
                        address = name;
                        filterLineAddress.setText(name);
                        filterLineAddress.setSelected(false);
                        break;
                    case 2:
                        days = key;
                        filterLineDay.setText(name);
                        filterLineDay.setSelected(false);
                        break;
                    case 3:
                        theme = key;
                        filterLineTheme.setText(name);
                        filterLineTheme.setSelected(false);
                        break;
                }
                getData();
            }

            @Override
            public void windowDismiss() {
                // Closing the popup without choosing still clears all three tab highlights.
                filterLineAddress.setSelected(false);
                filterLineDay.setSelected(false);
                filterLineTheme.setSelected(false);
            }
        });
    }


    @Override
    public void onRefresh() {
        // A pull-down restarts from the first page, which makes getData clear the list on success.
        page = 1;
        getData();
    }

    @Override
    public void onMore() {
        // Asks for the next page; if that request fails, getData's error branch steps page back.
        page++;
        getData();
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        boolean isSearch = false;
        String strSearch = lineListSearch.getText().toString().trim();
        if ((keyCode == KeyEvent.KEYCODE_SEARCH || keyCode == KeyEvent.KEYCODE_ENTER) && event.getAction() == KeyEvent.ACTION_DOWN) {
            page = 1;
            name = strSearch;
            getData();
            isSearch = true;
            Utils.disMissKeyBorad();
        }
        return isSearch;
    }

    @OnClick(R.id.ib_load_error)
    public void onClick() {
        // The retry button reloads from the first page with the current filters.
        page=1;
        getData();
    }

    @Override
    public void loading()
    {
        // Built only once and reused, so repeated theme requests do not create new dialogs.
        if (alertDialog==null)
        {
            alertDialog=ShowDialog.getDialog("数据加载中~").create();
        }
        alertDialog.show();
    }
    @Override
    public void dismiss()
    {
        // Called from getLineThemeType's onFinished, after loading() has already created the
        // dialog.
        alertDialog.dismiss();
    }

    private void setFoodTagAdapter(RecyclerView recyclerView, List<String> featureName) {
        // Each call installs a new horizontal layout manager and adapter, so a row's tags sit in
        // one horizontal line, one item_tag3 per feature.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        BaseQuickAdapter<String, BaseViewHolder> featureAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_tag3, featureName) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {

                helper.setText(R.id.tv_label, item);
            }
        };
        recyclerView.setAdapter(featureAdapter);
    }

}
