/*
 * Shows one specialty product's detail, identified by the int "pid" extra, and lets the user
 * browse its images, switch among three description fragments, favourite it, add it to the cart or
 * buy it. onCreate binds the views, builds the fragments and tab lists, then initData fetches the
 * product and fills the header; swipe-to-refresh repeats that fetch. The data and products fields
 * stay null until a load succeeds, and the spec window and image viewer do nothing before then.
 * Cart actions go through the spec window. After a successful add, and on every resume,
 * getCarListData refreshes the badge count and the carJson handed to the cart screen.
 */
package com.dravevel.android.ui.product;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.android.Config;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.base.IApplication;
import com.dravevel.android.common.CommonWindow;
import com.dravevel.android.common.Constant;
import com.dravevel.android.common.Log;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.SpecialtyDetailBean;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.ui.mine.LoginActivity;
import com.dravevel.android.ui.mine.online.PicturePageActivity;
import com.dravevel.android.ui.product.shopcar.PayNowActivity;
import com.dravevel.android.ui.product.shopcar.ShopCarActivity;
import com.dravevel.android.ui.scenic.ScenicDetailActivity;
import com.dravevel.android.utils.LogUtils;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

import java.util.ArrayList;

public class SpecialtyDetaiActivity extends BaseActivity {
    private String TAG;
    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.iv_specialty_detail_cover)
    ImageView ivSpecialtyDetailCover;
    @BindView(R.id.tv_specitalty_detail_title)
    TextView tvSpecitaltyDetailTitle;
    @BindView(R.id.tv_specialty_small_price)
    TextView tvSpecialtySmallPrice;
    @BindView(R.id.tv_courier_fee)
    TextView tvCourierFee;
    @BindView(R.id.tv_sell)
    TextView tvSell;
    @BindView(R.id.tv_area_city)
    TextView tvAreaCity;
    @BindView(R.id.tv_specialty_market_price)
    TextView tvSpecialtyMarketPrice;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_selected)
    TextView tvSelected;
    @BindView(R.id.tv_specialty_detail_cover)
    TextView tvSpecialtyDetailCover;
    @BindView(R.id.rv_after_sale)
    RecyclerView rvAfterSale;
    @BindView(R.id.tv_route_intro)
    TextView tvRouteIntro;
    @BindView(R.id.tab_line_one)
    TextView tabLineOne;
    @BindView(R.id.ll_route_intro)
    LinearLayout llRouteIntro;
    @BindView(R.id.tv_product_special)
    TextView tvProductSpecial;
    @BindView(R.id.tab_line_two)
    TextView tabLineTwo;
    @BindView(R.id.ll_product_intro)
    LinearLayout llProductIntro;
    @BindView(R.id.tv_route_buy_rule)
    TextView tvRouteBuyRule;
    @BindView(R.id.tab_line_three)
    TextView tabLineThree;
    @BindView(R.id.ll_route_buy_rule)
    LinearLayout llRouteBuyRule;
    @BindView(R.id.ll_product_parameters)
    LinearLayout llProductParameters;
    @BindView(R.id.include_specialty_switch_title)
    LinearLayout includeSpecialtySwitchTitle;
    @BindView(R.id.framelayout)
    FrameLayout framelayout;
    @BindView(R.id.iv_shopping_cart)
    ImageView ivShoppingCart;
    @BindView(R.id.ll_cart)
    LinearLayout llCart;
    @BindView(R.id.tv_put_in_cart)
    TextView tvPutInCart;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.ll_after_sale)
    LinearLayout llAfterSale;
    @BindView(R.id.iv_subscribe)
    ImageView ivSubscribe;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.ll_product_categories)
    LinearLayout llProductCategories;
    @BindView(R.id.ll_price)
    LinearLayout ll_price;

    @BindView(R.id.ll_routestyle)
    LinearLayout ll_routestyle;

    @BindView(R.id.specialty_details_order_ll)
    LinearLayout specialtyDetailsOrderLl;

    /**
     * 购物车数量
     */
    @BindView(R.id.tv_car_add)
    TextView mTvCaradd;

    /**
     * Stays 0 when the launching intent carries no usable "pid" extra, and that 0 is then sent in
     * every request and fragment argument.
     */
    private int pid; //特产id
    /**
     * Null until the first successful initData callback; showTypeWindow and
     * specialtyDetailCoverClicked use this null as their "not loaded yet" guard.
     */
    public SpecialtyDetailBean data;
    private BaseQuickAdapter<SpecialtyDetailBean.ProductsBean.AfterSalesServiceBean, BaseViewHolder> afterSaleAdapter;
    private ArrayList<SpecialtyDetailBean.ProductsBean.AfterSalesServiceBean> afterSalesServiceBeans;
    /**
     * A second, separately inflated copy of the activity layout, not the view tree on screen; it
     * is used only as the view argument to the CommonWindow popups.
     */
    private View root;

    private ProductIntroFragment productIntroFragment;
    private AfterSaleFragment afterSaleFragment;
    private ProductFeatureFragment productFeatureFragment;
    /**
     * Tab labels and their underline views share indexes, so tabs.get(i) and line.get(i) always
     * belong to the same tab.
     */
    private ArrayList<TextView> tabs;
    private ArrayList<TextView> line;
    private SpecialtyDetailBean.ProductsBean products;
    /**
     * Empty means no known cart contents; getCarListData sets it to the whole cart-list response
     * when the total is above zero, and the cart button checks it.
     */
    private String carJson = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // TAG is set before super.onCreate so it is already available if anything logs during
        // base-class setup.
        TAG = this.getClass().getName();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_specialty_detail);
        ButterKnife.bind(this);
        root = LayoutInflater.from(this).inflate(R.layout.activity_specialty_detail, null);
        try {
            // Unboxing a missing extra, or calling get on null extras, throws
            // NullPointerException; it is logged and pid keeps its default 0.
            pid = (int) getIntent().getExtras().get("pid");
        } catch (NullPointerException e) {
            Log.e(TAG, e);
        }
        initView();
        initData();
    }

    private void initView() {
        headView.setTitle("特产详情");
        // For this city build, the price, route style, after-sale, category, parameter and bottom
        // bar sections are hidden, leaving title, image and description.
        if (Config.CITY_NAME.equals("河北")) {
            ll_price.setVisibility(View.GONE);
            ll_routestyle.setVisibility(View.GONE);
            llAfterSale.setVisibility(View.GONE);
            llProductCategories.setVisibility(View.GONE);
            llProductParameters.setVisibility(View.GONE);
            ll_bottom.setVisibility(View.GONE);

        }

        // This city build hides the tab header, the order row and the bottom bar, so the buy and
        // cart buttons cannot be reached.
        if (Config.CITY_NAME.equals("承德")) {
            includeSpecialtySwitchTitle.setVisibility(View.GONE);
            specialtyDetailsOrderLl.setVisibility(View.GONE);
            ll_bottom.setVisibility(View.GONE);
        }

        Bundle args = new Bundle();
        args.putInt("pid", pid);
        productIntroFragment = new ProductIntroFragment();
        afterSaleFragment = new AfterSaleFragment();
        productFeatureFragment = new ProductFeatureFragment();
        productIntroFragment.setArguments(args);
        afterSaleFragment.setArguments(args);
        productFeatureFragment.setArguments(args);
        // All three fragments are added to the same container in one transaction; visibility is
        // then controlled only by hide and show in switchFragment.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.framelayout, productIntroFragment)
                .add(R.id.framelayout, afterSaleFragment)
                .add(R.id.framelayout, productFeatureFragment);
        ft.commit();
        // The fragment fields must already be assigned here, because hideFragment skips null
        // fragments and the show call needs a real instance.
        switchFragment(0);

        // Pulling to refresh repeats the whole product fetch; the success callback turns the
        // spinner off again.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });
        // This creates afterSalesServiceBeans and its adapter; it must run before initData, whose
        // callback clears and refills that list.
        setAfterSaleRvAdapter(); // 售后适配器

        setViewPagerAdapter();
        setTab();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // pid is sent as a string, so the default 0 becomes "0". Only the success path is handled
        // here, so on failure the views keep their previous values.
        RequestData.getSpecialtyView(pid + "", new HttpCallBack<SpecialtyDetailBean>(SpecialtyDetailBean.class, this) {
            @Override
            public void success(HttpResultBean<SpecialtyDetailBean> bean) {
                data = bean.getData();
                // The list is cleared in place rather than replaced, because the adapter holds
                // this same list instance.
                afterSalesServiceBeans.clear();
                swipeRefresh.setRefreshing(false);
                products = bean.getData().getProducts();
                tvSpecitaltyDetailTitle.setText(bean.getData().getProducts().getName());
                tvSpecialtySmallPrice.setText(bean.getData().getProducts().getPrice() + "");
                tvCourierFee.setText("快递：￥" + bean.getData().getProducts().getExpressFee());
                tvSell.setText("已售：" + bean.getData().getProducts().getSales());
                tvAreaCity.setText(bean.getData().getProducts().getAreaCity());
                // Strike-through is added to the existing paint flags, which are kept.
                tvSpecialtyMarketPrice.setPaintFlags(tvSpecialtyMarketPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                tvSpecialtyMarketPrice.setText("￥" + bean.getData().getProducts().getShopPrice());
                Glide.with(SpecialtyDetaiActivity.this).load(data.getProducts().getLogo())
                        .error(com.dravevel.guide.R.mipmap.banner_default)
                        .placeholder(com.dravevel.guide.R.mipmap.banner_default)
                        .into(ivSpecialtyDetailCover);
                // The badge shows how many product images exist, for example "4". With none it is
                // hidden and this method never makes it visible again.
                if (data.getProducts().getProductImages().size() > 0) {
                    tvSpecialtyDetailCover.setText(bean.getData().getProducts().getProductImages().size() + "");
                } else {
                    tvSpecialtyDetailCover.setVisibility(View.GONE);
                }

                // At most three after-sale items appear in the strip. With five services, the loop
                // copies indexes 0, 1 and 2 and drops the other two; with two, both are added.
                if (bean.getData().getProducts().getAfterSalesService().size() <= 3) {
                    afterSalesServiceBeans.addAll(bean.getData().getProducts().getAfterSalesService());
                } else {
                    for (int i = 0; i < 3; i++) {
                        afterSalesServiceBeans.add(bean.getData().getProducts().getAfterSalesService().get(i));
                    }
                }
                afterSaleAdapter.notifyDataSetChanged();

                tvPrice.setText("￥" + bean.getData().getProducts().getPrice());
                //默认选中第一个规格
                for (int i = 0; i < data.getProducts().getSku().size(); i++) {
                    // The first SKU is marked selected and every other one cleared, so the spec
                    // window opens with index 0 chosen; an empty SKU list leaves nothing selected.
                    if (i == 0) {
                        data.getProducts().getSku().get(i).setSelected(true);
                    } else {
                        data.getProducts().getSku().get(i).setSelected(false);
                    }
                }
            }
        });
    }

    /**
     * Index 0 shows the intro fragment, 1 the feature fragment and 2 the after-sale fragment; any
     * other value leaves all three hidden.
     */
    private void switchFragment(int i) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        hideFragment(ft);
        switch (i) {
            case 0:
                ft.show(productIntroFragment);
                break;
            case 1:
                ft.show(productFeatureFragment); //特色特性
                break;
            case 2:
                ft.show(afterSaleFragment);  //售后服务
                break;
        }
        // commitAllowingStateLoss lets the switch go through even if the activity state has
        // already been saved.
        ft.commitAllowingStateLoss();
    }

    /**
     * The null checks let this run before the fragments exist; each fragment present is hidden,
     * ready for one show call.
     */
    private void hideFragment(FragmentTransaction ft) {
        if (productIntroFragment != null) ft.hide(productIntroFragment);
        if (afterSaleFragment != null) ft.hide(afterSaleFragment);
        if (productFeatureFragment != null) ft.hide(productFeatureFragment);
    }

    /**
     * 售后
     */
    @OnClick(R.id.ll_after_sale)
    public void clickAfterSale() {
        // Opens the after-sale popup with the same capped list shown in the strip, so it holds at
        // most three items and is empty before the first load.
        CommonWindow.showProductAfterSale(root, afterSalesServiceBeans);
    }

    @OnClick(R.id.ll_product_parameters)
    public void clickProductParamers() {
        // products is null until the detail loads, and it is passed through as is.
        CommonWindow.showProductParameter(root, products);
    }

    @OnClick(R.id.ll_product_categories)
    public void clickProductCategories() {
        showTypeWindow();
    }

    @OnClick(R.id.iv_subscribe)
    public void ivSubscribeClicked() {
        // Without a login, tapping the favourite icon opens LoginActivity instead of changing
        // anything.
        if (Utils.isLogin()){
            // The icon's selected state tracks whether the item is favourited; saving also needs
            // products, for its name, so nothing is saved before the load.
            if (!ivSubscribe.isSelected() && products != null){
                ScenicDetailActivity.saveThumb(Constant.SAVE_ENSHRINE,ivSubscribe,Constant.SPECIALTY_SOURCE_TYPE,"",products.getName(),String.valueOf(pid));

            }
            // A selected icon triggers the delete request, keyed by pid as a string and the
            // specialty source type.
            if (ivSubscribe.isSelected()){
                ScenicDetailActivity.deleteEnshrine(Constant.DELETE_ENSHRINE2,ivSubscribe,"",Constant.SPECIALTY_SOURCE_TYPE,String.valueOf(pid));
            }
        }else {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        }

    }

    @OnClick({R.id.ll_cart, R.id.tv_put_in_cart, R.id.tv_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_cart:
                //进入购物车
                if (Utils.isnotNull(carJson)) {
                    // carJson holds the last non-empty cart-list response, which the cart screen
                    // receives under the "carjson" key.
                    Bundle bundle = new Bundle();
                    bundle.putString("carjson", carJson);
                    Intent intent = new Intent(this, ShopCarActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    // With no cached cart, a stored token means the cart is empty, so only a toast
                    // appears; without a token the user is sent to log in.
                    if (Utils.isnotNull(SpFile.getString("token"))) {
                        ShowToast.showText("购物车是空的窝!");
                    } else {
                        Intent intent = new Intent(this, LoginActivity.class);
                        startActivity(intent);
                    }
                }
                break;
            // Add-to-cart and buy both open the same spec window; which action happens depends on
            // the window's listener callback.
            case R.id.tv_put_in_cart:
                //加入购物车
                showTypeWindow();
                break;
            case R.id.tv_buy:
                //立即购买
                showTypeWindow();
                break;
        }
    }

    /**
     * 封面
     */
    @OnClick(R.id.tv_specialty_detail_cover)
    public void specialtyDetailCoverClicked() {
        // Nothing opens while this product's detail has not loaded.
        if (data == null) {
            return;
        }
        Bundle bundle = new Bundle();
        ArrayList<String> pathList = new ArrayList<>();
        // The medium-size URL of each product image is collected in the list's order.
        for (int i = 0; i < data.getProducts().getProductImages().size(); i++) {
            pathList.add(data.getProducts().getProductImages().get(i).getMedium());
        }
        // With no images nothing opens, so the viewer is never started with an empty list.
        if (pathList.size() > 0) {
            bundle.putInt("position", 0);
            bundle.putStringArrayList("imgList", pathList);
            // The viewer is opened starting at the first image, using the application's current
            // activity as the context.
            Utils.goToOtherClass(IApplication.getInstance().mActivity, PicturePageActivity.class, bundle);
        }
    }

    /**
     * addCar is reached only from the spec window listener, and showTypeWindow returns early until
     * data is set, so products is non-null here.
     */
    private void addCar(String spec, String num) {
        LogUtils.e("_________" + products.getSpecific());
        // The token is read from SpFile; an empty one shows a toast and opens the login screen
        // without sending a request.
        if (Utils.isnotNull(SpFile.getString("token"))) {
            RequestData.addShopCar(SpFile.getString("token"),
                    pid + "",
                    num,
                    spec,
                    "",
                    new HttpCallBack(this) {
                        @Override
                        public void success(HttpResultBean bean) {

                        }

                        @Override
                        public boolean onCache(Object result) {
                            return false;
                        }

                        @Override
                        public void onSuccess(Object result) {
                            LogUtils.e(result);
                            try {
                                JSONObject obj = JSONObject.parseObject(result.toString());
                                // A code of 0 counts as success and triggers a cart-list reload so
                                // the badge updates; any other code, or a parse exception, shows
                                // the same failure toast.
                                if (obj.getIntValue("code") == 0) {
                                    getCarListData();
                                } else {
                                    ShowToast.showText("添加购物车失败!");
                                }
                            } catch (Exception e) {
                                ShowToast.showText("添加购物车失败!");
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            ShowToast.showText("token已失效请重新登录!");
            startActivity(new Intent(this, LoginActivity.class));
        }
    }


    /**
     * 商品规格 window
     */
    private void showTypeWindow() {
        // data is assigned only in initData's success callback, so the window shows what this
        // screen's last load returned, and nothing opens before one.
        if (data == null) {
            return;
        }
        // The listener gives three outcomes: add to cart with the chosen spec and quantity, update
        // the selected-spec label, or buy immediately.
        CommonWindow.showProductCategory(root, data, new CommonWindow.onAddCarListener() {
            @Override
            public void addcar(String spec, String num) {
                // An empty spec string is rejected with a toast before any request is made.
                if (Utils.isnotNull(spec)) {
                    addCar(spec, num);
                } else {
                    ShowToast.showText("规格错误!");
                }
            }

            @Override
            public void setSelected(String str) {
                tvSelected.setText(str);
            }

            @Override
            public void nowBuy(String id, String str, String img, String tip, String account) {
                // PayNowActivity receives these five strings; here pid is a string extra, unlike
                // the int "pid" this activity reads.
                Bundle bundle = new Bundle();
                bundle.putString("pid", id);
                bundle.putString("specification", str);
                bundle.putString("img", img);
                bundle.putString("refund", tip);
                bundle.putString("acount", account);
                Intent intent = new Intent(SpecialtyDetaiActivity.this, PayNowActivity.class);
                intent.putExtras(bundle);
                SpecialtyDetaiActivity.this.startActivity(intent);
            }
        });
    }

    /**
     * 设置售后服务
     */
    private void setAfterSaleRvAdapter() {

        // The after-sale tags scroll horizontally in one row.
        rvAfterSale.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        afterSalesServiceBeans = new ArrayList<>();

        // The adapter keeps a reference to afterSalesServiceBeans, which initData refills before
        // calling notifyDataSetChanged.
        afterSaleAdapter = new BaseQuickAdapter<SpecialtyDetailBean.ProductsBean.AfterSalesServiceBean, BaseViewHolder>(R.layout.item_after_sale, afterSalesServiceBeans) {
            @Override
            protected void convert(BaseViewHolder helper, SpecialtyDetailBean.ProductsBean.AfterSalesServiceBean item) {
                helper.setText(R.id.tv_after_sales, item.getAfterSaleName());
            }
        };
        rvAfterSale.setAdapter(afterSaleAdapter);
        // The strip's touch listener opens the same popup as tapping the after-sale row.
        rvAfterSale.setOnTouchListener(new android.view.View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // 抬起手指时弹出售后窗口，不消费事件
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_HOVER_MOVE:
                        break;
                    case MotionEvent.ACTION_UP:
                        clickAfterSale();
                        break;
                }
                // Returning false leaves the event unconsumed, so the RecyclerView still handles
                // its own scrolling.
                return false;
            }
        });
    }

    private void setViewPagerAdapter() {
    }

    /**
     * 获取底部购物车数量
     */
    private void getCarListData() {
        // Without a token no request is made: the badge is hidden and carJson keeps its previous
        // value.
        if (Utils.isnotNull(SpFile.getString("token"))) {
            // The first page of the cart list is requested with "1" and "20"; the badge shows the
            // "total" field, not the count on that page.
            RequestData.getShopCarList(SpFile.getString("token"), "1", "20", new HttpCallBack(this) {
                @Override
                public void success(HttpResultBean bean) {

                }

                @Override
                public boolean onCache(Object result) {
                    return false;
                }

                @Override
                public void onSuccess(Object result) {
                    LogUtils.e(result);
                    try {
                        JSONObject obj = JSONObject.parseObject(result.toString());
                        if (obj.getIntValue("code") == 0) {
                            JSONObject pageobj = obj.getJSONObject("page");
                            // If the response has no "page" object, the resulting exception is
                            // caught below and the badge is hidden.
                            int total = pageobj.getIntValue("total");
                            if (total > 0) {
                                // With a total of 3, the whole response is cached in carJson and
                                // the badge reads "3"; a total of 0 or a non-zero code clears
                                // both.
                                carJson = result.toString();
                                mTvCaradd.setVisibility(View.VISIBLE);
                                mTvCaradd.setText(total + "");
                            } else {
                                carJson = "";
                                mTvCaradd.setVisibility(View.GONE);
                            }
                        }else{
                            carJson = "";
                            mTvCaradd.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        carJson = "";
                        mTvCaradd.setVisibility(View.GONE);
                        e.printStackTrace();
                    }
                }
            });
        } else {
            mTvCaradd.setVisibility(View.GONE);
        }
    }

    /**
     * The count is refreshed on every resume, so returning from the cart or payment screens
     * updates the badge.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getCarListData();
    }

    /**
     * 产品介绍
     */
    @OnClick(R.id.tv_product_special)
    public void productIntro() {
        switchFragment(0);
        setTabSelected(0);
    }

    /**
     * 特色特性
     */
    @OnClick(R.id.tv_route_intro)
    public void routeIntro() {
        switchFragment(1);
        setTabSelected(1);
    }

    /**
     * 售后服务
     */
    @OnClick(R.id.tv_route_buy_rule)
    public void buyRule() {
        switchFragment(2);
        setTabSelected(2);
    }

    /**
     * The order added here sets the indexes setTabSelected uses: 0 is tvRouteIntro, 1
     * tvProductSpecial and 2 tvRouteBuyRule.
     */
    private void setTab() {
        tabs = new ArrayList<>();
        line = new ArrayList<>();
        tabs.add(tvRouteIntro);
        tabs.add(tvProductSpecial);
        tabs.add(tvRouteBuyRule);
        line.add(tabLineOne);
        line.add(tabLineTwo);
        line.add(tabLineThree);
        setTabSelected(0);
    }

    /**
     * Only indexes 0 to 2 are valid; clearing every tab first leaves exactly one tab selected and
     * one underline visible.
     */
    private void setTabSelected(int i) {
        hideTabSelectedAll();
        tabs.get(i).setSelected(true);
        line.get(i).setVisibility(View.VISIBLE);
    }

    private void hideTabSelectedAll() {
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setSelected(false);
        }
        for (int i = 0; i < line.size(); i++) {
            // INVISIBLE keeps each underline's space in the layout, so the tab row does not shift
            // when the selection moves.
            line.get(i).setVisibility(View.INVISIBLE);
        }
    }

}
