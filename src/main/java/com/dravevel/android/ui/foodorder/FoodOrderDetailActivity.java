/*
 * Shows one food product, identified by the integer "pid" from the launching intent, by fetching
 * its detail over HTTP and filling the title, image count, prices, validity, address, refund text,
 * HTML description and a horizontal row of feature tags. onCreate binds the views, then initView
 * sets up pull-to-refresh and the tag adapter before initData sends the first request; every
 * refresh repeats that same request. A successful response is stored in the static field data,
 * which the cover, phone and favourite handlers check for null before reading, and featureName and
 * tagList are cleared and refilled on each success. Two tab headers switch between the HTML
 * description and the refund text, and the order button passes pid and the tag names on to
 * ScenicOrderEditActivity.
 */
package com.dravevel.android.ui.foodorder;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.base.IApplication;
import com.dravevel.android.common.Constant;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.FoodOrderDetailBean;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.ui.mine.LoginActivity;
import com.dravevel.android.ui.mine.online.PicturePageActivity;
import com.dravevel.android.ui.scenic.ScenicDetailActivity;
import com.dravevel.android.ui.scenic.ScenicOrderEditActivity;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

import java.util.ArrayList;

public class FoodOrderDetailActivity extends BaseActivity {
    @BindView(R.id.iv_food_order_detail_cover)//封面
            ImageView ivFoodOrderDetailCover;
    @BindView(R.id.iv_subscribe)//zhuangtai
            ImageView ivSubscribe;
    @BindView(R.id.tv_food_order_detail_cover)//封面图片数
            TextView tvFoodOrderDetailCover;
    @BindView(R.id.tv_food_order_title)//标题
            TextView tvFoodOrderTitle;
    @BindView(R.id.tv_food_sell_price)//现价
            TextView tvFoodSellPrice;
    @BindView(R.id.tv_food_market_price)//shichang
            TextView tvFoodMarketPrice;
    @BindView(R.id.tv_food_validity)//youxiao
            TextView tvFoodValidity;
    @BindView(R.id.tv_food_address)//地址
            TextView tvFoodAddress;
    @BindView(R.id.btn_phone)//打电话
            Button btnPhone;
    @BindView(R.id.tv_route_intro)
    TextView tvRouteIntro;  //tab 1
    @BindView(R.id.tab_line_one)
    TextView tabLineOne;
    @BindView(R.id.ll_route_intro)
    LinearLayout llRouteIntro;
    @BindView(R.id.tv_route_buy_rule)
    TextView tvRouteBuyRule; //tab 2
    @BindView(R.id.tab_line_two)
    TextView tabLineTwo;
    @BindView(R.id.ll_route_buy_rule)
    LinearLayout llRouteBuyRule;
    @BindView(R.id.tv_food_sell_price_2)
    TextView tvFoodSellPrice2;
    @BindView(R.id.tv_food_market_price_2)
    TextView tvFoodMarketPrice2;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.headView)
    HeadView headView;
    /**
     * Product id sent with every request. It stays 0 when the extra is absent, because getInt
     * returns 0 for a missing key, and also when getExtras() is null, because the exception is
     * caught in initView.
     */
    private int pid;

    private FoodIntroFragment foodIntroFragment;
    private BuyRuleFragment buyRuleFragment;

    private Bundle bundle;

    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    /**
     * Last successfully loaded detail. Being static, it is shared by all instances and is null
     * until the first success, so every click handler that reads it checks for null first.
     */
    public static FoodOrderDetailBean data;
    @BindView(R.id.rv_feature)
    RecyclerView rvFeature;
    private BaseQuickAdapter<FoodOrderDetailBean.ProductsBean.FeatureBean, BaseViewHolder> featureAdapter;
    /**
     * Backing list handed to featureAdapter. It is created in setTagAdapter and must exist before
     * initData's callback calls clear() on it; it is then refilled in place, so the adapter sees
     * new items after notifyDataSetChanged.
     */
    public static ArrayList<FoodOrderDetailBean.ProductsBean.FeatureBean> featureName;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.tv_refund_reason)
    TextView tvRefundReason;
    @BindView(R.id.ll_refund_reason)
    LinearLayout llRefundReason;

    /**
     * Plain feature-name strings from the last successful load, forwarded to the order screen by
     * tvPayClicked; it is empty until a load succeeds.
     */
    public ArrayList<String> tagList = new ArrayList<>();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_order_detail);
        // Views must be bound before initView touches headView, swipeRefresh and the other fields.
        ButterKnife.bind(this);
        // initView has to run before initData, because it creates featureName, and the success
        // callback clears that list.
        initView();
        initData();
    }


    private void initView() {
        headView.setTitle("在线订餐");
        try {
            // When no extras were passed, getExtras() returns null; the catch then leaves pid at
            // 0, and the request is sent with "0".
            pid = getIntent().getExtras().getInt("pid");
        } catch (Exception e) {
            e.printStackTrace();
        }
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reruns the whole load, and both success and onError stop the
                // spinner again.
                initData();
            }
        });

        webView.getSettings();
        // The refund block starts hidden, which matches the first tab, where the HTML description
        // is visible.
        llRefundReason.setVisibility(View.GONE);


        setTagAdapter();
    }

    /**
     * Requests the detail for pid. On success it replaces data, resets both tag lists, fills every
     * text view, loads the description HTML and the first cover image, then rebuilds the tags. On
     * failure it only stops the refresh spinner.
     */
    private void initData() {
        // 加载详情页
        RequestData.getFoodOrderDetail(String.valueOf(pid), new HttpCallBack<FoodOrderDetailBean>(FoodOrderDetailBean.class, this) {
            @Override
            public void success(HttpResultBean<FoodOrderDetailBean> bean) {
                data = bean.getData();

                // Both lists are cleared before they are refilled, so repeated refreshes do not
                // pile up duplicate tags.
                featureName.clear();
                tagList.clear();
                swipeRefresh.setRefreshing(false);

                tvFoodOrderTitle.setText(bean.getData().getProducts().getName());// 商品标题
                // Shows the number of product images, for example "3" for three images; tapping
                // this label opens the gallery in foodDetailCoverClicked.
                tvFoodOrderDetailCover.setText(bean.getData().getProducts().getProductImages().size() + "");
                tvFoodSellPrice.setText(String.valueOf(bean.getData().getProducts().getDayPrice().getPrice()));// 商品现价
                tvFoodSellPrice2.setText("￥" + bean.getData().getProducts().getDayPrice().getPrice());// 商品现价

                // setPaintFlags replaces all paint flags with strike-through alone, so the market
                // price appears crossed out next to the current price.
                tvFoodMarketPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                tvFoodMarketPrice.setText("￥" + bean.getData().getProducts().getDayPrice().getMarketPrice()); // 市场价
                tvFoodMarketPrice2.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                tvFoodMarketPrice2.setText("￥" + bean.getData().getProducts().getDayPrice().getMarketPrice()); // 市场价

                tvRefundReason.setText(bean.getData().getProducts().getRefundInfo()); // 退款原因

                tvFoodValidity.setText("有限期限：" + bean.getData().getProducts().getValidity());// 商品有效期
                tvFoodAddress.setText(bean.getData().getProducts().getAddress());// 商家地址

                // The description HTML goes through Utils.getNewContent and is loaded with no base
                // URL, in UTF-8.
                webView.loadDataWithBaseURL(null, Utils.getNewContent(bean.getData().getProducts().getDetail()), "text/html", "utf-8", null);

                tvRouteIntro.setText("产品介绍");
                tvRouteBuyRule.setText("购买须知");

                //第一张图
                if (!bean.getData().getProducts().getProductImages().isEmpty()) {
                    // Only the first image serves as the cover, loaded at its large size; the
                    // isEmpty check above keeps get(0) from running on an empty list.
                    // default_drive is shown while the image loads and if loading fails.
                    Glide.with(FoodOrderDetailActivity.this).load(bean.getData().getProducts().getProductImages().get(0).getLarge())
                            .error(R.mipmap.default_drive).placeholder(R.mipmap.default_drive).into(ivFoodOrderDetailCover);
                }

                // 商品亮点标签
                featureName.addAll(bean.getData().getProducts().getFeature());
                // tagList receives the same features as plain names for the order screen, while
                // featureName holds the beans for the adapter.
                for (FoodOrderDetailBean.ProductsBean.FeatureBean datum : bean.getData().getProducts().getFeature()) {
                    tagList.add(datum.getFeatureName());
                }
                // The adapter already holds featureName itself, so notifying it is enough to
                // redraw the new tags.
                featureAdapter.notifyDataSetChanged();


                // Each fragment gets its own Bundle carrying pid as a string under the key
                // "bundle"; the arguments are set only when that fragment field is non-null.
                bundle = new Bundle();
                bundle.putString("bundle", String.valueOf(pid));
                if (foodIntroFragment != null) {
                    foodIntroFragment.setArguments(bundle);// 产品介绍bundle
                }

                bundle = new Bundle();
                bundle.putString("bundle", String.valueOf(pid));
                if (buyRuleFragment != null) {
                    buyRuleFragment.setArguments(bundle);// 购买须知bundle
                }


            }

            // A failed load leaves whatever was shown before in place and only cancels the refresh
            // animation.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // 取消刷新
                swipeRefresh.setRefreshing(false);
            }
        });
    }

    /**
     * Init
     */
    private void setTagAdapter() {
        // Lays the feature tags out in one horizontal, non-reversed row.
        rvFeature.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        featureName = new ArrayList<>();

        // Each tag inflates item_after_sale and shows the feature name in tv_after_sales.
        featureAdapter = new BaseQuickAdapter<FoodOrderDetailBean.ProductsBean.FeatureBean, BaseViewHolder>(R.layout.item_after_sale, featureName) {
            @Override
            protected void convert(BaseViewHolder helper, FoodOrderDetailBean.ProductsBean.FeatureBean item) {
                helper.setText(R.id.tv_after_sales, item.getFeatureName());
            }
        };
        rvFeature.setAdapter(featureAdapter);
    }


    /**
     * Switch fragment
     */
    private void switchFragment(int position) {
        // Hides every fragment that exists, then shows the fragment for position 0 or 1; any other
        // position leaves both hidden. commitAllowingStateLoss lets the commit go ahead even after
        // the activity state has been saved.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        hideFragment(ft);
        switch (position) {
            case 0:
                ft.show(foodIntroFragment);// 餐位介绍
                break;
            case 1:
                ft.show(buyRuleFragment);// 购买须知
                break;
        }
        ft.commitAllowingStateLoss();
    }

    /**
     * 隐藏fragment
     */
    private void hideFragment(FragmentTransaction ft) {
        // The null checks let this run before either fragment has been assigned.
        if (foodIntroFragment != null) {
            ft.hide(foodIntroFragment);

        }
        if (buyRuleFragment != null) {
            ft.hide(buyRuleFragment);
        }
    }


    //tab 行程介绍
    @OnClick(R.id.ll_route_intro)
    public void llRouteIntroClicked() {
        // The description tab shows the WebView and hides the refund block; llRouteBuyRuleClicked
        // does the reverse.
        setRouteIntroChecked();
        llRefundReason.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
    }

    //tab 购买须知
    @OnClick(R.id.ll_route_buy_rule)
    public void llRouteBuyRuleClicked() {
        setBuyRuleChecked();
        llRefundReason.setVisibility(View.VISIBLE);
        webView.setVisibility(View.GONE);
    }


    /**
     * The selected tab gets the main colour and a visible underline, and the other tab gets
     * text_black and a hidden underline; setBuyRuleChecked mirrors this for the second tab.
     */
    private void setRouteIntroChecked() {
        tvRouteIntro.setTextColor(getResources().getColor(com.dravevel.guide.R.color.main));
        tabLineOne.setVisibility(View.VISIBLE);
        tvRouteBuyRule.setTextColor(getResources().getColor(com.dravevel.guide.R.color.text_black));
        tabLineTwo.setVisibility(View.GONE);
    }

    private void setBuyRuleChecked() {
        tvRouteBuyRule.setTextColor(getResources().getColor(com.dravevel.guide.R.color.main));
        tabLineTwo.setVisibility(View.VISIBLE);
        tvRouteIntro.setTextColor(getResources().getColor(com.dravevel.guide.R.color.text_black));
        tabLineOne.setVisibility(View.GONE);
    }

    //封面
    @OnClick(R.id.tv_food_order_detail_cover)
    public void foodDetailCoverClicked() {
        // Before the first successful load there are no images to show, so the tap is ignored.
        if (data == null) {
            return;
        }
        ArrayList<String> pathList = new ArrayList<>();
        for (int i = 0; i < data.getProducts().getProductImages().size(); i++) {
            // The gallery uses the medium image URLs, while the cover uses the large one.
            pathList.add(data.getProducts().getProductImages().get(i).getMedium());
        }
        // With no images, nothing is opened.
        if (pathList.size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("position", 0);
            bundle.putStringArrayList("imgList", pathList);
            // The gallery is started from IApplication's mActivity rather than from this activity;
            // it opens at position 0.
            Utils.goToOtherClass(IApplication.getInstance().mActivity, PicturePageActivity.class, bundle);
        }
    }

    //电话
    @OnClick(R.id.btn_phone)
    public void phoneClicked() {
        // Without loaded data there is no phone number to dial.
        if (data == null) {
            return;
        }
        Utils.justCall(data.getProducts().getBusinessPhone());
    }


    //立即下单
    @OnClick(R.id.tv_pay)
    public void tvPayClicked() {
        Bundle bundle = new Bundle();
        // pid goes as a string under "id", and payType is fixed at 3; tagList is empty if no load
        // has succeeded yet.
        bundle.putString("id", "" + pid);
        bundle.putInt("payType", 3);
        bundle.putStringArrayList("tagList", tagList);
        Utils.goToOtherClass(this, ScenicOrderEditActivity.class, bundle);
    }

    //收藏
    @OnClick(R.id.iv_subscribe)
    public void subscribeClicked() {
        //先判断是否登录
        if (!Utils.isLogin()) {
            // A user who is not logged in is sent to login, and the favourite state is left
            // unchanged.
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        } else {
            setEnshrineChecked();
        }
    }

    /**
     * ivSubscribe's selected state stands for whether the product is a favourite. When it is
     * unselected and data is loaded, the product is saved with its name and pid; when it is
     * selected, the favourite is deleted. Both calls receive ivSubscribe along with
     * FOOD_SOURCE_TYPE and pid.
     */
    private void setEnshrineChecked() {
        //没有选中去收藏
        if (!ivSubscribe.isSelected() && data != null) {
            ScenicDetailActivity.saveThumb(Constant.SAVE_ENSHRINE, ivSubscribe, Constant.FOOD_SOURCE_TYPE, "", data.getProducts().getName(), String.valueOf(pid));
        }
        //选中了去取消收藏
        if (ivSubscribe.isSelected()) {
            ScenicDetailActivity.deleteEnshrine(Constant.DELETE_ENSHRINE2, ivSubscribe, "", Constant.FOOD_SOURCE_TYPE, String.valueOf(pid));

        }
    }



}
