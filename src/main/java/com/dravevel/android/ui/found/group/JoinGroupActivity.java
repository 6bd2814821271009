/*
 * Shows one group-buy team: a countdown to its deadline, how many people are still missing, and a
 * paged, pull-to-refresh list of its members, with a button that opens the order screen for
 * joining. initView reads the product and team ids from the Intent, then starts two requests.
 * setCountDown loads the remaining count and time and starts a one-second Handler loop that
 * redraws the digit views. getData loads member pages into groupList, which the list adapter
 * shares. Refresh and no-data taps reset page to 1, and load-more increments it; all of these
 * reuse getData.
 */
package com.dravevel.android.ui.found.group;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.dravevel.android.entity.found.GroupPerson;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.ProductRequestData;
import com.dravevel.android.ui.scenic.ScenicOrderEditActivity;
import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.common.wlmq.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 拼团
 */

public class JoinGroupActivity extends BaseActivity implements PullDownView.OnPullDownListener {
    /**
     * View fields filled by ButterKnife.bind in onCreate; none of them may be touched before that
     * call.
     */
    @BindView(R.id.head_join_group)
    HeadView headJoinGroup;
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
    @BindView(R.id.tv_whole_group_number_des)
    TextView tvWholeGroupNumberDes;
    @BindView(R.id.tv_whole_group_number)
    TextView tvWholeGroupNumber;
    @BindView(R.id.tv_whole_group_number_title)
    TextView tvWholeGroupNumberTitle;
    @BindView(R.id.ll_order_count_down)
    LinearLayout llOrderCountDown;
    @BindView(R.id.list_join_group)
    PullDownView listJoinGroup;
    @BindView(R.id.ib_load_error)
    ImageButton ibLoadError;
    @BindView(R.id.include_no_data_name)
    TextView includeNoDataName;
    @BindView(R.id.ll_web_activity_anim)
    LinearLayout llWebActivityAnim;
    @BindView(R.id.framelayout_tabindex)
    FrameLayout framelayoutTabindex;
    @BindView(R.id.tv_join_group)
    TextView tvJoinGroup;
    /**
     * Built by setAdapter over groupList; getData's callback calls notifyDataSetChanged on it, so
     * it must be assigned before any response arrives.
     */
    private CommonAdapter<GroupPerson.GroupOpenBean> adapter;
    /**
     * Remaining countdown, derived once from the server response and then decremented by one on
     * each 1000 ms tick of runnable.
     */
    private long timeTotal = 0; //倒计时总时间
    private ListView listView;
    private String groupId = "";//拼团产品ID
    private String groupOpenId = "";//团编号
    /**
     * Page requested by the next getData call: 1 means replace the list, and any higher value
     * means append to it.
     */
    private int page = 1;
    private int limitPage = 10;
    /**
     * Replaced by the datas of each successful response; only its first element's groupOpen
     * entries reach the list.
     */
    private List<GroupPerson> groupPersonList = new ArrayList<>();
    /**
     * Backing list shared with the adapter; it is mutated in place and never reassigned, so the
     * adapter keeps seeing the same instance.
     */
    private List<GroupPerson.GroupOpenBean> groupList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_join_group);
        // Views must be bound before initView, which configures listJoinGroup and sets text on the
        // countdown views.
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        // Either extra may be absent, which leaves the field null instead of the empty default;
        // both ids are passed unchanged to the requests and to the order screen.
        groupId = getIntent().getStringExtra("id");
        groupOpenId = getIntent().getStringExtra("openId");
        // The footer starts hidden; getData shows it only when the server reports more pages.
        listJoinGroup.setHideFooter();
        listJoinGroup.setOnPullDownListener(this);
        listView = listJoinGroup.getListView();
        listView.setDivider(null);
        // Both requests are asynchronous, so setAdapter still runs before their callbacks can use
        // listView or adapter.
        setCountDown();
        getData();
        setAdapter();
    }

    /**
     * Fetches one page of the team's members for the current page value. Responses with a non-zero
     * code or no datas change nothing, including the refresh and load-more indicators.
     */
    public void getData() {
        ProductRequestData.getGroupPerson(groupOpenId, page, limitPage, SpFile.getString("token"), new HttpCallBack<GroupPerson>(GroupPerson.class, this) {
            @Override
            public void success(HttpResultBean<GroupPerson> bean) {
                if (bean.getCode() == 0 && Utils.isnotNull(bean.getDatas())) {
                    // On page 1 the refresh spinner ends and old rows are dropped, so a refresh
                    // replaces the list; later pages only end the load-more state and keep earlier
                    // rows.
                    if (page == 1) {
                        listJoinGroup.RefreshComplete();
                        groupList.clear();
                    } else {
                        listJoinGroup.notifyDidMore();
                    }
                    groupPersonList = bean.getDatas();

                    // Example: currPage 2 of totalPage 3 shows the footer for another onMore; on
                    // page 3 of 3, or with no page info, it is hidden.
                    if (Utils.isnotNull(bean.getPage()) && bean.getPage().getCurrPage() < bean.getPage().getTotalPage()) {
                        listJoinGroup.setShowFooter();
                    } else {
                        listJoinGroup.setHideFooter();
                    }

                    // An empty datas list swaps the list for the no-data frame, whose tap reloads
                    // page 1 through onViewClicked.
                    if (Utils.isnotNull(groupPersonList) && groupPersonList.size() > 0) {
                        framelayoutTabindex.setVisibility(View.GONE);
                        listJoinGroup.setVisibility(View.VISIBLE);
                        // Only the first GroupPerson is read; its groupOpen members are appended,
                        // not replacing rows kept from earlier pages.
                        GroupPerson groupPerson = groupPersonList.get(0);
                        groupList.addAll(groupPerson.getGroupOpen());
                        adapter.notifyDataSetChanged();
                    } else {
                        framelayoutTabindex.setVisibility(View.VISIBLE);
                        listJoinGroup.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * 设置适配器
     */
    public void setAdapter() {
        // Binds each member row: a circular avatar loaded by Glide, falling back to the default
        // head image on load or error, plus nickname and join date.
        adapter = new CommonAdapter<GroupPerson.GroupOpenBean>(this, groupList, R.layout.item_join_group_list) {
            @Override
            public void convert(ViewHolder holder, GroupPerson.GroupOpenBean groupOpenBean) {
                Glide.with(JoinGroupActivity.this)
                        .load(groupOpenBean.getHeadimgurl())
                        .placeholder(R.mipmap.usercenter_image_head_default)
                        .error(R.mipmap.usercenter_image_head_default)
                        .bitmapTransform(new GlideCircleTransform(JoinGroupActivity.this))
                        .into((ImageView) holder.getView(R.id.iv_item_group_join_head));
                holder.setText(R.id.tv_item_group_join_name, groupOpenBean.getNickname());
                holder.setText(R.id.tv_item_group_join_time, groupOpenBean.getJoinGroupDate());
                // The leader flag is compared as the string "true", so any other value, or null,
                // renders the row as an ordinary joiner with the extra label hidden.
                if ("true".equals(groupOpenBean.getIsGroupLeader())) {
                    holder.setText(R.id.tv_item_group_join_status, "开团");
                    holder.setVisible(R.id.tv_item_group_join_user, true);
                } else {
                    holder.setVisible(R.id.tv_item_group_join_user, false);
                    holder.setText(R.id.tv_item_group_join_status, "参团");
                }
            }
        };

        listView.setAdapter(adapter);
    }

    /**
     * Opens the order editor with the same product and team ids, plus payType 4, so the order is
     * placed as a join of this team.
     */
    @OnClick(R.id.tv_join_group)
    public void onViewClick() {
        Bundle bundle = new Bundle();
        bundle.putString("id",groupId);//拼团产品ID
        bundle.putString("openId",groupOpenId);//团编号
        bundle.putInt("payType", 4);
        Utils.goToOtherClass(this, ScenicOrderEditActivity.class, bundle);
    }

    /**
     * Sets the fixed labels, then asks the server for the missing-member count and the countdown.
     * The remaining time is computed from the deadline against the server's response time rather
     * than the device clock.
     */
    public void setCountDown() {
        tvWholeGroupNumberTitle.setText("人");
        tvWholeGroupNumberDes.setText("离成团还差");
        ProductRequestData.getGroupCountDown(SpFile.getString("token"), groupId,groupOpenId, new HttpCallBack<CountDownEntity>(CountDownEntity.class, this) {
            @Override
            public void success(HttpResultBean<CountDownEntity> bean) {
                if (bean.getCode() == 0) {
                    tvWholeGroupNumber.setText(bean.getData().getNum());//剩余人数
                    //获取倒计时时间
                    timeTotal = DateUtil.timeCountDown(bean.getData().getCountDownTime() + "", bean.getResponseTime() + "");
                    // The tick loop starts only for a positive remaining time; otherwise the digit
                    // views keep their layout defaults.
                    if (timeTotal > 0) {
                        handler.post(runnable);
                    }
                }
            }
        });
    }

    /**
     * Tapping the no-data frame retries from the first page.
     */
    @OnClick(R.id.framelayout_tabindex)
    public void onViewClicked() {
        page = 1;
        getData();
    }

    /**
     * Created with the looper of the thread constructing the activity, so runnable touches the
     * views on that thread.
     */
    Handler handler = new Handler();
    /**
     * Each tick decrements timeTotal, formats it and splits the text on ':' into hour, minute and
     * second parts. It relies on the hour part having 2 or 3 characters and the other parts at
     * least 2.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // The decrement happens before the first draw, so the first value shown is already one
            // below the server value.
            timeTotal--;
            String[] time = DateUtil.formatLongToTimeStr(timeTotal).split(":");
            for (int i = 0; i < time.length; i++) {
                if (i == 0) {
                    // A three-character hour uses all three hour views, for example "105:04:09"
                    // shows 1,0,5. Otherwise the first view is hidden, for example "08:30:00"
                    // shows 0,8 in the other two views.
                    if (time[0].length() == 3) {
                        tvWholeGroupHour1.setVisibility(View.VISIBLE);
                        tvWholeGroupHour1.setText(time[0].substring(0, 1));
                        tvWholeGroupHour2.setText(time[0].substring(1, 2));
                        tvWholeGroupHour3.setText(time[0].substring(2, 3));
                    } else {
                        tvWholeGroupHour1.setVisibility(View.GONE);
                        tvWholeGroupHour2.setText(time[0].substring(0, 1));
                        tvWholeGroupHour3.setText(time[0].substring(1, 2));
                    }
                }
                if (i == 1) {
                    tvWholeGroupMinute1.setText(time[1].substring(0, 1));
                    tvWholeGroupMinute2.setText(time[1].substring(1, 2));
                }
                if (i == 2) {
                    tvWholeGroupSecond1.setText(time[2].substring(0, 1));
                    tvWholeGroupSecond2.setText(time[2].substring(1, 2));
                }
            }
            // The loop reposts itself every 1000 ms while time remains; at zero or below it stops
            // and forces every digit to "0".
            if (timeTotal > 0) {
                handler.postDelayed(this, 1000);
            } else {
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
    protected void onResume() {
        super.onResume();
    }

    /**
     * Removes any pending tick so the loop stops touching views after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    /**
     * Pull-to-refresh reloads from page 1, which clears groupList in the callback.
     */
    @Override
    public void onRefresh() {
        page = 1;
        getData();
    }

    /**
     * The page advances before the request; a failed request does not roll it back.
     */
    @Override
    public void onMore() {
        page++;
        getData();
    }
}
