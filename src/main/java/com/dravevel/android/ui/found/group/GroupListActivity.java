/*
 * Shows a paged, pull-to-refresh list of group tours, and each row counts down every second.
 * onResume resets to page 1 and calls getData. On page 1 the callback replaces the list; on later
 * pages it appends. It also records the server's response time and the device uptime at the moment
 * the response arrived. The row binder passes both values to timeCountDown to start each row's
 * countdown. All countdowns share one handler, which onDestroy empties.
 */
package com.dravevel.android.ui.found.group;

import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravevel.android.adapter.CommonAdapter.CommonAdapter;
import com.dravevel.android.adapter.CommonAdapter.ViewHolder;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.DateUtil;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.found.GroupEntity;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.ProductRequestData;
import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.common.wlmq.R;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.LogUtil;

/**
 * 拼团列表
 */
public class GroupListActivity extends BaseActivity implements PullDownView.OnPullDownListener {

  @BindView(R.id.head_online_group) HeadView headOnlineGroup;
  @BindView(R.id.list_online_group) PullDownView listOnlineGroup;
  @BindView(R.id.framelayout_tabindex) FrameLayout framelayoutTabindex;
  /**
   * Taken from the pull-down view in initView rather than bound, so it stays null until initView
   * runs.
   */
  ListView listView;//列表容器

  /**
   * Reset to 1 by refresh, resume and the retry button; onMore raises it by one.
   */
  int page = 1;//默认查询第一页
  int limitPage = 10;//默认多少条数据

  CommonAdapter<GroupEntity> adapter = null;
  List<GroupEntity> groupList = new ArrayList<GroupEntity>();//拼团数据集
  Handler handler = new Handler();
  Runnable runnable;
  /**
   * Server time of the last successful response, kept as a string for DateUtil.timeCountDown; it
   * is "0" until the first response arrives.
   */
  String currentTime = "0";
  /**
   * SystemClock.elapsedRealtime keeps counting through deep sleep and ignores wall-clock changes,
   * so the time passed since the response stays correct.
   */
  long responseElapsed = 0;//收到响应时的开机时长
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_group_list);
    ButterKnife.bind(this);
    // initView loads nothing; the first request comes from onResume, which runs right after
    // onCreate.
    initView();
  }

  public void initView() {
    headOnlineGroup.setTitle("拼组团");
    listOnlineGroup.setHideFooter();
    listView = listOnlineGroup.getListView();
    listOnlineGroup.setOnPullDownListener(this);
    setCommonAdapter();
  }

  public void getData() {
    ProductRequestData.getGroupList(page, limitPage, SpFile.getString("token"),
        new HttpCallBack<GroupEntity>(GroupEntity.class, this) {
          @Override public void success(HttpResultBean<GroupEntity> bean) {
            // Success needs a zero code and a non-empty data list. Anything else, including an
            // empty page reached through onMore, hides the list and shows the tab frame with its
            // retry button.
            if (bean.getCode() == 0 && Utils.isnotNull(bean.getDatas())
                && bean.getDatas().size() > 0) {
              // Both values are set before the rows rebind, so every row computed from this
              // response uses the same reference point.
              currentTime=""+bean.getResponseTime();
              responseElapsed = SystemClock.elapsedRealtime();
              listOnlineGroup.setVisibility(View.VISIBLE);
              framelayoutTabindex.setVisibility(View.GONE);
              // Page 1 replaces the data and ends the refresh animation; later pages append and
              // end the load-more state.
              if (page == 1) {
                listOnlineGroup.RefreshComplete();
                groupList.clear();
              } else {
                listOnlineGroup.notifyDidMore();
              }
              if (Utils.isnotNull(bean.getPage())) {
                // The footer stays while more pages remain: currPage 2 of totalPage 3 shows it,
                // and 3 of 3 hides it. With no page info, the footer is left as it was.
                if (bean.getPage().getCurrPage() < bean.getPage().getTotalPage()) {
                  listOnlineGroup.setShowFooter();
                } else {
                  listOnlineGroup.setHideFooter();
                }
              }
              groupList.addAll(bean.getDatas());
              adapter.notifyDataSetChanged();
            } else {
              listOnlineGroup.setVisibility(View.GONE);
              framelayoutTabindex.setVisibility(View.VISIBLE);
            }
          }
        });
  }

  public void setCommonAdapter() {
    adapter = new CommonAdapter<GroupEntity>(GroupListActivity.this, groupList,
        R.layout.item_group_list) {
      @Override public void convert(ViewHolder holder, GroupEntity groupEntity) {
        // Alpha runs from 0 to 255, so 125 draws the digit backgrounds at about half opacity.
        holder.getView(R.id.tv_item_group_hour).getBackground().setAlpha(125);
        holder.getView(R.id.tv_item_group_minute).getBackground().setAlpha(125);
        holder.getView(R.id.tv_item_group_second).getBackground().setAlpha(125);
        // Only the first cover is shown. With no covers, the image view keeps whatever it showed
        // before.
        if (Utils.isnotNull(groupEntity.getCover()) && groupEntity.getCover().size() > 0) {
          holder.setImageByUrl(R.id.iv_item_group_img, groupEntity.getCover().get(0).getCover(),5);
        }
        holder.setText(R.id.tv_item_group_name, groupEntity.getGroupShopName());
        holder.setText(R.id.tv_item_group_price, groupEntity.getMinSellPrice() + "");
        holder.setText(R.id.tv_item_group_price_num,
            "单买价：￥"
                + groupEntity.getSellPrice()
                + "/"
                + groupEntity.getNumber()
                + "人成团");
        // Both the pay button and the whole row open the details screen, passing the tour id as a
        // string under "id".
        holder.setOnClickListener(R.id.tv_item_group_pay, new View.OnClickListener() {
          @Override public void onClick(View view) {
            Bundle bundle = new Bundle();
            bundle.putString("id", groupEntity.getGroupShopId() + "");
            Utils.goToOtherClass(GroupListActivity.this, GroupDetailsActivity.class, bundle);
          }
        });
        holder.setOnClickListener(R.id.ll_item_group, new View.OnClickListener() {
          @Override public void onClick(View view) {
            Bundle bundle = new Bundle();
            bundle.putString("id", groupEntity.getGroupShopId() + "");
            Utils.goToOtherClass(GroupListActivity.this, GroupDetailsActivity.class, bundle);
          }
        });
        // Runs on every bind: the row counts down to the end of the tour it now shows.
        timeCountDown(holder,groupEntity);
      }
    };
    listView.setAdapter(adapter);
  }

  @OnClick(R.id.tv_tabindex) public void onViewClicked() {
    // The retry button on the empty-state frame reloads from the first page.
    page = 1;
    getData();
  }

  @Override public void onRefresh() {
    page = 1;
    getData();
  }

  @Override public void onMore() {
    page++;
    getData();
  }

  @Override protected void onResume() {
    super.onResume();

    // Cancels the countdown most recently posted; rows restart their countdowns when the reload
    // rebinds them.
    if (runnable != null && handler != null) {
      handler.removeCallbacks(runnable);
    }
    page = 1;
    getData();
  }

  @Override protected void onDestroy() {
    // Clears every pending countdown tick, so none fires against the views of a destroyed
    // activity.
    handler.removeCallbacksAndMessages(null);
    super.onDestroy();
  }

  /**
   * 倒计时
   *
   * @param holder 列表项
   * @param groupEntity 拼团数据
   */
  public void timeCountDown(final ViewHolder holder, final GroupEntity groupEntity) {
    // Each row has its own total; a reused row first stops the countdown of the tour it showed.
    handler.removeCallbacks((Runnable) holder.getConvertView().getTag(R.id.tv_item_group_second));
    // Subtracts the whole seconds of uptime since the response from DateUtil's remaining time. For
    // example, 3600 remaining at response time and 5400 ms of uptime since gives 3600 - 5 = 3595.
    final long[] timeTotal = {DateUtil.timeCountDown(groupEntity.getCountDownTime(),  currentTime)
        - (SystemClock.elapsedRealtime() - responseElapsed) / 1000};
    LogUtil.e(timeTotal[0]+"--------");
    runnable = new Runnable() {
      @Override public void run() {
        // The decrement comes before the display, so the first run right after the post shows 3594
        // in the example above.
        timeTotal[0] -= 1;

        // Only as many fields as the split yields are updated, in hour, minute, second order.
        String[] timeArray = DateUtil.formatLongToTimeStr(timeTotal[0]).split(":");
        for (int i = 0; i < timeArray.length; i++) {
          if (i == 0) {
            holder.setText(R.id.tv_item_group_hour, timeArray[0]);
          }
          if (i == 1) {
            holder.setText(R.id.tv_item_group_minute, timeArray[1]);
          }
          if (i == 2) {
            holder.setText(R.id.tv_item_group_second, timeArray[2]);
          }
        }
        // Reschedules itself every second while time remains; at zero or below it stops and shows
        // 00:00:00.
        if (timeTotal[0] > 0) {
          handler.postDelayed(this, 1000);
        }else{
          holder.setText(R.id.tv_item_group_hour,"00");
          holder.setText(R.id.tv_item_group_minute,"00");
          holder.setText(R.id.tv_item_group_second,"00");
        }
      }
    };
    // The tag lets the next bind of this row view find and cancel this runnable.
    holder.getConvertView().setTag(R.id.tv_item_group_second, runnable);
    // A total of zero or less posts nothing, so no tick runs for that row.
    if (timeTotal[0] > 0) {
      handler.post(runnable);
    }
  }
}
