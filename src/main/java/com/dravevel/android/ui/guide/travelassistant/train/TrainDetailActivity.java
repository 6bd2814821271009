/*
 * Shows the details of one train. The header text and the seat price list come straight from the
 * TrainListBean passed under BEAN. The other list is filled by a network request keyed by the
 * train code, the departure date, and the LOCATION1 and LOCATION2 station codes from the intent.
 * Both lists use FullyLinearLayoutManager, and only the price list gets a divider. Without a bean,
 * nothing is shown or requested.
 */
package com.dravevel.android.ui.guide.travelassistant.train;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravevel.android.adapter.guide.travelassistant.train.TrainDetailAdapter;
import com.dravevel.android.adapter.guide.travelassistant.train.TrainDetailPriceAdapter;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.entity.guide.travels.TrainDetailBean;
import com.dravevel.android.entity.guide.travels.TrainListBean;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.view.FullyLinearLayoutManager;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;
import com.google.gson.Gson;

public class TrainDetailActivity extends BaseActivity {
    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.txt_startTime)
    TextView txt_startTime;
    @BindView(R.id.txt_startAdr)
    TextView txt_startAdr;
    @BindView(com.dravevel.guide.R.id.txt_code)
    TextView txt_code;
    @BindView(R.id.txt_time)
    TextView txt_time;
    @BindView(R.id.txt_endAdr)
    TextView txt_endAdr;
    @BindView(R.id.txt_endTime)
    TextView txt_endTime;
    @BindView(R.id.recyclerView_price)
    RecyclerView recyclerView_price;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private TrainDetailAdapter adapter;
    private TrainDetailPriceAdapter priceAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_traindetail);
        ButterKnife.bind(this);
        headView.setTitle("车次详情");
        // Each RecyclerView needs its own LayoutManager, because one instance cannot be attached
        // to two lists; hence the second manager below.
        FullyLinearLayoutManager mLayoutManager = new FullyLinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new TrainDetailAdapter(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);

        FullyLinearLayoutManager mLayoutManager2 = new FullyLinearLayoutManager(this);
        mLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this,DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_guide_divider_1_item));
        priceAdapter = new TrainDetailPriceAdapter(this);
        // The divider goes only on the price list; the detail list has none.
        recyclerView_price.addItemDecoration(dividerItemDecoration);
        recyclerView_price.setLayoutManager(mLayoutManager2);
        recyclerView_price.setAdapter(priceAdapter);
        TrainListBean bean = (TrainListBean) getIntent().getSerializableExtra("BEAN");
        if(bean!=null){
            txt_startTime.setText(bean.getDeptTime());
            txt_startAdr.setText(bean.getDeptStationName());
            txt_code.setText(bean.getTrainCode());
            txt_time.setText(bean.getRunTime());
            txt_endTime.setText(bean.getArrTime());
            txt_endAdr.setText(bean.getArrStationName());

            // The request starts first, but the price list is filled right away, while the detail
            // list fills only when the response arrives.
            getRequest(bean.getTrainCode(),bean.getDeptDate());
            priceAdapter.addAll(bean.getSeatList());
        }

    }

    /**
     * 初始化请求
     */

    public void getRequest(String traiNum, String date){
        String station_train_code =  traiNum;
        String date1 = date;
        // The station codes are read from the intent and passed on unchecked; they are null when
        // the extras are absent.
        String fromCode = getIntent().getStringExtra("LOCATION1");
        String endCode = getIntent().getStringExtra("LOCATION2");
        RequestData.getTrainDetail(station_train_code, date1, fromCode, endCode, this, new HttpCallBack<TrainDetailBean>(TrainDetailBean.class, this) {
            @Override
            public void success(HttpResultBean<TrainDetailBean> result) {

            }

            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                // The raw response string is parsed here with Gson, and rows come from the nested
                // getData().getData() list.
                TrainDetailBean bean = gson.fromJson(result,TrainDetailBean.class);
                if(bean!=null){
                    // Rows are added only when both the parsed bean and its data wrapper exist;
                    // rows already there are kept, so addAll appends.
                    if(bean!=null&&bean.getData()!=null)
                        adapter.addAll(bean.getData().getData());
                }
            }
        });
    }
}
