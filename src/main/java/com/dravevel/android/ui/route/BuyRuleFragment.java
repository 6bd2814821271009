/*
 * Shows a product's purchase rules: a usage notice, refund text, and lists of what the fee
 * includes and excludes. newInstance stores the id in the arguments. onCreateView binds the views,
 * builds both lists and their adapters, then requests the detail extension for that id. The
 * request callback fills the text views, appends non-empty entries to the two lists the adapters
 * wrap, and refreshes them. onDestroyView unbinds, which nulls the view fields the callback
 * checks.
 */
package com.dravevel.android.ui.route;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.android.common.Log;
import com.dravevel.android.entity.DetailExtendBean;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.common.wlmq.R;

import java.util.ArrayList;

public class BuyRuleFragment extends Fragment {
    /**
     * Static, so every instance shares it; it is reset to the class's simple name on each
     * onCreateView.
     */
    private static String TAG;
    private View inflate;
    private String id;
    private BaseQuickAdapter<DetailExtendBean.FeeIncludeBean, BaseViewHolder> tagAdapter;
    @BindView(R.id.tv_use_rule)
    TextView tvUseRule;
    @BindView(R.id.rv_fee_include)
    RecyclerView rvFeeInclude;
    @BindView(R.id.tv_refund_info)
    TextView tvRefundInfo;
    @BindView(R.id.rv_fee_exclude)
    RecyclerView rvFeeExclude;
    /**
     * Created in the setRv methods and handed to the adapters by reference; the request callback
     * appends to these same lists.
     */
    private ArrayList<DetailExtendBean.FeeIncludeBean> feeIncludeBeans;
    private ArrayList<DetailExtendBean.FeeExcludeBean> feeExcludeBeans;
    private BaseQuickAdapter<DetailExtendBean.FeeExcludeBean, BaseViewHolder> feeExcludeAdapter;
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TAG = this.getClass().getSimpleName();
        inflate = inflater.inflate(R.layout.fragment_buy_rule, container, false);
        unbinder = ButterKnife.bind(this, inflate);
        // If the fragment was created without arguments, getArguments() returns null and the
        // exception is swallowed, leaving id null for the request.
        try {
            id = getArguments().getString("id");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Adapters and lists must exist before initData, because the callback appends to them and
        // calls notifyDataSetChanged.
        initView();
        initData();

        return inflate;

    }


    /**
     * Passing the id through arguments lets it survive the fragment being recreated by the system.
     */
    public static BuyRuleFragment newInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        BuyRuleFragment buyRuleFragment = new BuyRuleFragment();
        buyRuleFragment.setArguments(bundle);
        return buyRuleFragment;
    }

    private void initView() {
        setRvIncludeAdapter();
        setRvExcludeAdatper();
    }

    private void initData() {

        RequestData.getDetailExtend(id, new HttpCallBack<DetailExtendBean>(DetailExtendBean.class, getContext()) {
            @Override
            public void success(HttpResultBean<DetailExtendBean> bean) {

                // Once onDestroyView has unbound, the view fields are null; a late response is
                // dropped here instead of touching a destroyed view.
                if (tvUseRule == null) {
                    return;
                }
                //设置使用需知
                tvUseRule.setText(bean.getData().getRemind());
                //设置退款信息
                tvRefundInfo.setText(Html.fromHtml(bean.getData().getRefundInfo()));
                //设置费用包括
                for (int i = 0; i < bean.getData().getFeeInclude().size(); i++) {
                    // Entries whose content is an empty string are skipped; for example, three
                    // included items with one blank content show two rows.
                    if (!bean.getData().getFeeInclude().get(i).getContent().equals("")) {
                        feeIncludeBeans.add(bean.getData().getFeeInclude().get(i));
                    }
                }
                // The adapter wraps feeIncludeBeans directly, so it only needs a refresh after the
                // list grows.
                tagAdapter.notifyDataSetChanged();

                //设置费用不包括
                for (int i = 0; i < bean.getData().getFeeExclude().size(); i++) {
                    if (!bean.getData().getFeeExclude().get(i).getContent().equals("")) {
                        feeExcludeBeans.add(bean.getData().getFeeExclude().get(i));
                    }
                }
                feeExcludeAdapter.notifyDataSetChanged();

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e(TAG, ex);
            }

        });

    }

    private void setRvIncludeAdapter() {
        feeIncludeBeans = new ArrayList<>();
        rvFeeInclude.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        tagAdapter = new BaseQuickAdapter<DetailExtendBean.FeeIncludeBean, BaseViewHolder>(R.layout.item_fee_include, feeIncludeBeans) {
            @Override
            protected void convert(BaseViewHolder helper, DetailExtendBean.FeeIncludeBean item) {
                helper.setText(R.id.tv_tag_name, item.getName());
                helper.setText(R.id.tv_tag_content, item.getContent());
            }
        };
        // Nested scrolling is off so the list scrolls with its enclosing container instead of on
        // its own.
        rvFeeInclude.setNestedScrollingEnabled(false);
        rvFeeInclude.setAdapter(tagAdapter);
    }

    private void setRvExcludeAdatper() {
        feeExcludeBeans = new ArrayList<>();
        rvFeeExclude.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        feeExcludeAdapter = new BaseQuickAdapter<DetailExtendBean.FeeExcludeBean, BaseViewHolder>(R.layout.item_fee_exclude, feeExcludeBeans) {
            @Override
            protected void convert(BaseViewHolder helper, DetailExtendBean.FeeExcludeBean item) {
                // Excluded-fee content is rendered as HTML, unlike included-fee content, which is
                // shown as plain text.
                helper.setText(R.id.tv_tag_content, Html.fromHtml(item.getContent()));
            }
        };
        rvFeeExclude.setNestedScrollingEnabled(false);
        rvFeeExclude.setAdapter(feeExcludeAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; any request still pending then hits the null check in
        // success.
        unbinder.unbind();
    }
}
