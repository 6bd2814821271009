/*
 * Shows a shopping cart parsed from a JSON string passed in the launching intent, and lets the
 * user tick items, change quantities, delete items or go on to checkout. initData parses the
 * "carjson" extra into the shared groups list and children map, which is keyed by each group's id,
 * and setAdapter binds both to the expandable list with this activity as the check and count
 * callback. Each check or count change updates the choosed flags or counts in that shared data,
 * refreshes the adapter and calls calculate, which sends the chosen items to the server and shows
 * the returned amount. The isEdit flag decides whether the bottom button deletes items or opens
 * checkout.
 */
package com.dravevel.android.ui.product.shopcar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravevel.android.base.ToolbarsBaseActivity;
import com.dravevel.android.common.ShowDialog;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.common.Utils;
import com.dravevel.android.helps_gdmap.CompleteFuncData;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.ProductRequestData;
import com.dravevel.android.ui.mine.LoginActivity;
import com.dravevel.android.ui.product.shopcar.adapter.ShopcartExpandableListViewAdapter;
import com.dravevel.android.ui.product.shopcar.entity.DeletedCar;
import com.dravevel.android.ui.product.shopcar.entity.GroupInfo;
import com.dravevel.android.ui.product.shopcar.entity.ProductInfo;
import com.dravevel.android.ui.product.shopcar.entity.ShopCarCount;
import com.dravevel.android.utils.LogUtils;
import com.dravevel.common.wlmq.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 购物车界面
 */

public class ShopCarActivity extends ToolbarsBaseActivity implements ShopcartExpandableListViewAdapter.CheckInterface, ShopcartExpandableListViewAdapter.ModifyCountInterface {

    @BindView(R.id.exListView)
    SuperExpandableListView exListView;
    @BindView(R.id.all_chekbox)
    CheckBox cb_check_all;
    @BindView(R.id.tv_total_price)
    TextView tv_total_price;
    @BindView(R.id.img_tag)
    ImageView mImgTag;
    @BindView(R.id.tv_all)
    TextView mTvAll;
    @BindView(R.id.tv_delete)
    TextView tv_delete;
    @BindView(R.id.tv_tag)
    TextView mTvTag;
    private List<GroupInfo> groups = new ArrayList<>();// 组元素数据列表
    /**
     * Keyed by the GroupInfo id, which getListData sets to the group's index as a string, so the
     * first group's products sit under "0".
     */
    private Map<String, List<ProductInfo>> children = new HashMap<>();// 子元素数据列表
    /**
     * totalCount and totalPrice are reset and refilled on each calculate, but the price label
     * shows the amount returned by the server.
     */
    private int totalCount = 0;// 购买的商品数量
    private double totalPrice = 0.00;// 购买的金额
    private int page = 1;
    private ShopcartExpandableListViewAdapter mExpandAdapter;
    /**
     * When true, tv_delete deletes the chosen items; when false, it opens checkout.
     */
    private boolean isEdit = false;//是否是删除编辑模式
    /**
     * Raw JSON read from the intent extra "carjson" in initData and parsed only by getListData.
     */
    private String carjson = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_car;
    }

    @Override
    protected   void initView() {
    }

    @Override
    protected void initData() {
        carjson = getIntent().getStringExtra("carjson");
        getListData();
    }

    /*
    解析json
     */
    private void getListData() {

        // Any exception while parsing is caught and shown as a toast; groups added before the
        // failure stay in the lists, but no adapter is set because setAdapter runs only after the
        // loop.
        try {
            JSONObject object = JSONObject.parseObject(carjson);
            if (object.getIntValue("code") == 0) {
                JSONArray datasArray = object.getJSONArray("datas");
                // Each element of "datas" becomes one group holding exactly one product, and both
                // get the index as their id, so the third element gets "2". getItemIdAll and
                // upCarCount read only the first child of each group and rely on this layout.
                for (int i = 0; i < datasArray.size(); i++) {
                    JSONObject obj = datasArray.getJSONObject(i);
                    groups.add(new GroupInfo(i + "", obj.getString("pName")));
                    List<ProductInfo> products = new ArrayList<>();
                    products.add(new ProductInfo(i + "", obj.getString("pName"), obj.getString("image"), obj.getString("title"),
                            obj.getDoubleValue("price"), obj.getIntValue("quantity"), obj.getIntValue("itemId") + "", obj.getString("specification"),
                            obj.getString("pid"), obj.getIntValue("minBuyNum"), obj.getIntValue("maxBuyNum")));
                    // groups starts empty here, so groups.get(i) is the group added in this same
                    // pass.
                    children.put(groups.get(i).getId(), products);
                }
                setAdapter();
            } else {
                ShowToast.showText("暂无信息!");
            }
        } catch (Exception e) {
            ShowToast.showText("解析数据出错");
            e.printStackTrace();
        }
    }

    private void setAdapter() {
        // The adapter receives groups and children; the callbacks below change these entries and
        // then call notifyDataSetChanged so the rows redraw.
        mExpandAdapter = new ShopcartExpandableListViewAdapter(groups, children, ShopCarActivity.this);
        mExpandAdapter.setCheckInterface(ShopCarActivity.this);// 设置复选框接口
        mExpandAdapter.setModifyCountInterface(ShopCarActivity.this);// 设置数量增减接口
        exListView.setAdapter(mExpandAdapter);

        // Every group is expanded so each product row is visible without tapping its group.
        for (int i = 0; i < mExpandAdapter.getGroupCount(); i++) {
            exListView.expandGroup(i);// 将ExpandableListView以展开的方式显示
        }
    }

    @Override
    protected String getSubTitle() {
        return "购物车";
    }

    /**
     * 组元素选中反选
     *
     * @param groupPosition 组元素位置
     * @param isChecked     组元素选中与否
     */
    @Override
    public void checkGroup(int groupPosition, boolean isChecked) {
        // Applies the group's new state to every product in it, then sets the check-all box from
        // the group flags and recalculates the total.
        GroupInfo group = groups.get(groupPosition);
        List<ProductInfo> childs = children.get(group.getId());
        for (int i = 0; i < childs.size(); i++) {
            childs.get(i).setChoosed(isChecked);
        }
        // isAllCheck reads only the group flags, so the check-all box follows the groups, not the
        // products directly.
        if (isAllCheck())
            cb_check_all.setChecked(true);// 全选
        else
            cb_check_all.setChecked(false);// 反选
        mExpandAdapter.notifyDataSetChanged();
        calculate();
    }

    /**
     * 子元素选中反选
     *
     * @param groupPosition 组元素位置
     * @param childPosition 子元素位置
     * @param isChecked     子元素选中与否
     */
    @Override
    public void checkChild(int groupPosition, int childPosition, boolean isChecked) {
        // If every product in the group matches isChecked, the group takes that state; otherwise
        // the group is unchecked. With one product per group, the group mirrors its single
        // product.
        boolean allChildSameState = true;// 判断改组下面的所有子元素是否是同一种状态
        GroupInfo group = groups.get(groupPosition);
        List<ProductInfo> childs = children.get(group.getId());
        for (int i = 0; i < childs.size(); i++) {
            if (childs.get(i).isChoosed() != isChecked) {
                allChildSameState = false;
                break;
            }
        }
        if (allChildSameState) {
            group.setChoosed(isChecked);
        } else {
            group.setChoosed(false);
        }
        if (isAllCheck()) {
            cb_check_all.setChecked(true);// 全选
        } else {
            cb_check_all.setChecked(false);// 反选
        }
        mExpandAdapter.notifyDataSetChanged();
        calculate();
    }

    /**
     * 增加商品数量
     *
     * @param groupPosition      组元素位置
     * @param childPosition      子元素位置
     * @param showCountView      用于展示商品数量
     * @param isChecked          子元素选中与否
     */
    @Override
    public void doIncrease(int groupPosition, int childPosition, View showCountView, boolean isChecked) {

        // Raises the count by one only while it is below getMaxBuy. With count 4 and max 5 it
        // becomes 5, and the next press shows the toast.
        ProductInfo product = (ProductInfo) mExpandAdapter.getChild(groupPosition, childPosition);
        int currentCount = product.getCount();
        if (currentCount < product.getMaxBuy()) {
            currentCount++;
            product.setCount(currentCount);
            ((TextView) showCountView).setText(currentCount + "");
            mExpandAdapter.notifyDataSetChanged();
            LogUtils.e("当前数量--->" + currentCount);
            // calculate sends the chosen items again, so the total priced by the server follows
            // the new count.
            calculate();
        } else {
            ShowToast.showText("已达最大购买数量");
        }

    }

    /**
     * 减少商品数量
     *
     * @param groupPosition      组元素位置
     * @param childPosition      子元素位置
     * @param showCountView      用于展示商品数量
     * @param isChecked          子元素选中与否
     */
    @Override
    public void doDecrease(int groupPosition, int childPosition, View showCountView, boolean isChecked) {
        ProductInfo product = (ProductInfo) mExpandAdapter.getChild(groupPosition, childPosition);
        int currentCount = product.getCount();
        // Only an exact match with getMinBuy stops the decrease. With count 2 and min 1 it becomes
        // 1, and the next press shows the toast.
        if (currentCount == product.getMinBuy()) {
            ShowToast.showText("已达最小购买数量");
            return;
        }

        currentCount--;
        product.setCount(currentCount);
        ((TextView) showCountView).setText(currentCount + "");
        mExpandAdapter.notifyDataSetChanged();
        calculate();
        LogUtils.e("当前数量--->" + currentCount);
    }

    /**
     * 全选和反选
     */
    private void doCheckAll() {
        // Copies the state of the check-all box, which the click has already toggled, to every
        // group and product.
        for (int i = 0; i < groups.size(); i++) {
            groups.get(i).setChoosed(cb_check_all.isChecked());
            GroupInfo group = groups.get(i);
            List<ProductInfo> childs = children.get(group.getId());
            for (int j = 0; j < childs.size(); j++) {
                childs.get(j).setChoosed(cb_check_all.isChecked());
            }
        }
        mExpandAdapter.notifyDataSetChanged();
        calculate();
    }

    /**
     * 统计操作
     * 1.先清空全局计数器<br>
     * 2.遍历所有子元素，只要是被选中状态的，就进行相關的计算操作
     * 3.给底部的textView进行数据填充
     */
    private void calculate() {
        // The counters are cleared first so that repeated calls do not add up.
        totalCount = 0;
        totalPrice = 0.00;
        List<DeletedCar> mTotalCar = new ArrayList<>();
        for (int i = 0; i < groups.size(); i++) {
            GroupInfo group = groups.get(i);
            List<ProductInfo> childs = children.get(group.getId());
            for (int j = 0; j < childs.size(); j++) {
                ProductInfo product = childs.get(j);
                // Each chosen product adds its price times its count, so 12.5 × 2 adds 25.0. It
                // also adds one DeletedCar entry with the pid, the quantity as a string and the
                // specification.
                if (product.isChoosed()) {
                    totalCount++;
                    totalPrice += product.getPrice() * product.getCount();
                    DeletedCar bean = new DeletedCar();
                    bean.setId(product.getPid());
                    bean.setQuantity(product.getCount() + "");
                    bean.setSpecification(product.getSpecification());
                    mTotalCar.add(bean);
                }
            }
        }
        LogUtils.e(Utils.toJsonString(mTotalCar));
        // The chosen entries are sent as a JSON array with the saved token, and an empty array is
        // still sent when nothing is chosen. The label is set only from the response: to
        // data.amount when code is 0, and to ￥0.00 for any other code or a parse error.
        ProductRequestData.cartCount(Utils.toJsonString(mTotalCar), SpFile.getString("token"), new HttpCallBack(this) {
            @Override
            public void success(HttpResultBean bean) {

            }

            @Override
            public boolean onCache(Object result) {
                return false;
            }

            @Override
            public void onSuccess(Object result) {
                LogUtils.e(result.toString());
                try {
                    JSONObject object = JSONObject.parseObject(result.toString());
                    if (object.getIntValue("code") == 0) {
                        JSONObject data = object.getJSONObject("data");
                        tv_total_price.setText("￥" + data.getString("amount"));
                    } else {
                        tv_total_price.setText("￥0.00");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    tv_total_price.setText("￥0.00");
                }
            }
        });
    }

    /**
     * 判断购物车商品是否全选
     */
    private boolean isAllCheck() {
        // Returns true for an empty cart, since no group fails the check.
        for (GroupInfo group : groups) {
            if (!group.isChoosed())
                return false;
        }
        return true;
    }

    @OnClick({R.id.tv_delete, R.id.ll_bianji, R.id.all_chekbox})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Outside edit mode this button goes to checkout. It needs at least one chosen item
            // id, then passes the comma-joined ids and the per-item counts to
            // ShopCarDetailActivity.
            case R.id.tv_delete:
                if (isEdit) {
                    // 删除产品
                    deleProduct();
                } else {
                    if (Utils.isnotNull(getItemIdAll())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("Shopcarids", getItemIdAll());
                        bundle.putSerializable("counbean", upCarCount());
                        Intent intent = new Intent(this, ShopCarDetailActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        ShowToast.showText("请选择商品");
                    }
                }

                break;
            case R.id.ll_bianji:
                if (!isEdit) {
                    // Edit mode hides the totals and relabels the buttons; leaving it restores
                    // them. The colours come from the com.dravevel.guide resources.
                    isEdit = true;
                    tv_total_price.setVisibility(View.GONE);
                    mTvAll.setVisibility(View.GONE);
                    tv_delete.setText("删除");
                    mTvTag.setText("完成");
                    mTvTag.setTextColor(getResources().getColor(com.dravevel.guide.R.color.main));
                    mImgTag.setImageResource(R.mipmap.travel_specialty_cart_done);
                } else {
                    isEdit = false;
                    tv_total_price.setVisibility(View.VISIBLE);
                    mTvAll.setVisibility(View.VISIBLE);
                    tv_delete.setText("去支付");
                    mImgTag.setImageResource(R.mipmap.usercenter_icon_message_normal);
                    mTvTag.setText("编辑");
                    mTvTag.setTextColor(getResources().getColor(com.dravevel.guide.R.color.text_black));
                }
                break;
            case R.id.all_chekbox:
                doCheckAll();
                break;
            default:
                break;
        }
    }

    /*
    删除产品
    删除购物车数据
     */
    private void deleProduct() {


        // Both Utils.haveToken and a non-empty id list must pass; otherwise only a toast is shown
        // and no dialog opens.
        if (Utils.haveToken() && Utils.isnotNull(getItemIdAll())) {
            ShowDialog.showDialog(this, "删除产品", "删除后数据将无法恢复", new CompleteFuncData() {
                @Override
                public void success(String result) {
                    // The request starts only after the confirm dialog reports "1" (确定), and the
                    // ids are gathered again at that moment.
                    if (!"1".equals(result)) return;
                    ProductRequestData.deletProduct(getItemIdAll(), SpFile.getString("token"), new HttpCallBack(ShopCarActivity.this) {
                        @Override
                        public void success(HttpResultBean bean) {

                        }

                        @Override
                        public boolean onCache(Object result) {
                            return false;
                        }

                        @Override
                        public void onSuccess(Object result) {
                            try {
                                JSONObject object = JSONObject.parseObject(result.toString());
                                // On code 0 the chosen entries are taken out of the lists, then
                                // the view and the total are refreshed. Code 2 shows a toast and
                                // opens LoginActivity; any other code or a parse error shows 删除失败.
                                if (object.getIntValue("code") == 0) {


                                    for (int i = 0; i < groups.size(); i++) {
                                        GroupInfo group = groups.get(i);
                                        List<ProductInfo> childs = children.get(group.getId());
                                        for (int j = 0; j < childs.size(); j++) {
                                            ProductInfo product = childs.get(j);
                                            if (product.isChoosed()) {
                                                groups.remove(i);
                                                LogUtils.e("我删除了");
                                                childs.remove(j);
                                                i--;
                                            }
                                        }
                                    }
                                    // 删除成功 重新刷新数据
                                    mExpandAdapter.notifyDataSetChanged();
                                    calculate();
                                } else if (object.getIntValue("code") == 2) {
                                    ShowToast.showText("token已失效请重新登录!");
                                    startActivity(new Intent(ShopCarActivity.this, LoginActivity.class));
                                } else {
                                    ShowToast.showText("删除失败!");
                                }
                            } catch (Exception e) {
                                ShowToast.showText("删除失败!");
                                e.printStackTrace();
                            }
                        }
                    });

                }
            });

            // This log runs as soon as the dialog is shown, before the user answers.
            LogUtils.e("你选中的商品Id-->" + getItemIdAll());
        } else {
            ShowToast.showText("请选择需要购买的商品");
        }
    }


    /**
     * Joins the item ids of chosen products with commas and no trailing comma. If groups 0 and 2
     * are chosen with item ids 11 and 35, the result is "11,35"; if none is chosen, the result is
     * "". Only the first product of each group is read.
     */
    private String getItemIdAll() {
        StringBuffer ids = new StringBuffer("");
        for (int i = 0; i < groups.size(); i++) {
            GroupInfo group = groups.get(i);
            ProductInfo product = children.get(group.getId()).get(0);
            // The length check decides whether a separator is needed, so the first chosen id gets
            // none even when earlier groups were skipped.
            if (ids.length() == 0) {
                if (product.isChoosed()) {
                    ids.append(product.getItemId());
                }
            } else {
                if (product.isChoosed()) {
                    ids.append(",");
                    ids.append(product.getItemId());
                }
            }
        }
        return ids.toString();
    }

    /*
    修改呈传购物车数据
     */
    private ShopCarCount upCarCount() {
        // Builds one Count per chosen group, with the id set to the pid followed directly by the
        // specification and with the product's count. It reaches checkout as a Serializable extra.
        ShopCarCount carCount = new ShopCarCount();
        List<ShopCarCount.Count> mList = new ArrayList<>();
        mList.clear();
        for (int i = 0; i < groups.size(); i++) {
            ShopCarCount.Count count = new ShopCarCount.Count();
            GroupInfo group = groups.get(i);
            ProductInfo product = children.get(group.getId()).get(0);
            if (product.isChoosed()) {
                count.setId(product.getPid() + product.getSpecification());
                count.setCont(product.getCount());
                mList.add(count);
            }
        }
        carCount.setMlist(mList);
        return carCount;
    }
}
