/*
 * Shows every open group-buy for one product in a pull-to-refresh list, with a live countdown and
 * a stock count above it. onCreate binds the views and then runs initView, which reads the product
 * id, builds the adapter over the shared dataList and starts two server requests: one for the
 * countdown, one for the first page of groups. The countdown reply seeds timeTotal, and the
 * Handler-posted runnable then redraws the digit views and reposts itself every 1000 ms.
 * Pull-down, load-more and the empty-state frame all reset or advance page and call getData again.
 */
package com.dravevel.android.ui.found.group;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dravevel.android.adapter.CommonAdapter.CommonAdapter;
import com.dravevel.android.adapter.CommonAdapter.GlideCircleTransform;
import com.dravevel.android.adapter.CommonAdapter.ViewHolder;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.DateUtil;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.found.CountDownEntity;
import com.dravevel.android.entity.found.WholeGroupEntity;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.ProductRequestData;
import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.common.wlmq.R;

import java.util.ArrayList;
import java.util.List;

public class WholeGroupActivity extends BaseActivity implements PullDownView.OnPullDownListener {

    @BindView(R.id.head_whole_group)
    HeadView headWholeGroup;
    @BindView(R.id.tv_whole_group_status)
    TextView tvWholeGroupStatus;
    @BindView(R.id.tv_whole_group_hour1)
    TextView tvWholeGroupHour1;
    @BindView(R.id.tv_whole_group_hour2)
    TextView tvWholeGroupHour2;
    @BindView(R.id.tv_whole_group_hour3)
    TextView tvWholeGroupHour3;
    @BindView(R.id.tv_whole_group_minute1)
    TextView tvWholeGroupMinute1;
    @BindView(R.id.tv_whole_group_minute2)
    TextView tvWholeGroupMinute2;
    @BindView(R.id.tv_whole_group_second1)
    TextView tvWholeGroupSecond1;
    @BindView(R.id.tv_whole_group_second2)
    TextView tvWholeGroupSecond2;
    @BindView(R.id.tv_whole_group_number)
    TextView tvWholeGroupNumber;
    @BindView(R.id.framelayout_tabindex)
    FrameLayout framelayoutTabindex;
    @BindView(R.id.list_whole_group)
    PullDownView listWholeGroup;
    /**
     * Read from the launching intent's "id" extra; it is sent with both requests and forwarded to
     * JoinGroupActivity.
     */
    String id;
    ListView listView;
    CommonAdapter<WholeGroupEntity> wholeGroupAdapter;
    /**
     * One-based page index sent to the server; onRefresh and the empty-state click reset it to 1,
     * and onMore increments it. limitPage is the row count asked for per page.
     */
    int page = 1;
    int limitPage = 10;
    /**
     * The adapter is built over this same list instance, so getData must clear and addAll into it
     * rather than assign a new list, or the adapter would keep showing stale rows.
     */
    List<WholeGroupEntity> dataList = new ArrayList<>();
    /**
     * Remaining countdown: set once by setCountDown and lowered by 1 on each runnable tick.
     */
    long timeTotal = 0l;
    Handler handler = new Handler();
    /**
     * Each tick decrements first and then draws, so a fresh start with timeTotal = 1 draws the
     * value 0 and falls straight into the all-zero branch without reposting.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            timeTotal -= 1; // 减1
            // Expects hour, minute and second fields separated by ':'. Minutes and seconds are
            // read as exactly two characters each.
            String[] times = DateUtil.formatLongToTimeStr(timeTotal).split(":"); //将时间分割
            for (int i = 0; i < times.length; i++) {
                if (i == 0) {
                    // The hour field is either three or two characters. "105" fills all three hour
                    // views, while "05" hides the first view and fills the other two.
                    if (times[0].length() == 3) {
                        tvWholeGroupHour1.setVisibility(View.VISIBLE);
                        tvWholeGroupHour1.setText(times[0].substring(0, 1));
                        tvWholeGroupHour2.setText(times[0].substring(1, 2));
                        tvWholeGroupHour3.setText(times[0].substring(2, 3));
                    } else {
                        tvWholeGroupHour1.setVisibility(View.GONE);
                        tvWholeGroupHour2.setText(times[0].substring(0, 1));
                        tvWholeGroupHour3.setText(times[0].substring(1, 2));
                    }
                }
                if (i == 1) {
                    tvWholeGroupMinute1.setText(times[1].substring(0, 1));
                    tvWholeGroupMinute2.setText(times[1].substring(1, 2));
                }
                if (i == 2) {
                    tvWholeGroupSecond1.setText(times[2].substring(0, 1));
                    tvWholeGroupSecond2.setText(times[2].substring(1, 2));
                }
            }
            // Reposting only while time remains stops the loop at zero. onDestroy also removes any
            // pending post.
            if (timeTotal > 0) {
                handler.postDelayed(this, 1000);
            } else {//活动结束
                tvWholeGroupHour1.setText("0");
                tvWholeGroupHour2.setText("0");
                tvWholeGroupHour3.setText("0");
                tvWholeGroupMinute1.setText("0");
                tvWholeGroupMinute2.setText("0");
                tvWholeGroupSecond1.setText("0");
                tvWholeGroupSecond2.setText("0");
            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whole_group);
        // Binding must run before initView, because initView and the callbacks use the bound
        // fields.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * listView must be fetched before setOtherGroupOpenAdapter attaches the adapter to it, and the
     * adapter must exist before a getData reply calls notifyDataSetChanged.
     */
    public void initView() {
        id = getIntent().getStringExtra("id");
        headWholeGroup.setTitle("全部拼团");
        listWholeGroup.setHideFooter();
        listView = listWholeGroup.getListView();
        listWholeGroup.setOnPullDownListener(this);
        setCountDown();
        setOtherGroupOpenAdapter();
        getData();
    }

    public void getData() {
        ProductRequestData.getWholeGroup(id, page, limitPage, SpFile.getString("token"), new HttpCallBack<WholeGroupEntity>(WholeGroupEntity.class, this) {
            @Override
            public void success(HttpResultBean<WholeGroupEntity> bean) {
                // Only a zero code with a non-empty data list counts as rows. Anything else, on
                // any page, takes the else branch.
                if (bean.getCode() == 0 && Utils.isnotNull(bean.getDatas()) && bean.getDatas().size() > 0) {
                    listWholeGroup.setVisibility(View.VISIBLE);
                    framelayoutTabindex.setVisibility(View.GONE);
                    // Page 1 ends the pull-down refresh and drops old rows. Later pages end the
                    // load-more and append.
                    if (page == 1) {
                        listWholeGroup.RefreshComplete();
                        dataList.clear();
                    } else {
                        listWholeGroup.notifyDidMore();
                    }
                    // The footer (load more) stays only while pages remain. For example, currPage
                    // 1 of totalPage 3 shows it, and 3 of 3 hides it.
                    if (Utils.isnotNull(bean.getPage())) {
                        if (bean.getPage().getCurrPage() < bean.getPage().getTotalPage())
                            listWholeGroup.setShowFooter();
                        else
                            listWholeGroup.setHideFooter();
                    }
                    dataList.addAll(bean.getDatas());
                    wholeGroupAdapter.notifyDataSetChanged();
                } else {
                    // Hides the list and shows the frame; clicking the frame retries from page 1
                    // via onViewClicked.
                    listWholeGroup.setVisibility(View.GONE);
                    framelayoutTabindex.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public void setOtherGroupOpenAdapter() {
        // Each row shows a circle-cropped avatar, with the default head image while loading or on
        // error, plus the nickname and number.
        wholeGroupAdapter = new CommonAdapter<WholeGroupEntity>(this, dataList, R.layout.item_group_details) {
            @Override
            public void convert(ViewHolder helper, final WholeGroupEntity item) {
                Glide.with(WholeGroupActivity.this).load(item.getHeadimgurl())
                        .placeholder(R.mipmap.usercenter_image_head_default)
                        .error(R.mipmap.usercenter_image_head_default)
                        .bitmapTransform(new GlideCircleTransform(WholeGroupActivity.this))
                        .into((ImageView) helper.getView(R.id.iv_item_group_details_head));
                helper.setText(R.id.tv_item_group_details_name, item.getNickname());
                helper.setText(R.id.tv_item_group_details_number, item.getNumber() + "");
                // The pay button opens JoinGroupActivity with the product id and this row's group
                // open id as a string, so each row joins its own group.
                helper.setOnClickListener(R.id.tv_item_group_details_pay, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", id);
                        bundle.putString("openId", item.getGroupOpenId() + "");
                        Utils.goToOtherClass(WholeGroupActivity.this, JoinGroupActivity.class, bundle);
                    }
                });
            }
        };
        listView.setAdapter(wholeGroupAdapter);
    }

    public void setCountDown() {
        // The stock text falls back to "0" when the value is null. timeTotal comes from the
        // server's countdown time measured against its response time, and the ticker starts only
        // when that result is positive.
        ProductRequestData.getGroupCountDown(SpFile.getString("token"), id, "", new HttpCallBack<CountDownEntity>(CountDownEntity.class, this) {
            @Override
            public void success(HttpResultBean<CountDownEntity> bean) {
                if (bean.getCode() == 0) {
                    tvWholeGroupNumber.setText(Utils.isnotNull(bean.getData().getStock()) ? bean.getData().getStock() + "" : "0");
                    timeTotal = DateUtil.timeCountDown(bean.getData().getCountDownTime() + "", bean.getResponseTime() + "");
                    if (timeTotal > 0) {
                        handler.post(runnable);
                    }
                }

            }
        });

    }

    @OnClick(R.id.framelayout_tabindex)
    public void onViewClicked() {
        // Retries from the first page after an empty or failed load.
        page = 1;
        getData();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Removing pending ticks keeps the runnable from touching views after the activity is
        // destroyed.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // A refresh reloads from page 1, and the page-1 branch of getData then replaces the rows.
        page = 1;
        getData();
    }

    @Override
    public void onMore() {
        // page is advanced before the request, so the reply is handled by the append branch.
        page++;
        getData();
    }
}
