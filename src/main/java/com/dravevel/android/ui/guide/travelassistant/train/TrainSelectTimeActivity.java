/*
 * Lists trains between two stations for a chosen day and lets the user move a day back or forward,
 * or pick a date. The chosen day lives as a Calendar in txt_time's tag; setDate and the two day
 * buttons always write the label and the tag together, and request reads the tag. The first list
 * comes from the BEAN extra with no network call. Each later day change requests that day's trains
 * with the LOCATION1 and LOCATION2 codes and replaces the list. Pull-to-refresh is turned off, and
 * its two callbacks do nothing.
 */
package com.dravevel.android.ui.guide.travelassistant.train;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravevel.android.adapter.guide.travelassistant.train.TrainSelectTimeAdapter;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.dialog.TimeSelectDialog;
import com.dravevel.android.entity.guide.travels.TrainListBean;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.utils.TimerUtils;
import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.PullToRefreshXRecyclerView;
import com.dravevel.android.view.XRecyclerView;
import com.dravevel.common.wlmq.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.Calendar;
import java.util.Date;

/**时间选择
 */
public class TrainSelectTimeActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<XRecyclerView> {
    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.txt_time)
    TextView txt_time;
    /**
     * The bound view is the pull-to-refresh wrapper; the real XRecyclerView is taken from it with
     * getRefreshableView.
     */
    @BindView(R.id.recyclerView)
    PullToRefreshXRecyclerView pullToRefreshXRecyclerView;

    XRecyclerView recyclerView;

    private TrainSelectTimeAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trainselecttime);
        ButterKnife.bind(this);
        String title =  getIntent().getStringExtra("TITLE");
        headView.setTitle(title);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this,DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this,R.drawable.shape_guide_divider_item));

        adapter = new TrainSelectTimeAdapter(this);

        // Mode DISABLED turns off pulling; the listener is still registered, but its callbacks are
        // empty.
        pullToRefreshXRecyclerView.setMode(PullToRefreshBase.Mode.DISABLED);
        pullToRefreshXRecyclerView.setOnRefreshListener(this);
        recyclerView = pullToRefreshXRecyclerView.getRefreshableView();
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(dividerItemDecoration);

        TrainListBean bean = (TrainListBean) getIntent().getSerializableExtra("BEAN");
        // The tag extra sets the first day shown. If it is absent, the tag stays null and the
        // first day button counts from today.
        Date date = (Date) getIntent().getSerializableExtra("tag");
        if(date!=null){
            setDate(date);
        }
        if(bean!=null){
            adapter.addAll(bean.getTrainInfos());
        }
    }

    /**
     * 前一天
     */
    @OnClick(R.id.txt_beforeDay)
    public void onclick_beforeDay(View v){
        // The tag Calendar is changed in place, so the label, the tag and the request all see the
        // same day.
        Calendar cal = (Calendar) txt_time.getTag();
        if(cal==null)
            cal = Calendar.getInstance();
        // Calendar.add crosses month ends; one day before the first of a month gives the last day
        // of the previous month.
        cal.add(Calendar.DATE, -1);
        int week = cal.get(Calendar.DAY_OF_WEEK)  ;
        // Calendar.MONTH is zero-based and the sum is worked out before the string join, so a
        // month value of 2 becomes 3 and then "3月".
        txt_time.setText(cal.get(Calendar.MONTH) + 1 + "月" + cal.get(Calendar.DATE) + "日" + TimerUtils.weekMap.get(week));
        txt_time.setTag(cal);
        request();
    }

    /**
     * 后一天
     */
    @OnClick(R.id.txt_nextDay)
    public void onclick_nextDay(View v){
        Calendar cal = (Calendar) txt_time.getTag();
        if(cal==null)
            cal = Calendar.getInstance();
        // Adding one day past a month's last day moves to the first of the next month.
        cal.add(Calendar.DATE, +1);
        int week = cal.get(Calendar.DAY_OF_WEEK)  ;
        txt_time.setText(cal.get(Calendar.MONTH) + 1 + "月" + cal.get(Calendar.DATE) + "日" + TimerUtils.weekMap.get(week));
        txt_time.setTag(cal);
        request();
    }

    /**
     * 选择时间
     */
    @OnClick(R.id.txt_time)
    public void onclick_time(View v){
        TimeSelectDialog.Builder builder = new TimeSelectDialog.Builder(this);
        builder.setListener(new TimeSelectDialog.OnTimeSelectListener() {

            @Override
            public void select(Date date) {
                if (date != null) {
                    // The chosen day goes into the label and tag, and its trains are requested.
                    setDate(date);
                    request();
                }
            }
        });
        TimeSelectDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * 设置时间
     */
    private void setDate(Date date){
        if (date != null) {
            // A new Calendar is built each time, so a date from the dialog does not change the
            // Calendar left in the old tag.
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            int week = cal.get(Calendar.DAY_OF_WEEK)  ;
            txt_time.setText(cal.get(Calendar.MONTH) + 1 + "月" + cal.get(Calendar.DATE) + "日" + TimerUtils.weekMap.get(week));
            txt_time.setTag(cal);
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<XRecyclerView> refreshView) {

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<XRecyclerView> refreshView) {

    }

    private void request(){
        // With no day chosen, nothing happens; a missing station code shows a toast, and no
        // request is made.
        Calendar cal = (Calendar) txt_time.getTag();
        if(cal==null)return;
        String fromCode = getIntent().getStringExtra("LOCATION1");
        String endCode = getIntent().getStringExtra("LOCATION2");
        if(TextUtils.isEmpty(fromCode)){
            Toast.makeText(this,"没查询到您输入的起点",Toast.LENGTH_SHORT).show();
            return ;
        }
        if(TextUtils.isEmpty(endCode)){
            Toast.makeText(this,"没查询到您输入的终点",Toast.LENGTH_SHORT).show();
            return ;
        }
        // The date is sent as year-month-day with zero-padded month and day, in the form
        // yyyy-MM-dd.
        String time = TimerUtils.format(cal.getTime(),"yyyy-MM-dd");
        RequestData.getRrainLis(time,
                fromCode
                , endCode, new HttpCallBack<TrainListBean>(TrainListBean.class,this) {
                    @Override
                    public void success(HttpResultBean<TrainListBean> result) {
                        TrainListBean bean = result.getData();
                        // The new day's trains replace the shown ones; they are added only when the
                        // bean and its train list are both present.
                        adapter.clear();
                        if(bean!=null&&bean.getTrainInfos()!=null)
                            adapter.addAll(bean.getTrainInfos());
                    }
                });
    }
}
