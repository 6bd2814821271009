/*
 * Shows a paged, pull-to-refresh list of entertainment places fetched through Api.getFunArreaList
 * and filtered by an optional search text, a region and a tag. onCreate reads the tag and title
 * from the Intent, builds the adapter in initView, then starts the first refresh and loads the
 * region and type choices once through getRegion. Every refresh or page load goes through getData,
 * which cancels the request still running and hands the reply to setData. setData advances mPage
 * and tells the adapter whether more pages exist. The search box, the enter key, the two filter
 * windows and the swipe gesture all end in getData(true).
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
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.android.Config;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.CommonWindow;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.Utils;
import com.dravevel.android.rxnet.Api;
import com.dravevel.android.ui.wlmq.entity.FunTypeEty;
import com.dravevel.android.utils.MapNaviUtils;
import com.dravevel.android.view.CenterDrawableTextView;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 娱乐列表
 */
public class FunWlmqActivity extends BaseActivity implements View.OnKeyListener {
    @BindView(R.id.fun_head)
    HeadView funHead;
    @BindView(R.id.index_et_search)
    EditText mEtName;
    @BindView(R.id.tv_adress)
    CenterDrawableTextView tvAdress;
    @BindView(R.id.tv_fun_type)
    CenterDrawableTextView tvFunType;
    @BindView(R.id.rv_list)
    RecyclerView mRv;
    @BindView(R.id.ib_load_error)
    ImageButton ibLoadError;
    @BindView(R.id.include_no_data_name)
    TextView includeNoDataName;
    @BindView(R.id.ll_web_activity_anim)
    LinearLayout llWebActivityAnim;
    @BindView(R.id.framelayout_tabindex)
    FrameLayout framelayoutTabindex;
    @BindView(R.id.food_va)
    ViewAnimator mVa;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    /**
     * Each row shows the cover image, the name, and a phone line and an address line that are
     * hidden when empty. The adapter is created in initView, so this field is null until then.
     */
    private BaseQuickAdapter<FunAreEty.DatasBean, BaseViewHolder> mAdapter;
    /**
     * Next page number to ask for. A refresh resets it to 1, and setData raises it by one after
     * every successful reply, even an empty one.
     */
    private int mPage = 1;//页数
    /**
     * A reply with fewer rows than this is taken as the last page.
     */
    private int mLimitPage = 15;//单页数量
    /**
     * Filters sent with every list request. region and tag are replaced by choices made in the
     * pop-up windows; no code in this class assigns type after this line.
     */
    private String region = "";
    private String type = "";
    private String tag = "";
    private String name = "";

    /**
     * Filled once by getRegion and handed to the region window. The checked flag marks the current
     * choice, which is the first entry at start.
     */
    private List<RegionEty.DatasBean> mRegionList = new ArrayList<>();

    private List<FunTypeEty.DatasBean> mFunTypeList = new ArrayList<>();

    /**
     * Holds the single list request in flight, so a newer request or onDestroy can cancel it.
     */
    private Disposable mListDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_fun_are);
        ButterKnife.bind(this);

        // When the Intent carries a tag, the search box is hidden and the list starts out filtered
        // by that tag.
        tag = getIntent().getStringExtra("tag");
        name = getIntent().getStringExtra("name");

        if (Utils.isnotNull(tag)) {
            mEtName.setVisibility(View.GONE);

        } else {
            mEtName.setVisibility(View.VISIBLE);
        }

        funHead.setVisibility(View.VISIBLE);
        funHead.setTitle(name);
        // initView must run before getData, because a refresh uses mAdapter straight away.
        initView();
        getData(true);
        getRegion();

    }

    @Override
    protected void onDestroy() {
        if (mListDisposable != null) {
            // Cancels the pending list reply so its callbacks do not touch views after the screen
            // is gone.
            mListDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Loads the region and type choices with two independent requests. A reply is used only when
     * its code is 0: its entries are appended to the matching list, with the first one checked and
     * the rest unchecked. On an error or any other code the list stays empty, and its filter
     * button then shows a toast instead of a window.
     */
    private void getRegion() {

        Api.getInstance().getRegion(Config.SITECODE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RegionEty>() {
                    @Override
                    public void accept(RegionEty regionEty) throws Exception {

                        if (regionEty.getCode() == 0) {
                            for (int i = 0; i < regionEty.getDatas().size(); i++) {
                                if (i == 0) {
                                    regionEty.getDatas().get(i).setChecked(true);
                                } else {
                                    regionEty.getDatas().get(i).setChecked(false);
                                }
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
                    public void accept(FunTypeEty funTypeEty) throws Exception {
                        if (funTypeEty.getCode() == 0) {
                            for (int i = 0; i < funTypeEty.getDatas().size(); i++) {
                                if (i == 0) {
                                    funTypeEty.getDatas().get(i).setCheck(true);
                                } else {
                                    funTypeEty.getDatas().get(i).setCheck(false);
                                }
                                mFunTypeList.add(funTypeEty.getDatas().get(i));

                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    /*
     * 初始化数据
     * */
    private void getData(boolean isRefresh) {

        // A refresh restarts at page 1, blocks load-more and shows the spinner until the reply or
        // the error arrives. A load-more call keeps mPage as setData left it; for example, after
        // two full pages of 15 rows it asks for page 3.
        if (isRefresh) {
            mPage = 1;//再次请求时页数变回1
            mAdapter.setEnableLoadMore(false);//关闭加载更多
            swipeLayout.setRefreshing(true);
        }

        // Only the newest request may deliver results, so a slow earlier page cannot land after a
        // new filter or search has been applied.
        if (mListDisposable != null) {
            mListDisposable.dispose();
        }
        // Page number and page size are sent as strings. strSearch is the last accepted search
        // text, not the raw contents of the box.
        mListDisposable = Api.getInstance().getFunArreaList(mPage + "", strSearch, mLimitPage + "", Config.SITECODE, region, type, tag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<FunAreEty>() {
                    @Override
                    public void accept(FunAreEty funAreEty) throws Exception
                    {

                        // setData fills or replaces the rows and sets the load-more state. Only a
                        // refresh then turns load-more back on and stops the spinner.
                        setData(isRefresh, funAreEty.getDatas());
                        if (isRefresh) {
                            mAdapter.setEnableLoadMore(true);//加载更多可用
                            swipeLayout.setRefreshing(false);//关闭刷新
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        // A failed refresh switches the animator to child 1, the same child shown
                        // for an empty first page.
                        if (isRefresh) {
                            mVa.setDisplayedChild(1);
                            mAdapter.setEnableLoadMore(true);//加载更多可用
                            swipeLayout.setRefreshing(false);//关闭刷新
                        } else {
                            // A failed page load leaves mPage unchanged, so the next load-more
                            // asks for the same page again.
                            mAdapter.loadMoreFail();//加载失败
                        }

                    }
                });
    }

    private void initView() {

        // Both search triggers are wired here: every edit through mTextWatcher, and the enter key
        // through onKey.
        mEtName.addTextChangedListener(mTextWatcher);
        mEtName.setOnKeyListener(this);


        swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData(true);//刷新
            }
        });

        mRv.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; rows arrive through setNewData or addData in setData.
        mAdapter = new BaseQuickAdapter<FunAreEty.DatasBean, BaseViewHolder>(R.layout.item_food_wlmq, null) {
            @Override
            protected void convert(BaseViewHolder helper, final FunAreEty.DatasBean item) {
                Glide.with(mContext)
                        .load(item.getCoverOneToOne())
                        .placeholder(R.mipmap.travel_scenic_bill_contact_default)
                        .error(R.mipmap.travel_scenic_bill_contact_default)
                        .into((ImageView) helper.getView(R.id.wlmq_item_food_img));
                helper.setText(R.id.wlmq_item_food_name, item.getName());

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

                // The price line of the item layout is always hidden on this list.
                helper.setVisible(R.id.wlmq_item_food_price, false);


                helper.setOnClickListener(R.id.wlmq_item_food_phone, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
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
                        //是否有网络
                        boolean network = Utils.gethaveNet(FunWlmqActivity.this);
                        // Navigation needs a network connection and both coordinates; otherwise
                        // only a toast is shown. The destination label falls back to 目的地 when the
                        // address is empty.
                        if (!network) {
                            ShowToast.showText("网络错误，无法进行导航操作");
                            return;
                        }

                        if (Utils.isnotNull(item.getLatitude()) && Utils.isnotNull(item.getLongitude())) {
                            MapNaviUtils.isMapNaviUtils(FunWlmqActivity.this, item.getLatitude(), item.getLongitude(), Utils.isnotNull(item.getAddress()) ? Utils.tr(item.getAddress()) : "目的地");
                        } else {
                            ShowToast.showText("数据异常，无法进行导航操作");
                        }


                    }
                });

            }
        };
        // The adapter calls this near the end of the list while load-more is enabled. Each call
        // fetches the page held in mPage.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                getData(false);
            }
        });
        mRv.setAdapter(mAdapter);
    }

    /**
     * Applies one page of results. A refresh with rows switches the animator to child 0 and
     * replaces the list, while an empty refresh shows child 1 and keeps the old rows. A later page
     * is appended only when it has rows. The row count decides the end: with mLimitPage at 15, a
     * reply of 15 keeps load-more open, while 7 or 0 rows end it.
     */
    private void setData(boolean isRefresh, List data) {
        // Raised before the size check, so an empty reply still moves the page on.
        mPage++;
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
        if (size < mLimitPage) {
            mAdapter.loadMoreEnd(isRefresh);//true为第一页也隐藏
        } else {
            mAdapter.loadMoreComplete();
        }
    }


    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key-down half of Enter acts, so one press runs one search. Returning false lets
        // the EditText handle the key as well.
        if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            //回车键事件
            Utils.hideInputWindow(this);
            // mTextWatcher keeps strSearchKey current, so an empty box gives a toast instead of a
            // request.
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
     * strSearchKey is the trimmed box text; strSearch is the value actually sent with requests.
     */
    private String strSearchKey = "";
    private String strSearch = "";

    /**
     * Only afterTextChanged does any work.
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

            // Every edit that leaves non-blank text starts a refresh with the trimmed text.
            // Clearing the box resets strSearch and reloads the list without a search term.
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


    /**
     * Handles the region and type filter buttons wired up by the binding class. Each button opens
     * its pop-up only when its list has entries.
     */
    @OnClick({R.id.tv_adress, R.id.tv_fun_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_adress:
                if (mRegionList.size() > 0) {
                    // The callback gives the chosen value and its index. The value becomes the
                    // region filter and starts a refresh, then the checked flag moves to that
                    // index so the window shows the choice next time.
                    CommonWindow.diquWindow(this, tvAdress, mRegionList, new CommonWindow.WindowCallBack2() {
                        @Override
                        public void windowCallBack(String region_, int postion) {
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
                    // A chosen type replaces tag, including one that came from the Intent, and the
                    // list refreshes with the new tag.
                    CommonWindow.FunTypeWindow(this, tvAdress, mFunTypeList, new CommonWindow.WindowCallBack2() {
                        @Override
                        public void windowCallBack(String tag_, int postion) {
                            tag = tag_;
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
            default:
                break;
        }

    }
}
