/*
 * Shows the user's refund records as a paged, pull-to-refresh list. onCreate binds the views, and
 * initView builds the adapter over refundList before firing the first request. getData asks
 * RequestData for the current page; its callback clears the list on page 1 or appends on later
 * pages, and switches animatorRefund to child 0 once rows arrive. onRefresh and onMore only move
 * the page counter and call getData, and one loading dialog is shown per request and closed in the
 * callback's finish().
 */
package com.dravevel.android.ui.mine;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravevel.android.adapter.CommonAdapter.CommonAdapter;
import com.dravevel.android.adapter.CommonAdapter.ViewHolder;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.Log;
import com.dravevel.android.common.ShowDialog;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.RefundEntity;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.http.RequestService;
import com.dravevel.android.view.AlwaysMarqueeTextView;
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
 * 我的 退款
 */
public class RefundManagerActivity extends BaseActivity implements PullDownView.OnPullDownListener {

    @BindView(R.id.include_title_ib_left)
    ImageView includeTitleIbLeft;
    @BindView(R.id.include_title_tv)
    AlwaysMarqueeTextView includeTitleTv;
    @BindView(R.id.pull_refund_list)
    PullDownView pullRefundList;
    @BindView(R.id.include_no_data_name)
    TextView includeNoDataName;
    @BindView(R.id.framelayout_tabindex)
    FrameLayout framelayoutTabindex;
    @BindView(R.id.animator_refund)
    ViewAnimator animatorRefund;


    private ListView listView;
    private CommonAdapter<RefundEntity> commonAdapter = null;
    /**
     * The 1-based page to request: onRefresh resets it, onMore increments it before the request,
     * and onError undoes that increment.
     */
    private int page = 1;
    private int limitPage = 10;
    private List<RefundEntity> refundList = new ArrayList<>();
    /**
     * Last page count reported by the server, compared with page to decide whether the load-more
     * footer is shown.
     */
    private int totalPage = 0;
    private AlertDialog alertDialog = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_manager);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        includeTitleTv.setText("退款管理");
        listView = pullRefundList.getListView();
        pullRefundList.setHideFooter();
        pullRefundList.setOnPullDownListener(this);
        // Stays on child 1 until a reply with code 0 and a non-empty datas array switches to child
        // 0.
        animatorRefund.setDisplayedChild(1);
        // The adapter must exist before getData(), because the response callback calls
        // commonAdapter.notifyDataSetChanged().
        getDataAdapter();
        getData();

    }

    public void getDataAdapter() {
        commonAdapter = new CommonAdapter<RefundEntity>(this, refundList, R.layout.item_refund) {
            @Override
            public void convert(ViewHolder holder, RefundEntity refundEntity) {
                holder.setText(R.id.refund_code, "退款编号：" + refundEntity.getSn());
                holder.setText(R.id.refund_agree, refundEntity.getState());
                holder.setText(R.id.refund_money, "￥" + Utils.getDouble(refundEntity.getRefundsAmount()));
                holder.setText(R.id.refund_pay_money, "￥" + Utils.getDouble(refundEntity.getFee()));
                holder.setText(R.id.refund_pay_num, refundEntity.getQuantity() + "");
                // Maps the method code to a fixed label for deposit, wallet, offline and collect.
                // Any other value, null included, shows an empty string, and because equals is
                // called on the constant, a null method does not throw.
                holder.setText(R.id.refund_pay_mode, "deposit".equals(refundEntity.getMethod()) ? "原路返回预存款"
                        : "wallet".equals(refundEntity.getMethod()) ? "原路返回钱包" : "offline".equals(refundEntity.getMethod())
                        ? "原路返回到挂账" : "collect".equals(refundEntity.getMethod()) ? "退现" : "");
                holder.setText(R.id.refund_time, "退款时间：" + refundEntity.getModifyDate());
                holder.setOnClickListener(R.id.item_refund_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
            }
        };
        listView.setAdapter(commonAdapter);
    }

    public void getData() {
        loading("");
        RequestData.getRefundList("" + page, "" + limitPage, new RequestService.HttpResponseListener() {
            @Override
            public void onResult(String s) {
                Log.e(s);
                try {
                    // On page 1 the old rows are dropped and child 1 is shown before parsing, so a
                    // non-zero code, an empty array or bad JSON leaves an empty list rather than
                    // stale rows.
                    if (page == 1) {
                        refundList.clear();
                        commonAdapter.notifyDataSetChanged();
                        animatorRefund.setDisplayedChild(1);
                        pullRefundList.RefreshComplete();
                    } else {
                        pullRefundList.notifyDidMore();
                    }
                    JSONObject jsonObject = new JSONObject(s);
                    // Rows are appended only when code is 0 and datas is non-empty; otherwise
                    // footer state and totalPage stay as they were.
                    if (jsonObject.getInt("code") == 0 && jsonObject.getJSONArray("datas").length() > 0) {
                        animatorRefund.setDisplayedChild(0);
                        JSONArray jsonArray = jsonObject.getJSONArray("datas");
                        for (int i=0;i<jsonArray.length();i++){
                            Gson gson=new Gson();
                            refundList.add(gson.fromJson(jsonArray.getString(i),RefundEntity.class));
                        }
                        commonAdapter.notifyDataSetChanged();
                        JSONObject jsonObj = jsonObject.getJSONObject("page");
                        totalPage = jsonObj.getInt("totalPage");
                        // Example: with totalPage 3, pages 1 and 2 keep the footer for another
                        // pull, and page 3 hides it.
                        if (page < totalPage) {
                            pullRefundList.setShowFooter();
                        } else {
                            pullRefundList.setHideFooter();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                if (page == 1) {
                    pullRefundList.RefreshComplete();
                } else {
                    pullRefundList.notifyDidMore();
                    // Rolls back onMore's increment: if page reached 3 and the load fails, it
                    // returns to 2, so the next pull asks for 3 again.
                    page--;
                }
                ShowToast.showText("数据加载失败");
            }

            @Override
            public void finish() {
                // This is the callback's finish(), not Activity.finish(); it closes the loading
                // dialog.
                dismiss();
            }
        });
    }


    @OnClick(R.id.include_title_ib_left)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onRefresh() {
        page = 1;
        getData();
    }

    @Override
    public void onMore() {
        page++;
        getData();
    }

    /**
     * The dialog is built once, so only the first call's msg counts; when Utils.isnotNull rejects
     * msg, the default loading text is used.
     */
    public void loading(String msg) {
        if (alertDialog == null) {
            alertDialog = ShowDialog.getDialog(Utils.isnotNull(msg) ? msg : "数据加载中").create();
        }
        alertDialog.show();
    }

    @Override
    public void dismiss() {
        // Requires loading() to have run first, since alertDialog is null until then.
        alertDialog.dismiss();
    }

}
