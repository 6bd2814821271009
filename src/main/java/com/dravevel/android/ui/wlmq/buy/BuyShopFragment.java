/*
 * Lists shops page by page in a pull-to-refresh RecyclerView with a search box. getData requests
 * one page through Api on an I/O thread and delivers it on the main thread to setData. setData
 * advances the page counter, fills or extends the adapter, and decides whether load-more
 * continues. Pull-to-refresh, the text watcher and the Enter key each start a refresh from page 1,
 * while the adapter's load-more callback fetches the next page. The ViewAnimator shows the list as
 * child 0 and the empty or error view as child 1.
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

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.android.Config;
import com.dravevel.android.base.BaseFragment;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.Utils;
import com.dravevel.android.rxnet.Api;
import com.dravevel.android.utils.MapNaviUtils;
import com.dravevel.common.wlmq.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class BuyShopFragment extends BaseFragment implements View.OnKeyListener {
    @BindView(R.id.rv_list)
    RecyclerView mRv;

    @BindView(R.id.food_va)
    ViewAnimator mVa;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    @BindView(R.id.index_et_search)
    EditText mEtName;//搜索栏

    /**
     * Built in initView; getData uses it at once, so initView must run before the first getData.
     */
    private BaseQuickAdapter<BuyShopListEty.DatasBean, BaseViewHolder> mAdapter;

    /**
     * Next page number to request: reset to 1 on refresh and raised in setData after every
     * successful response, even an empty one.
     */
    private int mPage = 1;
    /**
     * Page size sent with each request; a response shorter than this is treated as the last page.
     */
    private int mLimitPage = 15;
    /**
     * strSearchKey is the live trimmed text of the search box; strSearch is the keyword actually
     * sent with the request.
     */
    private String strSearchKey = "";
    private String strSearch = "";
    /**
     * Handle of the request in flight; getData disposes it before starting another, so an older
     * response cannot reach setData and mix pages.
     */
    private Disposable mDisposable;
    @Override
    public int getLayoutResId() {
        return R.layout.fragment_buy_shop;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // initView creates mAdapter, which getData touches immediately, so this order is required.
        initView();
        getData(true);
    }

    /**
     * A refresh resets mPage to 1, turns off load-more and shows the spinner until the response or
     * error arrives, so the adapter does not trigger a load-more during a refresh.
     */
    private void getData(final boolean isRefresh) {
        if (isRefresh) {
            mPage = 1;
            mAdapter.setEnableLoadMore(false);
            swipeLayout.setRefreshing(true);
        }
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        mDisposable = Api.getInstance()
                .getBuyShopList("", mPage + "", strSearch, mLimitPage + "", Config.SITECODE)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BuyShopListEty>() {
                    @Override
                    public void accept(BuyShopListEty allFoodEty) throws Exception {
                        // setData runs before load-more is re-enabled, so the new rows and the
                        // end-of-list state are in place before the list can ask for more.
                        BuyShopFragment.this.setData(isRefresh, allFoodEty.getDatas());
                        if (isRefresh) {
                            mAdapter.setEnableLoadMore(true);
                            swipeLayout.setRefreshing(false);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed refresh shows child 1, the same view used for an empty first
                        // page.
                        if (isRefresh) {
                            mVa.setDisplayedChild(1);
                            mAdapter.setEnableLoadMore(true);
                            swipeLayout.setRefreshing(false);
                        } else {
                            // A failed load-more only marks the adapter's load-more as failed;
                            // rows already shown stay.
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

        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts with no list; rows arrive only through setNewData and addData in
        // setData.
        mAdapter = new BaseQuickAdapter<BuyShopListEty.DatasBean, BaseViewHolder>(R.layout.item_food_wlmq_buy, null) {
            @Override
            protected void convert(BaseViewHolder helper, final BuyShopListEty.DatasBean item) {
                ImageView imageView = ((ImageView) helper.getView(R.id.wlmq_item_fun_img));
                helper.getView(R.id.wlmq_item_fun_img).setVisibility(View.VISIBLE);
                // The same default drawable is shown while the cover loads and if loading fails.
                Glide.with(mContext)
                        .load(item.getCoverFourToThree())
                        .placeholder(R.mipmap.travel_scenic_bill_contact_default)
                        .error(R.mipmap.travel_scenic_bill_contact_default)
                        .into(imageView);
                helper.setText(R.id.wlmq_item_food_name, item.getName());
                // Rows are recycled, so both branches set visibility; otherwise a reused row could
                // keep the previous item's phone or address state.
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
                        // The phone is checked again on click even though the row is hidden when
                        // it is empty.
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
                        // Navigation needs network and both coordinates; the label falls back to
                        // 目的地 when the item has no address, otherwise it is the address passed
                        // through Utils.tr.
                        if (!Utils.gethaveNet(getActivity())) {
                            ShowToast.showText("网络错误，无法进行导航操作");
                        } else {
                            if (Utils.isnotNull(item.getLatitude()) && Utils.isnotNull(item.getLongitude())) {
                                MapNaviUtils.isMapNaviUtils(getActivity(), item.getLatitude(), item.getLongitude(), Utils.isnotNull(item.getAddress()) ? Utils.tr(item.getAddress()) : "目的地");

                            } else {
                                ShowToast.showText("数据异常，无法进行导航操作");
                            }
                        }
                    }
                });
            }
        };

        // Fires when the list reaches its end while load-more is enabled, and fetches the page
        // numbered mPage.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getData(false);
            }
        });

        mRv.setAdapter(mAdapter);
    }


    /**
     * Applies one response. Example with page size 15: a refresh returning 15 rows shows child 0,
     * replaces the list, calls loadMoreComplete and leaves mPage at 2; a following load-more
     * returning 7 rows appends them and calls loadMoreEnd(false), ending paging.
     */
    private void setData(boolean isRefresh, List data) {
        mPage++;

        // A null list is handled like an empty one.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            if (size > 0) {
                mVa.setDisplayedChild(0);
                mAdapter.setNewData(data);
            } else {
                // An empty refresh only switches to child 1; the adapter keeps the rows it held
                // before, hidden behind that view.
                mVa.setDisplayedChild(1);
            }
        } else {
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        // A full page keeps load-more open even if nothing remains; the next request then returns
        // fewer rows and ends it.
        if (size < mLimitPage) {
            mAdapter.loadMoreEnd(isRefresh);//第一页如果不够一页就不显示没有更多数据布局
        } else {
            mAdapter.loadMoreComplete();
        }

    }

    /**
     * Acts on Enter only at key-down, so one press does not search twice; returning false lets the
     * EditText still handle the key.
     */
    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            Utils.hideInputWindow(getActivity());//隐藏键盘
            // The text watcher already searches on each edit, so Enter mostly repeats the current
            // search; empty text only shows a prompt.
            if (TextUtils.isEmpty(strSearchKey)) {
                ShowToast.showText("请输入搜索内容");
            } else {
                strSearch = strSearchKey;
                getData(true);
            }
        }
        return false;
    }

    /**
     * Field initializers run during construction, so this watcher exists before initView registers
     * it.
     */
    TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Runs after every edit, so each keystroke that leaves non-empty trimmed text starts a
            // refresh; getData disposes the previous request, so only the latest keyword's
            // response is applied.
            strSearchKey = mEtName.getText().toString().trim();
            if (strSearchKey.length() >= 1) {
                if (Utils.isnotNull(strSearchKey)) {
                    // strSearch takes the trimmed strSearchKey.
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
