/*
 * Collects a consignee name, phone, street address, region and default flag, and sends them to one
 * of two server paths: the add path when the launching intent's "isAdd" extra is true, the edit
 * path otherwise, with the fields prefilled from extras. A region comes from a three-level picker
 * fed by lists held on IApplication. searchArea then looks up the chosen node's region, and its
 * response sets both mStrArrid and the label shown. Saving is checked twice: onViewClicked tests
 * the phone with Utils.isMobile, then saveData requires every value. A response code of 0 returns
 * result code 10 to the caller and closes the screen.
 */
package com.dravevel.android.ui.product;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.dravevel.android.base.IApplication;
import com.dravevel.android.base.ToolbarsBaseActivity;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.common.Utils;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.ProductRequestData;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.utils.LogUtils;
import com.dravevel.common.wlmq.R;

public class AddAddressActivity extends ToolbarsBaseActivity {
    @BindView(R.id.et_add_address_name)
    EditText etName;
    @BindView(R.id.et_add_address_phone)
    EditText etPhone;
    @BindView(R.id.et_add_address_address)
    EditText etaddress;
    @BindView(R.id.img_tag)
    ImageView imgTag;
    @BindView(R.id.ll_tag)
    LinearLayout mLLTag;
    @BindView(R.id.tv_add_address_region)
    TextView mineLocation;
    @BindView(R.id.tv_add_address)
    TextView tvAddAddress;
    @BindView(R.id.tv_add_address_default)
    TextView tvAddAddressDefault;
    @BindView(R.id.tv_add_address_save)
    TextView tvAddAddressSave;
    private String mStrName = "";
    private String mStrAdress = "";
    private String mStrPhone = "";
    /**
     * Region code sent with the save; saveData refuses to send while it fails Utils.isnotNull. It
     * is set from the "areaId" extra in edit mode or by searchArea's response, and cleared when
     * the picker's first entry is chosen or the lookup fails.
     */
    private String mStrArrid = "";
    /**
     * Stays empty when adding; in edit mode it carries the row id from the "PersonId" extra,
     * telling the edit path which address to change.
     */
    private String mPersonId = "";
    private String mUrl = "";
    /**
     * Default-address flag, shared by the prefill, the tag toggle and the save request, which
     * sends it as the text "true" or "false".
     */
    private boolean isSelected = false;
    private boolean isAdd = true;


    /**
     * Rebuilt on each region tap and kept in a field so the submit and cancel buttons in the
     * custom layout can reach the current picker.
     */
    private OptionsPickerView pvOptions;
    /**
     * Wheel positions of the last confirmed choice, fed to setSelectOptions so a reopened picker
     * starts there; the first open starts at index 1 on each level.
     */
    private int provPosition = 1;
    private int cityPosition = 1;
    private int distPosition = 1;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_address;
    }

    @Override
    protected void initView() {
        // A missing extra reads as false, so the screen opens in edit mode unless the caller
        // passes isAdd true.
        isAdd = getIntent().getBooleanExtra("isAdd", false);
        if (isAdd) {
            mUrl = "/api/ds/qiandnApi/specialty/addReceiver";
        } else {
            mUrl = "/api/ds/qiandnApi/specialty/editReceiver";
            // Keys here must match the ones AddressActivity puts in its edit bundle. Keeping
            // "areaId" as mStrArrid lets an edit be saved without reopening the picker.
            mPersonId = getIntent().getStringExtra("PersonId");
            etName.setText(getIntent().getStringExtra("AddressName"));
            etPhone.setText(getIntent().getStringExtra("AddressPhone"));
            etaddress.setText(getIntent().getStringExtra("address"));
            mStrArrid = getIntent().getStringExtra("areaId");
            mineLocation.setText(getIntent().getStringExtra("areaName"));
            if (getIntent().getBooleanExtra("isDefault", false)) {
                isSelected = true;
            } else {
                isSelected = false;
            }
        }
        // Runs in both modes so the tick icon matches isSelected from the start: unticked for a
        // new address, the passed flag for an edit.
        setImgTag();

    }

    @Override
    protected void initData() {

    }

    @Override
    protected String getSubTitle() {
        // Reads the extra again instead of using the isAdd field, so the title and the
        // tvAddAddress heading are right whichever of this and initView runs first.
        isAdd = getIntent().getBooleanExtra("isAdd", false);
        String title = "新增收货地址";
        if (isAdd) {
            title = "新增收货地址";
            tvAddAddress.setText("新增收货地址");
        } else {
            title = "编辑收货地址";
            tvAddAddress.setText("编辑收货地址");
        }
        return title;
    }


    private void saveData() {
        // Fields are read and trimmed only at save time, so edits made up to the tap are included.
        mStrAdress = etaddress.getText().toString().trim();
        mStrName = etName.getText().toString().trim();
        mStrPhone = etPhone.getText().toString().trim();
        // One generic toast covers all five checks: stored token, address, name, phone and region
        // code.
        if (Utils.isnotNull(SpFile.getString("token")) && Utils.isnotNull(mStrAdress) && Utils.isnotNull(mStrName) && Utils.isnotNull(mStrPhone) && Utils.isnotNull(mStrArrid)) {
            // isSelected + "" yields "true" or "false"; mPersonId is empty when adding.
            RequestData.saveAdress(mUrl, mPersonId, SpFile.getString("token"), mStrAdress, mStrName, isSelected + "", mStrArrid, mStrPhone, new HttpCallBack(this) {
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
                        // The reply must be JSON with an integer "code"; only 0 counts as success.
                        // Any other code, or a parse error, shows the same failure toast and keeps
                        // the screen open.
                        JSONObject json = JSONObject.parseObject(result.toString());
                        int code = json.getIntValue("code");
                        if (code == 0) {
                            //新增成功
                            Intent intent = getIntent();
                            // Result code 10 is what AddressActivity waits for; it reloads its
                            // list only when both request and result code are 10.
                            setResult(10, intent);
                            finish();
                        } else {
                            ShowToast.showText("添加失败!");
                        }
                    } catch (Exception e) {
                        ShowToast.showText("添加失败!");
                        e.printStackTrace();
                    }
                }
            });
        } else {
            ShowToast.showText("地址信息有误!");
        }
    }


    @OnClick({R.id.tv_add_address_region, R.id.tv_add_address_save, R.id.ll_tag})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_tag:
                // Flips the local flag and icon only; nothing reaches the server until save is
                // tapped.
                if (isSelected) {
                    isSelected = false;
                    imgTag.setImageResource(R.mipmap.found_group_order_pick_normal);

                } else {
                    isSelected = true;
                    imgTag.setImageResource(R.mipmap.found_group_order_pick_selected);
                }
                break;
            case R.id.tv_add_address_region:
                showAdressPop();
                break;
            case R.id.tv_add_address_save:
                // The phone is checked on the untrimmed text before saveData runs; a failed check
                // shows a toast and sends nothing.
                if (Utils.isMobile(etPhone.getText().toString())) {
                    saveData();
                } else {
                    ShowToast.showText("请输入正确的手机号码");
                }
                break;
        }
    }

    /**
     * 判断选中状态
     */
    private void setImgTag() {
        if (isSelected) {
            imgTag.setImageResource(R.mipmap.found_group_order_pick_selected);
        } else {
            imgTag.setImageResource(R.mipmap.found_group_order_pick_normal);
        }

    }

    /**
     * 城市选择器
     */
    private void showAdressPop() {
        //条件选择器
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                LogUtils.e(options1 + "--" + options2 + "--" + options3);
                // Stored even when the first level is 0, so the picker reopens on whatever was
                // last confirmed.
                provPosition = options1;
                cityPosition = options2;
                distPosition = options3;
                // Index 0 on the first level acts as "please choose": it clears the region code
                // and label, which blocks saving until a real region is picked.
                if (options1 == 0) {
                    mineLocation.setText("请选择");
                    mStrArrid = "";
                } else {
                    // The deepest chosen level that is not index 0 is looked up. Example: (3, 0,
                    // x) looks up province 3; (3, 2, 0) city 2 of province 3; (3, 2, 4) district 4
                    // of that city. Until searchArea replies, the label still shows the old
                    // region.
                    if (options2 == 0) {
                        searchArea(IApplication.locationList.get(options1).getRegion());
                    } else {
                        if(options3 == 0)
                            searchArea(IApplication.locationList.get(options1).getSub().get(options2).getRegion());
                        else
                            searchArea(IApplication.locationList.get(options1).getSub().get(options2).getSub().get(options3).getRegion());
                    }

                    //返回的分别是三个级别的选中位置
                    LogUtils.e(IApplication.options1Items.get(options1)
                            + "/" + IApplication.options2Items.get(options1).get(options2)
                            + "/" + IApplication.options3Items.get(options1).get(options2).get(options3));

                }

            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // Submit calls returnData, which hands the current wheel positions to the
                        // select listener above, then closes; cancel closes without reporting a
                        // choice.
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.choose_date_sure);
                        TextView tvCancel = (TextView) v.findViewById(R.id.choose_date_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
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
                })
                .isDialog(false)//是否是对话框模式
                .setSelectOptions(provPosition, cityPosition, distPosition)
                .build();
        //三级联动效果
        pvOptions.setPicker(IApplication.options1Items, IApplication.options2Items, IApplication.options3Items);
        // The three IApplication lists are indexed [province], [province][city] and
        // [province][city][district], the same nesting the select listener walks through
        // IApplication.locationList.
        pvOptions.show();
    }

    /**
     * 通过id获取地区名字
     */
    private void searchArea(String code) {
        // The first entry of data.area in the reply gives the stored code and the shown name. Any
        // exception, such as a missing "data" object or an empty "area" array, resets to "please
        // choose" with an empty code and shows a toast.
        ProductRequestData.areaByCitys(code, new HttpCallBack(this) {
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
                    JSONObject data = json.getJSONObject("data");
                    JSONArray areas = data.getJSONArray("area");
                    JSONObject obj2 = areas.getJSONObject(0);
                    mStrArrid = obj2.getString("code");
                    mineLocation.setText(obj2.getString("value"));
                } catch (Exception e) {
                    mStrArrid = "";
                    mineLocation.setText("请选择");
                    ShowToast.showText("地区查询错误!");
                    e.printStackTrace();
                }

            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creates AddAddressActivity_ViewBinding, which fills the view fields and routes the three
        // click targets to onViewClicked.
        ButterKnife.bind(this);
    }
}
