/*
 * Shows one route product and lets the user book it, review it or save it as a favourite. initView
 * reads today's date, creates the two tab fragments and the tag, date-grid and review adapters.
 * initData then fills them from two parallel requests: the route detail and the first page of
 * reviews. The detail callback chains three price requests. One fills the date grid and
 * weekPriceBean, which booking reads. The other two keep this month's and next month's line prices
 * for the calendar screen. Booking starts from the pay button or from a calendar result, and both
 * paths open the order screen with the same set of keys.
 */
package com.dravevel.android.ui.route;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.android.Config;
import com.dravevel.android.adapter.CommonAdapter.CommonAdapter;
import com.dravevel.android.adapter.CommonAdapter.ViewHolder;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.base.IApplication;
import com.dravevel.android.common.Constant;
import com.dravevel.android.common.DateUtil;
import com.dravevel.android.common.Log;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.DetailExtendBean;
import com.dravevel.android.entity.LineMonthPriceBean;
import com.dravevel.android.entity.RouteDetailBean;
import com.dravevel.android.entity.SceneryMonthPriceEntity;
import com.dravevel.android.entity.WeekPriceBean;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.ui.mine.LoginActivity;
import com.dravevel.android.ui.mine.interact.entity.CommentBean;
import com.dravevel.android.ui.mine.online.PicturePageActivity;
import com.dravevel.android.ui.scenic.CommentMoreActivity;
import com.dravevel.android.ui.scenic.CommonOrderEdit;
import com.dravevel.android.ui.scenic.ScenicDetailActivity;
import com.dravevel.android.ui.scenic.ScenicOrderEditActivity;
import com.dravevel.android.ui.scenic.WriteCommentActivity;
import com.dravevel.android.utils.ToastUtils;
import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.MyListView;
import com.dravevel.android.view.orderCalendar.CalendarActivity;
import com.dravevel.common.wlmq.R;
import com.library.flowlayout.FlowLayoutManager;
import com.library.flowlayout.NestedRecyclerView;
import com.library.flowlayout.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.Date;

/**
 * @Describe 特色路线路线详情页
 */

public class RouteDetailActivity extends BaseActivity {

    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.fab)
    ImageView fab;
    @BindView(R.id.iv_subscribe)
    ImageView ivSubscribe;
    @BindView(R.id.iv_route_detail_cover)
    ImageView ivRouteDetailCover;
    @BindView(R.id.tv_specialty_detail_cover)
    TextView tvRouteDetailCover;
    @BindView(R.id.tv_route_detail_title)
    TextView tvRouteDetailTitle;
    @BindView(R.id.ll_route_intro)
    LinearLayout llRouteIntro;
    @BindView(R.id.ll_route_buy_rule)
    LinearLayout llRouteBuyRule;
    @BindView(R.id.tab_line_one)
    TextView tabLineOne;
    @BindView(R.id.tab_line_two)
    TextView tabLineTwo;
    @BindView(R.id.tv_route_intro)
    TextView tvRouteIntro;
    @BindView(R.id.tv_route_buy_rule)
    TextView tvRouteBuyRule;
    @BindView(R.id.rv_route_day)
    RecyclerView rvRouteDay;
    @BindView(R.id.rec_route_tag)
    NestedRecyclerView recRouteTag;
    @BindView(R.id.tv_route_small_price)
    TextView tvRouteSmallPrice;
    @BindView(R.id.tv_ticket_market_price)
    TextView tvTicketMarketPrice;
    @BindView(R.id.tv_departure_city)
    TextView tvDepartureCity;
    @BindView(R.id.tv_order_time_hint)
    TextView tvOrderTimeHint;
    @BindView(R.id.tv_hotel_review_title)
    TextView tvHotelReviewTitle;
    @BindView(R.id.lv_hotel_review)
    MyListView lvHotelReview;
    @BindView(R.id.tv_review)
    TextView tvReview;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.ratingbar)
    RatingBar ratingbar;
    @BindView(com.dl7.player.R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.framelayout)
    FrameLayout framelayout;
    @BindView(R.id.tv_review_see_more)
    TextView tvReviewSeeMore;
    private String token;
    private ArrayList<String> tagData;
    private BaseQuickAdapter<String, BaseViewHolder> tagAdapter;
    private RouteIntroFragment routeIntroFragment;
    private BuyRuleFragment buyRuleFragment;
    /**
     * Backing list of dateAdapter. getMonthPrice refills it with the month's dates plus one extra
     * copy of the first entry, which the grid shows as the trailing all-dates cell.
     */
    private ArrayList<WeekPriceBean.DataPricesBean.DatePriceBean> monthPriceBeans;
    private BaseQuickAdapter<WeekPriceBean.DataPricesBean.DatePriceBean, BaseViewHolder> dateAdapter;
    /**
     * Index of the highlighted grid cell. Booking also uses it to index weekPriceBean's date list,
     * so both lists must share positions. It starts at 0 and grid clicks change it, except a click
     * on the last cell.
     */
    private int selected_position = 0;
    private BaseQuickAdapter<DetailExtendBean.LineTravelBean, BaseViewHolder> recRouteAdapter;
    private String id;
    /**
     * Stays null until getMonthPrice succeeds. The pay button checks for null before it reads this
     * field.
     */
    private WeekPriceBean weekPriceBean;
    private CommonAdapter<CommentBean> commentAdapter;
    private ArrayList<CommentBean> commentBeans;
    /**
     * Shared by the pay and see-more cases of onViewClicked. Each case builds a new Bundle before
     * it fills it.
     */
    private Bundle bundle;
    private LineMonthPriceBean currentLineMonthPrice;
    private SceneryMonthPriceEntity.DataPricesBean.DatePriceBean datePriceBean;
    private SceneryMonthPriceEntity currentMonthPrice;
    /**
     * Type values passed to the line month price request. getLineMonthPrice compares against them
     * to decide which field receives the response.
     */
    private static final String CURRENT = "current", NEXT = "next";
    private SceneryMonthPriceEntity nextMonthPrice;
    private LineMonthPriceBean nextLineMonthPrice;
    /**
     * Both are set from the current clock in initView. month is formatted with DateUtil.YM and
     * sent with both line price requests. date is formatted with dateYMD and passed to the
     * calendar as begDate.
     */
    private String month = "", date = "";
    /**
     * Empty until the route detail arrives. initData sets it before the two getLineMonthPrice
     * calls, which read it.
     */
    private String supplierId = "";
    /**
     * This month's entry at index selectNum - 1 from the current-month line price response.
     */
    private LineMonthPriceBean.DataPricesBean.DatePriceBean lineDatePriceBean;
    /**
     * Derived from today's date string in initView. It is used only as the 1-based position for
     * picking lineDatePriceBean.
     */
    private int selectNum = 0;
    /**
     * This field holds the detail loaded by this screen.
     * onActivityResult reads it through this instance, because its parameter has the same name.
     */
    private RouteDetailBean data;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.tv_line_pay)
    TextView tvLinePay;
    @BindView(R.id.ll_go_time)
    LinearLayout mLlTime;
    @BindView(R.id.ll_price)
    LinearLayout mLlPrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run after setContentView so the annotated views exist. initView
        // then needs id, because it passes id to both fragments.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route_detail);
        ButterKnife.bind(this);
        try {
            // When the intent has no extras, getExtras() returns null and the exception is caught.
            // id stays null and is still used for every request below.
            id = getIntent().getExtras().getString("id");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The adapters and their lists are created in initView. They must exist before initData's
        // callbacks clear and refresh them.
        initView();
        initData();
    }

    private void setReviewAdapter() {
        // commentBeans is the list the adapter holds, so the review callback changes its contents
        // in place instead of replacing it.
        commentBeans = new ArrayList<>();
        commentAdapter = new CommonAdapter<CommentBean>(this, commentBeans, R.layout.item_comment) {

            @Override
            public void convert(ViewHolder holder, final CommentBean commentBean) {
                holder.setImageByUrl(R.id.iv_head_portrait, commentBean.getHeadPath(), 0);
                holder.setText(R.id.tv_comment_user_name, commentBean.getName());
                holder.setText(R.id.tv_comment_user_name, commentBean.getName());
                RatingBar ratingbar = (RatingBar) holder.getView(R.id.ratingbar);
                ratingbar.setRating(commentBean.getStar());
                holder.setText(R.id.tv_comment, commentBean.getComment());
                holder.setText(R.id.tv_comment_time, commentBean.getTime());
                // Each review row builds its own horizontal picture strip from that review's
                // picture list.
                final BaseQuickAdapter<String, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_resource_imgae, commentBean.getPicArr()) {
                    @Override
                    protected void convert(final BaseViewHolder helper, String item) {

                        Glide.with(RouteDetailActivity.this)
                                .load(item)
                                .placeholder(R.mipmap.common_image_small_default)
                                .error(R.mipmap.common_image_small_default)
                                .into((ImageView) helper.getView(R.id.iv_item_resource_img));

                        helper.setOnClickListener(R.id.iv_item_resource_img, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Bundle bundle = new Bundle();
                                // Opens the picture pager at the tapped thumbnail's position, with
                                // the whole picture list of that review.
                                bundle.putInt("position", helper.getPosition());
                                bundle.putStringArrayList("imgList", (ArrayList<String>) commentBean.getPicArr());
                                Utils.goToOtherClass(IApplication.getInstance().mActivity, PicturePageActivity.class, bundle);
                            }
                        });
                    }
                };
                RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recyclerView_item_comment_img);
                LinearLayoutManager layoutManager = new LinearLayoutManager(RouteDetailActivity.this);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(baseQuickAdapter);
            }
        };
        lvHotelReview.setAdapter(commentAdapter);
    }

    private void initView() {
        headView.setTitle("线路详情");

        // For these three configured city names the pay button and the time and price rows are
        // hidden. onActivityResult and the pay case also skip booking for one of them.
        if (Config.CITY_NAME.equals("河北") || Config.CITY_NAME.equals("承德") || Config.CITY_NAME.equals("乌鲁木齐")) {
            tvLinePay.setVisibility(View.GONE);
            mLlTime.setVisibility(View.GONE);
            mLlPrice.setVisibility(View.GONE);
        }


        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        token = SpFile.getString("token");
        // Both fragments get the route id. They are added to the same container, and
        // switchFragment(0) then hides the buy-rule fragment so that only the intro fragment
        // shows.
        routeIntroFragment = RouteIntroFragment.newInstance(id);
        buyRuleFragment = BuyRuleFragment.newInstance(id);
        // Today's date in the dateYMD format. It becomes the calendar's begDate and the source of
        // selectNum.
        date = DateUtil.date2Str(new Date(), DateUtil.dateYMD);
        selectNum =  DateUtil.dateFormDay(date);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.framelayout, routeIntroFragment).add(R.id.framelayout, buyRuleFragment);
        ft.commit();
        switchFragment(0);
        month = DateUtil.date2Str(new Date(),DateUtil.YM);
        setRouteDayAdapter();
        setTagAdapter();
        setReviewAdapter();

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                scrollView.fullScroll(ScrollView.FOCUS_UP);
            }
        });

        // Pull-to-refresh reruns every request in initData. Only the route-detail success callback
        // turns the spinner off.
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                initData();

            }
        });
    }

    private void initData() {
        // The detail callback fills the header and then starts the price requests. Those requests
        // need the supplier and product from this response, so they cannot start earlier.
        RequestData.routeDetail(id, SpFile.getString("token"), new HttpCallBack<RouteDetailBean>(RouteDetailBean.class, this) {
            @Override
            public void success(HttpResultBean<RouteDetailBean> bean) {
                refresh.setRefreshing(false);
                data = bean.getData();
                tvRouteDetailTitle.setText(data.getProductName());
                tvRouteSmallPrice.setText(data.getSellPrice());
                // Sets the strike-through flag so the market price shows crossed out next to the
                // sell price.
                tvTicketMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                tvTicketMarketPrice.setText("￥" + data.getMarketPrice());
                tvDepartureCity.setText(data.getLineCity());
                tvScore.setText(data.getCommentLevel() + "分");
                // The comment level must be a numeric string, because Float.parseFloat turns it
                // into the rating bar value.
                ratingbar.setRating(Float.parseFloat(data.getCommentLevel()));
                tvOrderTimeHint.setText((data.getEnterSightLimitType()));
                tvHotelReviewTitle.setText("来自" + data.getCommentNum() + "位游客的评论");

                // The first product image's large URL becomes the cover, so the response must hold
                // at least one image. The cover label shows how many images there are, and tapping
                // it opens them all.
                Glide.with(RouteDetailActivity.this)
                        .load(bean.getData().getProductImages().get(0).getLarge())
                        .placeholder(R.mipmap.no_data)
                        .error(R.mipmap.no_data)
                        .into(ivRouteDetailCover);

                tvRouteDetailCover.setText(String.valueOf(bean.getData().getProductImages().size()));


                // The feature text is split on single spaces. Doubled spaces give empty pieces,
                // which the loop drops. For example, "A  B" splits into "A", "" and "B" and yields
                // two tags.
                String[] collectTags = bean.getData().getFeature().split("[ ]");


                tagData.clear();
                for (String tag : collectTags) {
                    if (!tag.equals("")) {
                        tagData.add(tag);
                    }
                }

                tagAdapter.notifyDataSetChanged();
//                收藏状态
                if (bean.getData().getVo().getEnshrine() == 1) {
                    ivSubscribe.setSelected(true);
                }
//                用户月价格数据
                getMonthPrice();

                supplierId = String.valueOf(bean.getData().getSupplier().getSupplierId());
                // The two requests run independently and may finish in either order. Each stores
                // its result in its own field, chosen by the type.
                getLineMonthPrice(CURRENT);
                getLineMonthPrice(NEXT);

            }

        });

        RequestData.getCommentInfo(Constant.LINE_SOURCE_TYPE, id, "4", "1", new HttpCallBack<CommentBean>(CommentBean.class, this) {
            @Override
            public void success(HttpResultBean<CommentBean> bean) {

                // With reviews present, the list is replaced and see-more is shown only while
                // pages remain. For example, page 1 of 3 shows it and page 3 of 3 hides it. An
                // empty result only hides see-more.
                if (Utils.isnotNull(bean) && bean.getDatas().size() > 0) {
                    commentBeans.clear();
                    commentBeans.addAll(bean.getDatas());
                    commentAdapter.notifyDataSetChanged();

                    if (bean.getPage().getCurrPage() >= bean.getPage().getTotalPage()) {
                        tvReviewSeeMore.setVisibility(View.GONE);
                    } else {
                        tvReviewSeeMore.setVisibility(View.VISIBLE);
                    }
                } else {
                    tvReviewSeeMore.setVisibility(View.GONE);
                }
            }
        });
    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (!Config.CITY_NAME.equals("乌鲁木齐")) {
            if (resultCode == 200) {
                // begDate from the calendar becomes the booking time, because the second "time"
                // put replaces the first. Price, child price and buy limits still come from the
                // grid entry at selected_position.
                String begDate = data.getStringExtra("begDate");

                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                // weekPriceBean is set here. The calendar can only be opened from a grid cell, and
                // the grid is filled in the same callback that assigns weekPriceBean.
                bundle.putString("price", weekPriceBean.getDataPrices().getDatePrice().get(selected_position).getPrice());
                bundle.putString("childPrice", weekPriceBean.getDataPrices().getDatePrice().get(selected_position).getChildPrice());
                bundle.putString("time", DateUtil.date2Str(new Date(), DateUtil.dateYMD));

                bundle.putString("time", begDate);
                bundle.putInt("min", weekPriceBean.getDataPrices().getDatePrice().get(selected_position).getMinBuyNum());
                bundle.putInt("max", weekPriceBean.getDataPrices().getDatePrice().get(selected_position).getMaxBuyNum());
                bundle.putString("supplierId", "" + RouteDetailActivity.this.data.getSupplier().getSupplierId());
                bundle.putInt("payType", 2);
                Utils.goToOtherClass(this, ScenicOrderEditActivity.class, bundle);
            }
        }
    }

    private void getMonthPrice() {
        // Requests this month's prices, sending the month formatted with YM and the supplier from
        // the detail. The response replaces the grid list and weekPriceBean.
        RequestData.getLineMonthPrice(id, DateUtil.getDateTime(DateUtil.YM, new Date()), String.valueOf(data.getSupplier().getSupplierId()), CURRENT, new HttpCallBack<WeekPriceBean>(WeekPriceBean.class, RouteDetailActivity.this) {
            @Override
            public void success(HttpResultBean<WeekPriceBean> bean) {
                monthPriceBeans.clear();
                weekPriceBean = bean.getData();
                monthPriceBeans.addAll(bean.getData().getDataPrices().getDatePrice());
//        占位数据
                monthPriceBeans.add(bean.getData().getDataPrices().getDatePrice().get(0));
                dateAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A failed request is only logged, so the grid keeps its earlier contents and
                // weekPriceBean keeps its earlier value.
                Log.e("RouteDetailActivity", ex);
            }
        });
    }

    /**
     * 设置标签适配器
     */
    private void setTagAdapter() {
        // tagData is the adapter's own list. initData clears and refills it, then calls
        // notifyDataSetChanged.
        tagData = new ArrayList<>();
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        // A flow layout wraps the tags onto new lines as space runs out. The decoration adds 2
        // units of spacing between them.
        recRouteTag.addItemDecoration(new SpaceItemDecoration(2));
        recRouteTag.setLayoutManager(flowLayoutManager);
        tagAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_tag2, tagData) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_label, item);
            }
        };
        recRouteTag.setAdapter(tagAdapter);
    }


    @OnClick({R.id.tv_specialty_detail_cover, R.id.ll_route_intro, R.id.ll_route_buy_rule, R.id.tv_line_pay, R.id.tv_review, R.id.tv_review_see_more, R.id.iv_subscribe})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_subscribe:
                // The subscribe tap depends on login state and on the icon's selected state.
                setEnshrineChecked();
                break;
            case R.id.tv_specialty_detail_cover:
                setCoverPic();
                break;
            case R.id.ll_route_intro:
                // Restyles the tabs, then shows the matching fragment. Index 0 is the intro and
                // index 1 is the buy rules.
                setRouteIntroChecked();
                switchFragment(0);
                break;
            case R.id.ll_route_buy_rule:
                setBuyRuleChecked();
                switchFragment(1);
                break;
            case R.id.tv_line_pay:

                // For one configured city name the pay tap does nothing.
                if (!Config.CITY_NAME.equals("乌鲁木齐")) {
                    // A price of "-1" marks a date with no tickets. The grid shows it as "已下架",
                    // and booking stops here with a toast. Booking also stops here while the month
                    // price response has not arrived, because weekPriceBean is null until then.
                    if (weekPriceBean == null || weekPriceBean.getDataPrices().getDatePrice().get(selected_position).getPrice().equals("-1")) {
                        ToastUtils.show(this, "无门票数据", 0);
                        return;
                    }
                    bundle = new Bundle();
                    bundle.putString("id", id);
                    bundle.putString("price", weekPriceBean.getDataPrices().getDatePrice().get(selected_position).getPrice());
                    bundle.putString("childPrice", weekPriceBean.getDataPrices().getDatePrice().get(selected_position).getChildPrice());
                    bundle.putString("time", DateUtil.date2Str(new Date(), DateUtil.dateYMD));
                    // The selected grid entry's date replaces the "time" value put on the line
                    // above.
                    bundle.putString("time", weekPriceBean.getDataPrices().getDatePrice().get(selected_position).getDate());
                    bundle.putInt("min", weekPriceBean.getDataPrices().getDatePrice().get(selected_position).getMinBuyNum());
                    bundle.putInt("max", weekPriceBean.getDataPrices().getDatePrice().get(selected_position).getMaxBuyNum());
                    bundle.putString("supplierId", "" + data.getSupplier().getSupplierId());
                    bundle.putInt("payType", 2);
                    Utils.goToOtherClass(this, ScenicOrderEditActivity.class, bundle);

                }
                break;
            case R.id.tv_review:
                // An empty stored token means no one is logged in, so the login screen opens
                // instead of the comment editor.
                if (SpFile.getString("token").equals("")){
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                }else {

                    Bundle bundle = new Bundle();
                    bundle.putString("name", data.getProductName());
                    bundle.putString("id", id);
                    bundle.putString("type", Constant.LINE_SOURCE_TYPE);
                    Intent intent = new Intent(this, WriteCommentActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;
            case R.id.tv_review_see_more:
                bundle =new Bundle();
                bundle.putString("id",id);
                bundle.putString("name",data.getProductName());
                bundle.putString("type",Constant.LINE_SOURCE_TYPE);
                // The comment list screen receives both a lowercase "type" key with the source
                // type and an uppercase "TYPE" key set to "0".
                bundle.putString("TYPE","0");
                Utils.goToOtherClass(this, CommentMoreActivity.class, bundle);
                break;
        }

    }


    /**
     * 收藏线路
     */
    private void setEnshrineChecked() {
        // A logged-out user is sent to login. Otherwise the icon's selected state chooses the
        // call: unselected saves the route and selected removes it. The icon is passed along with
        // each call.
        if (Utils.isLogin()) {

            if (!ivSubscribe.isSelected()) {
                ScenicDetailActivity.saveThumb(Constant.SAVE_ENSHRINE, ivSubscribe,
                        Constant.LINE_SOURCE_TYPE, "", data.getProductName(), id);
            }
            if (ivSubscribe.isSelected()) {
                ScenicDetailActivity.deleteEnshrine(Constant.DELETE_ENSHRINE2, ivSubscribe, "",
                        Constant.LINE_SOURCE_TYPE, id);

            }
        } else {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        }


    }


    /**
     * 展示线路封面图
     */
    private void setCoverPic() {
        // Collects the medium URL of each product image. The gallery opens at the first image only
        // when at least one URL exists.
        ArrayList<String> pathList = new ArrayList<>();
        for (int i = 0; i < data.getProductImages().size(); i++) {
            pathList.add(data.getProductImages().get(i).getMedium());
        }
        if (pathList.size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("position", 0);
            bundle.putStringArrayList("imgList", pathList);
            Utils.goToOtherClass(IApplication.getInstance().mActivity, PicturePageActivity.class, bundle);
        }
    }

    /**
     * 切换线路介绍
     */
    private void switchFragment(int index) {
        // Each switch hides both fragments, then shows the one for the index. An index other than
        // 0 or 1 leaves both hidden.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        hideFragment(ft);

        switch (index) {
            case 0:
                ft.show(routeIntroFragment);

                break;
            case 1:
                ft.show(buyRuleFragment);
                break;
        }
        // commitAllowingStateLoss lets the switch commit even after the activity state has been
        // saved. The change may then be lost if the activity is restored.
        ft.commitAllowingStateLoss();
    }

    private void hideFragment(FragmentTransaction ft) {

        // The null checks let this run before the fragments are created, although initView creates
        // both before the first switch.
        if (null != routeIntroFragment) {
            ft.hide(routeIntroFragment);
        }

        if (null != buyRuleFragment) {
            ft.hide(buyRuleFragment);
        }
    }


    /**
     * @Describe show 线路介绍
     */
    private void setRouteIntroChecked() {
        // The active tab gets the main colour and its underline. The other tab goes back to black
        // text with its underline hidden. setBuyRuleChecked does the same in reverse.
        tvRouteIntro.setTextColor(getResources().getColor(com.dravevel.guide.R.color.main));
        tabLineOne.setVisibility(View.VISIBLE);


        tvRouteBuyRule.setTextColor(getResources().getColor(com.dravevel.guide.R.color.text_black));
        tabLineTwo.setVisibility(View.GONE);

    }

    /**
     * @Describe  show 购买须知
     */
    private void setBuyRuleChecked() {
        tvRouteBuyRule.setTextColor(getResources().getColor(com.dravevel.guide.R.color.main));
        tabLineTwo.setVisibility(View.VISIBLE);

        tvRouteIntro.setTextColor(getResources().getColor(com.dravevel.guide.R.color.text_black));
        tabLineOne.setVisibility(View.GONE);
    }


    /**
     * @Describe 适配下拉中日期和价格
     */
    private void setRouteDayAdapter() {
        monthPriceBeans = new ArrayList<>();
        // Four columns put the eight cells from a seven-entry response into two rows.
        rvRouteDay.setLayoutManager(new GridLayoutManager(this, 4));
        dateAdapter = new BaseQuickAdapter<WeekPriceBean.DataPricesBean.DatePriceBean, BaseViewHolder>(R.layout.item_route_day, monthPriceBeans) {
            @Override
            protected void convert(BaseViewHolder helper, WeekPriceBean.DataPricesBean.DatePriceBean item) {
                // Position 7 is the placeholder cell. Its date row and currency sign are hidden
                // and its price text becomes the all-dates label.
                if (helper.getAdapterPosition() == 7) {
                    helper.getView(R.id.ll_route_date).setVisibility(View.GONE);
                    helper.getView(R.id.tv_￥).setVisibility(View.GONE);
                    ((TextView)helper.getView(R.id.tv_price)).setText("全部日期");
                } else {
                    helper.getView(R.id.ll_route_date).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_￥).setVisibility(View.VISIBLE);
                // The date must have three hyphen-separated parts. A year-month-day value shows as
                // month-day, and the weekday label below is derived from the same string.
                String[] split = item.getDate().split("[-]");
                helper.setText(R.id.tv_date, split[1] + "-" + split[2]);

                    // A price of "-1" hides the currency sign and shows the unavailable text
                    // instead of a number.
                    if (item.getPrice().equals("-1")) {
                        helper.getView(R.id.tv_￥).setVisibility(View.GONE);
                        helper.setText(R.id.tv_price, "已下架");
                    } else {
                        helper.setText(R.id.tv_price, item.getPrice());
                    }


                helper.setText(R.id.tv_date2, DateUtil.getDayOfWeekByDate(DateUtil.strToDate(item.getDate())));
                // Only the cell at selected_position is drawn selected. notifyDataSetChanged after
                // a click redraws the old and the new selection.
                if (helper.getAdapterPosition() == selected_position) {
                    helper.itemView.setSelected(true);
                } else {
                    helper.itemView.setSelected(false);
                }
                }
            }
        };
        dateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


                // Tapping any cell except the last moves the selection. Tapping the last opens the
                // calendar with today as begDate, both line month prices and type 2, for a result
                // with request code 100. Either price is still null if its request has not
                // finished.
                if (position != monthPriceBeans.size()-1) {
                    selected_position = position;
                    dateAdapter.notifyDataSetChanged();
                }else {
                    Bundle bundle = new Bundle();
                    bundle.putString("begDate",date);
                    bundle.putSerializable("current",currentLineMonthPrice);
                    bundle.putSerializable("next",nextLineMonthPrice);
                    bundle.putInt("type",2);
                    Utils.goToOtherClass(RouteDetailActivity.this, CalendarActivity.class, bundle, 100);
                }
            }
        });
        // Turns on footer-as-flow for this quick adapter.
        dateAdapter.setFooterViewAsFlow(true);


        // With nested scrolling off, the grid scrolls with the outer ScrollView instead of on its
        // own.
        rvRouteDay.setNestedScrollingEnabled(false);
        rvRouteDay.setAdapter(dateAdapter);
    }

    public void getLineMonthPrice(final String type) {

        // Both types send the same month value and supplierId. The type value tells the request
        // which month to return.
        CommonOrderEdit.getLineMonthPrice(this,id,month,supplierId,type,new CommonOrderEdit.DataCallBack() {
            @Override
            public void dataCallBack(Object data) {
                if (CURRENT.equals(type)) {
                    currentLineMonthPrice = (LineMonthPriceBean) data;
                    // Picks the entry for position selectNum in the current month. For example, a
                    // selectNum of 5 reads index 4.
                    lineDatePriceBean = ((LineMonthPriceBean) data).getDataPrices().getDatePrice().get(selectNum - 1);
                } else if (NEXT.equals(type)){
                    nextLineMonthPrice = (LineMonthPriceBean) data;
                }
            }
        });
    }
}
