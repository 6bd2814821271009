/*
 * Shows a paged, searchable list of leisure venues with region and type filters. init wires up the
 * views, starts the first page load and fetches the region and type option lists used by the
 * filter popups. getData is the single loading entry point. Pull-to-refresh, search edits, the
 * Enter key and filter choices all call it with true, which resets paging. The adapter's load-more
 * callback calls it with false to fetch the next page. These paths share the query state mPage,
 * strSearch, region, type and tag, and setData advances mPage and decides whether more pages
 * remain.
 */
package com.dravevel.android.ui.wlmq.entertainment;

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
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.android.Config;
import com.dravevel.android.base.BaseFragment;
import com.dravevel.android.common.CommonWindow;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.Utils;
import com.dravevel.android.rxnet.Api;
import com.dravevel.android.ui.wlmq.entity.FunTypeEty;
import com.dravevel.android.utils.MapNaviUtils;
import com.dravevel.android.view.CenterDrawableTextView;
import com.dravevel.common.wlmq.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于 娱乐-周边休闲
 */
public class FunArraeFragment extends BaseFragment implements View.OnKeyListener {
    Unbinder unbinder;

    @BindView(R.id.rv_list)
    RecyclerView mRv;
    @BindView(R.id.food_va)
    ViewAnimator mVa;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.index_et_search)
    EditText mEtName;
    @BindView(R.id.tv_adress)
    CenterDrawableTextView tvAdress;
    @BindView(R.id.tv_fun_type)
    CenterDrawableTextView tvFunType;


    /**
     * Next page number to request, starting at 1. getData(true) resets it to 1, and setData
     * increments it after every response, including an empty one.
     */
    private int mPage = 1;
    /**
     * Page size sent to the server. setData also uses it as the threshold: a page with fewer items
     * than this stops further loading.
     */
    private int mLimitPage = 15;
    /**
     * These filter values go unchanged into every list request. region and type are replaced by
     * the popup choices; tag is not changed anywhere in this class.
     */
    private String region = "";
    private String type = "";
    private String tag = "";

    /**
     * Option lists for the two popups, filled by getRegion. Each list starts with a locally made
     * entry that has an empty key and is checked, and the popup callbacks leave exactly one entry
     * checked.
     */
    private List<RegionEty.DatasBean> mRegionList = new ArrayList<>();
    private List<FunTypeEty.DatasBean> mFunTypeList = new ArrayList<>();
    private BaseQuickAdapter<FunAreEty.DatasBean, BaseViewHolder> mAdapter;
    /**
     * strSearchKey tracks the box's current trimmed text. strSearch is the keyword actually sent,
     * copied from it on Enter or on an edit.
     */
    private String strSearchKey = "";
    private String strSearch = "";
    /**
     * The list request in flight. getData disposes it before starting another, so a slower older
     * response cannot overwrite newer results.
     */
    private Disposable mDisposable;
    @Override
    public void init(Bundle savedInstanceState) {
        // initView must run before getData, because getData calls mAdapter, which initView
        // creates.
        initView();
        getData(true);
        getRegion();
    }

    /**
     * 查询地区
     */
    private void getRegion() {
        // The two option requests run independently, and each fills its list only when the
        // response code is 0. Failures are swallowed and leave the list empty, so tapping that
        // filter shows a toast instead of a popup.
        Api.getInstance().getRegion(Config.SITECODE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RegionEty>() {
                    @Override
                    public void accept(RegionEty regionEty) throws Exception {
                        if (regionEty.getCode() == 0) {
                            // The local first entry is checked and every server entry is forced
                            // unchecked, so index 0 starts as the selection.
                            RegionEty.DatasBean object = new RegionEty.DatasBean();
                            object.setName("不限");
                            object.setRegion("");
                            object.setChecked(true);
                            mRegionList.add(object);
                            for (int i = 0; i < regionEty.getDatas().size(); i++) {
                                regionEty.getDatas().get(i).setChecked(false);
                                mRegionList.add(regionEty.getDatas().get(i));
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
        Api.getInstance().getListDict(Config.SITECODE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<FunTypeEty>() {
                    @Override
                    public void accept(FunTypeEty regionEty) throws Exception {
                        if (regionEty.getCode() == 0) {
                            FunTypeEty.DatasBean object = new FunTypeEty.DatasBean();
                            object.setName("不限");
                            object.setSkey("");
                            object.setCheck(true);
                            mFunTypeList.add(object);
                            for (int i = 0; i < regionEty.getDatas().size(); i++) {
                                // Type entries keep whatever check state the server returned,
                                // unlike regions, which are forced unchecked.
                                mFunTypeList.add(regionEty.getDatas().get(i));
                            }

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }
    /**
     * 请求数据
     *
     * @param isRefresh 是否刷新
     */
    private void getData(boolean isRefresh) {
        // A refresh restarts at page 1 and disables load-more while the spinner shows. This stops
        // scrolling to the end from firing a next-page request during the refresh.
        if (isRefresh) {
            mPage = 1;
            mAdapter.setEnableLoadMore(false);
            swipeLayout.setRefreshing(true);
        }
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        // Numbers are sent as strings; for example page 2 with a page size of 15 becomes "2" and
        // "15".
        mDisposable = Api.getInstance()
                .getFunArreaList(mPage + "", strSearch, mLimitPage + "", Config.SITECODE,region, type,tag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<FunAreEty>() {
                    @Override
                    public void accept(FunAreEty allFoodEty) throws Exception {
                        // setData runs before load-more is re-enabled, so the adapter already
                        // knows whether the list has ended.
                        setData(isRefresh, allFoodEty.getDatas());
                        if (isRefresh) {
                            mAdapter.setEnableLoadMore(true);
                            swipeLayout.setRefreshing(false);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        // A failed refresh shows child 1, the same view used for an empty first page.
                        if (isRefresh) {
                            mVa.setDisplayedChild(1);
                            mAdapter.setEnableLoadMore(true);
                            swipeLayout.setRefreshing(false);
                        } else {
                            // A failed next page leaves mPage unchanged, so the next load-more
                            // request asks for the same page again.
                            mAdapter.loadMoreFail();
                        }
                    }
                });
    }

    private void initView() {
        mEtName.addTextChangedListener(mTextWatcher);
        mEtName.setOnKeyListener(this);
        //设置刷新时动画的颜色，可以设置4个
        swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData(true);
            }
        });
        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new BaseQuickAdapter<FunAreEty.DatasBean, BaseViewHolder>(R.layout.item_food_wlmq_family, null) {

            @Override
            protected void convert(BaseViewHolder helper, final FunAreEty.DatasBean item) {
                // The same default drawable appears while the image loads and when loading fails.
                Glide.with(mContext).load(item.getCoverFourToThree())
                        .placeholder(R.mipmap.travel_scenic_bill_contact_default)
                        .error(R.mipmap.travel_scenic_bill_contact_default)
                        .into((ImageView) helper.getView(R.id.wlmq_item_fun_img));
                helper.setText(R.id.wlmq_item_food_name, item.getName());

                // The phone and address rows are hidden when Utils.isnotNull rejects the value,
                // and shown with a label prefix otherwise.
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
                // Listeners are set on every bind because row views are recycled. Each listener
                // captures the item currently bound to that row.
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
                helper.setOnClickListener(R.id.wlmq_item_food_address, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Navigation needs a network connection and both coordinates. Without an
                        // address, the destination label falls back to a fixed text.
                        if (!Utils.gethaveNet(getActivity())) {
                            ShowToast.showText("网络错误，无法进行导航操作");
                        } else {
                            if (Utils.isnotNull(item.getLatitude()) && Utils.isnotNull(item.getLongitude())) {
                                MapNaviUtils.isMapNaviUtils(getActivity(),
                                        item.getLatitude(),
                                        item.getLongitude(),
                                        Utils.isnotNull(item.getAddress()) ? Utils.tr(item.getAddress()) : "目的地");
                            } else {
                                ShowToast.showText("数据异常，无法进行导航操作");
                            }
                        }
                    }
                });
            }
        };
        // Load-more calls getData with isRefresh false, so the next page is appended instead of
        // replacing the list.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getData(false);
            }
        });
        mRv.setAdapter(mAdapter);

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_fun_are;
    }

    /**
     * Increments mPage first, so even an empty page advances it. On a refresh, a non-empty page
     * replaces the adapter data and shows child 0, while an empty page shows child 1. On
     * load-more, a non-empty page is appended.
     */
    private void setData(boolean isRefresh, List data) {
        mPage++;
        // A null list counts as zero items.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            if (size > 0) {
                mVa.setDisplayedChild(0);
                mAdapter.setNewData(data);
            } else {
                mVa.setDisplayedChild(1);
            }
        } else {
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        // With mLimitPage at 15, a page of 7 items ends paging, and a full page of 15 leaves
        // load-more open. So exactly 15 remaining items cause one more request, which may come
        // back empty and then end paging.
        if (size < mLimitPage) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    /**
     * Both filter labels route here. Each one opens its popup only when its option list was
     * loaded, and otherwise shows a toast.
     */
    @OnClick({R.id.tv_adress, R.id.tv_fun_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_adress:
                if (mRegionList.size() > 0) {
                    CommonWindow.diquWindow(getActivity(), tvAdress, mRegionList, new CommonWindow.WindowCallBack2() {
                        @Override
                        public void windowCallBack(String region_, int postion) {
                            // Choosing an option stores its key and reloads from page 1. It then
                            // checks only the chosen position, so the list's check flags match the
                            // current choice.
                            region = region_;
                            getData(true);
                            for (int i = 0; i < mRegionList.size(); i++) {
                                if (i == postion) {
                                    mRegionList.get(i).setChecked(true);
                                } else {
                                    mRegionList.get(i).setChecked(false);
                                }
                            }
                        }

                        @Override
                        public void windowDismiss() {

                        }
                    });
                } else {
                    ShowToast.showText("暂无位置信息");
                }

                break;
            case R.id.tv_fun_type:
                if (mFunTypeList.size() > 0) {
                    CommonWindow.FunTypeWindow(getActivity(), tvAdress, mFunTypeList, new CommonWindow.WindowCallBack2() {
                        @Override
                        public void windowCallBack(String tag_, int postion) {
                            // The type popup writes the chosen key into type, not tag.
                            type = tag_;
                            getData(true);
                            for (int i = 0; i < mFunTypeList.size(); i++) {
                                if (i == postion) {
                                    mFunTypeList.get(i).setCheck(true);
                                } else {
                                    mFunTypeList.get(i).setCheck(false);
                                }
                            }
                        }

                        @Override
                        public void windowDismiss() {

                        }
                    });
                } else {
                    ShowToast.showText("暂无娱乐类型");
                }
                break;
        }
    }

    /**
     * 观察键盘是否按下
     *
     * @param view
     * @param keyCode
     * @param keyEvent
     * @return
     */
    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Only the key-down of Enter acts, so the matching key-up does not search a second time.
        // Returning false lets the EditText handle the key as well.
        if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            // 隐藏键盘
            Utils.hideInputWindow(getActivity());
            // Enter with an empty box only shows a toast; clearing the search is handled by the
            // text watcher.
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
     * Fires on every change to the search box, so typing sends one request per edit. Because each
     * getData disposes the previous request, only the latest keyword's result is applied.
     */
    TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Every edit refreshes the list with the trimmed text. Clearing the box resets the
            // keyword to "" and reloads everything.
            strSearchKey = mEtName.getText().toString().trim();
            if (strSearchKey.length() >= 1) {
                if (Utils.isnotNull(strSearchKey)) {
                    strSearch = strSearchKey;
                    mPage = 1;
                    getData(true);
                }
            } else {
                if (!Utils.isnotNull(strSearchKey)) {
                    strSearch = "";
                    mPage = 1;
                    getData(true);
                }
            }
        }
    };

}
