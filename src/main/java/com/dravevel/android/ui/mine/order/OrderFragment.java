/*
 * Shows one tab of the user's order list, fetched from the server page by page and drawn by a
 * CommonAdapter whose row binder picks texts and action buttons by order category and status.
 * newInstance stores the tab index, onCreate reads it, and onCreateView binds the views and
 * attaches the adapter. Rows appear only after getData is called with a status and category
 * filter, either by an outside caller or through pull-to-refresh. Refresh, load-more and order
 * cancellation all go back through getData, sharing the page, status, category and totalPage
 * fields and the one list the adapter reads. A single reusable progress dialog is opened by
 * loading and closed by dismiss around each request.
 */
package com.dravevel.android.ui.mine.order;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.dravevel.android.adapter.CommonAdapter.CommonAdapter;
import com.dravevel.android.adapter.CommonAdapter.ViewHolder;
import com.dravevel.android.base.IApplication;
import com.dravevel.android.common.Constant;
import com.dravevel.android.common.ShowDialog;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.OrderDetailBean;
import com.dravevel.android.entity.OrderEntity;
import com.dravevel.android.helps_gdmap.CompleteFuncData;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.http.RequestHtmlData;
import com.dravevel.android.http.RequestService;
import com.dravevel.android.ui.foodorder.FoodOrderDetailActivity;
import com.dravevel.android.ui.hotel.HotelDetailActivity;
import com.dravevel.android.ui.product.SpecialtyDetaiActivity;
import com.dravevel.android.ui.route.RouteDetailActivity;
import com.dravevel.android.ui.scenic.ScenicDetailActivity;
import com.dravevel.android.ui.scenic.ScenicOrderChooseActivity;
import com.dravevel.android.utils.ToastUtils;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.common.wlmq.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单信息
 */

public class OrderFragment extends Fragment implements PullDownView.OnPullDownListener {
    /**
     * The view fields below are filled by OrderFragment_ViewBinding and set back to null by unbind
     * in onDestroyView, so code that can run after the view is gone checks them for null.
     */
    @BindView(R.id.animator_enshrine)
    ViewAnimator animatorEnshrine;
    @BindView(R.id.enshrine_list)
    PullDownView enshrineList;
    @BindView(R.id.framelayout_tabindex)
    FrameLayout framelayoutTabindex;
    @BindView(R.id.ib_load_error)
    ImageButton ibLoadError;
    @BindView(R.id.include_no_data_name)
    TextView includeNoDataName;
    @BindView(R.id.ll_web_activity_anim)
    LinearLayout llWebActivityAnim;
    /**
     * 1-based number of the page to request next; onMore raises it before fetching, and onError
     * lowers it again so a failed load-more can be retried.
     */
    private int page = 1;
    /**
     * Tab index read from the fragment arguments in onCreate.
     */
    private int currPage = 0;
    /**
     * Page size sent to the server with every list request.
     */
    private int limitPage = 10;
    /**
     * Filters used by the last getData call; getData compares new filters against these to decide
     * whether to restart at page 1, and refresh and load-more reuse them.
     */
    private String status = "";
    private String category = "";
    /**
     * Built in setCommonAdapter over orderEntityList, so rows added to that list show only after
     * notifyDataSetChanged.
     */
    private CommonAdapter<OrderEntity> commonAdapter = null;
    public static final String PAGE = "page";
    /**
     * Shared with commonAdapter: cleared when page 1 arrives and appended to for each later page.
     */
    private List<OrderEntity> orderEntityList = new ArrayList<>();
    private Unbinder unbinder;
    /**
     * Page count from the last response that had data; compared with page to decide whether the
     * load-more footer shows.
     */
    private int totalPage = 1;

    /**
     * Category values as they come from OrderEntity.getCategory(); the row binder and click
     * handlers compare against them with equals, so a category matching none of them gets no
     * category-specific layout or action.
     */
    private String LINE_TYPE = "line";//路线
    private String ROOM_TYPE = "room";//住房
    private String TICKET_TYPE = "ticket";//景区
    private String TEAM_TYPE = "team";//农家乐
    private String SPECIALTY_TYPE = "specialty";//商品

    /**
     * Create the fragment through this factory so the arguments Bundle exists, because onCreate
     * reads the PAGE entry from getArguments() without a null check.
     */
    public static OrderFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(PAGE, page);
        OrderFragment fragment = new OrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order, container, false);
        // Views must be bound before initView, which reads enshrineList.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView; the tab index is also recorded on the application object.
        currPage = getArguments().getInt(PAGE);
        IApplication.setmCurrentPage(currPage);
    }

    public void initView() {
        // listView has to be set here before setCommonAdapter attaches the adapter to it.
        listView = enshrineList.getListView();
        enshrineList.setOnPullDownListener(this);
        // The footer stays hidden until a response shows that more pages exist.
        enshrineList.setHideFooter();        //隐藏
        setCommonAdapter();
    }

    public void setCommonAdapter() {
        // Each call builds a new adapter over the same orderEntityList and attaches it to
        // listView.
        commonAdapter = new CommonAdapter<OrderEntity>(getActivity(), orderEntityList, R.layout.item_route_order) {
            @Override
            public void convert(ViewHolder holder, OrderEntity orderEntity) {
                // Row views are reused by the list, so every order-dependent property, including
                // visibility and max lines, is set again on each bind.
                holder.setText(R.id.item_route_order_code, "订单编号：" + orderEntity.getSn());
                // The same default banner is shown while the thumbnail loads and when loading it
                // fails.
                Glide.with(getActivity())
                        .load(orderEntity.getThumbnail())
                        .error(com.dravevel.guide.R.mipmap.banner_default) //占位显示
                        .placeholder(com.dravevel.guide.R.mipmap.banner_default)
                        .into((ImageView) holder.getView(R.id.item_order_img));
                holder.setText(R.id.item_route_order_name, orderEntity.getFullName());
                // The product type label is hidden, not left with stale text, when the value is
                // null.
                if (Utils.isnotNull(orderEntity.getProductType())) {
                    holder.setVisible(R.id.tv_detail_product_type, true);
                    holder.setText(R.id.tv_detail_product_type, "" + orderEntity.getProductType());
                } else {
                    holder.setVisible(R.id.tv_detail_product_type, false);//是否显示

                }


                // Assumes a non-null category. "hotel" matches none of the type constants, so this
                // validity text is not overwritten by the category branches below.
                if (orderEntity.getCategory().equals("hotel")) {
                    holder.setText(R.id.tv_detail_2, "有效期：" + orderEntity.getCreateDate());
                }
                holder.setText(R.id.item_route_order_state, orderEntity.getOrderStatus());
                holder.setText(R.id.item_route_order_num, "x" + orderEntity.getQuantity());
                holder.setText(R.id.tv_product_total, "共" + orderEntity.getQuantity() + "件商品");
                holder.setText(R.id.tv_price, "￥" + orderEntity.getPrice());
                holder.setText(R.id.item_route_order_price_total, "￥" + orderEntity.getTotalAmount());
                //分类
                if (orderEntity.getCategory().equals(ROOM_TYPE)) {
                    // Room orders: one-line name, product type in the first detail line, and the
                    // stay shown as create date, "至", then end date.
                    TextView tvName = (TextView) holder.getView(R.id.item_route_order_name);
                    tvName.setMaxLines(1);
                    holder.setVisible(R.id.tv_detail_1, true);
                    holder.setText(R.id.tv_detail_1, orderEntity.getProductType());
                    holder.setText(R.id.tv_detail_2, orderEntity.getCreateDate() + "至" + orderEntity.getEdate());
                } else if (orderEntity.getCategory().equals(LINE_TYPE)) {
                    // Line orders hide the first detail line and show only the create date.
                    TextView tvName = (TextView) holder.getView(R.id.item_route_order_name);
                    tvName.setMaxLines(2);
                    holder.getView(R.id.tv_detail_1).setVisibility(View.GONE);
                    holder.setText(R.id.tv_detail_2, orderEntity.getCreateDate());
                } else if (orderEntity.getCategory().equals(TICKET_TYPE)) {
                    // Ticket orders repeat the full name in the first detail line.
                    TextView tvName = (TextView) holder.getView(R.id.item_route_order_name);
                    tvName.setMaxLines(1);
                    holder.setVisible(R.id.tv_detail_1, true);
                    holder.setText(R.id.tv_detail_1, orderEntity.getFullName());
                    holder.setText(R.id.tv_detail_2, orderEntity.getCreateDate());
                } else if (orderEntity.getCategory().equals(TEAM_TYPE)) {
                    // Team orders show the booked quantity instead of a date.
                    TextView tvName = (TextView) holder.getView(R.id.item_route_order_name);
                    tvName.setMaxLines(2);
                    holder.getView(R.id.tv_detail_1).setVisibility(View.GONE);
                    holder.setText(R.id.tv_detail_2, "预订数量： " + orderEntity.getQuantity());
                } else if (orderEntity.getCategory().equals(SPECIALTY_TYPE)) {
                    TextView tvName = (TextView) holder.getView(R.id.item_route_order_name);
                    tvName.setMaxLines(2);
                    holder.getView(R.id.tv_detail_1).setVisibility(View.GONE);
                    holder.setText(R.id.tv_detail_2, orderEntity.getCreateDate());
                }
                //根据状态设置按钮显示
                if ("待付款".equals(orderEntity.getOrderStatus())) {//取消订单  立即购买
                    // Each status branch sets all seven buttons, so exactly one set shows per
                    // status: 待付款 cancel and buy now, 待使用 refund, 待评论 contact merchant, 已退款, 已取消
                    // and 已支付 buy again, 退款中 refund detail, and any other status none.
                    holder.setVisible(R.id.item_review_now, false);
                    holder.setVisible(R.id.item_route_order_rebuy, false);
                    holder.setVisible(R.id.item_cancel_order, true);
                    holder.setVisible(R.id.item_buy_immediately, true);
                    holder.setVisible(R.id.item_route_order_back, false);
                    holder.setVisible(R.id.item_contact_merchant, false);
                    holder.setVisible(R.id.item_refund_detail, false);
                } else if ("待使用".equals(orderEntity.getOrderStatus())) {//订单退款
                    holder.setVisible(R.id.item_review_now, false);
                    holder.setVisible(R.id.item_route_order_rebuy, false);
                    holder.setVisible(R.id.item_cancel_order, false);
                    holder.setVisible(R.id.item_buy_immediately, false);
                    holder.setVisible(R.id.item_route_order_back, true);
                    holder.setVisible(R.id.item_contact_merchant, false);
                    holder.setVisible(R.id.item_refund_detail, false);
                } else if ("待评论".equals(orderEntity.getOrderStatus())) {//联系商家
                    holder.setVisible(R.id.item_review_now, false);
                    holder.setVisible(R.id.item_route_order_rebuy, false);
                    holder.setVisible(R.id.item_cancel_order, false);
                    holder.setVisible(R.id.item_buy_immediately, false);
                    holder.setVisible(R.id.item_route_order_back, false);
                    holder.setVisible(R.id.item_contact_merchant, true);
                    holder.setVisible(R.id.item_refund_detail, false);
                } else if ("已退款".equals(orderEntity.getOrderStatus())) {//再次购买按钮
                    holder.setVisible(R.id.item_review_now, false);
                    holder.setVisible(R.id.item_route_order_rebuy, true);
                    holder.setVisible(R.id.item_cancel_order, false);
                    holder.setVisible(R.id.item_buy_immediately, false);
                    holder.setVisible(R.id.item_route_order_back, false);
                    holder.setVisible(R.id.item_contact_merchant, false);
                    holder.setVisible(R.id.item_refund_detail, false);
                } else if ("退款中".equals(orderEntity.getOrderStatus())) {//退款详情
                    holder.setVisible(R.id.item_review_now, false);
                    holder.setVisible(R.id.item_route_order_rebuy, false);
                    holder.setVisible(R.id.item_cancel_order, false);
                    holder.setVisible(R.id.item_buy_immediately, false);
                    holder.setVisible(R.id.item_route_order_back, false);
                    holder.setVisible(R.id.item_contact_merchant, false);
                    holder.setVisible(R.id.item_refund_detail, true);
                } else if ("已取消".equals(orderEntity.getOrderStatus())) {//再次购买按钮
                    holder.setVisible(R.id.item_review_now, false);
                    holder.setVisible(R.id.item_route_order_rebuy, true);
                    holder.setVisible(R.id.item_cancel_order, false);
                    holder.setVisible(R.id.item_buy_immediately, false);
                    holder.setVisible(R.id.item_route_order_back, false);
                    holder.setVisible(R.id.item_contact_merchant, false);
                    holder.setVisible(R.id.item_refund_detail, false);
                } else if ("已支付".equals(orderEntity.getOrderStatus())) {//再次购买按钮
                    holder.setVisible(R.id.item_review_now, false);
                    holder.setVisible(R.id.item_route_order_rebuy, true);
                    holder.setVisible(R.id.item_cancel_order, false);
                    holder.setVisible(R.id.item_buy_immediately, false);
                    holder.setVisible(R.id.item_route_order_back, false);
                    holder.setVisible(R.id.item_contact_merchant, false);
                    holder.setVisible(R.id.item_refund_detail, false);
                } else { //隐藏全部按钮
                    holder.setVisible(R.id.item_review_now, false);
                    holder.setVisible(R.id.item_route_order_rebuy, false);
                    holder.setVisible(R.id.item_cancel_order, false);
                    holder.setVisible(R.id.item_buy_immediately, false);
                    holder.setVisible(R.id.item_route_order_back, false);
                    holder.setVisible(R.id.item_contact_merchant, false);
                    holder.setVisible(R.id.item_refund_detail, false);
                }


                //立即评论
                holder.setOnClickListener(R.id.item_review_now, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Orders without a refund open the detail page by id alone; otherwise the
                        // refund status is appended, so id 42 becomes
                        // order-detail.html?id=42&type= followed by that status.
                        if ("noRefund".equals(orderEntity.getRefundStatus())) {
                            // url is the fragment field, written here just before it is passed on.
                            url = "order-detail.html?id=" + orderEntity.getId();
                        } else {
                            url = "order-detail.html?id=" + orderEntity.getId() + "&type=" + orderEntity.getRefundStatus();
                        }
                        RequestHtmlData.hrefHtmlPage(url);

                    }
                });
                //再次购买
                holder.setOnClickListener(R.id.item_route_order_rebuy, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        // Products off sale only get a toast. Others open the detail screen for
                        // their category, each with its own key: line gets "id" with the product
                        // id as text, room and ticket get "resourcecode", team and specialty get
                        // "pid" with the raw product id. Other categories do nothing.
                        if (!orderEntity.isIsMarketable()) {
                            ShowToast.showText("商品已下架！");
                        } else if (orderEntity.getCategory().equals(LINE_TYPE)) {
                            //跳转到路线详情
                            intent.setClass(getContext(), RouteDetailActivity.class);
                            intent.putExtra("id", String.valueOf(orderEntity.getProductId()));
                            startActivity(intent);
                        } else if (orderEntity.getCategory().equals(ROOM_TYPE)) {
                            //跳转到住房详情  resourcecode
                            intent.setClass(getContext(), HotelDetailActivity.class);
                            intent.putExtra("resourcecode", String.valueOf(orderEntity.getResourceCode()));
                            startActivity(intent);
                        } else if (orderEntity.getCategory().equals(TICKET_TYPE)) {
                            //跳转到景区详情
                            intent.setClass(getContext(), ScenicDetailActivity.class);
                            intent.putExtra("resourcecode", String.valueOf(orderEntity.getResourceCode()));
                            startActivity(intent);
                        } else if (orderEntity.getCategory().equals(TEAM_TYPE)) {
                            //跳转到农家乐详情
                            intent.setClass(getContext(), FoodOrderDetailActivity.class);
                            intent.putExtra("pid", orderEntity.getProductId());
                            startActivity(intent);

                        } else if (orderEntity.getCategory().equals(SPECIALTY_TYPE)) {
                            //跳转到商品详情
                            intent.setClass(getContext(), SpecialtyDetaiActivity.class);
                            intent.putExtra("pid", orderEntity.getProductId());
                            startActivity(intent);

                        }
                    }
                });
                //立即购买
                holder.setOnClickListener(R.id.item_buy_immediately, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends payType 0 and the order id as text to ScenicOrderChooseActivity
                        // with request code 2, the same code the refund screen is started with.
                        Bundle bundle = new Bundle();
                        bundle.putInt("payType", 0);
                        bundle.putString("orderId", orderEntity.getId() + "");
                        Utils.goToOtherClass(mContext, ScenicOrderChooseActivity.class, bundle, 2);
                    }
                });
                //取消订单
                holder.setOnClickListener(R.id.item_cancel_order, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ShowDialog.showDialog(IApplication.getInstance().mActivity, "温馨提示", "是否确定取消订单?", new CompleteFuncData() {
                            @Override
                            public void success(String s) {
                                // Only a confirmation result of "1" sends the cancel request,
                                // which is keyed by the order number (sn), not the id.
                                if ("1".equals(s)) {
                                    // The progress dialog opens before the request; the success,
                                    // onSuccess and error paths each close it.
                                    loading();
                                    //取消订单
                                    RequestData.cancelOrder(orderEntity.getSn(), new HttpCallBack() {
                                        @Override
                                        public void success(HttpResultBean httpResultBean) {
                                            ToastUtils.show(getContext(), "订单取消成功", Toast.LENGTH_SHORT);
                                            dismiss();
                                            // A cancelled order changes the list, so it reloads
                                            // from page 1 with the current filters instead of
                                            // keeping the pages already loaded.
                                            page = 1;
                                            getData(status, category);
                                        }

                                        @Override
                                        public boolean onCache(Object o) {
                                            return false;
                                        }

                                        @Override
                                        public void onSuccess(Object o) {
                                            ToastUtils.show(getContext(), "订单取消成功", Toast.LENGTH_SHORT);
                                            dismiss();
                                            // Same reload as in success, for callbacks delivered
                                            // through onSuccess.
                                            page = 1;
                                            getData(status, category);
                                        }

                                        @Override
                                        public void onError(Throwable throwable, boolean b) {
                                            ToastUtils.show(getContext(), "订单取消失败", Toast.LENGTH_SHORT);
                                            // On failure the list is left as it was.
                                            OrderFragment.this.dismiss();
                                        }
                                    });
                                }
                            }
                        });

                    }
                });
                //订单退款
                holder.setOnClickListener(R.id.item_route_order_back, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), OrderBackActivity.class);
                        // The refund screen receives the order id in its original type, not as
                        // text.
                        intent.putExtra("orderId", orderEntity.getId());
                        startActivityForResult(intent,2);
                    }
                });


                //退款详情：列表的订单没有退款id，取订单详情里的第一笔退款，同订单详情的退款详情
                holder.setOnClickListener(R.id.item_refund_detail, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the token saved under "token"; the returned detail must hold at
                        // least one refund for get(0) to return an entry.
                        RequestData.getOrderDetail(SpFile.getString("token"), orderEntity.getId() + "", new HttpCallBack<OrderDetailBean>(OrderDetailBean.class, getContext()) {
                            @Override
                            public void success(HttpResultBean<OrderDetailBean> bean) {
                                Intent intent = new Intent(getContext(), RefundDetailActivity.class);
                                intent.putExtra("id", bean.getData().getRefunds().get(0).getId());
                                startActivity(intent);
                            }
                        });
                    }
                });
                //联系商家按钮  去评论
                holder.setOnClickListener(R.id.item_contact_merchant, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only line, ticket and room orders open a page, each passing the full
                        // name twice, the thumbnail, the resource code and false; other categories
                        // do nothing.
                        if (orderEntity.getCategory().equals(LINE_TYPE)) {
                            RequestHtmlData.hrefHtmlPage(Constant.LINE, orderEntity.getId() + "", orderEntity.getFullName(), orderEntity.getFullName(), orderEntity.getThumbnail(),orderEntity.getResourceCode(), false);
                        } else if (orderEntity.getCategory().equals(TICKET_TYPE)) {
                            RequestHtmlData.hrefHtmlPage(Constant.SCENIC, orderEntity.getId() + "", orderEntity.getFullName(), orderEntity.getFullName(), orderEntity.getThumbnail(),orderEntity.getResourceCode(), false);
                        } else if (orderEntity.getCategory().equals(ROOM_TYPE)) {
                            RequestHtmlData.hrefHtmlPage(Constant.HOTEL, orderEntity.getId() + "", orderEntity.getFullName(), orderEntity.getFullName(), orderEntity.getThumbnail(),orderEntity.getResourceCode(), false);
                        }
                    }
                });
                //跳转到详情页
                holder.setOnClickListener(R.id.item_order, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The detail screen gets the list's current filters along with the order
                        // and product ids.
                        Intent intent = new Intent(getContext(), OrderDetailActivity.class);
                        intent.putExtra("status", status);
                        intent.putExtra("category", category);
                        intent.putExtra("orderId", orderEntity.getId());
                        intent.putExtra("productId", orderEntity.getProductId());
                        startActivity(intent);

                    }
                });

            }
        };
        listView.setAdapter(commonAdapter);
    }

    /**
     * Written by the review click handler just before use and shared by all rows.
     */
    String url = "";

    private void machUrl(String url, int productId, String date) {
        RequestHtmlData.hrefHtmlPage(url + "?id=" + productId + "&date=" + date);

    }


    int type = 0;


    private ListView listView;

    /**
     * Loads one page into the list. Changing either filter restarts at page 1, so switching status
     * while on page 3 requests page 1; unchanged filters keep the current page, which is how
     * onMore fetches the next one.
     */
    public void getData(String status1, String category1) {
        Log.d("OrderFragment", "status1: "+status1+"\n category1:"+category1);
        loading();
        if (!TextUtils.equals(status, status1) || !TextUtils.equals(category, category1)) {
            page = 1;
        }
        status = status1;
        category = category1;
        // The arguments after category are always sent as empty strings.
        RequestData.getOrderList(page + "", limitPage + "", status1, category1, "", "", "", "", new RequestService.HttpResponseListener() {
            @Override
            public void onResult(String message) {
                com.dravevel.android.common.Log.e(message);
                // A response can arrive after onDestroyView has nulled the bound views; in that
                // case nothing is updated.
                if (animatorEnshrine == null) {
                    return;
                }
                // Child 0 is shown first and replaced by child 1 below when there is nothing to
                // list.
                animatorEnshrine.setDisplayedChild(0);
                try {
                    // A first page replaces the list and ends the pull-down animation; later pages
                    // append and end the load-more state.
                    if (page == 1) {
                        orderEntityList.clear();
                        enshrineList.RefreshComplete();//结束加载动画
                    } else {
                        enshrineList.notifyDidMore();
                    }
                    JSONObject jsonObject = new JSONObject(message);
                    // A code other than 0, an empty datas array, or a JSON error each switch the
                    // animator to child 1; for page 1 the list has already been cleared at that
                    // point.
                    if (jsonObject.getInt("code") == 0){
                        if (jsonObject.getJSONArray("datas").length() > 0){
                            // totalPage is updated only when the page carries data.
                            totalPage = jsonObject.getJSONObject("page").getInt("totalPage");
                            JSONArray array = jsonObject.getJSONArray("datas");
                            for (int i = 0; i < array.length(); i++) {
                                Gson gson = new Gson();
                                orderEntityList.add(gson.fromJson(array.optString(i), OrderEntity.class));
                            }
                            // One notify after all rows are added, since the adapter reads
                            // orderEntityList directly.
                            commonAdapter.notifyDataSetChanged();

                            // The footer stays while more pages remain: with totalPage 3, pages 1
                            // and 2 show it and page 3 hides it.
                            if (totalPage > page) {
                                enshrineList.setShowFooter();
                            } else {
                                enshrineList.setHideFooter();
                            }
                        }else {
                            animatorEnshrine.setDisplayedChild(1);
                        }
                    }else {
                        animatorEnshrine.setDisplayedChild(1);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    animatorEnshrine.setDisplayedChild(1);
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                com.dravevel.android.common.Log.e(e.toString());
                // Undoes onMore's increment so the next attempt asks for the same page: a failed
                // page 3 sets page back to 2. A failed first page keeps page 1.
                if (page > 1) {
                    page--;
                    if (enshrineList != null) {
                        enshrineList.notifyDidMore();
                    }
                }
                ShowToast.showText("数据加载失败");
            }

            @Override
            public void finish() {
                // Closes the progress dialog and ends any refresh animation after the result or
                // error has been handled.
                dismiss();
                if (enshrineList != null) {
                    enshrineList.RefreshComplete();//结束加载动画
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the bound view fields, which is why the request callbacks check them.
        if (Utils.isnotNull(unbinder)) {
            unbinder.unbind();
        }
    }

    /**
     * Created once by the first loading call and reused for every later request.
     */
    private AlertDialog alertDialog = null;

    public void loading() {
        if (alertDialog == null) {
            alertDialog = ShowDialog.getDialog("数据加载中~").create();
        }
        alertDialog.show();
    }

    public void dismiss() {
        // Assumes loading has already run, so alertDialog is set.
        alertDialog.dismiss();

    }

    @Override
    public void onRefresh() {
        // Pull-down always starts over at page 1 with the current filters.
        page = 1;
        getData(status, category);
    }

    @Override
    public void onMore() {
        // The page is raised before the request; onError lowers it again if the load fails.
        page++;
        getData(status, category);
    }
}
