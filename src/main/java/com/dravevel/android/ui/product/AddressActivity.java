/*
 * Lists the user's delivery addresses from the server, lets one be marked as default, opens
 * AddAddressActivity to add or edit an address, and closes with result 11 when some row is marked.
 * mDatas is the list shared by the adapter, the loader, the default toggle and the confirm button;
 * getData clears and refills it. The ViewAnimator shows child 0 for a filled list and child 1 when
 * the reply is empty or cannot be read. Add and edit launches use request code 10, and a returned
 * result code of 10 triggers a reload.
 */
package com.dravevel.android.ui.product;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.android.base.ToolbarsBaseActivity;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.common.Utils;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.ui.product.address.AddressEy;
import com.dravevel.android.utils.LogUtils;
import com.dravevel.common.wlmq.R;

import java.util.ArrayList;
import java.util.List;

public class AddressActivity extends ToolbarsBaseActivity {
    @BindView(R.id.rv_adress)
    RecyclerView mRv;
    /**
     * Stays 1 in this class, so getData always asks for the first page of 10 rows.
     */
    private int mPage = 1;
    @BindView(R.id.va)
    ViewAnimator mVa;
    /**
     * Created once in initView and changed in place so the adapter, which holds the same list,
     * sees each reload.
     */
    private List<AddressEy> mDatas;
    private BaseQuickAdapter<AddressEy, BaseViewHolder> mAdaper;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address;
    }

    @Override
    protected void initView() {
        mDatas = new ArrayList<>();
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mAdaper = new BaseQuickAdapter<AddressEy, BaseViewHolder>(R.layout.item_adress, mDatas) {
            @Override
            protected void convert(final BaseViewHolder helper, final AddressEy item) {
                helper.setText(R.id.tv_name, item.getConsignee());
                helper.setText(R.id.tv_phone, item.getPhone());

                if (item.isSeclted()) {
                    helper.setImageResource(R.id.img_more, R.mipmap.found_group_order_pick_selected);
                    helper.setText(R.id.tv_adressnoal, "默认地址");
                    helper.setTextColor(R.id.tv_adressnoal, mContext.getResources().getColor(com.dravevel.guide.R.color.main));
                    helper.setText(R.id.tv_adress, item.getAddress());
                    helper.setTextColor(R.id.tv_adress, mContext.getResources().getColor(com.dravevel.guide.R.color.main));
                } else {
                    helper.setImageResource(R.id.img_more, R.mipmap.found_group_order_pick_normal);
                    helper.setText(R.id.tv_adressnoal, "联系地址");
                    helper.setTextColor(R.id.tv_adressnoal, mContext.getResources().getColor(com.dravevel.guide.R.color.text_gray));
                    helper.setText(R.id.tv_adress, item.getAddress());
                    helper.setTextColor(R.id.tv_adress, mContext.getResources().getColor(com.dravevel.guide.R.color.text_gray));
                }

                // Listeners are set again on every bind, so each one captures the holder and item
                // now shown in that row.
                helper.setOnClickListener(R.id.img_more, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Marks only the tapped row, clears the rest, then tells the server this
                        // row is now default. The list is fetched again only if that request fails.
                        for (int i = 0; i < mDatas.size(); i++) {
                            // The holder's current position serves as the index into mDatas, so
                            // exactly one row ends up marked.
                            if (helper.getPosition() == i) {
                                mDatas.get(i).setSeclted(true);
                            } else {
                                mDatas.get(i).setSeclted(false);
                            }

                        }
                        mAdaper.notifyDataSetChanged();
                        // Numeric id and area id are sent as text.
                        upDataAdress(item.getId()+"",item.getAddress(),item.getConsignee(),item.getAreaId()+"",item.getPhone());
                    }
                });

                //编辑收获地址
                helper.setOnClickListener(R.id.img_bianji, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Each key here is one AddAddressActivity reads in edit mode; renaming one
                        // on either side loses that field.
                        Bundle mbundle=new Bundle();
                        mbundle.putBoolean("isAdd",false);
                        mbundle.putString("PersonId",item.getId()+"");
                        mbundle.putString("AddressName",item.getConsignee());
                        mbundle.putString("AddressPhone",item.getPhone());
                        mbundle.putString("address",item.getAddress());
                        mbundle.putString("areaId",item.getAreaId()+"");
                        mbundle.putString("areaName",item.getAreaName());
                        // Uses the server's isDefault value, not the local isSeclted mark.
                        mbundle.putBoolean("isDefault",item.isIsDefault());
                        Intent intent=new Intent(mContext,AddAddressActivity.class);
                        intent.putExtras(mbundle);
                        // Request code 10 pairs with the check in onActivityResult.
                        startActivityForResult(intent, 10);
                    }
                });

            }
        };
        mRv.setAdapter(mAdaper);
    }

    @Override
    protected void initData() {
        getData();

    }


    //数据
    private void getData() {
        // Without a token no request is made and the list stays as it was.
        if (Utils.haveToken()) {
            RequestData.getAdressList("10", mPage + "", SpFile.getString("token"), new HttpCallBack(this) {
                @Override
                public boolean onCache(Object result) {
                    return false;
                }

                @Override
                public void success(HttpResultBean bean) {

                }

                @Override
                public void onSuccess(Object result) {
                    try {
                        // Cleared before parsing so each reload replaces the rows rather than
                        // appending to them.
                        mDatas.clear();
                        JSONObject jsonObject = JSONObject.parseObject(result.toString());
                        // A missing "datas" key gives null here; the resulting exception is caught
                        // and shows the empty view.
                        JSONArray mJr = jsonObject.getJSONArray("datas");
                        if (mJr.size() > 0) {
                            for (int i = 0; i < mJr.size(); i++) {
                                JSONObject obj = mJr.getJSONObject(i);
                                AddressEy bean = new AddressEy();
                                bean.setAddress(obj.getString("address"));
                                bean.setConsignee(obj.getString("consignee"));
                                bean.setIsDefault(obj.getBooleanValue("isDefault"));
                                bean.setPhone(obj.getString("phone"));
                                bean.setId(obj.getIntValue("id"));
                                bean.setAreaId(obj.getIntValue("areaId"));
                                bean.setAreaName(obj.getString("areaName"));
                                // The local mark starts equal to the server's default flag, so the
                                // server's default row shows ticked after each load.
                                if (obj.getBooleanValue("isDefault")) {
                                    bean.setSeclted(true);
                                } else {
                                    bean.setSeclted(false);
                                }

                                mDatas.add(bean);
                            }
                            // Child 0 holds the list; child 1 is the empty view.
                            mVa.setDisplayedChild(0);
                            mAdaper.notifyDataSetChanged();
                        } else {
                            mVa.setDisplayedChild(1);
                        }
                    } catch (Exception e) {
                        mVa.setDisplayedChild(1);
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    protected String getSubTitle() {
        return "收货地址管理";
    }


    @Override
    protected void onResume() {
        // Adds nothing; after AddAddressActivity returns, the list is reloaded from
        // onActivityResult, not here.
        super.onResume();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // AddAddressActivity sets result 10 only after a successful save, so going back without
        // saving does not reload.
        if (requestCode == 10 && resultCode == 10) {
            //新增成功 刷新列表
            getData();
        }
    }


    @OnClick({R.id.tv_address_add, R.id.tv_query})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_address_add:
                //新增收货地址
                Bundle mbundle=new Bundle();
                mbundle.putBoolean("isAdd",true);
                Intent intent=new Intent(this,AddAddressActivity.class);
                intent.putExtras(mbundle);
                startActivityForResult(intent, 10);
                break;
            case R.id.tv_query:
                // Closes with result 11 once any row is marked; with no row marked the tap does
                // nothing.
                for (int i = 0; i < mDatas.size(); i++) {
                    if (mDatas.get(i).isSeclted()) {
                        setResult(11);
                        finish();
                    }
                }
                break;
        }
    }

    /**
     * 修改默认地址
     */
    private void upDataAdress(String persionId,String adress,String name,String arrId,String phone) {
        // Reuses the edit endpoint, resending all of the row's fields with the default flag
        // "true". A toast reports the outcome, and a failure reloads the list from the server.
        RequestData.saveAdress("/api/ds/qiandnApi/specialty/editReceiver", persionId, SpFile.getString("token"), adress, name, "true", arrId, phone, new HttpCallBack(this) {
            @Override
            public boolean onCache(Object result) {
                return false;
            }

            @Override
            public void success(HttpResultBean bean) {


            }

            @Override
            public void onSuccess(Object result) {
                LogUtils.e(result.toString());
                try {
                    JSONObject json = JSONObject.parseObject(result.toString());
                    int code = json.getIntValue("code");
                    // A response code of 0 keeps the local marks unchanged without any reload.
                    if (code == 0) {
                        //修改成功
                        ShowToast.showText("设置默认地址成功!");
                    } else {
                        ShowToast.showText("设置失败!");
                        getData();
                    }
                } catch (Exception e) {
                    ShowToast.showText("设置失败!");
                    e.printStackTrace();
                    getData();
                }
            }
        });
    }
}
