/*
 * Lets the user pick a place and returns it to the calling activity with result code 2. The place
 * can come from a history tag, a hot tag or a keyword search result, and it travels in an
 * "address" extra; search results also add "scenicId". Two detached panels take turns inside one
 * FrameLayout, and the text watcher chooses between them. initData fills the history and hot lists
 * once. Each IME search action replaces the result list. initView must run before initData,
 * because the request callbacks notify adapters that setAdapter creates.
 */
package com.dravevel.android.ui.guide.strategy;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.SearchBean;
import com.dravevel.android.entity.strategy.StrategyAdrBean;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.common.wlmq.R;
import com.library.flowlayout.FlowLayoutManager;
import com.library.flowlayout.NestedRecyclerView;
import com.library.flowlayout.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Search screen that hands a picked address back to its caller (a searched place with its id). It
 * searches the places of the caller's "type" (1 scenic spots, else regions). While the box is empty
 * it shows the history and hot panel; otherwise it shows the match list.
 */
public class StrategySearchActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_txt_clear)
    ImageView tvTxtClear;
    @BindView(R.id.framelayout)
    FrameLayout framelayout;
    /**
     * Panel shown while the box is empty. It holds the two flow-laid-out tag lists.
     */
    private View searchView1;
    private NestedRecyclerView rvHistorySearch;//历史记录
    private NestedRecyclerView rvHotSearch;//热门搜索
    /**
     * Panel shown while the box has text. It holds rvSearch, a vertical list.
     */
    private View searchView2;
    private RecyclerView rvSearch;//搜索匹配的要显示的的adapter
    private BaseQuickAdapter<SearchBean, BaseViewHolder> historyAdapter;//历史Adapter
    private BaseQuickAdapter<SearchBean, BaseViewHolder> hotAdapter;//热门Adapter
    private BaseQuickAdapter<StrategyAdrBean, BaseViewHolder> addressAdapter;
    /**
     * The three lists below back the adapters built in setAdapter. They are changed in place and
     * never reassigned, so each adapter keeps seeing the same list.
     */
    private List<SearchBean> historyBeans = new ArrayList<>();//历史listBean
    private List<SearchBean> hotBeans = new ArrayList<>();//热门listBean
    private List<StrategyAdrBean> strategyAdrBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_strategy_search);
        ButterKnife.bind(this);
        // initView comes first because it creates the adapters that the initData callbacks call
        // notifyDataSetChanged on.
        initView();
        initData();
    }

    private void initView() {
        // Both panels are inflated with no parent. This keeps them detached so the FrameLayout can
        // add and remove them over and over.
        searchView1 = LayoutInflater.from(this).inflate(R.layout.view_strategy_seach, null);
        searchView2 = LayoutInflater.from(this).inflate(R.layout.view_search, null);
        rvHistorySearch = (NestedRecyclerView) searchView1.findViewById(R.id.rv_history_search);
        rvHotSearch = (NestedRecyclerView) searchView1.findViewById(R.id.rv_hot_search);
        // Each RecyclerView gets its own FlowLayoutManager, because RecyclerView refuses a
        // LayoutManager that is already attached to another RecyclerView.
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        FlowLayoutManager flowLayoutManager2 = new FlowLayoutManager();
        rvHistorySearch.addItemDecoration(new SpaceItemDecoration(2));
        rvHistorySearch.setLayoutManager(flowLayoutManager);
        rvHotSearch.addItemDecoration(new SpaceItemDecoration(2));
        rvHotSearch.setLayoutManager(flowLayoutManager2);

        rvSearch = (RecyclerView) searchView2.findViewById(R.id.rec_search);
        rvSearch.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        setAdapter();


        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The old panel is removed before the new one is added, since a view that still
                // has a parent cannot be added again. This runs on every edit, so typing "a" and
                // then "ab" re-adds searchView2 each time.
                if (s.length() == 0) {
                    framelayout.removeAllViews();
                    framelayout.addView(searchView1);
                } else {
                    framelayout.removeAllViews();
                    framelayout.addView(searchView2);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action starts a request. Input that Utils.isnotNull rejects
                // shows a toast instead.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//点击搜索
                    String name = etSearch.getText().toString();
                    if (Utils.isnotNull(name)) {
                        search(name);
                    } else {
                        ShowToast.showText("请输入关键字!");
                    }
                }
                // Returning false leaves the editor action to the default handling as well.
                return false;
            }
        });
        // The empty-state panel is added once here, because onTextChanged only runs after the text
        // changes.
        framelayout.addView(searchView1);
    }

    private void initData() {
        //获取历史搜索
        RequestData.searchHistory("travel_strategy",new HttpCallBack<SearchBean>(SearchBean.class,StrategySearchActivity.this) {
            @Override
            public void success(HttpResultBean<SearchBean> bean) {
                historyBeans.addAll(bean.getDatas());
                historyAdapter.notifyDataSetChanged();
            }
        });
        RequestData.searchHot("travel_strategy",new HttpCallBack<SearchBean>(SearchBean.class,StrategySearchActivity.this) {
            @Override
            public void success(HttpResultBean<SearchBean> bean) {
                hotBeans.addAll(bean.getDatas());
                hotAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick(R.id.tv_txt_clear)
    public void txtClear() {
        // Setting "" fires onTextChanged with length 0, which swaps back to the history/hot panel.
        // The old search results stay in strategyAdrBeans.
        etSearch.setText("");
    }

    @OnClick(R.id.tv_back)
    public void back() {
        finish();
    }

    /**
     * 设置adapter
     */
    private void setAdapter() {
        // A history tag returns its shown text as "address" with result code 2 and no "scenicId",
        // then closes the screen.
        historyAdapter = new BaseQuickAdapter<SearchBean, BaseViewHolder>(R.layout.item_tag6, historyBeans) {
            @Override
            protected void convert(final BaseViewHolder helper, SearchBean item) {
                helper.setText(R.id.textView, item.getContent());
                helper.getView(R.id.textView).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent intent = new Intent();
                        // The text is read back from the view. convert set that view to
                        // item.getContent(), so the value is the same.
                        intent.putExtra("address",((TextView) helper.getView(R.id.textView)).getText().toString());
                        setResult(2,intent);
                        finish();
                    }
                });
            }
        };
        rvHistorySearch.setAdapter(historyAdapter);


        // Hot tags act exactly like history tags: the shown text comes back as "address" with
        // result code 2.
        hotAdapter = new BaseQuickAdapter<SearchBean, BaseViewHolder>(R.layout.item_tag6, hotBeans) {
            @Override
            protected void convert(final BaseViewHolder helper, SearchBean item) {
                helper.setText(R.id.textView, item.getContent());
                helper.getView(R.id.textView).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.putExtra("address",((TextView) helper.getView(R.id.textView)).getText().toString());
                        setResult(2,intent);
                        finish();
                    }
                });
            }
        };
        rvHotSearch.setAdapter(hotAdapter);

        // Rows from the latest search. The tapped row's name is returned as the address, its id
        // as the scenicId.
        addressAdapter = new BaseQuickAdapter<StrategyAdrBean, BaseViewHolder>(R.layout.item_search_list, strategyAdrBeans) {
            @Override
            protected void convert(final BaseViewHolder helper, final StrategyAdrBean item) {
                helper.setText(R.id.tv_address, item.getName());
                helper.getView(R.id.tv_address).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.putExtra("address",((TextView) helper.getView(R.id.tv_address)).getText().toString());
                        intent.putExtra("scenicId", item.getId());
                        setResult(2,intent);
                        finish();
                    }
                });
            }
        };
        rvSearch.setAdapter(addressAdapter);
    }

    /**
     * 搜索攻略
     */
    private void search(String name) {
        // The caller's "type" extra defaults to 2 when it is absent and is sent as a string, e.g.
        // "2". The callback clears the list before adding, so each search replaces the previous
        // rows instead of adding to them.
        RequestData.getSreategyAddress(name, getIntent().getIntExtra("type", 2) + "", new HttpCallBack<StrategyAdrBean>(StrategyAdrBean.class,StrategySearchActivity.this) {
            @Override
            public void success(HttpResultBean<StrategyAdrBean> bean) {
                strategyAdrBeans.clear();
                strategyAdrBeans.addAll(bean.getDatas());
                addressAdapter.notifyDataSetChanged();
            }
        });
    }
}
