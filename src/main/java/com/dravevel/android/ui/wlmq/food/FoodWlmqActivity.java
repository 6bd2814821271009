/*
 * Shows a list of dining places for a tag or for a typed search, with tap-to-call on the phone
 * line and map navigation on the address line. onCreate reads the tag and the title from the
 * Intent, shows or hides the search box, builds the adapter and then loads data. Every load is the
 * first one, a pull-to-refresh or Enter in the search box. Each sends strSearch and tag, and on a
 * non-empty result replaces the whole list with the dining list of the first element returned.
 * Child 0 of the ViewAnimator is the list and child 1 the empty or error state.
 */
package com.dravevel.android.ui.wlmq.food;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.dravevel.android.ui.wlmq.entity.AllFoodEty;
import com.dravevel.android.utils.MapNaviUtils;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class FoodWlmqActivity extends BaseActivity implements View.OnKeyListener {

    @BindView(R.id.rv_list)
    RecyclerView mRv;
    @BindView(R.id.food_va)
    ViewAnimator mVa;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.index_et_search)
    EditText mEtName;
    @BindView(R.id.buy_head)
    HeadView headView;
    private BaseQuickAdapter<AllFoodEty.DatasBean.DiningListBean, BaseViewHolder> mAdapter;
    /**
     * tag is sent with every request and decides whether the search box is shown; name is used
     * only as the header title.
     */
    private String tag = "",name="";
    /**
     * Never advanced in this class, so every request asks for page 1 of mLimitPage rows.
     */
    private int mPage = 1;
    private int mLimitPage = 15;
    /**
     * Keyword from the search box; it is sent with every later load, including a pull-to-refresh.
     */
    private String strSearch = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_buy_shop);
        ButterKnife.bind(this);
        headView.setVisibility(View.VISIBLE);
        tag = getIntent().getStringExtra("tag");
        name = getIntent().getStringExtra("name");
        // With a tag present the search box is hidden; otherwise it is shown for free-text search.
        if (Utils.isnotNull(tag)) {
            mEtName.setVisibility(View.GONE);
        } else {
            mEtName.setVisibility(View.VISIBLE);
        }
        headView.setTitle(name);
        initView();
        getData();
    }

    /**
     * There is no paging or load-more here: each call fetches one page and, on success, replaces
     * the adapter's contents.
     */
    private void getData() {
        swipeLayout.setRefreshing(true);
        Api.getInstance().getAllFoodList(mPage + "", mLimitPage + "", Config.SITECODE, strSearch, tag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AllFoodEty>() {
                    @Override
                    public void accept(AllFoodEty allFoodEty) throws Exception {
                        swipeLayout.setRefreshing(false);
                        // Rows come only from the first element of getDatas. The list is shown
                        // only when that element exists and its dining list is non-empty;
                        // otherwise child 1 is shown and the old rows stay in the adapter.
                        if (Utils.isnotNull(allFoodEty.getDatas()) && allFoodEty.getDatas().size() > 0 && allFoodEty.getDatas().get(0).getDiningList().size() > 0) {
                            mVa.setDisplayedChild(0);
                            mAdapter.setNewData(allFoodEty.getDatas().get(0).getDiningList());
                        } else {
                            mVa.setDisplayedChild(1);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any failure shows child 1 and stops the spinner, and the previous rows
                        // are left in the adapter.
                        mVa.setDisplayedChild(1);
                        swipeLayout.setRefreshing(false);
                    }
                });
    }

    private void initView() {
        mEtName.setOnKeyListener(this);
        swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<AllFoodEty.DatasBean.DiningListBean, BaseViewHolder>(R.layout.item_food_wlmq, null) {

            @Override
            protected void convert(BaseViewHolder helper, final AllFoodEty.DatasBean.DiningListBean item) {
                Glide.with(mContext).load(item.getLogo())
                        .placeholder(R.mipmap.travel_scenic_bill_contact_default)
                        .error(R.mipmap.travel_scenic_bill_contact_default)
                        .into((ImageView) helper.getView(R.id.wlmq_item_food_img));
                helper.setText(R.id.wlmq_item_food_name, item.getName());
                // Both branches set the visibility because RecyclerView reuses row views, so a
                // line hidden for one item must be shown again for the next.
                if (Utils.isnotNull(item.getPhone())){
                    helper.setText(R.id.wlmq_item_food_phone, "电话:" + item.getPhone());
                    helper.setVisible(R.id.wlmq_item_food_phone,true);
                }else {
                    helper.setVisible(R.id.wlmq_item_food_phone,false);
                }
                if (Utils.isnotNull(item.getAddress())){
                    helper.setText(R.id.wlmq_item_food_address, "地址:" + item.getAddress());
                    helper.setVisible(R.id.wlmq_item_food_address,true);
                }else {
                    helper.setVisible(R.id.wlmq_item_food_address,false);
                }
                // The price line is hidden for every row.
                helper.getView(R.id.wlmq_item_food_price).setVisibility(View.GONE);
                helper.setOnClickListener(R.id.wlmq_item_food_phone, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The phone is checked again at click time; when the item has none, a
                        // toast is shown instead of a call.
                        if (Utils.isnotNull(item.getPhone())) {
                            Utils.justCall(item.getPhone());
                        } else {
                            ShowToast.showText("暂无电话!");
                        }
                    }
                });
                helper.setOnClickListener(R.id.wlmq_item_food_address, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Navigation needs a network connection and both coordinates; if either is
                        // missing, a toast is shown and the map helper is not called.
                        if (!Utils.gethaveNet(FoodWlmqActivity.this)) {
                            ShowToast.showText("网络错误，无法进行导航操作");
                            return;
                        }
                        if (!Utils.isnotNull(item.getLatitude()) || !Utils.isnotNull(item.getLongitude())) {
                            ShowToast.showText("数据异常，无法进行导航操作");
                            return;
                        }
                        // The destination label falls back to a fixed default when the item has no
                        // address.
                        String name = "目的地";
                        if (Utils.isnotNull(item.getAddress())) {
                            name = Utils.tr(item.getAddress());
                        }
                        MapNaviUtils.isMapNaviUtils(FoodWlmqActivity.this, item.getLatitude(), item.getLongitude(), name);
                    }
                });

            }
        };
        mRv.setAdapter(mAdapter);
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // Only the key-down half of Enter starts a search, so one press does not load twice on the
        // matching key-up.
        if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            // 执行查询操作
            Utils.hideInputWindow(FoodWlmqActivity.this);
            strSearch = mEtName.getText().toString().trim();
            getData();
            // Returning false leaves the key event unconsumed, so the view's own handling still
            // runs after the search starts.
            return false;
        }
        return false;
    }
}
