/*
 * Collects a sign-up for one item: name, phone, address typed in, and a region chosen from a
 * three-level picker filled from lists held in IApplication. The picker's selection callback turns
 * the chosen indexes into a display label and a region code stored in region. sign validates the
 * inputs in a fixed order, shows the first problem as a toast, and otherwise submits with the
 * stored token; on result code 0 the screen closes and the details screen reloads in its onResume.
 */
package com.dravevel.android.ui.found.experience;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.base.IApplication;
import com.dravevel.android.common.Log;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.common.Utils;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

public class ExperienceSignActivity extends BaseActivity {
    @BindView(R.id.head_experience_sign)
    HeadView headExperienceSign;
    @BindView(R.id.tv_experience_sign_name)
    EditText tvExperienceSignName;
    @BindView(R.id.tv_experience_sign_phone)
    EditText tvExperienceSignPhone;
    @BindView(R.id.tv_experience_sign_region)
    TextView tvExperienceSignRegion;
    @BindView(R.id.tv_experience_sign_address)
    EditText tvExperienceSignAddress;
    @BindView(R.id.tv_experience_sign)
    TextView tvExperienceSign;
    private String provRegion = "";
    private String cityRegion = "";
    private String distRegion = "";
    /**
     * Last picked indexes per column; the next picker opens with them preselected.
     */
    private int provPosition = 0;
    private int cityPosition = 0;
    private int distPosition = 0;
    OptionsPickerView pvOptions;
    /**
     * Region code from the picker; null until a choice is made and "" when the first province
     * entry is picked, and both fail validation.
     */
    String region;
    String id;
    String name;
    String phone;
    String address;
    String regionName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_experience_sign);
        ButterKnife.bind(this);
        headExperienceSign.setTitle("体验招募报名");
        // The id arrives from the details screen and is sent unchanged with the sign-up request.
        id = getIntent().getStringExtra("id");

    }

    @OnClick({R.id.tv_experience_sign_region, R.id.tv_experience_sign})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_experience_sign_region:
                chooseRegion();
                break;
            case R.id.tv_experience_sign:
                sign();
                break;
        }
    }

    /**
     * Checks run name, phone, phone length, address, region; only the first failing one is shown,
     * e.g. an empty name hides a missing region.
     */
    public void sign() {
        name = tvExperienceSignName.getText().toString().trim();
        phone = tvExperienceSignPhone.getText().toString().trim();
        address = tvExperienceSignAddress.getText().toString().trim();
        if(!Utils.isnotNull(name)){
            ShowToast.showText("请输入姓名");
        }else if(!Utils.isnotNull(phone)){
            ShowToast.showText("请输入手机号码");
        }else if(phone.length()!=11){
            ShowToast.showText("请输入正确的手机号码");
        }else if(!Utils.isnotNull(address)){
            ShowToast.showText("请输入详细地址");
        }else if(!Utils.isnotNull(region)){
            ShowToast.showText("请选择地区");
        }
        else{
            // Sends the item id, region code, form values and token; the response is parsed as a
            // plain HttpResultBean.
            RequestData.saveExperienceSign(id, region, name, phone, address, SpFile.getString("token"), new HttpCallBack<HttpResultBean>(HttpResultBean.class, this) {
                @Override
                public void success(HttpResultBean bean) {
                    // Code 0 means accepted, so the screen closes; any other code shows the
                    // server's message and keeps the form filled.
                    if (bean.getCode()==0){
                        ShowToast.showText("报名成功");
                        finish();
                    }else{
                        ShowToast.showText(bean.getMessage());
                    }
                }
            });
        }
    }

    public void chooseRegion() {
        // A new picker is built on every call, and the select listener updates the fields shared
        // with sign.
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                Log.e(options1 + "--" + option2 + "--" + options3);
                provPosition = options1;
                cityPosition = option2;
                distPosition = options3;
                // Index 0 in the first column clears the label and the region.
                if (options1 == 0) {
                    tvExperienceSignRegion.setText("请选择");
                    region="";
                } else {
                    // The region is the deepest level whose index is non-zero: (3,0,x) uses
                    // province 3, (3,2,0) uses city 2 of province 3, and (3,2,4) uses district 4
                    // of that city.
                    if(option2==0){
                        // The code treats options1Items and locationList as parallel, so index i
                        // names and codes the same province.
                        tvExperienceSignRegion.setText(IApplication.options1Items.get(options1));
                        region = IApplication.locationList.get(options1).getRegion();
                    }else if(options3==0){
                        tvExperienceSignRegion.setText(IApplication.options1Items.get(options1)+"/"+IApplication.options2Items.get(options1).get(option2));
                        region = IApplication.locationList.get(options1).getSub().get(option2).getRegion();
                    }else{
                        tvExperienceSignRegion.setText(IApplication.options1Items.get(options1)+"/"+IApplication.options2Items.get(options1).get(option2)+"/"+IApplication.options3Items.get(options1).get(option2).get(options3));
                        region = IApplication.locationList.get(options1).getSub().get(option2).getSub().get(options3).getRegion();
                    }

                    Log.e(IApplication.options1Items.get(options1) + "/" + IApplication.options2Items.get(options1).get(option2) + "/" + IApplication.options3Items.get(options1).get(option2).get(options3));
                }
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            // A custom layout supplies confirm and cancel buttons; confirm calls returnData, which
            // reports the current wheel positions to onOptionsSelect, and then closes the picker.
            public void customLayout(View v) {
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
        }).isDialog(false).setSelectOptions(provPosition, cityPosition, distPosition).build();
        // The three lists give the province, city-per-province and district-per-city columns.
        pvOptions.setPicker(IApplication.options1Items, IApplication.options2Items, IApplication.options3Items);
        pvOptions.show();
    }
}
