/*
 * Builds the refund application screen for one order, whose id arrives as the "orderId" intent
 * extra. onCreate binds the views, loads the reason list and hides optional rows, then initData
 * fires two independent requests. The pre-refund detail fills the refund amount, fee, image and
 * quantity labels, and the order detail fills the product and order rows. The minus and plus
 * handlers step the adult and child refund counts, and the adult handlers recompute the refund
 * amount. The reason picker writes the chosen text into tvRefundReason, and commit sends the
 * counts and reason, then opens the completion screen and finishes.
 */
package com.dravevel.android.ui.mine.order;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bumptech.glide.Glide;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.Log;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.OrderDetailBean;
import com.dravevel.android.entity.RefundsDetailBean;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 申请退款-填写信息
 */
public class OrderBackActivity extends BaseActivity {

    @BindView(R.id.item_order_img)
    ImageView itemOrderImg;
    @BindView(R.id.item_route_order_name)
    TextView itemRouteOrderName;
    @BindView(R.id.tv_supplier)
    TextView tvSupplier;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.item_route_order_num)
    TextView itemRouteOrderNum;
    @BindView(R.id.tv_detail_2)
    TextView tvDetail2;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.ll_total_price)
    LinearLayout llTotalPrice;
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    @BindView(R.id.ll_freight)
    LinearLayout llFreight;

    @BindView(R.id.tv_real_payment)
    TextView tvRealPayment;
    @BindView(R.id.ll_real_payment)
    LinearLayout llRealPayment;
    @BindView(R.id.layout_product_info)
    LinearLayout layoutProductInfo;
    @BindView(R.id.tv_order_number2)
    TextView tvOrderNumber2;
    @BindView(R.id.ll_order_number)
    LinearLayout llOrderNumber;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.ll_order_time)
    LinearLayout llOrderTime;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.ll_pay_time)
    LinearLayout llPayTime;
    @BindView(R.id.tv_pay_way)
    TextView tvPayWay;
    @BindView(R.id.ll_pay_way)
    LinearLayout llPayWay;
    @BindView(R.id.layout_order_info)
    LinearLayout layoutOrderInfo;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.tv_refund_reason)
    TextView tvRefundReason;
    @BindView(R.id.ll_refund_reason)
    LinearLayout llRefundReason;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.iv_order_num_minus)
    ImageView ivOrderNumMinus;
    @BindView(R.id.iv_order_num_plus)
    ImageView ivOrderNumPlus;
    @BindView(R.id.tv_refund_money)
    TextView tvRefundMoney;
    @BindView(R.id.tv_fee)
    TextView tvFee;
    @BindView(R.id.ll_delivery_address)
    LinearLayout llDeliveryAddress;
    @BindView(R.id.tv_delivery_address)
    TextView tvDeliveryAddress;
    @BindView(R.id.tv_validity_period_2)
    TextView tvValidityPeriod2;
    @BindView(R.id.ll_validity_period_2)
    LinearLayout llValidityPeriod2;
    @BindView(R.id.tv_contact)
    TextView tvContact;
    @BindView(R.id.ll_contact)
    LinearLayout llContact;
    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.rv_visitor)
    RecyclerView rvVisitor;
    @BindView(R.id.iv_order_num_pluschild)
    ImageView ivOrderNumChild;
    @BindView(R.id.tv_order_num_chidl)
    TextView tvOrderNumChild;
    /**
     * 成人退款数*/
    @BindView(R.id.tv_refund_num)
    TextView tvRefundNum;
    /**
     * 退款数量基本标签*/
    @BindView(R.id.tv_parent_num)
    TextView tvParentTagName;
    /**
     * Row holding the child counter, made visible only when the pre-refund detail has category
     * "line".
     */
    @BindView(R.id.ll_child)
    LinearLayout mLL_Child;

    private String TAG;
    /**
     * Order id from the intent; it stays 0 if the extra is absent, and both requests and the
     * commit then send "0".
     */
    private int orderId;
    /**
     * Reason strings from R.array.refund_reason; refundReasonList wraps the same array, so a
     * picker index maps straight to its text.
     */
    private String[] refundReasons;
    private List<String> refundReasonList = new ArrayList<>();
    private OptionsPickerView pvOptions;
    /**
     * Index of the last chosen reason, reused so the picker reopens on it; it is 0 before any
     * choice.
     */
    private int resonSelected;
    private OrderDetailBean orderDetailBean;
    /**
     * Null until the pre-refund request succeeds; the minus, plus and child-plus handlers check
     * it, so taps before then do nothing.
     */
    private RefundsDetailBean refundsDetailBean;
    /**
     * Copy of the chosen reason text; commit reads the TextView rather than this field.
     */
    private String refundReason;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_back);
        ButterKnife.bind(this);

        TAG = getClass().getName();

        // getExtras() returns null when the intent carries no extras; the catch keeps the screen
        // open with orderId left at 0.
        try {
            orderId = getIntent().getExtras().getInt("orderId");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // hideLayout runs inside initView before the requests go out, so setProductInfo can later
        // show the freight row again when a fee exists.
        initView();
        initData();

    }

    private void initView() {
        headView.setTitle("申请退款");
        refundReasons = getResources().getStringArray(R.array.refund_reason);
        refundReasonList = Arrays.asList(refundReasons);
        hideLayout();
    }

    /**
     * Hides rows this screen does not fill; of these, only the freight row is ever shown again, by
     * setProductInfo.
     */
    private void hideLayout() {
        llFreight.setVisibility(View.GONE);
        llDeliveryAddress.setVisibility(View.GONE);
        llValidityPeriod2.setVisibility(View.GONE);
        llContact.setVisibility(View.GONE);
        rvVisitor.setVisibility(View.GONE);

    }

    /**
     * The two requests run independently and may finish in either order; each callback writes only
     * its own views, so neither relies on the other having arrived.
     */
    private void initData() {


        /*获取退款详情*/
        RequestData.getPreRefunds(String.valueOf(orderId), new HttpCallBack<RefundsDetailBean>(RefundsDetailBean.class, this) {
            @Override
            public void success(HttpResultBean<RefundsDetailBean> bean) {
                refundsDetailBean = bean.getData();

                // Only category "line" shows the child row; with 1 child and 2 adults the label
                // reads 儿童1成人2, and the adult counter gets its own tag.
                if (bean.getData().getCategory().equals("line")) {
                    mLL_Child.setVisibility(View.VISIBLE);
                    tvRefundNum.setText("儿童" + refundsDetailBean.getChild() + "成人" + refundsDetailBean.getQuantity());
                    tvParentTagName.setText("退款数量(成人)");
                }else{
                    mLL_Child.setVisibility(View.GONE);
                    tvParentTagName.setText("退款数量");
                    tvRefundNum.setText(refundsDetailBean.getQuantity() + "");
                }


                // The fee comes from the first refund record only; with no records, 0 is shown.
                if (refundsDetailBean.getRefunds().size() > 0) {
                    tvFee.setText("已扣除￥" + refundsDetailBean.getRefunds().get(0).getFee() + "的手续费");
                } else {
                    tvFee.setText("已扣除￥0的手续费");
                }
                Glide.with(OrderBackActivity.this)
                        .load(refundsDetailBean.getThumbnail()).error(R.mipmap.banner_default)
                        .into(itemOrderImg);
                // Starts the refund amount at the unit price, that is one unit; minus and plus
                // later replace it with price times the current count.
                tvRefundMoney.setText(refundsDetailBean.getPrice() + "");
            }
        });


        /*订单详情*/
        RequestData.getOrderDetail(SpFile.getString("token"), String.valueOf(orderId), new HttpCallBack<OrderDetailBean>(OrderDetailBean.class, this) {
            @Override
            public void success(HttpResultBean<OrderDetailBean> bean) {
                orderDetailBean = bean.getData();

                setProductInfo();
                setOrderInfo();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("error", ex);
            }
        });
    }

    private void setProductInfo() {
        tvSupplier.setText(orderDetailBean.getSupplier());
        itemRouteOrderName.setText(orderDetailBean.getProductName());
        tvPrice.setText("￥" + orderDetailBean.getPrice());
        itemRouteOrderNum.setText("×" + orderDetailBean.getQuantity());
        tvDetail2.setText(orderDetailBean.getCreateDate());
        tvTotalPrice.setText("￥" + orderDetailBean.getTotalAmount());

        // The freight row appears only when the delivery fee passes Utils.isnotNull, undoing its
        // hiding in hideLayout.
        if (Utils.isnotNull(orderDetailBean.getDeliverFee())) {
            tvFreight.setText("￥" + orderDetailBean.getDeliverFee());
            llFreight.setVisibility(View.VISIBLE);
        } else {
            llFreight.setVisibility(View.GONE);
        }
        tvRealPayment.setText("￥" + orderDetailBean.getPaymentAmount());


    }

    private void setOrderInfo() {
        tvOrderNumber2.setText(orderDetailBean.getSn());
        tvOrderTime.setText(orderDetailBean.getCreateDate());
        tvPayTime.setText(orderDetailBean.getPaymentDate());
        tvPayWay.setText(orderDetailBean.getMethod());



    }


    /**
     * Lowers the adult refund count by one, never below 0, and sets the amount to price times the
     * new count: with price 120 and count 3, a tap gives 2 and 240.
     */
    @OnClick(R.id.iv_order_num_minus)
    public void minus() {
        int orderNum = Integer.parseInt(tvOrderNum.getText().toString());
        if (refundsDetailBean != null && orderNum > 0) {
            orderNum -= 1;
            tvOrderNum.setText(String.valueOf(orderNum));
            tvRefundMoney.setText(Utils.getDouble(refundsDetailBean.getPrice() * orderNum));
        }
    }


    /**
     * Raises the adult count by one up to the refundable quantity and recomputes the amount; with
     * quantity 2 and count already 2, a tap changes nothing.
     */
    @OnClick(R.id.iv_order_num_plus)
    public void add() {
        int orderNum = Integer.parseInt(tvOrderNum.getText().toString());

        if (refundsDetailBean != null && orderNum < refundsDetailBean.getQuantity()) {
            orderNum += 1;
            tvOrderNum.setText(String.valueOf(orderNum));
            tvRefundMoney.setText(Utils.getDouble(refundsDetailBean.getPrice() * orderNum));
        }
    }

    /**
     * Raises the child count by one, capped at the child quantity from the pre-refund detail.
     */
    @OnClick(R.id.iv_order_num_pluschild)
    public void adds() {
        int orderNum = Integer.parseInt(tvOrderNumChild.getText().toString());
        if (refundsDetailBean != null && orderNum < refundsDetailBean.getChild()) {
            orderNum += 1;
            tvOrderNumChild.setText(String.valueOf(orderNum));
        }
    }


    /**
     * Lowers the child count by one, stopping at 0; with no upper bound to read, it does not need
     * the loaded detail.
     */
    @OnClick(R.id.iv_order_num_minus_s)
    public void minusc() {
        int orderNum = Integer.parseInt(tvOrderNumChild.getText().toString());
        if (orderNum > 0) {
            orderNum -= 1;
            tvOrderNumChild.setText(String.valueOf(orderNum));
        }

    }

    /**
     * Copies the displayed order number to the clipboard and shows a centred confirmation toast.
     */
    @OnClick(R.id.tv_copy)
    public void copy() {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(tvOrderNumber2.getText().toString()); // 复制内容到剪切板

        Toast toast = Toast.makeText(OrderBackActivity.this, "复制成功", Toast.LENGTH_SHORT);
        //设置toast显示位置
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @OnClick(R.id.tv_commit)
    public void commit() {

        // Sends the order id, an empty second argument, the child and adult counts and the reason
        // text, all read straight from the TextViews at tap time.
        RequestData.commitRefund(String.valueOf(orderId), "", String.valueOf(tvOrderNumChild.getText().toString()), tvOrderNum.getText().toString(), tvRefundReason.getText().toString(), new HttpCallBack<HttpResultBean>(HttpResultBean.class, this) {
            @Override
            public void success(HttpResultBean bean) {
                // On success the completion screen receives the order id as "id", result code 2
                // goes back to the caller, and this screen closes.
                Intent intent = new Intent(OrderBackActivity.this, OrderBackCompleteActivity.class);
                intent.putExtra("id", orderId);
                startActivity(intent);
                setResult(2, intent);
                finish();
            }
        });

    }

    @OnClick(R.id.ll_refund_reason)
    public void refundReason() {
        // Builds a new picker on each tap, preselected at resonSelected, so it reopens on the
        // previous choice.
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                Log.e(options1 + "--" + option2 + "--" + options3);
                // options1 indexes refundReasonList; the other two values belong to wheels a
                // single-level list does not use.
                tvRefundReason.setText(refundReasonList.get(options1));
                resonSelected = options1;
                refundReason = tvRefundReason.getText().toString();
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvSubmit = (TextView) v.findViewById(R.id.choose_date_sure);
                TextView tvCancel = (TextView) v.findViewById(R.id.choose_date_cancel);
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // returnData hands the current wheel position to the select listener above
                        // before the dialog closes; cancel only dismisses, so the earlier reason
                        // stays.
                        pvOptions.returnData();
                        pvOptions.dismiss();

                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvOptions.dismiss();
                    }
                });

            }
        }).isDialog(false)
                .setSelectOptions(resonSelected)
                .build();
        // Given one list, setPicker shows a single wheel of reasons.
        pvOptions.setPicker(refundReasonList);
        pvOptions.show();
    }

}
