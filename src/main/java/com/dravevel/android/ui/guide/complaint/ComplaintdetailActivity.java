/*
 * Loads one complaint by the id in the CONTENT extra and fills a detail screen with the
 * complainant's fields, the complaint target, content, time, open flag, code, result and status,
 * plus a four-column grid of credential entries. onCreate sets up the grid and starts the single
 * request, and the callback writes into the bound views and keeps the record in bean. One button
 * shows or hides a collapsible section and swaps its arrow icon; a second button calls
 * Utils.justCall. Views are attached by the companion binding class, which must match every
 * @BindView here.
 */
package com.dravevel.android.ui.guide.complaint;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravevel.android.adapter.guide.complaint.ComplaintdetailAdapter;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.guide.complaint.ComplaintDetailBean;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.view.FullyGridLayoutManager;
import com.dravevel.android.view.GrideItemDecoration;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

public class ComplaintdetailActivity extends BaseActivity {

    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.txt_name)
    TextView txt_name;
    @BindView(R.id.txt_sex)
    TextView txt_sex;
    @BindView(R.id.txt_phone)
    TextView txt_phone;

    @BindView(R.id.txt_to_complain)
    TextView txt_to_complain;
    @BindView(R.id.txt_complaint_content)
    TextView txt_complaint_content;

    @BindView(R.id.txt_complaint_time)
    TextView txt_complaint_time;
    @BindView(R.id.ll_complaint_down_up)
    LinearLayout ll_complaint_down_up;

    @BindView(R.id.txt_open)
    TextView txt_open;
    /**
     * This id comes from com.dravevel.guide.R, not from the app's R like the other fields.
     */
    @BindView(com.dravevel.guide.R.id.txt_code)
    TextView txt_code;


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.iv_details_down_up)
    ImageView iv_details_down_up;

    @BindView(R.id.ll_complaint_result)
    LinearLayout ll_complaint_result;
    @BindView(R.id.tv_result_time)
    TextView tv_result_time;
    @BindView(R.id.txt_result)
    TextView txt_result;

    @BindView(R.id.ll_complaint_consult_phone)
    LinearLayout ll_consult_phone;
    @BindView(R.id.tv_consult_phone)
    TextView txt_consult_phone;
    @BindView(R.id.tv_complaint_status)
    TextView tv_status;
    private ComplaintdetailAdapter adapter;
    /**
     * Last loaded record; it stays null until a request succeeds with data.
     */
    private ComplaintDetailBean.ComplaintDetail bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaintdetail);
        ButterKnife.bind(this);
        headView.setTitle("投诉详情");
        // The layout manager and the GrideItemDecoration below are both given 4 columns; keep the
        // two numbers equal.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this,4);
        recyclerView.setLayoutManager(manager);
        adapter = new ComplaintdetailAdapter(this);
        recyclerView.setAdapter(adapter);
        GrideItemDecoration itemDecoration = new GrideItemDecoration(4);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this,R.drawable.shape_guide_divider_10_white_item));
        recyclerView.addItemDecoration(itemDecoration);
        // The id arrives under the CONTENT key, the same key the query screen uses for its query
        // text.
        String id = getIntent().getStringExtra("CONTENT");
        request(id);
    }

    @OnClick({R.id.iv_details_down_up,R.id.iv_consult_call_phone})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_details_down_up:
                // Only VISIBLE counts as expanded; GONE or INVISIBLE both lead to showing the
                // section with the up arrow.
                if(ll_complaint_down_up.getVisibility() == View.VISIBLE){
                    iv_details_down_up.setImageResource(R.mipmap.complaint_details_arrow_down_normal);
                    ll_complaint_down_up.setVisibility(View.GONE);
                }else{
                    iv_details_down_up.setImageResource(R.mipmap.complaint_details_arrow_up_normal);
                    ll_complaint_down_up.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.iv_consult_call_phone:
                Utils.justCall("");
                break;
        }
    }
    /**
     * 在线查询详情
     * @param id
     */
    private void request(String id){
        // Rows are appended to the adapter without a clear, which relies on request being called
        // only once, from onCreate.
        RequestData.getComplaindetail(id,new HttpCallBack<ComplaintDetailBean.ComplaintDetail>(ComplaintDetailBean.class,this){
            @Override
            public void success(HttpResultBean<ComplaintDetailBean.ComplaintDetail> result) {
                // With no data nothing changes, and the views keep their layout text.
                if(result.getData() != null){
                    bean = result.getData();
                    txt_name.setText(bean.getName());
                    // A value of 1 shows 男, 0 shows 女, and any other value shows 保密.
                    txt_sex.setText(bean.getSex() == 1 ? "男" : (bean.getSex() == 0 ? "女" : "保密"));
                    txt_phone.setText(bean.getPhone());
                    txt_to_complain.setText(bean.getUnit());
                    txt_complaint_content.setText(bean.getReason());
                    txt_complaint_time.setText(bean.getClTime());
                    // Only 1 reads as 是; every other value reads as 否.
                    txt_open.setText(bean.isOpen() == 1 ? "是" : "否");
                    txt_code.setText(bean.getCodes());
                    if(!TextUtils.isEmpty(bean.getCredentials())){
                        // Comma-separated entries become grid items one by one, e.g. "a.jpg,b.jpg"
                        // gives two. String.split drops trailing empty pieces, but an empty middle
                        // piece is still added.
                        String[] file = bean.getCredentials().split(",");
                        for (String s:file){
                                adapter.add(s);
                        }
                    }
                    txt_result.setText(bean.getClResult());
                    // A state of 0 shows 未处理 and any other state shows 已处理.
                    tv_status.setText(bean.getTsState() == 0 ? "未处理" : "已处理");
                }
            }
        });
    }
}
