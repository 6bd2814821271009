/*
 * Full-screen form of the shop list, reusing the fragment_buy_shop layout with a header shown.
 * Intent extras shape the screen: a non-empty tag hides the search box and is sent as the first
 * request argument, and name becomes the header title. Paging, refresh, search and row binding
 * follow one flow: getData fetches a page off the main thread, and setData advances mPage, fills
 * the adapter and ends or continues load-more. onDestroy disposes any request still running.
 */
package com.dravevel.android.ui.wlmq.buy;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.android.Config;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.Utils;
import com.dravevel.android.rxnet.Api;
import com.dravevel.android.utils.MapNaviUtils;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class BuyWlmqActivity extends BaseActivity implements View.OnKeyListener {
    @BindView(R.id.buy_head)
    HeadView headView;

    /**
     * Read from the intent in onCreate; getStringExtra returns null when an extra is absent, so
     * either may be null.
     */
    private String tag="";
    private String name="";

    @BindView(R.id.rv_list)
    RecyclerView mRv;

    @BindView(R.id.food_va)
    ViewAnimator mVa;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    @BindView(R.id.index_et_search)
    EditText mEtName;//搜索栏

    private BaseQuickAdapter<BuyShopListEty.DatasBean, BaseViewHolder> mAdapter;

    /**
     * Next page to request: reset to 1 on refresh and increased after every successful response.
     */
    private int mPage = 1;
    /**
     * Page size; a response with fewer rows than this ends load-more.
     */
    private int mLimitPage = 15;
    private String strSearchKey = "";
    private String strSearch = "";
    /**
     * Request in flight, disposed before each new request and in onDestroy.
     */
    private Disposable mDisposable;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_buy_shop);
        // Binding must happen after setContentView and before headView and mEtName are used below.
        ButterKnife.bind(this);
        headView.setVisibility(View.VISIBLE);
        //接受传递过来的标签
        tag=getIntent().getStringExtra("tag");
        name=getIntent().getStringExtra("name");
        // A non-empty tag hides the search box; without one it is shown for keyword search.
        if(Utils.isnotNull(tag)){
            mEtName.setVisibility(View.GONE);
        }else {
            mEtName.setVisibility(View.VISIBLE);
        }
        headView.setTitle(name);

        // initView must run first: it creates mAdapter, which getData uses at once.
        initView();
        getData(true);
    }

    @Override
    protected void onDestroy() {
        // Disposing keeps a pending callback from calling setData or touching views after the
        // activity is gone.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }

    private void getData(final boolean isRefresh) {
        // The previous request is cancelled before mPage is reset, so its response cannot be
        // applied against the new page count.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        if (isRefresh) {
            mPage = 1;
            mAdapter.setEnableLoadMore(false);
            swipeLayout.setRefreshing(true);
        }
        mDisposable = Api.getInstance()
                .getBuyShopList(tag, mPage + "", strSearch, mLimitPage + "", Config.SITECODE)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BuyShopListEty>() {
                    @Override
                    public void accept(BuyShopListEty allFoodEty) throws Exception {
                        // setData runs before load-more is re-enabled, so the end-of-list state is
                        // set before the list can request more.
                        BuyWlmqActivity.this.setData(isRefresh, allFoodEty.getDatas());
                        if (isRefresh) {
                            mAdapter.setEnableLoadMore(true);
                            swipeLayout.setRefreshing(false);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed refresh shows child 1; a failed load-more keeps the rows.
                        if (isRefresh) {
                            mVa.setDisplayedChild(1);
                            mAdapter.setEnableLoadMore(true);
                            swipeLayout.setRefreshing(false);
                        } else {
                            mAdapter.loadMoreFail();
                        }
                    }
                });
    }

    private void initView() {
        mEtName.addTextChangedListener(mTextWatcher);
        mEtName.setOnKeyListener(this);
        // 设置刷新颜色
        swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));

        // 刷新监听
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData(true);
            }
        });

        mRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<BuyShopListEty.DatasBean, BaseViewHolder>(R.layout.item_food_wlmq_buy, null) {
            @Override
            protected void convert(BaseViewHolder helper, final BuyShopListEty.DatasBean item) {
                ImageView imageView = ((ImageView) helper.getView(R.id.wlmq_item_fun_img));
                // The same default drawable is shown while the cover loads and on error.
                Glide.with(mContext)
                        .load(item.getCoverOneToOne())
                        .placeholder(R.mipmap.travel_scenic_bill_contact_default)
                        .error(R.mipmap.travel_scenic_bill_contact_default)
                        .into(imageView);
                helper.setText(R.id.wlmq_item_food_name, item.getName());
                // Rows are recycled, so each branch sets visibility explicitly and a reused row
                // never keeps the previous item's state.
                if (Utils.isnotNull(item.getPhone())) {
                    helper.setText(R.id.wlmq_item_food_phone, "电话:" + item.getPhone());
                    helper.setVisible(R.id.wlmq_item_food_phone, true);
                } else {
                    helper.setVisible(R.id.wlmq_item_food_phone, false);
                }
                if (Utils.isnotNull(item.getAddress())) {
                    helper.setText(R.id.wlmq_item_food_address, "地址:" + item.getAddress());
                    helper.setVisible(R.id.wlmq_item_food_address, true);
                } else {
                    helper.setVisible(R.id.wlmq_item_food_address, false);
                }

                //拨打电话
                helper.setOnClickListener(R.id.wlmq_item_food_phone, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (Utils.isnotNull(item.getPhone())) {
                            Utils.justCall(item.getPhone());
                        } else {
                            ShowToast.showText("暂无电话!");
                        }
                    }
                });
                //地址导航
                helper.setOnClickListener(R.id.wlmq_item_food_address, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Navigation needs network and both coordinates; without an address the
                        // label is 目的地, otherwise the address passed through Utils.tr.
                        if (!Utils.gethaveNet(BuyWlmqActivity.this)) {
                            ShowToast.showText("网络错误，无法进行导航操作");
                        } else {
                            if (Utils.isnotNull(item.getLatitude()) && Utils.isnotNull(item.getLongitude())) {
                                MapNaviUtils.isMapNaviUtils(BuyWlmqActivity.this, item.getLatitude(), item.getLongitude(), Utils.isnotNull(item.getAddress()) ? Utils.tr(item.getAddress()) : "目的地");
                            } else {
                                ShowToast.showText("数据异常，无法进行导航操作");
                            }
                        }
                    }
                });
            }
        };

        // Fires at the end of the list while load-more is enabled and fetches page mPage.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getData(false);
            }
        });

        mRv.setAdapter(mAdapter);
    }


    /**
     * Applies one response. Example: a refresh returning 0 rows shows child 1, calls
     * loadMoreEnd(true) and leaves mPage at 2; a later pull-to-refresh resets it to 1.
     */
    private void setData(boolean isRefresh, List data) {
        mPage++;

        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            if (size > 0) {
                mVa.setDisplayedChild(0);
                mAdapter.setNewData(data);
            } else {
                // Only the view switches; rows from an earlier load stay in the adapter behind
                // child 1.
                mVa.setDisplayedChild(1);
            }
        } else {
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        // A full page of 15 keeps load-more open; the next, shorter response then ends it.
        if (size < mLimitPage) {
            mAdapter.loadMoreEnd(isRefresh);//第一页如果不够一页就不显示没有更多数据布局
        } else {
            mAdapter.loadMoreComplete();
        }

    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // Acts only on Enter key-down, so one press searches once; returning false lets the
        // EditText still handle the key.
        if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            Utils.hideInputWindow(this);//隐藏键盘
            if (TextUtils.isEmpty(strSearchKey)) {
                ShowToast.showText("请输入搜索内容");
            } else {
                strSearch = strSearchKey;
                getData(true);
            }
        }
        return false;
    }

    TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Runs after each edit: non-empty trimmed text refreshes with that keyword; text that
            // trims to empty and is rejected by Utils.isnotNull clears the keyword and reloads.
            strSearchKey = mEtName.getText().toString().trim();
            if (strSearchKey.length() >= 1) {
                if (Utils.isnotNull(strSearchKey)) {
                    strSearch = strSearchKey;
                    getData(true);
                }
            } else if (!Utils.isnotNull(strSearchKey)) {
                strSearch = "";
                getData(true);
            }
        }
    };
}
