/*
 * Searches every kind at once and lists the results grouped by kind. onCreate picks its source: a
 * ready reply passed in "SearchJson", then the "keyword" extra, then the hint screen. search sends
 * a query and passes the reply's raw text to show. show parses that text twice, once into
 * GlobalSearchBean for the typed items and once as JSON for extra fields, aligning the two by
 * index. It then rebuilds the shared rows list that the adapter draws and the click listener
 * indexes. open then sends each result to the screen of its group.
 */
package com.dravevel.android.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.Constant;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.GlobalSearchBean;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.http.RequestHtmlData;
import com.dravevel.android.ui.destination.DestinationDetailsActivity;
import com.dravevel.android.ui.food.FoodDetailActivity;
import com.dravevel.android.ui.hotel.HotelDetailActivity;
import com.dravevel.android.ui.index.ActivityDetailsActivity;
import com.dravevel.android.ui.index.IndexSearchActivity;
import com.dravevel.android.ui.pinsan.TraveListActivity;
import com.dravevel.android.ui.scenic.ScenicDetailActivity;
import com.dravevel.common.wlmq.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Search across kinds (scenery, hotels, travel agencies, food, news, activities, destinations,
 * videos, pictures): shows the reply handed over in "SearchJson" (from IndexSearchActivity), or
 * searches the "keyword" extra, or what the user types in the box; the results are grouped by
 * kind and each opens its own screen. A tap on the box opens the recent and hot searches.
 */
public class GlobalSearchActivity extends BaseActivity {

    RecyclerView mRv;
    EditText mEtSearch;
    /** 0 the results, 1 nothing found, 2 the hint before any search. */
    ViewAnimator mVa;

    /** The groups of the reply in the order shown, with their titles. */
    private static final String[][] GROUPS = {{"sourceType_1", "景区"}, {"sourceType_2", "酒店"},
            {"sourceType_3", "旅行社"}, {"sourceType_8", "美食"}, {"type_news", "资讯"}, {"activity", "活动"},
            {"destination", "目的地"}, {"video", "视频"}, {"picture", "图片"}};

    /**
     * Also given to the adapter, so show mutates this same list and then calls
     * notifyDataSetChanged; positions from clicks index it directly.
     */
    private final List<Row> rows = new ArrayList<>();
    private BaseQuickAdapter<Row, BaseViewHolder> adapter;

    /** A group title (header) or one result of a group. */
    public static class Row {
        /**
         * Header rows carry only group and title; info and raw stay null.
         */
        public boolean header;
        public String group;
        public String title;
        public String subtitle;
        public GlobalSearchBean.DataInfo info;
        /**
         * The same item as JSON, for fields the bean does not have: resourcecode, summary, cover,
         * region, upload and url. When the raw array is shorter, this is an empty object whose
         * getString returns null.
         */
        public JSONObject raw;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_global_search);
        ButterKnife.bind(this);
        initView();
        String json = getIntent().getStringExtra("SearchJson");
        String keyword = getIntent().getStringExtra("keyword");
        // The keyword fills the box even when a ready reply is shown instead of a new search.
        if (Utils.isnotNull(keyword)) {
            mEtSearch.setText(keyword);
        }
        // A passed-in reply takes precedence over the keyword, so both extras together never start
        // a request.
        if (Utils.isnotNull(json)) {
            show(json);
        } else if (Utils.isnotNull(keyword)) {
            search(keyword);
        } else {
            mVa.setDisplayedChild(2);
        }
    }

    private void initView() {
        mRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<Row, BaseViewHolder>(R.layout.item_global_search, rows) {
            @Override
            protected void convert(BaseViewHolder helper, Row row) {
                // Both views are set on every bind because rows are recycled between headers and
                // results.
                helper.getView(R.id.tv_search_group).setVisibility(row.header ? View.VISIBLE : View.GONE);
                helper.getView(R.id.ll_search_item).setVisibility(row.header ? View.GONE : View.VISIBLE);
                if (row.header) {
                    helper.setText(R.id.tv_search_group, row.title);
                } else {
                    helper.setText(R.id.tv_search_title, row.title);
                    helper.setText(R.id.tv_search_subtitle, row.subtitle);
                    // Results without a region or channel hide the subtitle line.
                    helper.getView(R.id.tv_search_subtitle).setVisibility(Utils.isnotNull(row.subtitle) ? View.VISIBLE : View.GONE);
                }
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                Row row = rows.get(position);
                // Taps on headers do nothing.
                if (!row.header) {
                    open(row);
                }
            }
        });
        mRv.setAdapter(adapter);
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key is consumed; other editor actions return false so they keep
                // their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String name = mEtSearch.getText().toString().trim();
                    // Input that is blank after trim shows a toast and sends nothing.
                    if (Utils.isnotNull(name)) {
                        Utils.hideInputWindow(GlobalSearchActivity.this);
                        search(name);
                    } else {
                        ShowToast.showText("请输入关键字!");
                    }
                    return true;
                }
                return false;
            }
        });
    }

    private void search(String name) {
        // The typed success is left empty; the raw reply text is handled in onSuccess so that show
        // can read it both ways.
        RequestData.searchAll(name, new HttpCallBack() {
            @Override
            public void success(HttpResultBean bean) {
            }

            @Override
            public void onSuccess(String result) {
                if (JSONObject.parseObject(result).getIntValue("code") == 0) {
                    show(result);
                } else {
                    ShowToast.showText("查询失败");
                }
            }
        });
    }

    /** Lists the groups of a search reply; an empty reply shows "nothing found". */
    public void show(String json) {
        // Cleared first, so when parsing fails completely the screen shows "nothing found" rather
        // than the old results.
        rows.clear();
        try {
            // Gson gives the typed lists, while fastjson keeps the raw objects used by open.
            GlobalSearchBean bean = new Gson().fromJson(json, GlobalSearchBean.class);
            JSONObject data = JSONObject.parseObject(json).getJSONObject("data");
            GlobalSearchBean found = bean.getData();
            if (found != null && data != null) {
                for (String[] group : GROUPS) {
                    List<GlobalSearchBean.DataInfo> list = infos(found, group[0]);
                    JSONArray raws = data.getJSONArray(group[0]);
                    // A group with no results gets no header.
                    if (list == null || list.isEmpty()) {
                        continue;
                    }
                    Row header = new Row();
                    header.header = true;
                    header.group = group[0];
                    // For example, three hotels give the header "酒店（3）".
                    header.title = group[1] + "（" + list.size() + "）";
                    rows.add(header);
                    for (int i = 0; i < list.size(); i++) {
                        GlobalSearchBean.DataInfo info = list.get(i);
                        Row row = new Row();
                        row.group = group[0];
                        row.info = info;
                        // The i-th raw object is taken to be the same item as the i-th typed one.
                        row.raw = raws != null && i < raws.size() ? raws.getJSONObject(i) : new JSONObject();
                        // Falls back to name when there is no title, and below to channel name
                        // when there is no region.
                        row.title = Utils.isnotNull(info.getTitle()) ? info.getTitle() : info.getName();
                        row.subtitle = Utils.isnotNull(info.getRegionName()) ? info.getRegionName() : info.getChannelName();
                        rows.add(row);
                    }
                }
            }
        } catch (Exception e) {
            // Only logged; rows added before the failure stay and are shown.
            e.printStackTrace();
        }
        adapter.notifyDataSetChanged();
        // Child 1 is "nothing found" and child 0 the list.
        mVa.setDisplayedChild(rows.isEmpty() ? 1 : 0);
    }

    private static List<GlobalSearchBean.DataInfo> infos(GlobalSearchBean bean, String group) {
        switch (group) {
            case "sourceType_1":
                return bean.getSourceType_1();
            case "sourceType_2":
                return bean.getSourceType_2();
            case "sourceType_3":
                return bean.getSourceType_3();
            case "sourceType_8":
                return bean.getSourceType_8();
            case "type_news":
                return bean.getType_news();
            case "activity":
                return bean.getActivity();
            case "destination":
                return bean.getDestination();
            case "video":
                return bean.getVideo();
            case "picture":
                return bean.getPicture();
            default:
                // No group in GROUPS reaches this; null would be skipped as an empty group.
                return null;
        }
    }

    /** Opens a result on the screen of its kind. */
    private void open(Row row) {
        Bundle bundle = new Bundle();
        // Every kind gets the id, but travel agencies, videos and pictures never pass this bundle
        // on.
        bundle.putString("id", row.info.getId());
        switch (row.group) {
            case "sourceType_1":
                bundle.putString("resourcecode", row.raw.getString("resourcecode"));
                Utils.goToOtherClass(this, ScenicDetailActivity.class, bundle);
                break;
            case "sourceType_2":
                bundle.putString("resourcecode", row.raw.getString("resourcecode"));
                Utils.goToOtherClass(this, HotelDetailActivity.class, bundle);
                break;
            case "sourceType_3":
                // Travel agencies open the general list, not the chosen agency.
                Utils.goToOtherClass(this, TraveListActivity.class);
                break;
            case "sourceType_8":
                Utils.goToOtherClass(this, FoodDetailActivity.class, bundle);
                break;
            case "type_news":
                RequestHtmlData.hrefHtmlPage(Constant.NEWS, row.info.getId(), row.info.getChannelName(),
                        row.raw.getString("summary"), row.raw.getString("cover"), "", true);
                break;
            case "activity":
                bundle.putString("title", "活动详情");
                Utils.goToOtherClass(this, ActivityDetailsActivity.class, bundle);
                break;
            case "destination":
                bundle.putString("name", row.info.getName());
                bundle.putString("region", row.raw.getString("region"));
                Utils.goToOtherClass(this, DestinationDetailsActivity.class, bundle);
                break;
            case "video":
                Intent video = new Intent(this, VideoPlayActivity.class);
                video.putExtra("CONTENT", row.raw.getString("upload"));
                startActivity(video);
                break;
            case "picture":
                Intent picture = new Intent(this, com.dravevel.android.base.WebActivity.class);
                picture.putExtra("tag", row.title);
                // The picture's address goes through Utils.isHTTPImage before it is shown in the
                // web screen.
                picture.putExtra("CONTENT", Utils.isHTTPImage(row.raw.getString("url")));
                startActivity(picture);
                break;
        }
    }

    public void onViewClicked(View view) {
        // The cancel text closes the screen; a tap on the search box opens IndexSearchActivity for
        // recent and hot searches.
        switch (view.getId()) {
            case R.id.tv_cancle:
                finish();
                break;
            case R.id.index_et_search:
                Utils.goToOtherClass(this, IndexSearchActivity.class);
                break;
        }
    }
}
