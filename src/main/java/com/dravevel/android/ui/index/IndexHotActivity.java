/*
 * Shows a pull-to-refresh list of entries whose source is picked by the intent extra "type". Type
 * 1 loads through setZTData, and types 2 and 3 load through getHotActivity with Config.RMHD or
 * Config.JQHD. The shared fields page, name, region and tag feed every request. onRefresh, onMore
 * and the Enter key change those fields before calling getData again. Each reply is parsed into
 * NewsEntity rows appended to dataList, which the adapter built by setDataLayout renders. init
 * must build that adapter before the first getData, because the callbacks call
 * notifyDataSetChanged on it.
 */
package com.dravevel.android.ui.index;

import android.app.AlertDialog;
import android.os.Bundle;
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
import com.dravevel.android.Config;
import com.dravevel.android.adapter.CommonAdapter.CommonAdapter;
import com.dravevel.android.adapter.CommonAdapter.ViewHolder;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.Constant;
import com.dravevel.android.common.Log;
import com.dravevel.android.common.ShowDialog;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.NewsEntity;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.http.RequestHtmlData;
import com.dravevel.android.ui.wlmq.WlmqIndexFragment;
import com.dravevel.android.view.AlwaysMarqueeTextView;
import com.dravevel.android.view.CenterDrawableEdittext;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.android.view.banner.MyIndexBanner;
import com.dravevel.common.wlmq.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;

/**
 * Implements OnPullDownListener so the PullDownView calls onRefresh on a pull down and onMore on a
 * pull up.
 */
public class IndexHotActivity extends BaseActivity implements PullDownView.OnPullDownListener {

    @BindView(R.id.binding_phone_back)
    ImageView bindingPhoneBack;
    @BindView(R.id.binding_phone_title)
    AlwaysMarqueeTextView bindingPhoneTitle;
    @BindView(R.id.index_hot_pull_list)
    PullDownView indexHotPullList;
    @BindView(R.id.ib_load_error)
    ImageButton ibLoadError;
    @BindView(R.id.include_no_data_name)
    TextView includeNoDataName;
    @BindView(R.id.ll_web_activity_anim)
    LinearLayout llWebActivityAnim;
    @BindView(R.id.framelayout_tabindex)
    FrameLayout framelayoutTabindex;
    @BindView(R.id.animator_index_hot)
    ViewAnimator animatorIndexHot;
    @BindView(R.id.index_hot_search)
    CenterDrawableEdittext indexHotSearch;
    @BindView(R.id.index_hot_banner)
    MyIndexBanner indexHotBanner;
    @BindView(R.id.scenic_banner_fl)
    FrameLayout scenicBannerFl;

    private ListView listView;
    /**
     * Stays 1 when the intent carries no "type" extra; 1, 2 and 3 are the only values that build
     * an adapter or start a request.
     */
    private int type = 1;
    private List<NewsEntity> dataList = new ArrayList<>();
    private CommonAdapter<NewsEntity> commonAdapter = null;
    private String title = "";
    /**
     * page is 1-based and limitPage asks for up to 100 rows per request; both are sent to the
     * server as strings.
     */
    private int page = 1, limitPage = 100;
    /**
     * region and tag are read from the intent only for type 3, and name only from the search box,
     * so other requests send empty strings for them.
     */
    private String region = "", tag = "", name = "";
    /**
     * Built lazily by loading and reused for every later request.
     */
    private AlertDialog alertDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index_hot);
        ButterKnife.bind(this);
        init();
    }

    public void init() {
        // The banner frame is shown only when Config.CITY_NAME equals this exact city name;
        // otherwise it is removed from layout.
        if (Config.CITY_NAME.equals("乌鲁木齐")) {
            scenicBannerFl.setVisibility(View.VISIBLE);
            WlmqIndexFragment.setBanner(indexHotBanner, 1, "activity_top");
        } else {
            scenicBannerFl.setVisibility(View.GONE);
        }

        type = getIntent().getIntExtra("type", 1);
        // Types 2 and 3 share one title, and any other type leaves the title empty.
        title = (type == 1) ? "专题" : (type == 2) ? "活动" : ((type == 3) ? "活动" : "");
        if (type == 3) {
            // getStringExtra gives null when the extra is absent, so region and tag may become
            // null here.
            region = getIntent().getStringExtra("region");
            try {
                tag = getIntent().getStringExtra("indextag");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        bindingPhoneTitle.setText(title);
        listView = indexHotPullList.getListView();
        indexHotPullList.setOnPullDownListener(this);
        indexHotPullList.setHideFooter();
        // The adapter must exist before getData, because its reply callback calls
        // commonAdapter.notifyDataSetChanged.
        setDataLayout();
        getData();
    }

    public void getData() {
        // A first-page load switches to child 1; a next page keeps the loaded rows shown. Only a
        // reply with code 0 and at least one row switches back to child 0.
        if (page == 1) {
            animatorIndexHot.setDisplayedChild(1);
        }
        // Type 1 goes to setZTData. Types 2 and 3 go to getHotActivity with their own data-type
        // constant, and any other type makes no request.
        if (type == 1) {
            setZTData();
        } else if (type == 2 || type == 3) {
            String dataType = "";
            if (type == 3) {
                dataType = Config.JQHD;
            } else if (type == 2) {
                dataType = Config.RMHD;
            }
            getHotActivity(dataType);
        }

    }

    /**
     * Both branches bind the same dataList, so rows that the reply callbacks append show up after
     * notifyDataSetChanged without a new adapter.
     */
    public void setDataLayout() {
        if (1 == type) {
            commonAdapter = new CommonAdapter<NewsEntity>(this, dataList, R.layout.tab_hot_topic_item) {
                @Override
                public void convert(ViewHolder holder, final NewsEntity m) {
                    // The same default image serves as placeholder while loading and as fallback
                    // when the cover URL fails or is empty.
                    Glide.with(IndexHotActivity.this)
                            .load(m.getCover())
                            .placeholder(com.dravevel.guide.R.mipmap.banner_default)
                            .error(com.dravevel.guide.R.mipmap.banner_default)
                            .into((ImageView) holder.getView(R.id.item_hot_topic_img));
                    holder.setText(R.id.item_hot_topic_name, m.getTitle());
                    holder.setText(R.id.item_hot_topic_time, m.getOpenTime());
                    holder.setOnClickListener(R.id.item_hot_topic_img, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Tapping the cover opens the entry as an HTML page keyed by its id as
                            // a string, together with its channel name, content and cover.
                            RequestHtmlData.hrefHtmlPage(Constant.STRATEGY, "" + m.getId(), m.getChannelName(), m.getContent(), m.getCover(), "", true);
                        }
                    });
                }
            };
            listView.setAdapter(commonAdapter);
        } else if (2 == type || type == 3) {
            commonAdapter = new CommonAdapter<NewsEntity>(this, dataList, R.layout.item_index_activity) {
                @Override
                public void convert(ViewHolder holder, final NewsEntity m) {
                    Glide.with(IndexHotActivity.this)
                            .load(m.getCover())
                            .placeholder(com.dravevel.guide.R.mipmap.banner_default)
                            .error(com.dravevel.guide.R.mipmap.banner_default)
                            .into((ImageView) holder.getView(R.id.item_activity_img));
                    holder.setText(R.id.item_activity_title, m.getTitle());
                    // A missing begin time, end time or address shows the fixed placeholder text
                    // instead of a blank.
                    holder.setText(R.id.tv_item_activity_start_time, Utils.isnotNull(m.getBeginTime()) ? m.getBeginTime() : "暂无");
                    holder.setText(R.id.tv_item_activity_end_time, Utils.isnotNull(m.getEndTime()) ? m.getEndTime() : "暂无");
                    holder.setText(R.id.item_activity_address, "活动地点：" + (Utils.isnotNull(m.getAddress()) ? m.getAddress() : "暂无"));
                    holder.setOnClickListener(R.id.ll_index_activity, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The row click hands only the id (as a string) and a fixed title to
                            // ActivityDetailsActivity.
                            Bundle bundle = new Bundle();
                            bundle.putString("id", "" + m.getId());
                            bundle.putString("title", "活动详情");
                            Utils.goToOtherClass(IndexHotActivity.this, ActivityDetailsActivity.class, bundle);
                        }
                    });
                }
            };
        }
        listView.setAdapter(commonAdapter);
    }

    public void setZTData() {
        loading();
        // Sends the page and limit as strings, an empty tag, Constant.RMZT as the data type,
        // sorting by update time descending, plus the current region and search name.
        RequestData.getActivityList("" + page, "", "0", Constant.UPDATE_TIME, Constant.DESC, Constant.RMZT, "" + limitPage, Constant.VIEWCOUNTDEST, region, name, new Callback.CacheCallback<String>() {
            @Override
            public boolean onCache(String result) {
                // Returning false means no cached copy is used as the result, so the list is
                // filled only from onSuccess.
                return false;
            }

            @Override
            public void onSuccess(String result) {
                Log.e("热门专题---" + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    JSONArray array = jsonObject.getJSONArray("datas");
                    // A first page replaces the list and ends the refresh gesture; a later page
                    // keeps the rows and ends the load-more gesture.
                    if (page == 1) {
                        dataList.clear();
                        indexHotPullList.RefreshComplete();
                    } else {
                        indexHotPullList.notifyDidMore();
                    }
                    // For example, code 0 with 3 rows shows child 0 and appends 3 entities. A
                    // non-zero code or an empty array appends nothing and leaves the animator
                    // where getData put it.
                    if (jsonObject.getInt("code") == 0 && array.length() > 0) {
                        animatorIndexHot.setDisplayedChild(0);
                        for (int i = 0; i < array.length(); i++) {
                            Gson gson = new Gson();
                            // Each array element is taken as JSON text and mapped by Gson onto
                            // NewsEntity fields.
                            dataList.add(gson.fromJson(array.getString(i), NewsEntity.class));
                        }
                        commonAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    // A malformed reply is only logged; the dialog is still closed by onFinished.
                    Log.e(e.toString());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e(ex.toString());
                // Network failure rolls page back through loadFailed so the next onMore retries
                // the same page.
                loadFailed();
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // Runs after either success or error, closing the dialog opened by loading at the
                // start of the request.
                dismiss();
            }
        });
    }


    /**
     * Same flow as setZTData, but it sends the intent's tag and the given data type. The dataType
     * comes from getData: Config.RMHD for type 2 or Config.JQHD for type 3.
     */
    public void getHotActivity(String dataType) {
        loading();
        RequestData.getActivityList("" + page, tag, "0", Constant.UPDATE_TIME, Constant.DESC, dataType, "" + limitPage, Constant.VIEWCOUNTDEST, region, name, new Callback.CacheCallback<String>() {
            @Override
            public boolean onCache(String result) {
                return false;
            }

            @Override
            public void onSuccess(String result) {
                Log.e("热门资讯---" + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    JSONArray array = jsonObject.getJSONArray("datas");
                    if (page == 1) {
                        dataList.clear();
                        indexHotPullList.RefreshComplete();
                    } else {
                        indexHotPullList.notifyDidMore();
                    }
                    if (jsonObject.getInt("code") == 0 && array.length() > 0) {
                        animatorIndexHot.setDisplayedChild(0);
                        for (int i = 0; i < array.length(); i++) {
                            Gson gson = new Gson();
                            dataList.add(gson.fromJson(array.getString(i), NewsEntity.class));
                        }
                        commonAdapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e(ex.toString());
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

    @OnClick(R.id.binding_phone_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 makes the reply callback clear dataList before appending.
        page = 1;
        getData();
    }

    @Override
    public void onMore() {
        // page is raised before the request. For example, if page is 2, onMore asks for 3, and a
        // failure makes loadFailed set it back to 2.
        page++;
        getData();
    }

    /**
     * A failed load ends the pull and gives back a next page's number.
     */
    private void loadFailed() {
        if (page == 1) {
            indexHotPullList.RefreshComplete();
        } else {
            page--;
            indexHotPullList.notifyDidMore();
        }
    }

    @Override
    public void loading() {
        // Creating the dialog only once avoids stacking a new dialog on every request.
        if (alertDialog == null) {
            alertDialog = ShowDialog.getDialog("数据加载中~").create();
        }
        alertDialog.show();
    }

    @Override
    public void dismiss() {
        alertDialog.dismiss();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Both key down and key up pass through here, so acting only on ACTION_UP runs one search
        // per Enter press. The event still goes on to super.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                // The trimmed search text becomes the name filter, and page resets to 1 so the
                // results replace the current list.
                name = indexHotSearch.getText().toString().trim();
                page = 1;
                getData();
            }
        }
        return super.dispatchKeyEvent(event);
    }
}
