/*
 * Shows the details of a group-buy offer identified by the "id" intent extra. Each resume fetches
 * the details with the stored token, fills the text and image views, lists the other open groups
 * in a non-scrolling RecyclerView and starts a countdown. The countdown is a Runnable that a
 * Handler reposts every second while it decrements the shared timeTotal. onPause removes the
 * pending tick, and onResume removes it as well before it fetches again. Clicks switch between the
 * summary tab and the rules tab, or open other screens with the same id.
 */
package com.dravevel.android.ui.found.group;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.android.adapter.CommonAdapter.GlideCircleTransform;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.DateUtil;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.found.GroupDetailsEntity;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.ProductRequestData;
import com.dravevel.android.ui.scenic.ScenicOrderEditActivity;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.xutils.common.util.LogUtil;

/**
 * 拼团活动详情
 */

public class GroupDetailsActivity extends BaseActivity {
    /**
     * These fields are filled by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.head_group_details)
    HeadView headGroupDetails;
    @BindView(R.id.iv_group_details_img)
    ImageView ivGroupDetailsImg;
    @BindView(R.id.tv_group_details_hour)
    TextView tvGroupDetailsHour;
    @BindView(R.id.tv_group_details_minute)
    TextView tvGroupDetailsMinute;
    @BindView(R.id.tv_group_details_second)
    TextView tvGroupDetailsSecond;
    @BindView(R.id.tv_group_details_last_num)
    TextView tvGroupDetailsLastNum;
    @BindView(R.id.tv_group_details_name)
    TextView tvGroupDetailsName;
    @BindView(R.id.tv_group_details_number)
    TextView tvGroupDetailsNumber;
    @BindView(R.id.tv_group_details_price)
    TextView tvGroupDetailsPrice;
    @BindView(R.id.tv_group_details_sell_price)
    TextView tvGroupDetailsSellPrice;
    @BindView(R.id.tv_group_details_time)
    TextView tvGroupDetailsTime;
    @BindView(R.id.ll_group_details_group)
    LinearLayout llGroupDetailsGroup;
    @BindView(R.id.tv_group_details_summary)
    TextView tvGroupDetailsSummary;
    @BindView(R.id.tv_group_details_need)
    TextView tvGroupDetailsNeed;
    @BindView(R.id.tv_group_details_content)
    TextView tvGroupDetailsContent;
    @BindView(R.id.ll_group_details_sell_price_pay)
    LinearLayout llGroupDetailsSellPricePay;
    @BindView(R.id.tv_group_details_sell_price_pay)
    TextView tvGroupDetailsSellPricePay;
    @BindView(R.id.tv_group_details_min_price_pay)
    TextView tvGroupDetailsMinPricePay;
    @BindView(R.id.ll_group_details_min_price_pay)
    LinearLayout llGroupDetailsMinPricePay;
    @BindView(R.id.tv_validity_period)
    TextView tvValidityPeriod;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_order_limite)
    TextView tvOrderLimite;
    @BindView(R.id.tv_use_info)
    TextView tvUseInfo;
    @BindView(R.id.recyclerView_group_details)
    RecyclerView recyclerViewGroupDetails;
    @BindView(R.id.ll_group_details)
    LinearLayout llGroupDetails;
    @BindView(R.id.ll_order_rules)
    LinearLayout llOrderRules;
    /**
     * Read from the intent in initView and then passed to the request and to every screen this
     * activity opens.
     */
    String id;
    /**
     * Both stay null until the first response with code 0, which is why onViewClicked checks
     * groupShopBean before reading from it.
     */
    GroupDetailsEntity resource;
    /**
     * Starts empty and is replaced in getData by the list from the server, and each adapter is
     * built on whichever list is current at that moment.
     */
    List<GroupDetailsEntity.GroupShopBean.OtherGroupOpenBean> groupOpenBeanList = new ArrayList<>();
    BaseQuickAdapter<GroupDetailsEntity.GroupShopBean.OtherGroupOpenBean, BaseViewHolder> otherGroupOpenAdapter;
    GroupDetailsEntity.GroupShopBean groupShopBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_details);
        // Binding has to come before initView, because initView dereferences the bound views.
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        headGroupDetails.setTitle("拼组团详情");
        id = getIntent().getStringExtra("id");
        // An alpha of 125 out of 255 makes these backgrounds about half transparent.
        tvGroupDetailsHour.getBackground().setAlpha(125);
        tvGroupDetailsSecond.getBackground().setAlpha(125);
        tvGroupDetailsMinute.getBackground().setAlpha(125);
        tvGroupDetailsLastNum.getBackground().setAlpha(125);
        tvGroupDetailsSummary.setSelected(true);
        llOrderRules.setVisibility(View.GONE);
    }

    /**
     * Views are updated only when the response code is 0, and any other code leaves the screen as
     * it was.
     */
    public void getData() {
        ProductRequestData.getGroupDetails(id, SpFile.getString("token"), new HttpCallBack<GroupDetailsEntity>(GroupDetailsEntity.class, this) {
            @Override
            public void success(HttpResultBean<GroupDetailsEntity> bean) {
                if (bean.getCode() == 0) {
                    resource = bean.getData();
                    groupShopBean = resource.getGroupShop();
                    // The runnable takes one off this value on each tick and ticks once per
                    // second, so the value is counted in seconds.
                    timeTotal = DateUtil.timeCountDown(groupShopBean.getCountDownTime(), bean.getResponseTime() + "");
                    LogUtil.e(timeTotal + "--------");
                    // The countdown starts only when time remains, and otherwise the digit views
                    // keep the text they already had.
                    if (timeTotal > 0) {
                        // post runs the first tick at once, and that tick already decrements the
                        // value one time.
                        handler.post(runnable);
                    }
                    tvGroupDetailsLastNum.setText("仅剩" + groupShopBean.getStock() + "件");
                    tvGroupDetailsName.setText(groupShopBean.getGroupShopName());
                    tvGroupDetailsPrice.setText(groupShopBean.getMinSellPrice() + "");
                    tvGroupDetailsNumber.setText("/" + groupShopBean.getNumber() + "人成团");
                    tvGroupDetailsSellPrice.setText("单买价：￥" + groupShopBean.getSellPrice());
                    tvGroupDetailsTime.setText(groupShopBean.getValidity());

                    tvGroupDetailsSummary.setSelected(true);
                    tvGroupDetailsNeed.setSelected(false);
                    tvGroupDetailsContent.setText(Utils.isnotNull(groupShopBean.getMemo()) ? Utils.deleteHtmlImg(groupShopBean.getMemo()) : "暂无数据");
                    // Empties the previous list, which any earlier adapter was built on, before
                    // the field is pointed at the new server list below.
                    if (groupOpenBeanList != null) {
                        groupOpenBeanList.clear();
                    }

                    tvValidityPeriod.setText(resource.getGroupShop().getValidity());
                    // The consume dates are read as millisecond timestamps and shown as two dates
                    // with no time, joined by "~".
                    tvOrderTime.setText(DateUtil.convertDateToStringOnlyYMD(new Date(resource.getGroupShop().getConsumeBeginDate()))
                            + "~" + DateUtil.convertDateToStringOnlyYMD(new Date(resource.getGroupShop().getConsumeEndDate())));
                    tvOrderLimite.setText(resource.getGroupShop().getEnterSightLimitType());
                    tvUseInfo.setText(resource.getGroupShop().getRemind());
                    groupOpenBeanList = groupShopBean.getOtherGroupOpen();

                    // The section appears only when there is at least one other open group, and
                    // the adapter is rebuilt on every load.
                    if (Utils.isnotNull(groupOpenBeanList) && groupOpenBeanList.size() > 0) {
                        llGroupDetails.setVisibility(View.VISIBLE);
                        setOtherGroupOpenAdapter();
                    } else {
                        llGroupDetails.setVisibility(View.GONE);
                    }

                    // Only the cover of the first image is loaded, and the default banner is shown
                    // while it loads or if the load fails.
                    if (Utils.isnotNull(groupShopBean.getImgs()) && groupShopBean.getImgs().size() > 0) {
                        Glide.with(GroupDetailsActivity.this).load(groupShopBean.getImgs().get(0).getCover()).placeholder(com.dravevel.guide.R.mipmap.banner_default).error(com.dravevel.guide.R.mipmap.banner_default).into(ivGroupDetailsImg);
                    }
                    tvGroupDetailsSellPricePay.setText("￥" + groupShopBean.getSellPrice());
                    tvGroupDetailsMinPricePay.setText("￥" + groupShopBean.getMinSellPrice());
                }
            }
        });
    }

    /**
     * Shared between getData and the runnable. The Handler is built while the activity is
     * constructed, so the runnable runs on that thread's looper, the main thread, and can update
     * views.
     */
    private long timeTotal = 0;
    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // The value is decremented before it is shown. For example, a start value of 3
            // displays 02, then 01, then 00 and stops; this assumes the formatter pads to two
            // digits.
            timeTotal--;
            String time = DateUtil.formatLongToTimeStr(timeTotal);
            // The index checks mean a string with fewer than three parts fills only the leading
            // fields.
            String[] times = time.split(":");
            for (int i = 0; i < times.length; i++) {
                if (i == 0) {
                    tvGroupDetailsHour.setText(times[0]);
                }
                if (i == 1) {
                    tvGroupDetailsMinute.setText(times[1]);
                }
                if (i == 2) {
                    tvGroupDetailsSecond.setText(times[2]);
                }
            }
            // Reposting ends once the value reaches zero, and then all three fields are forced to
            // "00".
            if (timeTotal > 0) {
                handler.postDelayed(this, 1000);
            } else {
                tvGroupDetailsHour.setText("00");
                tvGroupDetailsMinute.setText("00");
                tvGroupDetailsSecond.setText("00");
            }

        }
    };

    /**
     * The summary and need cases read groupShopBean, so before a successful load they leave the
     * content text as it is.
     */
    @OnClick({R.id.ll_group_details_group, R.id.tv_group_details_summary, R.id.tv_group_details_need,
            R.id.ll_group_details_sell_price_pay, R.id.ll_group_details_min_price_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_group_details_group:
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                // Opens the whole-group list for the same offer id.
                Utils.goToOtherClass(this, WholeGroupActivity.class, bundle);
                break;
            case R.id.tv_group_details_summary:
                tvGroupDetailsSummary.setSelected(true);
                tvGroupDetailsNeed.setSelected(false);
                llOrderRules.setVisibility(View.GONE);
                tvGroupDetailsContent.setVisibility(View.VISIBLE);
                if (groupShopBean != null) {
                    tvGroupDetailsContent.setText(Utils.isnotNull(groupShopBean.getMemo()) ? Utils.deleteHtmlImg(groupShopBean.getMemo()) : "暂无数据");
                }
                break;
            case R.id.tv_group_details_need:
                tvGroupDetailsSummary.setSelected(false);
                tvGroupDetailsNeed.setSelected(true);
                // The rules panel takes the place of the content text, which is hidden.
                llOrderRules.setVisibility(View.VISIBLE);
                tvGroupDetailsContent.setVisibility(View.GONE);
                if (groupShopBean != null) {
                    tvGroupDetailsContent.setText(Utils.isnotNull(groupShopBean.getRemind()) ? Html.fromHtml(groupShopBean.getRemind()) : "暂无数据");
                }
                break;
            case R.id.ll_group_details_sell_price_pay:
                Bundle bundle1 = new Bundle();
                bundle1.putString("id", id);
                // The sell-price bar sends payType 0 and the min-price bar sends payType 4, so the
                // order screen tells the two apart by this value.
                bundle1.putInt("payType", 0);
                Utils.goToOtherClass(this, ScenicOrderEditActivity.class, bundle1);
                break;
            case R.id.ll_group_details_min_price_pay:
                Bundle bundle2 = new Bundle();
                bundle2.putString("id", id);
                bundle2.putInt("payType", 4);
                Utils.goToOtherClass(this, ScenicOrderEditActivity.class, bundle2);
                break;
        }
    }


    /**
     * 配置其他已开团列表
     */
    public void setOtherGroupOpenAdapter() {
        // Turns off the list's own vertical scrolling.
        recyclerViewGroupDetails.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        otherGroupOpenAdapter = new BaseQuickAdapter<GroupDetailsEntity.GroupShopBean.OtherGroupOpenBean, BaseViewHolder>(R.layout.item_group_details, groupOpenBeanList) {
            @Override
            protected void convert(BaseViewHolder helper, GroupDetailsEntity.GroupShopBean.OtherGroupOpenBean item) {
                Glide.with(GroupDetailsActivity.this).load(item.getHeadimgurl())
                        .placeholder(R.mipmap.usercenter_image_head_default)
                        .error(R.mipmap.usercenter_image_head_default)
                        .bitmapTransform(new GlideCircleTransform(GroupDetailsActivity.this))
                        .into((ImageView) helper.getView(R.id.iv_item_group_details_head));
                helper.setText(R.id.tv_item_group_details_name, item.getNickname());
                helper.setText(R.id.tv_item_group_details_number, item.getNumber() + "");
                // Each row's pay button opens JoinGroupActivity with the offer id and that row's
                // group open id as a string.
                helper.setOnClickListener(R.id.tv_item_group_details_pay, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", GroupDetailsActivity.this.id);
                        bundle.putString("openId", item.getGroupOpenId() + "");
                        Utils.goToOtherClass(GroupDetailsActivity.this, JoinGroupActivity.class, bundle);
                    }
                });
            }
        };
        recyclerViewGroupDetails.setAdapter(otherGroupOpenAdapter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the ticking while the screen is paused, and timeTotal keeps its last value until
        // the next fetch replaces it.
        handler.removeCallbacks(runnable);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both fields are set by initializers, so the check always passes. Removing a pending tick
        // first keeps a single countdown chain, because getData posts the runnable again.
        if (runnable != null && handler != null) {
            handler.removeCallbacks(runnable);
        }
        // Runs on every resume, the first one included, so the data and the countdown refresh when
        // the user returns from the order screens.
        getData();
    }
}
